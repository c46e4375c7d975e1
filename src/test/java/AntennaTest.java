/*
 * Each test opens a fresh Antenna window through main and disposes it afterwards. Helpers set a
 * control's value and then dispatch the matching AWT event themselves. Results are read from
 * Antenna and SlidePanel fields and from off-screen renders, where whole-image comparisons show
 * change and the red curve's bounds show shape.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the window that Antenna.main opens, on the event thread, as a user's clicks would. */
class AntennaTest {

  Antenna ant;
  SlidePanel sp;

  /**
   * Keeps the last displayable Antenna among all frames; windows disposed by earlier tests are not
   * displayable, so they are skipped. Returns null if none is found.
   */
  static Antenna open() throws Exception {
    EventQueue.invokeAndWait(() -> Antenna.main(new String[0]));
    Antenna found = null;
    for (Frame f : Frame.getFrames()) if (f instanceof Antenna && f.isDisplayable()) found = (Antenna) f;
    return found;
  }

  @BeforeEach
  void start() throws Exception {
    ant = open();
    sp = ant.slidepanel;
  }

  @AfterEach
  void stop() throws Exception {
    on(ant::dispose);
  }

  static void on(Runnable r) throws Exception {
    EventQueue.invokeAndWait(r);
  }

  /**
   * Scrollbar.setValue does not notify listeners, so the adjustment event is dispatched here as a
   * TRACK drag to v.
   */
  static void slide(Scrollbar s, int v) {
    s.setValue(v);
    s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, v));
  }

  static void press(Button b) {
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  /**
   * setState selects c in its group without firing an event, so a SELECTED item event follows.
   */
  static void choose(Checkbox c) {
    c.setState(true);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
  }

  void update(String a, String b, String phase, String spacing) {
    sp.text1.setText(a);
    sp.text2.setText(b);
    sp.text3.setText(phase);
    sp.text4.setText(spacing);
    press(sp.button1);
  }

  /**
   * Calls paint directly on an image of the component's current size, so the result does not
   * depend on the screen.
   */
  static BufferedImage picture(Component c) {
    BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = im.getGraphics();
    c.paint(g);
    g.dispose();
    return im;
  }

  /** The bounds of the plotted curve (red pixels), relative to the plot's centre. */
  static Rectangle curve(Component c) {
    BufferedImage im = picture(c);
    Rectangle box = null;
    for (int x = 0; x < im.getWidth(); x++)
      for (int y = 0; y < im.getHeight(); y++) {
        Color p = new Color(im.getRGB(x, y));
        if (p.getRed() > 200 && p.getGreen() < 150 && p.getBlue() < 150) {
          if (box == null) box = new Rectangle(x, y, 1, 1);
          else box.add(x, y);
        }
      }
    // Shifts by (w/2, h/2+10), RadarCanvas's plot centre, so negative x means left of the centre.
    box.translate(-c.getWidth() / 2, -(c.getHeight() / 2 + 10));
    return box;
  }

  static int[] pixels(BufferedImage im) {
    return im.getRGB(0, 0, im.getWidth(), im.getHeight(), null, 0, im.getWidth());
  }

  @Test
  void startOpensTheWindowWithTheHalfWaveModel() {
    assertTrue(ant.isShowing());
    for (Component c : new Component[] {ant.titlepanel, ant.dcan, ant.rcan1, ant.rcan2, ant.phicontrol,
        ant.slidepanel, ant.outpanel, ant.rcons, ant.instructions})
      assertTrue(c.isShowing());
    // The default is a half-wave dipole: directivity about 1.64, radiation resistance about 73 Ω.
    assertEquals(1.64, ant.directivityA, 0.01);
    assertEquals(73.0, ant.radiation_resistanceA, 0.5);
    assertEquals(0.0, ant.efield[0].Magnitude());
    int max = 0;
    // Keeps the first index of the largest |E|, so the peak must be at θ = 90°, normalised to 1.
    for (int i = 0; i < 360; i++) if (ant.efield[i].Magnitude() > ant.efield[max].Magnitude()) max = i;
    assertEquals(90, max);
    assertEquals(1.0, ant.efield[90].Magnitude(), 1e-9);
  }

  @Test
  void closeHidesTheInstructions() throws Exception {
    on(() -> press(ant.instructions.bupdate));
    assertFalse(ant.instructions.isVisible());
    assertFalse(ant.instrFrame.isVisible());
    assertFalse(ant.cyanFrame.isVisible());
  }

  @Test
  void lengthSliderAndStepButtonsRecompute() throws Exception {
    BufferedImage before = picture(ant.rcan1);
    // The length slider counts thousandths of a wavelength: 1000 gives 1.0, where a full-wave
    // dipole's directivity is about 2.41.
    on(() -> slide(sp.slider1, 1000));
    assertEquals("1.0", sp.text1.getText());
    assertEquals(1.0, ant.dipolelengthA);
    assertEquals(2.41, ant.directivityA, 0.01);
    assertFalse(Arrays.equals(pixels(before), pixels(picture(ant.rcan1))));
    // b3b steps slider2 up one unit, 500 to 501, which reads as 0.501.
    on(() -> press(sp.b3b));
    assertEquals(501, sp.slider2.getValue());
    assertEquals("0.501", sp.text2.getText());
    assertEquals(0.501, ant.dipolelengthB);
    on(() -> slide(sp.slider1, 3000));
    on(() -> press(sp.b2b));
    assertEquals("3.0", sp.text1.getText());
  }

  @Test
  void phaseSliderStepButtonsAndUnits() throws Exception {
    // Phase slider value v means v − 180 degrees: 270 gives 90.0, held in fase as π/2.
    on(() -> slide(sp.slider3, 270));
    assertEquals("90.0", sp.text3.getText());
    assertEquals(Math.PI / 2, ant.fase, 1e-9);
    on(() -> press(sp.b4a));
    assertEquals("89.0", sp.text3.getText());
    // Switching to radians converts the shown value: 89·π/180 = 1.5533, shown as 1.553.
    on(() -> choose(sp.c2));
    assertEquals("1.553", sp.text3.getText());
    on(() -> slide(sp.slider3, 270));
    assertEquals("1.571", sp.text3.getText());
    // In radian mode fase takes the rounded shown value, 1.571, not π/2.
    assertEquals(1.571, ant.fase);
    // One unit either side of zero phase stays put in radians.
    on(() -> slide(sp.slider3, 179));
    assertEquals(179, sp.slider3.getValue());
    on(() -> press(sp.b4b));
    on(() -> press(sp.b4b));
    assertEquals("0.017", sp.text3.getText());
    assertEquals(181, sp.slider3.getValue());
    on(() -> choose(sp.c1));
    assertEquals("1.0", sp.text3.getText());
    on(() -> slide(sp.slider3, 0));
    assertEquals("-180.0", sp.text3.getText());
  }

  @Test
  void spacingSliderAndStepButtonsMoveTheSketch() throws Exception {
    // B's green upright stands at (w + 0.7 w d) / 2 in the sketch.
    int w = ant.dcan.getWidth(), y = (int) (ant.dcan.getHeight() * 0.85);
    // Default spacing is 0.5, so on a 400 px wide sketch B stands at (400 + 140)/2 = 270; at
    // spacing 1.0 at 340.
    assertEquals(Color.green.getRGB(), picture(ant.dcan).getRGB((int) ((w + 0.7 * w * 0.5) / 2), y));
    on(() -> slide(sp.slider4, 1000));
    assertEquals("1.0", sp.text4.getText());
    assertEquals(1.0, ant.distancia);
    assertEquals(Color.green.getRGB(), picture(ant.dcan).getRGB((int) ((w + 0.7 * w) / 2), y));
    on(() -> press(sp.b5a));
    assertEquals("0.999", sp.text4.getText());
    assertEquals(0.999, ant.distancia);
  }

  @Test
  void updateTakesTypedValuesAndClampsThem() throws Exception {
    // Each typed value is clamped and its slider follows: −1 → 0.0, 5 → 3.0, 270 → 180.0, 2 → 1.0.
    on(() -> update("-1", "5", "270", "2"));
    assertEquals("0.0", sp.text1.getText());
    assertEquals("3.0", sp.text2.getText());
    assertEquals("180.0", sp.text3.getText());
    assertEquals("1.0", sp.text4.getText());
    assertEquals(Math.PI, ant.fase);
    assertEquals(0, sp.slider1.getValue());
    assertEquals(3000, sp.slider2.getValue());
    assertEquals(360, sp.slider3.getValue());
    assertEquals(1000, sp.slider4.getValue());
    on(() -> choose(sp.c2));
    // In radians the phase bound is ±π, so −4 becomes −π, shown to four decimals.
    on(() -> update("0.5", "0.5", "-4", "-1"));
    assertEquals("-3.1416", sp.text3.getText());
    assertEquals("0.0", sp.text4.getText());
    assertEquals(-Math.PI, ant.fase);
    assertEquals(0, sp.slider3.getValue());
  }

  @Test
  void phiSliderAndStepButtonsTurnTheThetaPlane() throws Exception {
    BufferedImage before = picture(ant.rcan1);
    on(() -> slide(ant.phicontrol.slider1, 90));
    assertEquals(90.0, ant.phicontrol.phi);
    // This plane holds the array's axis, where the two half-wave dipoles cancel at θ = 90°.
    assertEquals(0.0, ant.efield[90].Magnitude(), 1e-9);
    assertFalse(Arrays.equals(pixels(before), pixels(picture(ant.rcan1))));
    on(() -> press(ant.phicontrol.bpb));
    assertEquals(91.0, ant.phicontrol.phi);
    on(() -> press(ant.phicontrol.bpa));
    on(() -> press(ant.phicontrol.bpa));
    assertEquals(89.0, ant.phicontrol.phi);
  }

  @Test
  void polarPlotsAreOrientedLikeTheSketch() throws Exception {
    // With the defaults the θ-plane curve is much wider than tall and the φ-plane curve much
    // taller than wide.
    Rectangle theta = curve(ant.rcan1), phi = curve(ant.rcan2);
    assertTrue(theta.width > 2 * theta.height, "θ-plane lobes left and right: " + theta);
    assertTrue(phi.height > 2 * phi.width, "φ-plane lobes up and down: " + phi);
    // Quarter-wave spacing with 90° phase gives a one-sided pattern; its left extent must exceed
    // three times its right.
    on(() -> update("0.5", "0.5", "90", "0.25"));
    phi = curve(ant.rcan2);
    assertTrue(-phi.x > 3 * (phi.x + phi.width), "cardioid toward A, on the left: " + phi);
  }

  @Test
  void plotChoiceSwitchesBetweenEAndPowerDensity() throws Exception {
    BufferedImage e = picture(ant.rcan1);
    Rectangle eCurve = curve(ant.rcan1);
    // S_av must keep the width within 2 px but pull the height in by over 10 px; going back must
    // restore the exact |E| image, since the choice is read on each paint.
    on(() -> choose(ant.rcons.c2));
    Rectangle sCurve = curve(ant.rcan1);
    assertEquals(eCurve.width, sCurve.width, 2);
    assertTrue(sCurve.height < eCurve.height - 10, eCurve + " " + sCurve);
    on(() -> choose(ant.rcons.c1));
    assertArrayEquals(pixels(e), pixels(picture(ant.rcan1)));
  }

  @Test
  void tableShowsThePowerAndDirectivityOfTheArray() throws Exception {
    // These are the values OutPanel paints, before and after quarter-wave spacing with 90° phase.
    assertEquals(60.6, ant.TotalP, 0.1);
    assertEquals(3.96, ant.directivityAB, 0.01);
    on(() -> update("0.5", "0.5", "90", "0.25"));
    assertEquals(73.1, ant.TotalP, 0.1);
    assertEquals(3.28, ant.directivityAB, 0.01);
  }

  @Test
  void closingTheWindowEndsTheProgram() throws Exception {
    // Closing is expected to end the JVM, which would also stop the test runner, so Closer runs in
    // a child process; exit code 0 within 60 s passes.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), "AntennaTest$Closer").inheritIO().start();
    assertTrue(p.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue());
  }

  /** Opens the window and closes it; exits with 3 if closing did not end the program. */
  static class Closer {
    public static void main(String[] args) throws Exception {
      Antenna a = open();
      // dispatchEvent runs the window listeners before returning, so the next line is reached only
      // if they did not exit.
      a.dispatchEvent(new WindowEvent(a, WindowEvent.WINDOW_CLOSING));
      System.exit(3);
    }
  }

  @Test
  void displayStringDrawsMarkupWithoutItsTokens() {
    BufferedImage mine = new BufferedImage(300, 40, BufferedImage.TYPE_INT_RGB);
    BufferedImage theirs = new BufferedImage(300, 40, BufferedImage.TYPE_INT_RGB);
    Graphics g = mine.getGraphics(), h = theirs.getGraphics();
    Font plain = new Font("SanSerif", Font.PLAIN, 14), bold = new Font("SanSerif", Font.BOLD, 14);
    g.setFont(plain);
    h.setFont(plain);

    // Splitting on * gives "a ", "bold", "E", "end-bold", " b", so only E is bold and x advances
    // by the three text widths.
    int x = STR.displayString("a *bold*E*end-bold* b", g, 5, 25);
    assertEquals(plain, g.getFont());
    h.drawString("a ", 5, 25);
    int wa = h.getFontMetrics().stringWidth("a ");
    h.setFont(bold);
    h.drawString("E", 5 + wa, 25);
    int wE = h.getFontMetrics().stringWidth("E");
    h.setFont(plain);
    h.drawString(" b", 5 + wa + wE, 25);
    assertEquals(5 + wa + wE + h.getFontMetrics().stringWidth(" b"), x);
    assertArrayEquals(pixels(theirs), pixels(mine));

    g.clearRect(0, 0, 300, 40);
    h.clearRect(0, 0, 300, 40);
    // end-subscript is not a named token, so it falls to the reset case and " is" is drawn plain,
    // matching MaestroG.subscripter.
    x = STR.displayString("S*subscript*av*end-subscript* is", g, 5, 25);
    MaestroG.subscripter("S", "av", " is", h, 14, 5, 25);
    assertArrayEquals(pixels(theirs), pixels(mine));
    int wS = h.getFontMetrics(plain).stringWidth("S"), wis = h.getFontMetrics(plain).stringWidth(" is");
    // Expected end: 5 + width of S + 1 + width of av at 12 pt + 1 + width of " is".
    assertEquals(5 + wS + 1 + h.getFontMetrics(plain.deriveFont(12f)).stringWidth("av") + 1 + wis, x);

    g.clearRect(0, 0, 300, 40);
    h.clearRect(0, 0, 300, 40);
    STR.displayString("Java*superscript*TM*end-superscript* x", g, 5, 25);
    MaestroG.superscripter("Java", "TM", " x", h, 14, 5, 25);
    assertArrayEquals(pixels(theirs), pixels(mine));
  }
}
