/*
 * Paints s1 in blue and s2 in black on one baseline, in 16 point bold, inside a sunken 3D border.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;

//----------------------------------------------------------------
class TitlePanel extends Panel
{
/**
 * Title bar above the dipole sketch: the module number and its name.
 */
private static final Color bgcolor=new Color(236,236,221);
String s1, s2;
Rectangle r;

public TitlePanel(String s1, String s2)
{
 this.s1=s1;
 this.s2=s2;
 setBackground(bgcolor);
}

public void paint(Graphics g)
{
 r=getBounds();
 g.setFont(new Font("SanSerif",Font.BOLD,16));
 g.setColor(Color.blue);
 g.drawString(s1,15,26);
 g.setColor(Color.black);
 // s1 starts at 15, so starting s2 at 30 plus s1's width in this bold font leaves a 15 px gap.
 g.drawString(s2,30+g.getFontMetrics().stringWidth(s1),26);
 g.draw3DRect(0,0,r.width-1,r.height-1,false);
}

}
