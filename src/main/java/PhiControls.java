/*
 * Horizontal slider with step buttons that sets the angle phi in whole degrees from 0 to 360.
 * Every change, by dragging or by a button, stores phi and then asks the Antenna to recompute its
 * radiation and its canvases rcan1 and rcan2 to redraw.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

//----------------------------------------------------------------
class PhiControls extends Panel implements AdjustmentListener, ActionListener
{
Antenna ant;
Scrollbar slider1;

final int ScrollMin=0;
/**
 * With a visible amount of 1, the largest value the slider can reach is 360.
 */
final int ScrollMax=361;

public double phi;

public Button bpa,bpb;

public PhiControls(Antenna aant)
{

 ant=aant;

 setBackground(Color.white);
 setLayout(null);

 // These buttons lie over the slider's ends and move it by one degree.
 bpa=new Button("<"); 
 bpb=new Button(">"); 

 bpa.addActionListener(this);
 bpb.addActionListener(this);
 
 add(bpa); 
 add(bpb); 

 slider1=new Scrollbar(Scrollbar.HORIZONTAL,0,1,ScrollMin,ScrollMax);
 slider1.addAdjustmentListener(this);
 add(slider1);
 slider1.setBounds(1,1,298,15);
 slider1.setBackground(new Color(255,255,235));
 
 bpa.setBounds(1,1,14,15);
 bpb.setBounds(285,1,14,15);

 // Added last, so this black panel sits behind the slider as a 1 px frame.
 Panel pslider1=new Panel();
 pslider1.setBackground(Color.black);
 add(pslider1);
 pslider1.setBounds(0,0,300,17);
  
 phi=0;
 
}
//-----------------------------------------------------------------------
public void paint(Graphics g) { }

public void jrupdate()
{
 Graphics g=getGraphics();
 // Keeps the slider value at or below 360.
 if (slider1.getValue()>360) slider1.setValue(360);
 g.dispose();
}

//-----------------------------------------------------------------------
public void adjustmentValueChanged(AdjustmentEvent evt)
{
 // clamp the angle to 360 degrees
 if (slider1.getValue()>360) phi=360;
 else phi=slider1.getValue();
 
 jrupdate();
 ant.UpdateRadiation();
 ant.rcan1.redraw();
 ant.rcan2.redraw();
}
//-----------------------------------------------------------------------
public void actionPerformed(ActionEvent evt)
{

 if (evt.getSource()==bpa)
  {
   // setValue clamps to the slider's range, so pressing < at 0 leaves phi at 0.
   slider1.setValue(slider1.getValue()-1);
   if (slider1.getValue()>360) phi=360;
   else phi=slider1.getValue();
 
   jrupdate();
   ant.UpdateRadiation();
   ant.rcan1.redraw();
   ant.rcan2.redraw();
  }
  
 else if (evt.getSource()==bpb)
  {
   slider1.setValue(slider1.getValue()+1);
   if (slider1.getValue()>360) phi=360;
   else phi=slider1.getValue();
 
   jrupdate();
   ant.UpdateRadiation();
   ant.rcan1.redraw();
   ant.rcan2.redraw();
  }
 
} 

}
