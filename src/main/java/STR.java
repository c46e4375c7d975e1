import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

//---------------------------------------------------------------------------
// class STR
// Draws a string that carries *bold*, *subscript* and *superscript* markup
//---------------------------------------------------------------------------
public class STR
 {

/**
 * Draws s at (x,y) in g's font, without the markup tokens. Bold spans use the bold style of that
 * font. Subscript and superscript spans use a font 2 points smaller, lowered or raised by a third
 * of its height, with 1 px gaps, as in MaestroG.subscripter. Returns the x where the text ends and
 * leaves g with the font it had.
 */
public static int displayString(String s, Graphics g, int x, int y)
 {
  Font font=g.getFont();
  boolean bold=false;
  int shift=0;
  String[] parts=s.split("\\*");
  // Splitting on * puts the tokens at the odd indices and the text between them at the even ones.
  for(int i=0;i<parts.length;i++)
   {
    String part=parts[i];
    if(i%2==1)
     {
      if(part.equals("bold")) bold=true;
      else if(part.equals("end-bold")) bold=false;
      else if(part.equals("subscript")) shift=1;
      else if(part.equals("superscript")) shift=-1;
      else shift=0;
      continue;
     }
    if(part.length()==0) continue;
    int style=bold ? Font.BOLD : font.getStyle();
    g.setFont(new Font(font.getName(), style, shift==0 ? font.getSize() : font.getSize()-2));
    FontMetrics fm=g.getFontMetrics();
    int dy=shift*(fm.getHeight()/3);
    if(shift!=0) x=x+1;
    g.drawString(part, x, y+dy);
    x=x+fm.stringWidth(part);
    if(shift!=0) x=x+1;
   }
  g.setFont(font);
  return x;
 }

}
