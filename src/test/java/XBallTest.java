import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// hosts XBall as the start command does and presses its real buttons
public class XBallTest {

  /**
   * JUnit builds a new test instance per test, so each test gets a fresh XBall.
   */
  XBall x = new XBall();
  AppletViewer v;

  @Before public void start() throws Exception {
    // Built on the event thread and waited for, so init and start have run before any test checks
    // state.
    EventQueue.invokeAndWait(() -> v = new AppletViewer(x, 400, 400));
  }

  /**
   * Disposes directly, because closing through handleEvent would call System.exit and end the test
   * run.
   */
  @After public void close() { v.dispose(); }

  // an action as the peer sends it: a button's label, or the field's text on enter
  void press(Component c, String command) throws Exception {
    EventQueue.invokeAndWait(() -> c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, command)));
  }

  // waits for red answer text in the offscreen image near y 160-185
  boolean redAnswer() throws Exception {
    // Polls at most 100 times every 50 ms, about 5 seconds, before giving up.
    for (int t = 0; t < 100; t++, Thread.sleep(50))
      for (int y = 155; y < 190; y++)
        for (int i = 0; i < 400; i++)
          if ((((BufferedImage) x.image).getRGB(i, y) & 0xffffff) == 0xff0000) return true;
    return false;
  }

  @Test public void startShowsTitleScreen() {
    assertEquals(">> init <<", v.status.getText());
    assertFalse(x.initialized);
  }

  @Test public void clearEmptiesFieldAndShowsBall() throws Exception {
    x.questionField.setText("Will it rain?");
    press(x.clearButton, "Clear");
    assertEquals("", x.questionField.getText());
    assertTrue(x.initialized);
  }

  @Test public void askDrawsOneOfTheAnswersInRed() throws Exception {
    press(x.clearButton, "Clear");
    press(x.askButton, "Ask X-Ball");
    assertTrue(Arrays.asList(x.answers).contains(x.theAnswer));
    assertTrue(redAnswer());
  }

  @Test public void onlyClearStartsAndOnlyButtonsAct() throws Exception {
    press(x.askButton, "Ask X-Ball");
    assertFalse(x.initialized);
    x.questionField.setText("Clear");  // typed, not the button
    press(x.questionField, "Clear");
    assertEquals("Clear", x.questionField.getText());
    assertFalse(x.initialized);
  }
}
