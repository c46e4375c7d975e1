/*
 * Static drawing and layout helpers: small arrows, circles centered on a point, GridBag placement,
 * and strings with a smaller raised or lowered middle part. Each text helper sets the Graphics
 * font itself and leaves it changed on return, so callers must set their own font again
 * afterwards.
 */
import java.awt.AWTException;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

//---------------------------------------------------------------------------
// class MaestroG
// Geometry tools and other simple methods
//---------------------------------------------------------------------------
public class MaestroG
 {

MaestroG()
 {}

public static final void drawArrow(int x, int y, int tipo, Graphics g)
{

switch (tipo)
 {
  case(1):  //up
   {
   g.drawLine(x, y, x, y-8);
   g.drawLine(x-3, y-2, x+3, y-2);
   g.drawLine(x-2, y-3, x+2, y-3);
   g.drawLine(x-2, y-4, x+2, y-4);
   g.drawLine(x-1, y-5, x+1, y-5);
   g.drawLine(x-1, y-6, x+1, y-6);
   break;
   }

  case(2):  //down
   {
   g.drawLine(x, y, x, y+8);
   g.drawLine(x-1, y+6, x+1, y+6);
   g.drawLine(x-1, y+5, x+1, y+5);
   g.drawLine(x-2, y+4, x+2, y+4);
   g.drawLine(x-2, y+3, x+2, y+3);
   g.drawLine(x-3, y+2, x+3, y+2);
   break;
   }

  case(3): //right
   {
   g.drawLine(x, y, x+8, y);
   g.drawLine(x+6, y-1, x+6, y+1);
   g.drawLine(x+5, y-1, x+5, y+1);
   g.drawLine(x+4, y-2, x+4, y+2);
   g.drawLine(x+3, y-2, x+3, y+2);
   g.drawLine(x+2, y-3, x+2, y+3);
   
   break;
   }

  case(4): //left
   {
   g.drawLine(x, y, x-8, y);
   g.drawLine(x-2, y-3, x-2, y+3);
   g.drawLine(x-3, y-2, x-3, y+2);
   g.drawLine(x-4, y-2, x-4, y+2);
   g.drawLine(x-5, y-1, x-5, y+1);
   g.drawLine(x-6, y-1, x-6, y+1);
  
   break;
  }
 }

}

//----------------------------------------------------------------
public static void addComponent(Container container, Component component, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor)
                                throws AWTException{
	
 // Only a GridBagLayout takes these constraints; any other layout, or none, throws AWTException
 // with the layout in the message.
 LayoutManager lm = container.getLayout();
 if (!(lm instanceof GridBagLayout)) {
  throw new AWTException("Invalid layout" +lm);
	 
 }

 // Weights, insets and padding stay at their GridBagConstraints defaults.
 GridBagConstraints gbc = new GridBagConstraints();
 gbc.gridx = gridx; gbc.gridy = gridy;
 gbc.gridwidth = gridwidth; gbc.gridheight = gridheight;
 gbc.fill = fill; gbc.anchor = anchor;
	 
 ((GridBagLayout)lm).setConstraints(component, gbc);
 container.add(component);
 } 

//-------------------------------------------------------------
public static void subscripter(String baseText, String subText, String trailText, Graphics g, int fsize, int x, int y) {
    // Draws the base, subscript and trailing text in turn, advancing x by each width plus 1 px.
    // The subscript font is 2 points smaller and drops by a third of its height, e.g. 5 px for a
    // height of 15.
    g.setFont(new Font("SanSerif", Font.PLAIN, fsize));
    FontMetrics fm;
    fm=g.getFontMetrics();
    g.drawString(baseText, x, y);
    x=x+fm.stringWidth(baseText)+1;
    g.setFont(new Font("SanSerif", Font.PLAIN, fsize-2));
    fm=g.getFontMetrics();
    y=y+fm.getHeight()/3;
    g.drawString(subText, x, y);
    // Undoing the shift with the same metrics puts the trailing text exactly on the original
    // baseline, back at full size.
    y=y-fm.getHeight()/3;
    x=x+fm.stringWidth(subText)+1;
    g.setFont(new Font("SanSerif", Font.PLAIN, fsize));
    g.drawString(trailText, x, y);
}

//-------------------------------------------------------------
public static void subscripter2types(String baseText, String subText, String trailText, Graphics g, int fsize, int x, int y) {
    // Same as subscripter, except that the trailing text keeps the smaller font.
    g.setFont(new Font("SanSerif", Font.PLAIN, fsize));
    FontMetrics fm;
    fm=g.getFontMetrics();
    g.drawString(baseText, x, y);
    x=x+fm.stringWidth(baseText)+1;
    g.setFont(new Font("SanSerif", Font.PLAIN, fsize-2));
    fm=g.getFontMetrics();
    y=y+fm.getHeight()/3;
    g.drawString(subText, x, y);
    y=y-fm.getHeight()/3;
    x=x+fm.stringWidth(subText)+1;
    g.setFont(new Font("SanSerif", Font.PLAIN, fsize-2));
    fm=g.getFontMetrics();
    g.drawString(trailText, x, y);

}

//--------------------------------------------------------------
public static void subscripter2(String baseText, String subText, String trailText, Graphics g, int fsize, int x, int y) {
    // Serif variant with a bold subscript.
    g.setFont(new Font("Serif", Font.PLAIN, fsize));
    FontMetrics fm;
    fm=g.getFontMetrics();
    g.drawString(baseText, x, y);
    x=x+fm.stringWidth(baseText)+1;
    g.setFont(new Font("Serif", Font.BOLD, fsize-2));
    fm=g.getFontMetrics();
    y=y+fm.getHeight()/3;
    g.drawString(subText, x, y);
    y=y-fm.getHeight()/3;
    x=x+fm.stringWidth(subText)+1;
    g.setFont(new Font("Serif", Font.PLAIN, fsize));
    g.drawString(trailText, x, y);

}

//-------------------------------------------------------------
public static void superscripter(String baseText, String supText, String trailText, Graphics g, int fsize, int x, int y) {

    // Mirror of subscripter: the middle text is raised by a third of the smaller font's height
    // instead of lowered.
    g.setFont(new Font("SanSerif", Font.PLAIN, fsize));
    FontMetrics fm;
    fm=g.getFontMetrics();
    g.drawString(baseText, x, y);
    x=x+fm.stringWidth(baseText)+1;
   
    g.setFont(new Font("SanSerif", Font.PLAIN, fsize-2));
    fm=g.getFontMetrics();
    y=y-fm.getHeight()/3;
    g.drawString(supText, x, y);
    y=y+fm.getHeight()/3;
    x=x+fm.stringWidth(supText)+1;
    g.setFont(new Font("SanSerif", Font.PLAIN, fsize));
    g.drawString(trailText, x, y);
}
//-------------------------------------------------------------
public static void drawCircle(int x,int y,int radius,Graphics g)
 {g.drawOval(x-radius/2, y-radius/2, radius, radius);}
 
//-------------------------------------------------------------
public static void fillCircle(int x,int y,int radius,Graphics g)
 {g.fillOval(x-radius/2, y-radius/2, radius, radius);}
  
//end MaestroG

}
