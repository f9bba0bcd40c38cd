/*
 * Runs an applet that first shows a credits screen and then, once Clear is pressed, a ball image
 * with a randomly chosen two-line reply that changes each time Ask is pressed. init builds the
 * controls, the table of replies and a 400x400 offscreen image. action reacts to button clicks by
 * changing the chosen reply or the initialized flag, then asks for a repaint. paint draws the
 * whole frame into the offscreen image and copies it to the screen in one step. The initialized
 * flag selects the credits screen when false and the ball view when true.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

public class XBall extends Applet {

  Thread animation;
  Graphics offscreen;
  Image image;
  Image ball;
  Button askButton,clearButton;
  Label questionLabel;
  TextField questionField;

  final int NUM_ANSWERS = 26;
  answer[] answers;
  answer theAnswer;
  boolean initialized = false;

  Font courierFont;

  public void init()  {
    showStatus(">> init <<");

    // create an image and graphics object for offscreen rendering
    image = createImage(400,400);
    offscreen = image.getGraphics();

    // load image
    ball = getImage(getCodeBase(), "xball.jpg");

    // create text field, button, and label
    Container p = new Panel();
    p.setLayout(new GridLayout(2,2,10,10));

    askButton = new Button("Ask X-Ball");
    clearButton = new Button("Clear");

    questionLabel = new Label("Enter your question here", Label.CENTER);

    questionField = new TextField(35);

    setLayout(new BorderLayout(17, 13));

    p.add(questionLabel);
    p.add(askButton);
    p.add(questionField);
    p.add(clearButton);
    // The 2x2 grid fills left to right, top to bottom: the label and Ask on the top row, the text
    // field and Clear below.
    add("South", p);

    // create the font
    courierFont = new Font("Courier", Font.BOLD, 16);

    // initialize answers
    answers = new answer[NUM_ANSWERS];
    answers[ 0] = new answer("Yes",              "");
    answers[ 1] = new answer("No",               "");
    answers[ 2] = new answer("Maybe",            "");
    answers[ 3] = new answer("Don't",            "ask me");
    answers[ 4] = new answer("Shut",             "up!");
    answers[ 5] = new answer("How would",        "I know?");
    answers[ 6] = new answer("You",              "suck!");
    answers[ 7] = new answer("I could never",    "think of that"); 
    answers[ 8] = new answer("I have seen",      "a fat man naked");
    answers[ 9] = new answer("I'm not",          "gay");
    answers[10] = new answer("Ask me",           "later");
    answers[11] = new answer("Don't unwrap",     "til christmas");
    answers[12] = new answer("That doesn't",     " matter");
    answers[13] = new answer("That happens",     "to all men");
    answers[14] = new answer("No, that",         "isn't big");
    answers[15] = new answer("I'm not",          "so sure");
    answers[16] = new answer("Check the",        "dictionary");
    answers[17] = new answer("Umm...",           "Yes");
    answers[18] = new answer("You should",       "get that checked");
    answers[19] = new answer("I like",           "cheese");
    answers[20] = new answer("Si",               "");
    answers[21] = new answer("I don't",          "know");
    answers[22] = new answer("You will learn",   "in the future");
    answers[23] = new answer("...",              "");
    answers[24] = new answer("I'll check",       "into it");
    answers[25] = new answer("o o",              "\\__/");
     
    // A blank reply gives the ball view something to paint before Ask is first pressed.
    theAnswer = new answer("","");
    initialized = false;  // status variable
    repaint();
  }

  public boolean action(Event e, Object arg) {

    // if user clicks a button
    if (e.target instanceof Button) {

      // get the label of clicked button
      String s = (String) arg; 

      // Buttons are told apart by comparing the event argument with each button's current label.
      if (s.equals(askButton.getLabel())) {
        getAnswer();
      }

      if (s.equals(clearButton.getLabel())) {
        questionField.setText("");
        // Switches paint from the credits to the ball view; a reply picked by Ask before this
        // stays hidden until Clear is pressed.
        initialized = true;  // status variable
      }

      repaint();
      return true;
    } 

    // Returning false leaves events from components other than buttons unhandled here.
    return false;
  }

  // picks a random answer from the array
  protected void getAnswer() {
    // Math.random is in [0,1), so the product stays below 26 and the cast truncates it to an index
    // from 0 to 25; for example, 0.5 gives 13.
    int r = (int) (NUM_ANSWERS * Math.random());
    theAnswer = answers[r];
  }

  // prevents flickering during repaint
  public void update(Graphics g) {
    // Skips the default background clear before paint, since paint redraws the full frame
    // offscreen anyway.
    paint(g);
  }

  public void paint(Graphics g)  {

    // The credits text is drawn over whatever the offscreen image already holds, without clearing
    // it first.
    if (!initialized) {
      offscreen.drawString("Mystical X-Ball", 100, 20);
      offscreen.drawString("Version 1.0",     100, 40);
      offscreen.drawString("featuring over 25 answers!",100, 60);
      offscreen.drawString("by Example Works", 100, 80);
      offscreen.drawString("Programming and Design: Alex Sample", 100, 100);
      offscreen.drawString("Graphics: Jamie Example", 100, 120);
      offscreen.drawString("Click 'clear' to start", 100, 170);
    }
    else {
      offscreen.setColor(Color.black);
      offscreen.fillRect(0,0, 400, 400);  // clear

      offscreen.drawImage(ball, 53, 0, this);

      // write the header
      offscreen.setFont(courierFont);
      offscreen.setColor(Color.white);
      offscreen.drawString("Mystical X-Ball!", 150, 12);

      theAnswer.paint(offscreen);
    }

    // Copying the finished image in one call keeps partly drawn frames off the screen.
    g.drawImage(image, 0, 0, this);
  }
}
