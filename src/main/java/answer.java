import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class answer {

 String line1, line2;
 int x1, x2;
 Font dialogFont;

  public answer(String s1, String s2) {
    line1 = s1;
    line2 = s2;
    // Half the length times 6 pixels shifts the text left of x=195; "Maybe" gives 2, so it starts
    // at 183.
    x1 = line1.length()/2;
    x2 = line2.length()/2;

    dialogFont = new Font("DialogInput", Font.PLAIN, 15);
  }

  public void paint(Graphics g) {
     g.setFont(dialogFont);
     g.setColor(Color.red);
     g.drawString(line1, 195-x1*6, 170);
     g.drawString(line2, 195-x2*6, 185);
  }
}
