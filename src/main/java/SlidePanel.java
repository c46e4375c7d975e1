/*
 * Builds a control panel that edits the two dipole lengths, phase difference, separation and
 * currents held in a shared Antenna object. Each slider move or arrow click runs the same steps:
 * convert slider positions to values, write them rounded into the text fields, parse those texts
 * back into ant, clamp them, move the sliders to match, then redraw ant's views in a fixed order.
 * The Update button runs the same steps but takes the text fields as the source. Because ant is
 * filled from the texts, its values carry the display rounding.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * One object is the listener for every control it creates, so each handler tells sources apart by
 * reference comparison with evt.getSource().
 */
public class SlidePanel extends Panel
       implements ItemListener,  ActionListener, AdjustmentListener {

    /**
     * Shared model. Every update path writes its fields and then calls its redraw and recompute
     * members.
     */
    Antenna ant;
    /**
     * slider1 and slider2 set lengths A and B, slider3 sets the phase and slider4 sets the
     * separation.
     */
    Scrollbar slider1, slider2, slider3, slider4;
    /**
     * text1 and text2 hold lengths, text3 holds the phase in the chosen unit, and text4 holds the
     * distance. text5 and text6 hold currents and have no slider, so they change only by typing.
     */
    TextField text1, text2, text3, text4, text5, text6;
    /**
     * Radio pair for degrees (c1) or radians (c2). The unit changes only how text3 is shown and
     * parsed; ant.fase is always in radians.
     */
    Checkbox c1, c2;
    CheckboxGroup cgrid1;
    private final static Color bgcolor=new Color(236, 236, 221);
    Button button1;
    /**
     * Step buttons for the sliders: b2 for slider1, b3 for slider2, b4 for slider3 and b5 for
     * slider4.
     */
    public Button b2a, b2b, b3a, b3b, b4a, b4b, b5a, b5b;
    Rectangle r;

  /**
   * With a visible amount of 1, a Scrollbar reaches at most maximum minus 1, so the usable ranges
   * are 0..3000, 0..360 and 0..1000. The conversions divide by those tops.
   */
  final int ScrollMin=0, ScrollMax=3001, ScrollFaseMax=361, 
            ScrollFaseMin=0, ScrollMax2=1001;

  /**
   * Written only by itemStateChanged. The other handlers declare a local fase that hides this
   * field.
   */
  double fase=0;

  SlidePanel(Antenna ant) {
        this.ant=ant;
        setBackground(Color.white);
        cgrid1 = new CheckboxGroup();
        c1 = new Checkbox("deg", cgrid1, true);
        c2 = new Checkbox("rad", cgrid1, false);
        // With no layout manager, every child is placed by the pixel setBounds calls below.
        setLayout(null);
        setBackground(bgcolor);
        c1.addItemListener(this);
        c2.addItemListener(this);
        add(c1);
        add(c2);
        c1.setBounds(110, 83, 55, 17);
        c2.setBounds(165, 83, 55, 17);
        c1.setBackground(bgcolor);
        c2.setBackground(bgcolor);
        text1 = new TextField("0.5", 8);
        text2 = new TextField("0.5", 8);
        text3 = new TextField("0.0", 8);
        text4 = new TextField("0.5", 8);
        text5 = new TextField("1.0", 8);
        text6 = new TextField("1.0", 8);
        // Start positions: 500 of 3000 for the lengths, and 180 for slider3, which the phase
        // mapping turns into zero.
        slider1= new Scrollbar(Scrollbar.HORIZONTAL, 500, 1, ScrollMin, ScrollMax);
        slider2= new Scrollbar(Scrollbar.HORIZONTAL, 500, 1, ScrollMin, ScrollMax);
        slider3= new Scrollbar(Scrollbar.HORIZONTAL, 180, 1, ScrollFaseMin, ScrollFaseMax);
        slider4= new Scrollbar(Scrollbar.HORIZONTAL, 500, 1, ScrollMin, ScrollMax2);
        slider1.setBackground(new Color(255, 255, 235));
        slider2.setBackground(new Color(255, 255, 235));
        slider3.setBackground(new Color(255, 255, 235));
        slider4.setBackground(new Color(255, 255, 235));
        button1 = new Button("Update");
        button1.setBackground(Color.white);
        add(text1);
        add(text2);
        add(text3);
        add(text4);
        add(text5);
        add(text6);
        b2a = new Button("<");
        b2a.setBackground(bgcolor);
        b2b = new Button(">");
        b2b.setBackground(bgcolor);
        b3a = new Button("<");
        b3a.setBackground(bgcolor);
        b3b = new Button(">");
        b3b.setBackground(bgcolor);
        b4a = new Button("<");
        b4a.setBackground(bgcolor);
        b4b = new Button(">");
        b4b.setBackground(bgcolor);
        b5a = new Button("<");
        b5a.setBackground(bgcolor);
        b5b = new Button(">");
        b5b.setBackground(bgcolor);
        // Added before the sliders, so they sit above them in z-order and cover both ends of each
        // 185-pixel bar.
        add(b2a);
        add(b2b);
        add(b3a);
        add(b3b);
        add(b4a);
        add(b4b);
        add(b5a);
        add(b5b);
        slider1.addAdjustmentListener(this);
        slider2.addAdjustmentListener(this);
        slider3.addAdjustmentListener(this);
        slider4.addAdjustmentListener(this);
        b2a.addActionListener(this);
        b2b.addActionListener(this);
        b3a.addActionListener(this);
        b3b.addActionListener(this);
        b4a.addActionListener(this);
        b4b.addActionListener(this);
        b5a.addActionListener(this);
        b5b.addActionListener(this);
        add(slider1);
        add(slider2);
        add(slider3);
        add(slider4);
        button1.addActionListener(this);
        add(button1);
        // Each black panel is one pixel larger on every side and is added after its field, so it
        // shows only as a thin border around it.
        text1.setBounds(220, 30, 50, 20);
        Panel ptext1=new Panel();
        ptext1.setBackground(Color.black);
        add(ptext1);
        ptext1.setBounds(219, 29, 52, 22);
        text2.setBounds(220, 55, 50, 20);
        Panel ptext2=new Panel();
        ptext2.setBackground(Color.black);
        add(ptext2);
        ptext2.setBounds(219, 54, 52, 22);
        text3.setBounds(220, 102, 50, 20);
        Panel ptext3=new Panel();
        ptext3.setBackground(Color.black);
        add(ptext3);
        ptext3.setBounds(219, 101, 52, 22);
        text4.setBounds(220, 145, 50, 20);
        Panel ptext4=new Panel();
        ptext4.setBackground(Color.black);
        add(ptext4);
        ptext4.setBounds(219, 144, 52, 22);
        text5.setBounds(25, 195, 50, 20);
        Panel ptext5=new Panel();
        ptext5.setBackground(Color.black);
        add(ptext5);
        ptext5.setBounds(24, 194, 52, 22);
        text6.setBounds(115, 195, 50, 20);
        Panel ptext6=new Panel();
        ptext6.setBackground(Color.black);
        add(ptext6);
        ptext6.setBounds(114, 194, 52, 22);

        slider1.setBounds(23, 33, 185, 15);
        b2a.setBounds(23, 33, 14, 15);
        b2b.setBounds(194, 33, 14, 15);
        slider2.setBounds(23, 58, 185, 15);
        b3a.setBounds(23, 58, 14, 15);
        b3b.setBounds(194, 58, 14, 15);
        slider3.setBounds(23, 105, 185, 15);
        b4a.setBounds(23, 105, 14, 15);
        b4b.setBounds(194, 105, 14, 15);
        slider4.setBounds(23, 148, 185, 15);
        b5a.setBounds(23, 148, 14, 15);
        b5b.setBounds(194, 148, 14, 15);


        // The same one-pixel black frame trick is used for the four sliders.
        Panel pslider1=new Panel();
        pslider1.setBackground(Color.black);
        add(pslider1);
        pslider1.setBounds(22, 32, 187, 17);
        Panel pslider2=new Panel();
        pslider2.setBackground(Color.black);
        add(pslider2);
        pslider2.setBounds(22, 57, 187, 17);
        Panel pslider3=new Panel();
        pslider3.setBackground(Color.black);
        add(pslider3);
        pslider3.setBounds(22, 104, 187, 17);
        Panel pslider4=new Panel();
        pslider4.setBackground(Color.black);
        add(pslider4);
        pslider4.setBounds(22, 147, 187, 17);

        button1.setBounds(195, 190, 90, 30);

        Panel pb1=new Panel();
        pb1.setBackground(Color.black);
        add(pb1);
        pb1.setBounds(194, 189, 92, 32);


    }

    /**
     * Paints only labels and the frame. Its coordinates are fixed to line up with the setBounds
     * positions in the constructor.
     */
    public void paint(Graphics g) {
        r=getBounds();
        g.setColor(bgcolor);
        // Refills the whole panel first, so labels drawn earlier do not build up across repaints.
        g.fillRect(0, 0, r.width-1, r.height-1);
 	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                  RenderingHints.VALUE_ANTIALIAS_ON);
        g.setFont(new Font("Helvetica", Font.PLAIN, 11));
        g.setColor(Color.blue);
        g.drawString("Dipole Lengths (wavelengths)", 10,  25);
        g.drawString("Phase Difference", 10, 95);
        g.drawString("Distance between dipoles (wavelengths)", 10, 140);
        g.drawString("Max Dipole Current (Amps)", 10, 185);
        g.setColor(Color.black);
        g.setFont(new Font("Serif",Font.PLAIN, 14));
        // Unit symbol placed just right of text1, text2 and text4, which end at x 270.
        g.drawString(" \u03BB ", 272,  45);
        g.drawString(" \u03BB ", 272,  70);
        g.drawString(" \u03BB ", 272,  160);
        // Sunken border drawn after the fill so the fill does not cover it.
        g.draw3DRect(0, 0, r.width-1, r.height-1, false);
        g.setColor(Color.black);
        g.setFont (new Font ("Sanserif", Font.BOLD, 12));
        g.drawString("A", 10,  45);
        g.drawString("B", 10,  70);
        g.drawString("A", 10,  210);
        g.drawString("B", 100,  210);
   }


   /**
    * Only events from the four sliders are handled. The steps run for any slider, so all fields
    * are rebuilt even when just one slider moved.
    */
   public void adjustmentValueChanged(AdjustmentEvent evt) {
	if (evt.getSource()==slider1 || evt.getSource()==slider2
	    || evt.getSource()==slider3 || evt.getSource()==slider4) {
            double dipolelengthA;
            double dipolelengthB;
            double distancia;
	    double fase=ant.fase;
            // Position to length is max·v/3000. For example, v = 1500 gives half of
            // dipolelengthmax. Anything above max is clamped, and the slider is pinned to 3000.
            if (ant.dipolelengthmax*slider1.getValue()/(ScrollMax-1) > ant.dipolelengthmax) {
               dipolelengthA=ant.dipolelengthmax;
               slider1.setValue(ScrollMax-1);
            }
            else {
               dipolelengthA=ant.dipolelengthmax*slider1.getValue()/(ScrollMax-1);
            }
            if (ant.dipolelengthmax*slider2.getValue()/(ScrollMax-1) > ant.dipolelengthmax) {
               dipolelengthB=ant.dipolelengthmax;
               slider2.setValue(ScrollMax-1);
            }
            else {
               dipolelengthB=ant.dipolelengthmax*slider2.getValue()/(ScrollMax-1);
            }
            // Separation is distanciamax·v/1000, with the same clamp and pin.
            if (ant.distanciamax*slider4.getValue()/(ScrollMax2-1) > ant.distanciamax) {
               distancia=ant.distanciamax;
               slider4.setValue(ScrollMax2-1);
            }
            else {
               distancia=ant.distanciamax*slider4.getValue()/(ScrollMax2-1);
            }
          // A zero length is replaced with a tiny positive value before it is shown.
          if (dipolelengthA==0) dipolelengthA=.0000000001;
          if (dipolelengthB==0) dipolelengthB=.0000000001;
	   text1.setText(String.valueOf(MaestroA.rounder(dipolelengthA, 4)));
	   text2.setText(String.valueOf(MaestroA.rounder(dipolelengthB, 4)));
           // Phase is (v − 180)·2π/360, since ScrollFaseMax/2 is 180 by integer division. For
           // example, v = 270 gives π/2, which shows as 1.571 in radians or 90.0 in degrees. The
           // ends v = 0 and v = 360 give −π and π.
           if (c2.getState()) {
              fase=(slider3.getValue()-ScrollFaseMax/2)*2*Math.PI/(ScrollFaseMax-1);
	      text3.setText(String.valueOf(MaestroA.rounder(fase, 3)));
              // ant.fase is parsed from the rounded text, not taken from fase, so the model
              // matches what is shown.
              ant.fase=Double.valueOf(text3.getText()).doubleValue();
            }
            else if (c1.getState()) {
              // In degree mode the text is rounded to two places, then converted back to radians
              // for ant.fase.
              fase=2*Math.PI*(slider3.getValue()-ScrollFaseMax/2)/(ScrollFaseMax-1);
	      text3.setText(String.valueOf(MaestroA.rounder(fase*180/Math.PI, 2)));
              ant.fase=Double.valueOf(text3.getText()).doubleValue()*Math.PI/180;
           }
	   text4.setText(String.valueOf(MaestroA.rounder(distancia, 4)));
           // The texts are the hand-off to ant. Non-numeric text throws NumberFormatException out
           // of the handler, and fields already assigned keep their new values.
           ant.dipolelengthA=Double.valueOf(text1.getText()).doubleValue();
           ant.dipolecurrentA=Double.valueOf(text5.getText()).doubleValue();
           ant.dipolelengthB=Double.valueOf(text2.getText()).doubleValue();
           ant.dipolecurrentB=Double.valueOf(text6.getText()).doubleValue();
           ant.distancia=Double.valueOf(text4.getText()).doubleValue();
           // Lengths typed or computed outside 0..dipolelengthmax are clamped, and the text is
           // rewritten to the limit.
           if (ant.dipolelengthA<0) {
  	     ant.dipolelengthA=0;
             text1.setText(String.valueOf(0.0));
           }
           if (ant.dipolelengthA>ant.dipolelengthmax) {
  	     ant.dipolelengthA=ant.dipolelengthmax;
             text1.setText(String.valueOf(ant.dipolelengthmax));
           }
           if (ant.dipolelengthB<0) {
  	     ant.dipolelengthB=0;
             text2.setText(String.valueOf(0.0));
           }
           if (ant.dipolelengthB>ant.dipolelengthmax) {
  	     ant.dipolelengthB=ant.dipolelengthmax;
             text2.setText(String.valueOf(ant.dipolelengthmax));
           }
           if (ant.distancia<0) {
             ant.distancia=0;
	     text4.setText(String.valueOf(ant.distancia));
           } 
           // The upper limit for separation is the constant 1, not distanciamax.
           if (ant.distancia>1) {
             ant.distancia=1;
	     text4.setText(String.valueOf(ant.distancia));
           } 
	   // These scale by ScrollMax, 3001, not 3000. A length at max gives 3001, which
	   // Scrollbar.setValue pulls back to 3000.
	   slider1.setValue((int)(ScrollMax*ant.dipolelengthA/ant.dipolelengthmax));
           slider2.setValue((int)(ScrollMax*ant.dipolelengthB/ant.dipolelengthmax));
	   // The exact inverse of the mapping above, rounded, so a phase read back from its rounded
	   // text returns to the same value. π gives 180+180 = 360 and -π gives 0.
	   slider3.setValue((int)Math.round((ScrollFaseMax-1)*ant.fase*0.5/Math.PI)+ScrollFaseMax/2);
	   // Uses ScrollMax2, 1001. A distance of distanciamax gives 1001, which is pulled back to
	   // 1000.
	   slider4.setValue((int)(ScrollMax2*ant.distancia/ant.distanciamax));
           // These run in this order, so setThetaPlaneMaxima and UpdateRadiation finish before
           // rcan1, rcan2 and outpanel draw.
           ant.dcan.redraw();
           ant.setThetaPlaneMaxima();
	   ant.UpdateRadiation();
           ant.rcan1.redraw();
           ant.rcan2.redraw();
           ant.outpanel.repaint();
          // The tiny-value substitution on ant comes after the redraws, so those calls saw a
          // clamped zero; it only affects later use of ant.
          if (ant.dipolelengthA==0) ant.dipolelengthA=.0000000001;
          if (ant.dipolelengthB==0) ant.dipolelengthB=.0000000001;

	 }
    }


    /**
     * Reformats text3 in the newly chosen unit from slider3's position. It changes neither
     * ant.fase nor any slider, and it triggers no redraw.
     */
    public void itemStateChanged(ItemEvent evt) {
        fase=2*Math.PI*(slider3.getValue()-ScrollFaseMax/2)/(ScrollFaseMax-1);
	if (evt.getSource() == c2)
   	  text3.setText(String.valueOf(MaestroA.rounder(fase, 3)));
	else if (evt.getSource() == c1)
   	  text3.setText(String.valueOf(MaestroA.rounder(fase*180/Math.PI, 2)));
     }




    /**
     * Handles both the eight step buttons and Update. The two blocks are separate ifs, but a
     * source matches at most one of them.
     */
    public void actionPerformed(ActionEvent evt) {

    double dipolelengthA;
    double dipolelengthB;
    double fase=ant.fase;
    double distancia;
    
     if (evt.getSource()==b2a || evt.getSource()==b2b
            || evt.getSource()==b3a || evt.getSource()==b3b
	    || evt.getSource()==b4a || evt.getSource()==b4b
	    || evt.getSource()==b5a || evt.getSource()==b5b) {
		// Each click moves one slider by one step. Scrollbar.setValue clamps at the ends and does
		// not fire an AdjustmentEvent, which is why the full update is repeated below.
		if (evt.getSource()==b2a)
      	          slider1.setValue(slider1.getValue()-1);
   	  	else if (evt.getSource()==b2b)
      	          slider1.setValue(slider1.getValue()+1);
		if (evt.getSource()==b3a)
      	          slider2.setValue(slider2.getValue()-1);
   	  	else if (evt.getSource()==b3b)
      	          slider2.setValue(slider2.getValue()+1);
		if (evt.getSource()==b4a)
      	          slider3.setValue(slider3.getValue()-1);
   	  	else if (evt.getSource()==b4b)
      	          slider3.setValue(slider3.getValue()+1);
		if (evt.getSource()==b5a)
      	          slider4.setValue(slider4.getValue()-1);
   	  	else if (evt.getSource()==b5b)
      	          slider4.setValue(slider4.getValue()+1);

            // From here the steps match adjustmentValueChanged line for line, so a change to one
            // should be made to both.
            if (ant.dipolelengthmax*slider1.getValue()/(ScrollMax-1) > ant.dipolelengthmax) {
               dipolelengthA=ant.dipolelengthmax;
               slider1.setValue(ScrollMax-1);
            }
            else {
               dipolelengthA=ant.dipolelengthmax*slider1.getValue()/(ScrollMax-1);
            }
            if (ant.dipolelengthmax*slider2.getValue()/(ScrollMax-1) > ant.dipolelengthmax) {
               dipolelengthB=ant.dipolelengthmax;
               slider2.setValue(ScrollMax-1);
            }
            else {
               dipolelengthB=ant.dipolelengthmax*slider2.getValue()/(ScrollMax-1);
            }
            if (ant.distanciamax*slider4.getValue()/(ScrollMax2-1) > ant.distanciamax) {
               distancia=ant.distanciamax;
               slider4.setValue(ScrollMax2-1);
            }
            else {
               distancia=ant.distanciamax*slider4.getValue()/(ScrollMax2-1);
            }
          if (dipolelengthA==0) dipolelengthA=.0000000001;
          if (dipolelengthB==0) dipolelengthB=.0000000001;
	   text1.setText(String.valueOf(MaestroA.rounder(dipolelengthA, 4)));
	   text2.setText(String.valueOf(MaestroA.rounder(dipolelengthB, 4)));
           if (c2.getState()) {
              fase=(slider3.getValue()-ScrollFaseMax/2)*2*Math.PI/(ScrollFaseMax-1);
	      text3.setText(String.valueOf(MaestroA.rounder(fase, 3)));
              ant.fase=Double.valueOf(text3.getText()).doubleValue();
            }
            else if (c1.getState()) {
              fase=2*Math.PI*(slider3.getValue()-ScrollFaseMax/2)/(ScrollFaseMax-1);
	      text3.setText(String.valueOf(MaestroA.rounder(fase*180/Math.PI, 2)));
              ant.fase=Double.valueOf(text3.getText()).doubleValue()*Math.PI/180;
            }
	   text4.setText(String.valueOf(MaestroA.rounder(distancia, 4)));
           ant.dipolelengthA=Double.valueOf(text1.getText()).doubleValue();
           ant.dipolecurrentA=Double.valueOf(text5.getText()).doubleValue();
           ant.dipolelengthB=Double.valueOf(text2.getText()).doubleValue();
           ant.dipolecurrentB=Double.valueOf(text6.getText()).doubleValue();
           ant.distancia=Double.valueOf(text4.getText()).doubleValue();
           if (ant.dipolelengthA<0) {
  	     ant.dipolelengthA=0;
             text1.setText(String.valueOf(0.0));
           }
           if (ant.dipolelengthA>ant.dipolelengthmax) {
  	     ant.dipolelengthA=ant.dipolelengthmax;
             text1.setText(String.valueOf(ant.dipolelengthmax));
           }
           if (ant.dipolelengthB<0) {
  	     ant.dipolelengthB=0;
             text2.setText(String.valueOf(0.0));
           }
           if (ant.dipolelengthB>ant.dipolelengthmax) {
  	     ant.dipolelengthB=ant.dipolelengthmax;
             text2.setText(String.valueOf(ant.dipolelengthmax));
           }
           if (ant.distancia<0) {
             ant.distancia=0;
	     text4.setText(String.valueOf(ant.distancia));
           } 
           if (ant.distancia>1) {
             ant.distancia=1;
	     text4.setText(String.valueOf(ant.distancia));
           } 
	   slider1.setValue((int)(ScrollMax*ant.dipolelengthA/ant.dipolelengthmax));
           slider2.setValue((int)(ScrollMax*ant.dipolelengthB/ant.dipolelengthmax));
	   // Phase position is rounded here, as in the slider handler, not truncated as in the Update
	   // path.
	   slider3.setValue((int)Math.round((ScrollFaseMax-1)*ant.fase*0.5/Math.PI)+ScrollFaseMax/2);
	   slider4.setValue((int)(ScrollMax2*ant.distancia/ant.distanciamax));
           ant.dcan.redraw();
           ant.setThetaPlaneMaxima();
	   ant.UpdateRadiation();
           ant.rcan1.redraw();
           ant.rcan2.redraw();
           ant.outpanel.repaint();
          if (ant.dipolelengthA==0) ant.dipolelengthA=.0000000001;
          if (ant.dipolelengthB==0) ant.dipolelengthB=.0000000001;
	 }




     // Update treats the texts as the source, so typed values bypass the slider-to-value mapping
     // and are only clamped.
     if (evt.getSource() == button1) {
           ant.dipolelengthA=Double.valueOf(text1.getText()).doubleValue();
           ant.dipolecurrentA=Double.valueOf(text5.getText()).doubleValue();
           ant.dipolelengthB=Double.valueOf(text2.getText()).doubleValue();
           ant.dipolecurrentB=Double.valueOf(text6.getText()).doubleValue();
           // A typed phase is limited to −π..π in either unit. In radian mode the clamped text is
           // written with four places, not the three the slider paths use.
           if (c2.getState()) {
              ant.fase=Double.valueOf(text3.getText()).doubleValue();
              if (ant.fase>Math.PI) {
                ant.fase=Math.PI;
                text3.setText(String.valueOf(MaestroA.rounder(ant.fase, 4)));
              }
              else if (ant.fase<-Math.PI) {
                ant.fase=-Math.PI;
                text3.setText(String.valueOf(MaestroA.rounder(ant.fase, 4)));
              }
            }
            else { 
              // In degree mode the text is in degrees. For example, 200 becomes about 3.49 rad, is
              // clamped to π, and the text is rewritten as 180.0.
              ant.fase=Double.valueOf(text3.getText()).doubleValue()*Math.PI/180;
              if (ant.fase>Math.PI) {
                ant.fase=Math.PI;
                text3.setText(String.valueOf(MaestroA.rounder(ant.fase*180/Math.PI, 2)));
              }
              else if (ant.fase<-Math.PI) {
                ant.fase=-Math.PI;
                text3.setText(String.valueOf(MaestroA.rounder(ant.fase*180/Math.PI, 2)));
              }
            }
           ant.distancia=Double.valueOf(text4.getText()).doubleValue();
           if (ant.dipolelengthA<0) {
  	     ant.dipolelengthA=0;
             text1.setText(String.valueOf(0.0));
           }
           if (ant.dipolelengthA>ant.dipolelengthmax) {
  	     ant.dipolelengthA=ant.dipolelengthmax;
             text1.setText(String.valueOf(ant.dipolelengthmax));
           }
           if (ant.dipolelengthB<0) {
  	     ant.dipolelengthB=0;
             text2.setText(String.valueOf(0.0));
           }
           if (ant.dipolelengthB>ant.dipolelengthmax) {
  	     ant.dipolelengthB=ant.dipolelengthmax;
             text2.setText(String.valueOf(ant.dipolelengthmax));
           }
           if (ant.distancia<0) {
           ant.distancia=0;
	     text4.setText(String.valueOf(ant.distancia));
           } 
           if (ant.distancia>1) {
             ant.distancia=1;
	     text4.setText(String.valueOf(ant.distancia));
           } 
	   slider1.setValue((int)(ScrollMax*ant.dipolelengthA/ant.dipolelengthmax));
           slider2.setValue((int)(ScrollMax*ant.dipolelengthB/ant.dipolelengthmax));
	   // Here 361 is used with truncation. π gives (int)180.5 + 180 = 360, −π gives (int)−180.5 +
	   // 180 = 0, and small nonzero phases are truncated toward zero.
	   slider3.setValue((int)(ScrollFaseMax*ant.fase*0.5/Math.PI)+ScrollFaseMax/2);
	   slider4.setValue((int)(ScrollMax2*ant.distancia/ant.distanciamax));



           // Same redraw order as the slider paths. ant.fase was clamped above, so these see a
           // phase inside −π..π.
           ant.dcan.redraw();
           ant.setThetaPlaneMaxima();
	   ant.UpdateRadiation();
           ant.rcan1.redraw();
           ant.rcan2.redraw();
           ant.outpanel.repaint();
          if (ant.dipolelengthA==0) ant.dipolelengthA=.0000000001;
          if (ant.dipolelengthB==0) ant.dipolelengthB=.0000000001;
    }

  }

}
