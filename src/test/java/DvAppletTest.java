/*
 * JUnit tests that run the applet the way a browser host would and then play user input against
 * it. Each test gets a new applet and frame from the field initialisers, because JUnit creates a
 * fresh test instance per method. start() gives the applet proxy stubs, calls init() and shows the
 * frame. The helpers find components by walking the applet's container tree, then send ItemEvents
 * or ActionEvents straight to those components. Assertions read selections, enabled and showing
 * state, button colours, and pixel arrays of Diagram renderings.
 */
import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the applet as javaws does: init() through a stub, then the user's events dispatched to
 * its own components, so that every registered listener runs. Needs a display (xvfb-run).
 */
public class DvAppletTest {
 /**
  * Expected button backgrounds after "Zeigen": GRUEN marks a rank that matches the reference and
  * ROT one that differs, as solutionMarksEachAttribute checks.
  */
 static final Color GRUEN = new Color(200,230,210), ROT = new Color(230,200,210);
 /**
  * Reference rankings for tasks 1, 2 and 3, entered by rank() into choices 1 to 9. Swapping two
  * entries yields exactly two wrong ranks.
  */
 static final int[] N = { 2, 9, 5, 3, 6, 1, 4, 8, 7 }, O = { 4, 8, 9, 2, 5, 1, 3, 7, 6 },
                    Q = { 8, 5, 9, 6, 2, 1, 7, 4, 3 };

 private DvApplet applet = new DvApplet();
 private Frame frame = new Frame();
 private String status;

 @Before public void start() {
    // Every context method stores its first argument as the status text and returns null;
    // nothingIsPreselected expects "Datenvisualisierung" there after init().
    AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
       new Class<?>[] {AppletContext.class}, (p, m, a) -> { status = (String) a[0]; return null; });
    // Any stub method returns the proxy context, so getAppletContext() reaches the handler above.
    applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
       new Class<?>[] {AppletStub.class}, (p, m, a) -> context));
    // The applet sits in a visible, validated frame so that isShowing() and layout-dependent
    // checks work.
    frame.add(applet);
    frame.setSize(1000, 700);
    applet.init();
    frame.setVisible(true);
    frame.validate();
 }

 @After public void stop() {
    frame.dispose();
 }

 <T extends Component> List<T> all(Class<T> type) {
    List<T> found = new ArrayList<>();
    collect(applet, type, found);
    return found;
 }

 <T extends Component> void collect(Container c, Class<T> type, List<T> found) {
    // Depth-first, parent before children. The indices used by choice(i) and text(i) depend on
    // this order.
    for (Component k : c.getComponents()) {
       if (type.isInstance(k)) found.add(type.cast(k));
       if (k instanceof Container) collect((Container) k, type, found);
    }
 }

 Button button(String label) { // the last one: in the comparison view, the user's
    Button last = null;
    // Returns null if no button carries the label.
    for (Button b : all(Button.class)) if (label.equals(b.getLabel())) last = b;
    return last;
 }

 Choice choice(int i) { return all(Choice.class).get(i); }

 String text(int i) { return all(TextArea.class).get(i).getText(); }

 void pick(Choice c, String item) {
    c.select(item);
    // Choice.select does not fire item events, so the event is dispatched by hand to run the
    // applet's listeners.
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getSelectedItem(), ItemEvent.SELECTED));
 }

 void check(String typ) {
    for (Checkbox cb : all(Checkbox.class)) if (cb.getLabel().equals(typ)) {
       // Every checkbox with this label is set and notified, not only the first.
       cb.setState(true);
       cb.dispatchEvent(new ItemEvent(cb, ItemEvent.ITEM_STATE_CHANGED, typ, ItemEvent.SELECTED));
    }
 }

 void press(Button b) {
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
 }

 void aufgabe(int n, String typ) {
    pick(choice(0), "Aufgabe " + n);
    check(typ);
 }

 void rank(int... ranks) {
    // Choice 0 selects the task, so ranks[0] goes to choice 1, ranks[1] to choice 2, and so on.
    for (int i=0; i<ranks.length; i++) pick(choice(i+1), Integer.toString(ranks[i]));
 }

 /**
  * Example: swap(N, 0, 4) gives {6, 9, 5, 3, 2, 1, 4, 8, 7}; the original array is left unchanged.
  */
 static int[] swap(int[] r, int a, int b) {
    int[] s = r.clone();
    s[a] = r[b];
    s[b] = r[a];
    return s;
 }

 BufferedImage paint(Diagram dia) {
    BufferedImage img = new BufferedImage(dia.getWidth(), dia.getHeight(), BufferedImage.TYPE_INT_RGB);
    dia.paint(img.getGraphics());
    return img;
 }

 static int[] pixels(BufferedImage img) {
    // Packed RGB values row by row, with the image width as scan size, so equal arrays mean
    // identical pictures.
    return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
 }

 @Test public void nothingIsPreselected() {
    assertEquals("Datenvisualisierung", status);
    assertEquals("", choice(0).getSelectedItem());
    for (int i=1; i<=9; i++) assertEquals("", choice(i).getSelectedItem());
 }

 @Test public void taskShowsItsText() {
    pick(choice(0), "Aufgabe 2");
    assertTrue(text(0).contains("AUFGABE2"));
    assertTrue(all(Checkbox.class).get(1).isShowing());
 }

 @Test public void dataTypeIsChecked() {
    aufgabe(1, "Ordinal");
    assertTrue(text(1).contains("falschen Datentyp"));
    assertTrue(text(1).contains("nominalen Daten haben keine natürliche Ordnung"));
    assertFalse(choice(1).isShowing());
    check("Nominal");
    assertTrue(text(1).contains("Prima!"));
    assertTrue(button("Position").isShowing());
    assertTrue(choice(9).isShowing());
    pick(choice(0), "Aufgabe 2");
    for (Checkbox cb : all(Checkbox.class)) assertFalse(cb.getState());
 }

 @Test public void buttonDrawsItsAttribute() {
    aufgabe(3, "Quantitativ");
    Diagram dia = all(Diagram.class).get(0);
    int[] leer = pixels(paint(dia));
    press(button("Länge"));
    int[] laenge = pixels(paint(dia));
    press(button("Winkel"));
    // Three renderings (empty, after "Länge", after "Winkel") must differ from their predecessor.
    assertFalse(Arrays.equals(leer, laenge));
    assertFalse(Arrays.equals(laenge, pixels(paint(dia))));
 }

 @Test public void everyAttributeHasItsDiagram() {
    Diagram dia = new Diagram(0, 0);
    dia.setSize(495, 345);
    for (int typ=1; typ<=3; typ++) {
       List<int[]> bilder = new ArrayList<>();
       for (int nr=0; nr<9; nr++) {
          dia.setTyp(typ);
          dia.setButtonNr(nr);
          int[] bild = pixels(paint(dia));
          // Within each type, all nine button numbers must draw pairwise different pictures.
          for (int[] anderes : bilder) assertFalse(typ + "/" + nr, Arrays.equals(anderes, bild));
          bilder.add(bild);
       }
    }
    // No assertion follows: type 2 with buttons 7 and 8 must only paint at a narrow width without
    // throwing.
    dia.setSize(50, 345);
    dia.setTyp(2);
    for (int nr=7; nr<=8; nr++) {
       dia.setButtonNr(nr);
       paint(dia);
    }
 }

 @Test public void rankingTakesEachRankOnce() {
    aufgabe(1, "Nominal");
    rank(3);
    assertFalse(choice(1).isEnabled());
    assertEquals("3", choice(1).getSelectedItem());
    // Each rank choice starts with 10 items (see resetGivesAllRanksBack); after rank 3 is taken by
    // choice 1, choice 2 lists 9 items without "3".
    assertEquals(9, choice(2).getItemCount());
    for (int i=0; i<9; i++) assertNotEquals("3", choice(2).getItem(i));
    press(button("Zeigen"));
    assertFalse(button("Zeigen").isEnabled());
    assertFalse(all(Button.class).stream().anyMatch(b -> b.getLabel().startsWith("1 - ")));
    // Once all nine ranks are set, "Zeigen" becomes enabled.
    rank(3, 1, 2, 4, 5, 6, 7, 8, 9);
    assertTrue(button("Zeigen").isEnabled());
 }

 @Test public void resetGivesAllRanksBack() {
    aufgabe(2, "Ordinal");
    rank(O);
    press(button("Zurücksetzen"));
    assertFalse(button("Zeigen").isEnabled());
    for (int i=1; i<=9; i++) {
       assertTrue(choice(i).isEnabled());
       assertEquals(10, choice(i).getItemCount());
    }
 }

 @Test public void solutionMarksEachAttribute() {
    aufgabe(1, "Nominal");
    rank(swap(N, 0, 4));
    press(button("Zeigen"));
    assertEquals(ROT, button("2 - Farbton").getBackground());
    assertEquals(ROT, button("6 - Länge").getBackground());
    assertEquals(GRUEN, button("1 - Position").getBackground());
    assertEquals(GRUEN, button("9 - Fläche").getBackground());
    assertTrue(button("8 - Steigung").isShowing());
 }

 @Test public void overallSolutionComparesAllTasks() {
    aufgabe(1, "Nominal");
    rank(N);
    aufgabe(2, "Ordinal");
    rank(O);
    press(button("Zeigen"));
    // After two solved tasks, "Gesamtlösung" is still hidden; the test presses it only after task
    // 3.
    assertFalse(button("Gesamtlösung").isVisible());
    aufgabe(3, "Quantitativ");
    rank(swap(Q, 4, 5));
    press(button("Zeigen"));
    press(button("Gesamtlösung"));
    // The comparison view is laid out before showing state and button counts are checked.
    frame.validate();
    assertEquals(5, all(Button.class).stream().filter(b -> b.getLabel().equals("1 - Position")).count());
    assertEquals(GRUEN, button("2 - Farbton").getBackground());
    assertEquals(ROT, button("1 - Länge").getBackground());
    assertTrue(button("9 - Form").isShowing());
 }

 @Test public void taskChangeAfterButtonPress() {
    aufgabe(1, "Nominal");
    press(button("Position"));
    aufgabe(2, "Ordinal");
    frame.validate();
    // A task change after an attribute button press must still show the new task's text.
    assertTrue(text(0).contains("AUFGABE2"));
 }
}
