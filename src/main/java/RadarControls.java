import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//----------------------------------------------------------------
class RadarControls extends Panel implements ItemListener
{
/**
 * Choice of what both polar plots show: E (|E|) or S_av (the time-averaged power density).
 */
private static final Color bgcolor=new Color(236,236,221);
Antenna ant;
CheckboxGroup cgrid;
Checkbox c1, c2;

public RadarControls(Antenna aant)
{
 ant=aant;
 setLayout(null);
 setBackground(bgcolor);
 cgrid=new CheckboxGroup();
 c1=new Checkbox("E",cgrid,true);
 c2=new Checkbox("",cgrid,false);
 c1.setBackground(bgcolor);
 c2.setBackground(bgcolor);
 c1.addItemListener(this);
 c2.addItemListener(this);
 add(c1);
 add(c2);
 // c2's label is drawn in paint, where av can be a subscript.
 c1.setBounds(120,7,45,17);
 c2.setBounds(190,7,20,17);
}

public void paint(Graphics g)
{
 g.setColor(Color.blue);
 g.setFont(new Font("Helvetica",Font.PLAIN,11));
 g.drawString("Plot",15,20);
 g.setColor(Color.black);
 MaestroG.subscripter("S","av","",g,14,212,20);
}

public void itemStateChanged(ItemEvent evt)
{
 ant.rcan1.redraw();
 ant.rcan2.redraw();
}

}
