/*
 * Shows a fixed help page. An offscreen image is filled with a title, a description, the input and
 * output lists and a credit block, then copied to the screen. The CLOSE button is public so the
 * owner can attach a listener; nothing in this class listens to it.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {

private static final Color bgcolor=new Color(255,255,245);

public TextField epsilon; 
public Button bupdate;
private  Paint paint;  
private  Image im;
private  Graphics buf;

public Instructions()
 {
  // With a null layout, every child is placed with absolute bounds.
  setLayout(null);

  setBackground(bgcolor);

 bupdate=new Button("CLOSE");
  bupdate.setBackground(new Color(240,240,255));
  add(bupdate); 
  int buttonx=455;
  int buttony=265;
  int buttonwide=70;
  int buttonheight=27;
  bupdate.setBounds(buttonx,buttony,buttonwide,buttonheight);  
  // These two panels are added after the button, so AWT stacks them beneath it. They are 1 px and
  // 2 px larger on each side, framing the button in light gray, then black.
  Panel ps7=new Panel();
  ps7.setBackground(Color.lightGray);
  add(ps7);
  ps7.setBounds(buttonx-1,buttony-1,buttonwide+2,buttonheight+2); 
  Panel ps8=new Panel();
  ps8.setBackground(Color.black);
  add(ps8);
  ps8.setBounds(buttonx-2,buttony-2,buttonwide+4,buttonheight+4);
  }
  

public void paint(Graphics g)
{
    // The buffer is created once, at the panel's size on the first paint, and is redrawn on every
    // later paint before being copied.
    if (im==null) {
	im=createImage(this.getSize().width,this.getSize().height);
	buf=im.getGraphics();
	drawCanvas(buf);
    }
    else {
       drawCanvas(buf);
    }
g.drawImage(im,0,0,null);
}

/**
 * Skips the default background clear in update, so copying the buffer does not flicker.
 */
public void update(Graphics g) {paint(g);}

public void clear()
 {Graphics g=getGraphics();
  // getGraphics returns null until the panel is displayable, so the direct clear is skipped then
  // and only the repaint is requested.
  if (g!=null) {g.clearRect(0,0,getSize().width,getSize().height);g.dispose();}
  repaint();}
  
public void drawCanvas(Graphics g)
{

 Graphics2D g2d=(Graphics2D)g;
 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

 g.clearRect(0,0,getSize().width-1,getSize().height-1);
 g.setColor(Color.black);
 
 g.setFont(new Font("SanSerif",Font.BOLD, 16)); 
 g.drawString("Instructions",20,25);

 g.setFont(new Font("SanSerif",Font.PLAIN, 14));
 String s="This module displays the far-field patterns of *bold*E*end-bold* and *bold*S*end-bold**subscript*av*end-subscript*";
 // Description lines start at x=200, 20 px apart, to the right of the title.
 int nextX = STR.displayString(s, g, 200, 20);
 s=" in elevation (\u03B8-plane) and azimuth (\u03C6-plane)";
 nextX = STR.displayString(s, g, 200, 40);
 s=" for two linear dipoles oriented along the z-direction.";
 nextX = STR.displayString(s, g, 200, 60);

 g.setColor(Color.red); 
 g.setFont(new Font("SanSerif",Font.BOLD, 15));
 g.drawString("Input",15,80);

 g.setColor(Color.black);
 g.setFont(new Font("SanSerif",Font.PLAIN, 14));
 // Layout: Input bullets at y 100, 120 and 140, the next heading at 170, and its bullets at 190,
 // 210 and 230.
 int deltaY=20;
 s="\u2022 Current amplitudes and lengths of dipoles A and B";
 nextX = STR.displayString(s, g, 15, 100);
 s="\u2022 Distance between dipoles A and B";
 nextX = STR.displayString(s, g, 15, 100+deltaY);
 s="\u2022 Phase of dipole B relative to that of A";
 nextX = STR.displayString(s, g, 15, 100+2*deltaY);

 g.setColor(Color.red); 
 g.setFont(new Font("SanSerif",Font.BOLD, 15));
 int newY=100+3*deltaY+10;
 g.drawString("Displayed Information",15,newY);

 g.setColor(Color.black);
 g.setFont(new Font("SanSerif",Font.PLAIN, 14));
 newY=newY+20;
 s="\u2022 Radiation patterns";
 nextX = STR.displayString(s, g, 15, newY);
 s="\u2022 Total radiated power";
 nextX = STR.displayString(s, g, 15, newY+deltaY);
 s="\u2022 Directivity";
 nextX = STR.displayString(s, g, 15, newY+2*deltaY);


 drawCopyRight(g);

}

public void drawCopyRight(Graphics g)
{
  int deltaY=20;
  int startingY=getSize().height-70;
  int startingX=0;
  g.setColor(Color.black);
  g.setFont(new Font("SanSerif",Font.PLAIN, 14));

  FontMetrics fm;
  fm=g.getFontMetrics();
  g.drawString("Applet Design: Jane Doe",startingX+15,startingY+deltaY);
  String s="Interactive Java*superscript*TM*end-superscript* platform:  www.platform.example";
  STR.displayString(s, g, startingX+ 15, startingY+deltaY*2);
  // The width is measured on the line without its superscript markers and padded by 10, so the
  // rule and the vertical bar end past that line.
  int lineLength=fm.stringWidth("Interactive JavaTM platform:  www.platform.example");
  lineLength=lineLength+10;
  g.drawString("All Rights Reserved",startingX+15,startingY+deltaY*3);

  g.drawLine(startingX, startingY+5, startingX+15+lineLength+10, startingY+5);
  g.drawLine(startingX+15+lineLength+10, startingY+5, startingX+15+lineLength+10, startingY+4*deltaY);
}

}
