/*
 * Draws a fixed sketch of two dipoles. At the bottom are two feed symbols, separated by the
 * antenna spacing scaled to the canvas width. Above them is a horizontal reference line with tick
 * marks, and above that is the sinusoidal current profile of each dipole, A on the left quarter
 * and B on the right quarter. Every position is recomputed on each paint from the current bounds
 * and the Antenna fields, so redraw only needs to trigger a repaint after those fields change.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

//--------------------------------------------------------------------------------------
class DrawCanvas extends Canvas{

private static final Color bgcolor=new Color(236,236,221);
/**
 * Shared model read on every paint: spacing, dipole lengths and scaling factors for A and B.
 */
Antenna ant;
/**
 * Set from getBounds on each paint; only width and height are used, as a drawing area starting at
 * 0,0.
 */
Rectangle r;

DrawCanvas(Antenna aant)
 {
  ant=aant;
  setBackground(bgcolor);
 }

public void paint(Graphics g)
{
 Graphics2D g2d=(Graphics2D)g;
 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

 r=getBounds();
 
 g.setColor(Color.white); 
 g.fill3DRect(0,0,r.width-1,r.height-1,true);
 
 g.setColor(Color.black);
 
 // Spacing is measured in units of 70% of the width, and the two feeds sit symmetrically about the
 // center; e.g. width 400 and distancia 0.5 give 140 px, with feeds at x=130 and x=270.
 double escala=r.width*0.7f;
 double distancia=ant.distancia*escala;

 // Left feed: 10 px stubs pointing left at 88% and 92% of the height, each drawn twice one pixel
 // apart to make a 2 px stroke.
 g.drawLine((int)((r.width-distancia)*0.5),(int)(r.height*0.88),(int)((r.width-distancia)*0.5-10), (int)(r.height*0.88));
 g.drawLine((int)((r.width-distancia)*0.5),(int)(r.height*0.92),(int)((r.width-distancia)*0.5-10), (int)(r.height*0.92));
 g.drawLine((int)((r.width-distancia)*0.5),(int)(r.height*0.88)-1,(int)((r.width-distancia)*0.5-10), (int)(r.height*0.88)-1);
 g.drawLine((int)((r.width-distancia)*0.5),(int)(r.height*0.92)-1,(int)((r.width-distancia)*0.5-10), (int)(r.height*0.92)-1);

 g.setColor(Color.red);
 // Feed arms rise from 88% to 82% and fall from 92% to 98% of the height, also doubled for a 2 px
 // stroke.
 g.drawLine((int)((r.width-distancia)*0.5),(int)(r.height*0.88),(int)((r.width-distancia)*0.5), (int)(r.height*0.82));
 g.drawLine((int)((r.width-distancia)*0.5),(int)(r.height*0.92),(int)((r.width-distancia)*0.5), (int)(r.height*0.98));
 g.drawLine((int)((r.width-distancia)*0.5-1),(int)(r.height*0.88),(int)((r.width-distancia)*0.5-1), (int)(r.height*0.82));
 g.drawLine((int)((r.width-distancia)*0.5-1),(int)(r.height*0.92),(int)((r.width-distancia)*0.5-1), (int)(r.height*0.98));

 g.setColor(Color.black);
 g.drawLine((int)((r.width+distancia)*0.5),(int)(r.height*0.88),(int)((r.width+distancia)*0.5+10), (int)(r.height*0.88));
 g.drawLine((int)((r.width+distancia)*0.5),(int)(r.height*0.92),(int)((r.width+distancia)*0.5+10), (int)(r.height*0.92));
 g.drawLine((int)((r.width+distancia)*0.5),(int)(r.height*0.88)-1,(int)((r.width+distancia)*0.5+10), (int)(r.height*0.88)-1);
 g.drawLine((int)((r.width+distancia)*0.5),(int)(r.height*0.92)-1,(int)((r.width+distancia)*0.5+10), (int)(r.height*0.92)-1);

 g.setColor(Color.blue); 
 g.drawLine(15,(int)(r.height*0.8)-3,r.width-15,(int)(r.height*0.8)-3);

 g.setColor(Color.magenta); 
 // Magenta tick marks the center; the blue ticks below sit at fixed offsets from the edges and the
 // quarter points.
 g.drawLine((int)(r.width*0.5-1),(int)(r.height*0.8-8),(int)(r.width*0.5-1),(int)(r.height*0.8+2));

 g.setColor(Color.blue); 
 g.drawLine(44,(int)(r.height*0.8-8),44,(int)(r.height*0.8+2));
 g.drawLine(r.width-46,(int)(r.height*0.8-8),r.width-46,(int)(r.height*0.8+2));
 g.drawLine((int)(r.width*0.25+22),(int)(r.height*0.8-8),(int)(r.width*0.25+22),(int)(r.height*0.8+2));
 g.drawLine((int)(r.width*0.75-23),(int)(r.height*0.8-8),(int)(r.width*0.75-23),(int)(r.height*0.8+2));

 g.setColor(Color.green);
 g.drawLine((int)((r.width+distancia)*0.5),(int)(r.height*0.88),(int)((r.width+distancia)*0.5), (int)(r.height*0.82));
 g.drawLine((int)((r.width+distancia)*0.5),(int)(r.height*0.92),(int)((r.width+distancia)*0.5), (int)(r.height*0.98));
 g.drawLine((int)((r.width+distancia)*0.5-1),(int)(r.height*0.88),(int)((r.width+distancia)*0.5-1), (int)(r.height*0.82));
 g.drawLine((int)((r.width+distancia)*0.5-1),(int)(r.height*0.92),(int)((r.width+distancia)*0.5-1), (int)(r.height*0.98));


 // Half-height of B's curve is 10% of the canvas height times the length, truncated; e.g. height
 // 400 and length 0.5 give 20, so the curve spans 40 rows around 35% of the height.
 double d=r.height*0.3*ant.dipolelengthB;
 int numpointsB=(int)(d/3.0);
 g.setColor(Color.green);

 if(ant.dipolelengthB>=0.026)
 for(int i=-numpointsB;i<numpointsB;i++)
	 {
	  int y2=(int)(r.height*0.35+i);
	  int y1=y2-1; 
	  // Offset is 50*scalingB*sin(pi*L*(1-|i|/n)), which is 0 at both ends and largest at the
	  // center row. Each segment joins row i-1 to row i; with L=0.5 the center reaches 50*scalingB
	  // px right of the axis.
	  int x2=(int)(r.width*0.75+50*ant.scalingB*Math.sin(Math.PI*ant.dipolelengthB-2*Math.PI*Math.abs(i+1)*ant.dipolelengthB/(2*numpointsB)));
	  int x1=(int)(r.width*0.75+50*ant.scalingB*Math.sin(Math.PI*ant.dipolelengthB-2*Math.PI*Math.abs(i)*ant.dipolelengthB/(2*numpointsB))); 
	  g.drawLine(x1,y1,x2,y2);
	 }

else
 {
	  // Lengths below 0.026 draw a flat 50 px stub instead of a curve.
	  int x1=(int)(r.width*0.75);
	  int x2=x1+50; 
  int y1=(int)(r.height*0.35);
  int y2=y1;
  g.drawLine(x1,y1,x2,y2);
 }

 // Axis of dipole B spans the same rows as its curve; its lower end anchors the label 15 px below
 // it.
 g.setColor(Color.black);
 int y2=(int)(r.height*0.35+numpointsB);
 int y1=(int)(r.height*0.35-numpointsB);
 int x2=(int)(r.width*0.75);
 int x1=(int)(r.width*0.75);
 g.drawLine(x1,y1,x2,y2);

 g.setColor(Color.black);
 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
 g.drawString("Current B",x2-20,y2+15);

 // Dipole A is drawn the same way around 25% of the width, reusing the locals declared for B.
 d=r.height*0.3*ant.dipolelengthA;
 int numpointsA=(int)(d/3.0);
 g.setColor(Color.red);

 if(ant.dipolelengthA>=0.026)
 for(int i=-numpointsA;i<numpointsA;i++)
	 {
	  y2=(int)(r.height*0.35+i);
	  y1=y2-1; 
	  x2=(int)(r.width*0.25+50*ant.scalingA*Math.sin(Math.PI*ant.dipolelengthA-2*Math.PI*Math.abs(i+1)*ant.dipolelengthA/(2*numpointsA)));
	  x1=(int)(r.width*0.25+50*ant.scalingA*Math.sin(Math.PI*ant.dipolelengthA-2*Math.PI*Math.abs(i)*ant.dipolelengthA/(2*numpointsA))); 
	  g.drawLine(x1,y1,x2,y2);
	 }

else
 {
	  x1=(int)(r.width*0.25);
	  x2=x1+50; 
  y1=(int)(r.height*0.35);
  y2=y1;
  g.drawLine(x1,y1,x2,y2);
 }

 g.setColor(Color.black);
 y2=(int)(r.height*0.35+numpointsA);
 y1=(int)(r.height*0.35-numpointsA);
 x2=(int)(r.width*0.25);
 x1=(int)(r.width*0.25);
 g.drawLine(x1,y1,x2,y2);

 g.setColor(Color.black);
 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
 g.drawString("Current A",x2-20,y2+15);

}

public void redraw()
{repaint();}


}
