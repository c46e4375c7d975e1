/*
 * Builds an AWT window that plots the far-field radiation of two dipoles, A and B, whose lengths,
 * currents, spacing and phase are held in this frame's fields. The constructor sets default values
 * and creates the controls and plots, each of which gets a reference back to this frame. It then
 * calls setThetaPlaneMaxima before UpdateRadiation, because UpdateRadiation divides every sample
 * by the maxima that setThetaPlaneMaxima finds. Both methods call getHfield, which adds the two
 * dipoles' complex fields at one direction and, as a side effect, resets scalingA and scalingB.
 * UpdateRadiation fills the 361-entry field and power arrays, and the last entry repeats the first
 * so that curves close.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Listens to its own window, to exit the program, and to the instructions button, to hide the
 * instructions overlay.
 */
public class Antenna extends Frame implements ActionListener, WindowListener{

Instructions instructions;
Panel        instrFrame, cyanFrame;

DrawCanvas  dcan;
RadarCanvas rcan1, rcan2;
SlidePanel  slidepanel;
RadarControls rcons;
PhiControls   phicontrol;
 OutPanel outputpanel;
 OutPanel outpanel;
 TitlePanel  titlepanel;

 private final Color bcolor = new Color(179,230,255);
 double dipolelengthA;
 final double dipolelengthmaxA = 3.0;    // in wavelengths
 double dipolecurrentA;
 double scalingA = 1.0;
 double TotalP;                              // total power
 double PlaneEMax;
 double PlaneHMax;
 double PlanePMax;
 double SpaceImp;
 double dipolelengthB;
 final double dipolelengthmaxB = 3.0;    // in wavelengths
 final double dipolelengthmax = dipolelengthmaxA;    // the same for A and B, read by SlidePanel
 double dipolecurrentB;
 double scalingB = 1.0;
 /**
  * Lengths, spacing and R are all in wavelengths, as the 2πR and πL phase terms in getHfield show.
  */
 double distancia;          // separation distance
 double distanciamax;       // maximum separation
 double fase;               // phase angle
 double R;                  // distance to far field point
 /**
  * Samples over theta in one-degree steps at the phi chosen on phicontrol; index 360 repeats index
  * 0.
  */
 Complex[] efield;
 Complex[] hfield;
 double[] power;
 /**
  * Samples over phi in one-degree steps on the plane theta = 90°.
  */
 Complex[] eefield;
 Complex[] hhfield;
 double[] ppower;
 double radiation_powerA;
 double directivityA;
 double radiation_resistanceA;
 double radiation_powerB;
 double directivityB;
 double radiation_resistanceB;
 double directivityAB;

 public boolean LicenseExpired;

 // date and time at start-up
 public int this_month;
 public int today_week;
 public int this_year;
 public int this_hour;
 public int this_minute;
 public int today_month;
 public int today_year;
 public int this_zone;
 public int saving_time;

  /**
   * Built when the object is created, so the constructor reads the start-up date and time from it.
   */
  GregorianCalendar Greg=new GregorianCalendar();

		public static void main(String[] args) {
			Antenna f = new Antenna();
			// Makes the window 644 by 678 pixels.
			int xmove=10*2,ymove=41;
			f.setSize(312*2+xmove,637+ymove);
            f.setVisible(true);
			f.setLayout(null);
		}

		public Antenna(){
		setLayout(null);
        // The platform flags go to TheFonts before any panel is constructed.
        String lcOSName = System.getProperty("os.name").toLowerCase();
        boolean MAC_OS_X = lcOSName.startsWith("mac os x");
        boolean PC_OS=lcOSName.startsWith("windows");
        TheFonts.setMAC_OS_X(MAC_OS_X);
        TheFonts.setPC_OS(PC_OS);
		// Every component's bounds are shifted by these offsets, 10 pixels right and 34 down.
		int xmove=5*2,ymove=17*2;

        this_month = Greg.get(Calendar.MONTH);

		today_week = Greg.get(Calendar.DAY_OF_WEEK);
        this_year = Greg.get(Calendar.YEAR);
        this_hour = Greg.get(Calendar.HOUR_OF_DAY);
        this_minute = Greg.get(Calendar.MINUTE);
        today_month = Greg.get(Calendar.DATE);
        today_year = Greg.get(Calendar.DAY_OF_YEAR);
        this_zone = Greg.get(Calendar.ZONE_OFFSET);
        saving_time = Greg.get(Calendar.DST_OFFSET);


		efield          = new Complex[361];
		hfield          = new Complex[361];
		power           = new double[361];
		eefield          = new Complex[361];
		hhfield          = new Complex[361];
		ppower           = new double[361];
		dipolelengthA   = 0.5;
		dipolecurrentA  = 1.0;
		dipolelengthB   = 0.5;
		dipolecurrentB  = 1.0;
		distancia      = 0.5;
		fase         = 0.0;
		distanciamax   = 1.0;
		R = 100.0;

		// Equals 120π ohms, the free-space impedance, used to turn H into E and to get power
		// density.
		SpaceImp     = 376.99111843077515;   // free-space impedance

// START CALCULATIONS

       	phicontrol  = new PhiControls(this);
		phicontrol.setBounds(315+xmove,309+ymove,300,17);

	// MAIN PLOT

		dcan = new DrawCanvas(this);
		dcan.setBounds(11+xmove,56+ymove,298,253);

		// Must come before UpdateRadiation, which divides by PlaneEMax, PlaneHMax and PlanePMax
		// and uses TotalP.
		setThetaPlaneMaxima();		// calculate scaling factors

		// Reads phicontrol.phi, so phicontrol has to be created before this call.
		UpdateRadiation();


	// RADAR PLOTS

		                            // instructions

		instructions = new Instructions();
		instructions.setBounds(11+xmove,315+ymove,603,309);

		                            // instructions frame
		instrFrame = new Panel();
		instrFrame.setBackground(Color.black);
		instrFrame.setBounds(10+xmove,314+ymove,605,311);

		                            // cyan frame
		cyanFrame = new Panel();
		cyanFrame.setBackground(Color.cyan);
		cyanFrame.setBounds(8+xmove,310+ymove,609,5);

		rcan1 = new RadarCanvas(this,true);
		rcan1.setBounds(316+xmove,11+ymove,298,298);

		Panel prc1 = new Panel();
		prc1.setBackground(Color.black);
		prc1.setBounds(315+xmove,10+ymove,300,300);

		rcan2 = new RadarCanvas(this,false);
		rcan2.setBounds(316+xmove,326+ymove,298,298);

		Panel prc2 = new Panel();
		prc2.setBackground(Color.black);
		prc2.setBounds(315+xmove,325+ymove,300,300);


		            // dipole lengths and array spacing graphics

		slidepanel = new SlidePanel(this);
		slidepanel.setBounds(10+xmove,396+ymove,300,229);

		                            // screen-volume controls
		rcons = new RadarControls(this);
		rcons.setBounds(11+xmove,359+ymove,298,31);

		                            // radiation table
		outpanel = new OutPanel(this);
		outpanel.setBounds(10+xmove,315+ymove,300,38);
		outpanel.setVisible(true);

		titlepanel = new TitlePanel("Module 9.5","Two-dipole Array");
		titlepanel.setBounds(10+xmove,10+ymove,300,40);

		Panel pgraph = new Panel();
		pgraph.setBackground(Color.black);
		pgraph.setBounds(10+xmove,358+ymove,300,33);

		Panel pcanvas = new Panel();
		pcanvas.setBackground(Color.black);
		pcanvas.setBounds(10+xmove, 55+ymove, 300, 255);

		Panel cyanBorder = new Panel();
		cyanBorder.setBackground(Color.cyan);
		cyanBorder.setBounds(3+xmove, 3+ymove, 618, 628);

		Panel blackBorder = new Panel();
		blackBorder.setBackground(Color.black);
		blackBorder.setBounds(xmove,ymove,624,634);

		// With a null layout, components added earlier are drawn on top, so the instructions
		// overlay covers the plots and the border panels added last stay behind everything.
		add(instructions);
		add(instrFrame);
		add(cyanFrame);
		add(phicontrol);

		add(dcan);

		add(rcan1);
		add(prc1);
		add(rcan2);
		add(prc2);

		add(slidepanel);
		add(rcons);

		add(outpanel);

		add(titlepanel);

		add(pgraph);

		add(pcanvas);

		add(cyanBorder);
		add(blackBorder);

		LicenseExpired=false;
		addWindowListener(this);
		instructions.bupdate.addActionListener(this);
	}

	/**
	 * Left empty; the child components draw the whole window.
	 */
	public void paint(Graphics g){

	}

	/*****   INTEGRATE TO FIND MAXIMA   *****/
	  public void setThetaPlaneMaxima() {
	    // Sums |H|² sinθ over one-degree steps in phi (0–359) and theta (0–179), and uses the
	    // first 180 entries of hfield as scratch space.
	    TotalP=0.0;
		PlaneEMax=0.0;
		PlaneHMax=0.0;
		PlanePMax=0.0;
		double tmp1=Math.PI/180.0;
		for(int j=0;j<360;j++){
		  double phi=tmp1*j;
		  for(int i=0;i<180;i++) {
		    double theta=tmp1*i;
			hfield[i]=getHfield(theta,phi);
			TotalP+=hfield[i].Magnitude()*hfield[i].Magnitude()*Math.sin(theta);
			if(PlaneHMax < hfield[i].Magnitude()) PlaneHMax=hfield[i].Magnitude();
		  } /*theta*/
		} /*phi*/

		// Prevents a division by zero later when every field is zero.
		if(PlaneHMax==0.0) PlaneHMax=1.0;
		PlaneEMax=PlaneHMax*SpaceImp;
		// Peak power density is E·H/2; for example, PlaneHMax 0.01 gives PlaneEMax ≈ 3.77 and
		// PlanePMax ≈ 0.0188.
		PlanePMax=(PlaneEMax*PlaneHMax)/2.0;
		// Turns the sum into total radiated power: dθ·dφ = (π/180)², times R² and η/2.
		TotalP=(R*R*SpaceImp*TotalP*0.5*(Math.PI*Math.PI))/(180.0*180.0);
	}

// Window Closing Method

    	public void windowClosing(WindowEvent e){

		// Releases the frame before ending the JVM.
		dispose();
		System.exit(0);

        }

        public void windowOpened(WindowEvent evt){}
        public void windowIconified(WindowEvent evt){}
        public void windowClosed(WindowEvent evt){}
        public void windowDeiconified(WindowEvent evt){}
        public void windowActivated(WindowEvent evt){}
        public void windowDeactivated(WindowEvent evt){}

// Button Action Method

  	public void actionPerformed(ActionEvent evt) {

		// Hides the instructions and its two frames, which shows the plots underneath.
		if(evt.getSource()==instructions.bupdate) {
			instructions.setVisible(false);
			instrFrame.setVisible(false);
			cyanFrame.setVisible(false);

		}

    }

    public void UpdateRadiation() {

	int i;
    double theta;

	// Converts the control's degrees to radians and shifts by −π; for example, 90° becomes −π/2.
	double phi = Math.PI*phicontrol.phi/180-Math.PI;

	for(i=0;i<360;i++) {
	   // Theta covers the full circle, 0° to 359°, so both halves of the cut plane are sampled.
	   theta = 2.0*Math.PI*i/360.0;

          hfield[i] = getHfield(theta,phi);
          efield[i] = new Complex(SpaceImp,0.0);
          efield[i].Multiply(hfield[i]);
		  // Equals |E|²/(2η), which is η|H|²/2.
		  power[i] = efield[i].Magnitude()*efield[i].Magnitude()/(2.0*SpaceImp);

	}

     // Finds the directivity of dipole A on its own; it uses the scalingA value left by the most
     // recent getHfield call.
     double UmaxA=0.0,PradA=0.0,U;

     for(i=0;i<180;i++) {
      theta=i*Math.PI/180.0;
	  // Skips i = 0, where sinθ is zero.
	  if(theta==0.0||Math.abs(theta)==Math.PI) continue;
	  if(dipolelengthA>0.0) {
        U=SpaceImp*dipolecurrentA*dipolecurrentA*scalingA*scalingA*Math.pow((Math.cos(Math.PI*dipolelengthA*Math.cos(theta))-
                            Math.cos(Math.PI*dipolelengthA))/Math.sin(theta),2.0)/(8.0*Math.PI*Math.PI);  // W/Sr
      } else {
        U=SpaceImp*dipolecurrentA*dipolecurrentA*scalingA*scalingA*Math.pow((Math.cos(Math.PI*(dipolelengthA+0.000001)*Math.cos(theta))-
                            Math.cos(Math.PI*(dipolelengthA+0.000001)))/Math.sin(theta),2.0)/(8.0*Math.PI*Math.PI);  // W/Sr
      }
	  if(UmaxA < Math.abs(U)) UmaxA = Math.abs(U);
      // Adds U·sinθ·dθ·2π with dθ = π/180, integrating the intensity over the sphere.
      PradA=PradA+U*Math.sin(theta)*2.0*Math.PI*Math.PI/180.0;
     }

	 // D = 4π·Umax/Prad, and 0 when nothing radiates; a half-wave dipole gives about 1.64.
	 if(PradA>0.0) directivityA = 4.0*Math.PI*UmaxA/PradA;
	 else directivityA = 0.0;

     double UmaxB=0.0,PradB=0.0;

     for(i=0;i<180;i++) {
      theta=i*Math.PI/180.0;
	  if(theta==0.0||Math.abs(theta)==Math.PI) continue;
	  if(dipolelengthB>0.0) {
        U=SpaceImp*dipolecurrentB*dipolecurrentB*scalingB*scalingB*Math.pow((Math.cos(Math.PI*dipolelengthB*Math.cos(theta))-
                            Math.cos(Math.PI*dipolelengthB))/Math.sin(theta),2.0)/(8.0*Math.PI*Math.PI);  // W/Sr
      } else {
        U=SpaceImp*dipolecurrentB*dipolecurrentB*scalingB*scalingB*Math.pow((Math.cos(Math.PI*(dipolelengthB+0.000001)*Math.cos(theta))-
                            Math.cos(Math.PI*(dipolelengthB+0.000001)))/Math.sin(theta),2.0)/(8.0*Math.PI*Math.PI);  // W/Sr
      }
	  if(UmaxB < Math.abs(U)) UmaxB = Math.abs(U);
      PradB=PradB+U*Math.sin(theta)*2.0*Math.PI*Math.PI/180.0;
     }

	 if(PradB>0.0) directivityB = 4.0*Math.PI*UmaxB/PradB;
	 else directivityB= 0.0;

     // R = 2P/I²; a half-wave dipole with unit current radiates about 36.5 W, which gives about 73
     // Ω.
     radiation_resistanceA=2.0*PradA/(dipolecurrentA*dipolecurrentA);
	 radiation_resistanceB=2.0*PradB/(dipolecurrentB*dipolecurrentB);

     radiation_powerA=PradA;                   // already scaled by dipolecurrent^2
	 radiation_powerB=PradB;

     // Array directivity is the peak power density times 4πR², divided by the total power.
     directivityAB = 4.0*Math.PI*R*R*PlanePMax/TotalP;

    // Normalizes by the maxima over the sphere, so the plots share one scale across phi settings.
    for(i=0;i<360;i++) {
      efield[i].Divide(PlaneEMax);
      hfield[i].Divide(PlaneHMax);
      power[i] = power[i]/PlanePMax;
   }

   theta=0.5*Math.PI;
   for(i=0;i<360;i++) {

       // Runs phi from −90° to 269° at theta = 90°.
       phi = 2*Math.PI*i/360.0 - Math.PI/2.0;
       hhfield[i] = getHfield(theta,phi);
       eefield[i] = new Complex(SpaceImp,0.0);
       eefield[i].Multiply(hhfield[i]);
       ppower[i] = eefield[i].Magnitude()*eefield[i].Magnitude()/(2.0*SpaceImp);

	}

    for(i=0;i<360;i++) {
      eefield[i].Divide(PlaneEMax);
      hhfield[i].Divide(PlaneHMax);
      ppower[i] = ppower[i]/PlanePMax;
   }

   // close the curves at the end points
   efield[360]=efield[0];
   hfield[360]=hfield[0];
   eefield[360]=eefield[0];
   hhfield[360]=hhfield[0];
   power[360]=power[0];
   ppower[360]=ppower[0];

  }

  public Complex getHfield(double theta, double phi) {

     // Below half a wavelength, the factor 1/sin(πL) scales the pattern up; for example, L = 0.25
     // gives about 1.414. A length of 0 uses 1e-6, which gives about 318310.
     if(dipolelengthA<0.5) {
		if (dipolelengthA>0.0) scalingA=1.0/Math.sin(Math.PI*dipolelengthA);
		else scalingA=1.0/Math.sin(Math.PI*(dipolelengthA+0.000001));
	 }
	 else  scalingA=1.0;

     if(dipolelengthB<0.5) {
		if (dipolelengthB>0.0) scalingB=1.0/Math.sin(Math.PI*dipolelengthB);
		else scalingB=1.0/Math.sin(Math.PI*(dipolelengthB+0.000001));
	 }
	 else  scalingB=1.0;

     Complex myhfield,carga,cargb;
     // At theta 0 or π, the field is zero, and this also avoids the 1/sinθ in targ3.
     if(theta!=0.0 && Math.abs(theta)!=Math.PI) {

		 // The phase holds half the path difference between the two elements, half the feed phase
		 // and the retardation 2πR.
		 double targ1 = Math.PI*distancia*Math.sin(theta)*Math.sin(phi)-fase/2.0-2.0*Math.PI*R;
		 double targ2 = Math.PI*distancia*Math.sin(theta)*Math.sin(phi)-fase/2.0+2.0*Math.PI*R;

	     // The far-field H factor I/(2πR sinθ); the currents are applied through targa and targb.
	     double targ3 = 1.0 / (2.0*Math.PI*R*Math.sin(theta));

	     double targa,targb;
         if(dipolelengthA>0.0) {
           targa=dipolecurrentA*scalingA*(Math.cos(Math.PI*dipolelengthA*Math.cos(theta))-Math.cos(Math.PI*dipolelengthA));
         } else {
           targa=dipolecurrentA*scalingA*(Math.cos(Math.PI*(dipolelengthA+0.000001)*Math.cos(theta))-Math.cos(Math.PI*(dipolelengthA+0.000001)));
          }

         if(dipolelengthB>0.0) {
           targb=dipolecurrentB*scalingB*(Math.cos(Math.PI*dipolelengthB*Math.cos(theta))-Math.cos(Math.PI*dipolelengthB));
         } else {
           targb=dipolecurrentB*scalingB*(Math.cos(Math.PI*(dipolelengthB+0.000001)*Math.cos(theta))-Math.cos(Math.PI*(dipolelengthB+0.000001)));
          }

	     // carga is j·e^{j·targ1}. cargb is j·e^{−j·targ2}, so B gets the opposite half-path and
	     // half-phase terms and the same −2πR term as A.
	     carga = new Complex(-Math.sin(targ1),Math.cos(targ1));
         cargb = new Complex(Math.sin(targ2),Math.cos(targ2));
	     carga.Multiply(targa);
		 cargb.Multiply(targb);
		 myhfield = new Complex(0.0,0.0);
	     // Multiply and Add change the receiver in place, as their use here without assignment
	     // shows.
	     myhfield.Add(carga);
		 myhfield.Add(cargb);
		 myhfield.Multiply(targ3);
      } else {
		  myhfield = new Complex(0.0,0.0);
      }

	return myhfield;

  }


}
