//---------------------------------------------------------------------------
// class TheFonts
// Keeps the operating system the program runs on, as Antenna finds it
//---------------------------------------------------------------------------
public class TheFonts
 {

static boolean MAC_OS_X, PC_OS;

public static void setMAC_OS_X(boolean b)
 {MAC_OS_X=b;}

public static void setPC_OS(boolean b)
 {PC_OS=b;}

}
