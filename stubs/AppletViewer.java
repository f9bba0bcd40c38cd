// stand-in for a browser's applet host: not a real browser or appletviewer.
// shows the applet named like an <applet> tag's code, width and height in a
// frame with a status line under it, and is the applet's stub and context.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletViewer extends Frame implements AppletStub, AppletContext {

  Applet applet;
  Label status = new Label();

  // usage: java AppletViewer <code> <width> <height>
  public static void main(String[] args) throws Exception {
    Applet a = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    new AppletViewer(a, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
  }

  public AppletViewer(Applet a, int width, int height) {
    super(a.getClass().getName());
    applet = a;
    a.setStub(this);
    a.setPreferredSize(new Dimension(width, height));
    add("Center", a);
    add("South", status);
    pack();  // displayable before init, as in a browser
    a.init();
    setVisible(true);
    a.start();
  }

  public boolean handleEvent(Event e) {
    if (e.id == Event.WINDOW_DESTROY) {
      applet.stop();
      applet.destroy();
      dispose();
      System.exit(0);
    }
    return super.handleEvent(e);
  }

  // the stub: the code base is the folder the applet's class came from
  public URL getCodeBase() {
    try {
      String c = applet.getClass().getName().replace('.', '/') + ".class";
      return new URL(applet.getClass().getClassLoader().getResource(c), ".");
    } catch (java.net.MalformedURLException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Always true here, even before start and after stop, unlike a real host, where isActive is true
   * only between them.
   */
  public boolean isActive() { return true; }
  public URL getDocumentBase() { return getCodeBase(); }
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int width, int height) { }

  // the context
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
  public void showStatus(String s) { status.setText(s); }
  public AudioClip getAudioClip(URL url) { return null; }
  public Applet getApplet(String name) { return null; }
  /**
   * Null here, where a real context lists at least this applet.
   */
  public Enumeration<Applet> getApplets() { return null; }
  public void showDocument(URL url) { }
  public void showDocument(URL url, String target) { }
  public void setStream(String key, InputStream stream) { }
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return null; }
}
