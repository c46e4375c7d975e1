//---------------------------------------------------------------------------
// class MaestroA
// Arithmetic tools
//---------------------------------------------------------------------------
public class MaestroA
 {

/**
 * Rounds value to the given number of decimals: 0.16666 with 4 gives 0.1667.
 */
public static double rounder(double value, int digits)
 {
  double scale=Math.pow(10.0, digits);
  return Math.round(value*scale)/scale;
 }

}
