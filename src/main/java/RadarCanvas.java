import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;

//--------------------------------------------------------------------------------------
class RadarCanvas extends Canvas{

/**
 * Polar plot of a radiation pattern. The θ-plane plot (thetaplane true) draws efield or power, index
 * i = θ in degrees, with θ = 0 (the dipoles' axis) up and θ = 90° to the right. The φ-plane plot
 * draws eefield or ppower at θ = 90°, index i = φ + 90 degrees, with index 0 to the right (B's
 * side) and the index growing counterclockwise. The values are already normalised to 0..1.
 */
private static final Color bgcolor=new Color(236,236,221);
Antenna ant;
boolean thetaplane;
Rectangle r;

RadarCanvas(Antenna aant, boolean thetaplane)
 {
  ant=aant;
  this.thetaplane=thetaplane;
  setBackground(bgcolor);
 }

public void paint(Graphics g)
{
 Graphics2D g2d=(Graphics2D)g;
 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

 r=getBounds();
 g.setColor(Color.white);
 g.fill3DRect(0,0,r.width-1,r.height-1,true);

 int xc=r.width/2, yc=r.height/2+10;
 int radius=Math.min(r.width,r.height)/2-30;

 // grid: circles at a quarter of the radius each, and the two axes
 g.setColor(Color.lightGray);
 for(int k=1;k<=4;k++) MaestroG.drawCircle(xc,yc,radius*k/2,g);
 g.drawLine(xc-radius,yc,xc+radius,yc);
 g.drawLine(xc,yc-radius,xc,yc+radius);

 boolean showS=ant.rcons.c2.getState();
 Polygon curve=new Polygon();
 for(int i=0;i<=360;i++)
  {
   double value, angle=i*Math.PI/180.0;
   if(thetaplane) value=showS ? ant.power[i] : ant.efield[i].Magnitude();
   else value=showS ? ant.ppower[i] : ant.eefield[i].Magnitude();
   if(thetaplane) curve.addPoint((int)Math.round(xc+radius*value*Math.sin(angle)),(int)Math.round(yc-radius*value*Math.cos(angle)));
   else curve.addPoint((int)Math.round(xc+radius*value*Math.cos(angle)),(int)Math.round(yc-radius*value*Math.sin(angle)));
  }
 g.setColor(Color.red);
 g.drawPolygon(curve);

 g.setColor(Color.black);
 g.setFont(new Font("SanSerif",Font.PLAIN,12));
 if(thetaplane) g.drawString("\u03B8-plane, \u03C6 = "+(int)ant.phicontrol.phi+"\u00B0",10,18);
 else g.drawString("\u03C6-plane, \u03B8 = 90\u00B0",10,18);
 if(showS) MaestroG.subscripter("S","av","",g,14,r.width-40,18);
 else
  {
   g.setFont(new Font("SanSerif",Font.PLAIN,14));
   g.drawString("E",r.width-40,18);
  }
}

public void redraw()
{repaint();}

}
