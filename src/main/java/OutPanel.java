/*
 * Paints a two-row table: blue labels, then black values read from the Antenna's TotalP and
 * directivityAB at x = 170, inside a sunken border. The panel stores no copies, so it shows new
 * values only when repainted.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;

//----------------------------------------------------------------
class OutPanel extends Panel
{
/**
 * Radiation table: the array's total radiated power and directivity.
 */
private static final Color bgcolor=new Color(236,236,221);
Antenna ant;
Rectangle r;

public OutPanel(Antenna aant)
{
 ant=aant;
 setBackground(bgcolor);
}

public void paint(Graphics g)
{
 r=getBounds();
 g.setColor(Color.blue);
 g.setFont(new Font("Helvetica",Font.PLAIN,11));
 g.drawString("Total radiated power",10,16);
 g.drawString("Directivity",10,32);
 g.setColor(Color.black);
 g.setFont(new Font("SanSerif",Font.BOLD,12));
 // Values are cut to two decimals, so 3.9612 prints as 3.96.
 g.drawString(MaestroA.rounder(ant.TotalP,2)+" W",170,16);
 g.drawString(""+MaestroA.rounder(ant.directivityAB,2),170,32);
 g.draw3DRect(0,0,r.width-1,r.height-1,false);
}

}
