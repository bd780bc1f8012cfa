/*
 * Runs an exercise on visual attributes. The user picks one of three tasks, names the data type of
 * its values (nominal, ordinal or quantitative), ranks nine visual attributes from 1 to 9, and
 * compares that ranking with the one labelled as Mackinlay's. itemStateChanged drives the flow. A
 * task pick resets state and sets zustand, and the matching checkbox sets typ through DatenTyp and
 * reveals the attribute controls through VisButtons. Each rank pick stores a number and removes it
 * from the other lists. actionPerformed handles the buttons, reading the same shared state:
 * zustand, typ, rnk, the per-task rank arrays and the solved flags.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * DvApplet
 */

public class DvApplet extends Applet
                     implements ActionListener, ItemListener   {

 /**
  * Drawing area in the bottom-right quadrant; it receives the task type and the clicked attribute
  * index from actionPerformed.
  */
 private Diagram dia;
 /**
  * Current task, 1 to 3, set by the task Choice; it selects the rank array, solution table and
  * solved flag used everywhere else. Before any task is picked it is 0.
  */
 private int zustand;
 /**
  * True only while the checked data type matches the current task; ranking events and every button
  * action are ignored while it is false.
  */
 private boolean typ;

 /**
  * Per-task flags set once all nine attributes of that task are ranked and cleared by NewRanking;
  * all three together unlock the overall view.
  */
 private boolean Nloesung = false;
 private boolean Oloesung = false;
 private boolean Qloesung = false;
 /**
  * Counts rank events, not ranks: each Choice fires the listener nine times per pick, so a full
  * ranking of nine attributes reaches 81.
  */
 private int rnk = 0;
 private int mkl = 0;
 private int gesamtLoesung = 0;

 private String[] choices = {"Aufgabe 1", "Aufgabe 2", "Aufgabe 3"};
 private MenuItem[] aufgabeMItem = new MenuItem[3];

 private Label aufgabeLabel;
 private TextArea aufgabe;
 private TextArea diaText;
 private TextArea meldung;
 private CheckboxGroup aufgabeTyp = new CheckboxGroup();

 private Panel upPanel1;
 private Panel upPanel2;
 private Panel upPanel1_1;
 private Panel upPanel2_1;
 private Panel upPanel2_2;
 private Panel downPanel1;
 private Panel downPanel2;
 private Panel downPanel1_1;
 private Panel downPanel1_2;
 private Panel downPanel1_3;

 private Choice aufgabeChoice;
 private Checkbox cb1;
 private Checkbox cb2;
 private Checkbox cb3;
 /**
  * One rank Choice per attribute; rankChoice[i] ranks ATitel[i].
  */
 private Choice rankChoice[] = new Choice [9];
 
 private String[] aufgabeMItemTitel = {"Nominal", "Ordinal", "Quantitativ"};
 
 private Button[] buttons = new Button [9];
 /**
  * Attribute order shared by buttons, rankChoice, NrankI/OrankI/QrankI and the *_int tables, so
  * index i means the same attribute in all of them.
  */
 private String ATitel[] = {"Farbton","Fläche","Form",
                            "Helligkeit", "Länge", "Position", "Sättigung",  
                            "Steigung",  "Winkel"}; 
                                                            
 /**
  * Rank the user gave each attribute in the given task, 0 until set; kept across task switches so
  * the overall view can read all three.
  */
 private int NrankI[] = new int [9];
 private int OrankI[] = new int [9];
 private int QrankI[] = new int [9];
 /**
  * Marks taken ranks: rank[k] is 1 once the number k+1 has been picked, which removes it from the
  * other Choices.
  */
 private int rank[] = new int [9];

 /**
  * Solution lines in rank order; entry i is the label for rank i+1, and also the row text of
  * Lbutton[i].
  */
 private String NLoesung[] =  { "1 - Position","2 - Farbton","3 - Helligkeit", 
                                "4 - Sättigung","5 - Form","6 - Länge", "7 - Winkel",
                                "8 - Steigung","9 - Fläche" 
                              };


 private String OLoesung[] =  { "1 - Position","2 - Helligkeit","3 - Sättigung", 
                                "4 - Farbton","5 - Länge","6 - Winkel", "7 - Steigung",
                                "8 - Fläche","9 - Form" 
                              };

 private String QLoesung[] =  { "1 - Position","2 - Länge","3 - Winkel", 
                                "4 - Steigung","5 - Fläche","6 - Helligkeit", "7 - Sättigung",
                                "8 - Farbton","9 - Form" 
                              };

 /**
  * NLoesung_int[i] is the solution rank of ATitel[i], and NLButtons[i] is that minus one, the
  * Lbutton row holding it. Farbton (i=0) has rank 2, so its line "2 - Farbton" is Lbutton[1].
  */
 private int NLoesung_int[] =  { 2, 9, 5, 3, 6, 1, 4, 8, 7 };
 private int NLButtons[] =     { 1, 8, 4, 2, 5, 0, 3, 7, 6 };

 /**
  * Same pairing for the ordinal table: Farbton has rank 4 there, so it is checked on Lbutton[3].
  */
 private int OLoesung_int[] =  { 4, 8, 9, 2, 5, 1, 3, 7, 6 };
 private int OLButtons[] =     { 3, 7, 8, 1, 4, 0, 2, 6, 5 };

 /**
  * Same pairing for the quantitative table: Position (i=5) has rank 1 and is Lbutton[0].
  */
 private int QLoesung_int[] =  { 8, 5, 9, 6, 2, 1, 7, 4, 3 };
 private int QLButtons[] =     { 7, 4, 8, 5, 1, 0, 6, 3, 2 };

 private boolean ranking;
 private Button NeuRnk = new Button("Zurücksetzen");
 private Button ftgButton = new Button("Fertig");
 private Button mklButton = new Button("Zeigen");
 private Button glButton = new Button("Gesamtlösung");

 private Label[] lösung = new Label[9];
 /**
  * Rows of the per-task solution list, filled and coloured by the Zeigen button.
  */
 private Button[] Lbutton = new Button[9];
 /**
  * Cells of the user's overall ranking; they are created only when the Gesamtlösung view is built.
  */
 Button[] ilNButton = new Button[9];
 Button[] ilOButton = new Button[9];
 Button[] ilQButton = new Button[9];
 
 String posMeldung =   "\n  Prima!\n\n Jetzt können Sie die visuellen Attribute auswählen,\n"+
                       "  die Visualisierungen vergleichen und die Attribute \n"+
                       "  nach Ausdruckskraft und Wirksamkeit sortieren.\n\n  "+
                       "1 - die Ihrer Meinung nach beste Visualisierung\n  9 - die schlechteste.\n\n"+
                       "  Die Lösung von Mackinlay kann erst dann angezeigt \n   werden, wenn alle Attribute sortiert sind.\n\n"+ 
                       "  Nach dem Sie alle 3 Aufgaben gelöst haben, \n  "+
                       "können Sie Ihre gesamte Lösung im Vergleich mit der\n"+
                       "  von Mackinlay vorgeschlagenen Zuordnung anschauen.";

 /**
  * Shown together with helpString when the checked box does not match the task.
  */
 String negMeldung =   " \n Sie haben den falschen Datentyp ausgewählt, \n  versuchen Sie es noch einmal.";

  String helpString =   "\n Die nominalen Daten haben keine natürliche Ordnung, d.h.\n"+
	                "   Vergleich zwischen zwei Datenwerten  nur hinsichtlich \n"+
                        "   \"gleich\" oder \"ungleich\" möglich ist.\n\n  "+
                        "Die ordinalen Daten haben eine natürliche Ordnung.\n  "+
                        "Jedoch, kann über den Abstand zwischen den \n  "+
                        "Ausprägungen keine Aussage getroffen werden.\n\n  "+
                        "Die quantitativen Daten setzen sich aus diskreten\n  "+
                        "numerischen Werten.";


 public void init() {
    setSize (getSize().width,getSize().height);
    showStatus("Datenvisualisierung");
    setBackground(new Color(220,220,230));
    // Four equal quadrants, filled in add order further down: task text top left, data-type choice
    // top right, ranking controls bottom left, diagram bottom right.
    setLayout(new GridLayout(2,2,10,10));
    setFont(new Font ("Arial", Font.PLAIN, 14));

    upPanel1 = new Panel();
    upPanel2 = new Panel();
    upPanel2_1 = new Panel();
    upPanel2_2 = new Panel();
    downPanel1 = new Panel();
    downPanel1_1 = new Panel();
    downPanel1_2 = new Panel();
    downPanel1_3 = new Panel();
    downPanel2 = new Panel();
    upPanel1_1 = new Panel();
    // Own fonts for the TextAreas' parents: on X11 the applet's italic from a button press would
    // otherwise reach the TextArea peers and recurse in their setFont.
    upPanel1.setFont(new Font ("Arial", Font.PLAIN, 14));
    upPanel2_2.setFont(new Font ("Arial", Font.PLAIN, 14));

// upPanel1
    upPanel1.setLayout(new BorderLayout());
// Choice-Panel des Aufgaben
	
    aufgabeLabel = new Label("Wählen Sie eine Aufgabe zur Visualisierung");
    aufgabeLabel.setFont(new Font ("Arial", Font.BOLD, 16));
    aufgabeChoice = new Choice();
    aufgabeChoice.setFont(new Font ("Arial", Font.PLAIN, 14));
    // An empty first entry, so that every task is a change that fires an ItemEvent.
    aufgabeChoice.addItem("");
    for (int i=0; i<3 ; i++) {
       aufgabeChoice.addItem(choices[i]);
    }
    aufgabeChoice.addItemListener(this); 
    upPanel1_1.add(aufgabeLabel);
    upPanel1_1.add(aufgabeChoice);
    upPanel1.add("North", upPanel1_1);

// TextArea für die Aufgabeformulierung
    aufgabe = new TextArea(10, 20);
    aufgabe.setBackground(Color.white);
    upPanel1.add("Center", aufgabe);
    aufgabe.repaint();
    aufgabe.setVisible(true);

// upPanel2
    upPanel2.setLayout(new BorderLayout());

// Checkboxen für die Datentyp-Auswahl
    upPanel2.add("West", upPanel2_1);
    upPanel2.add("East", upPanel2_2);
    upPanel2_1.setLayout(new GridLayout(4,1));
    Label dt = new Label("Datentyp?");
    upPanel2_1.add(dt);
    cb1 = new Checkbox("Nominal", false, aufgabeTyp);
    cb1.addItemListener(this);
    upPanel2_1.add(cb1);
    cb2 = new Checkbox("Ordinal", false, aufgabeTyp);
    cb2.addItemListener(this);
    upPanel2_1.add(cb2);
    cb3 = new Checkbox("Quantitativ", false, aufgabeTyp);
    cb3.addItemListener(this);
    upPanel2_1.add(cb3);
    // The data-type area stays hidden until a task is picked.
    upPanel2.setVisible(false);

// TextAreas für Prüfung der Datentyp Auswahl
    upPanel2_2.setLayout(new GridLayout(1,1));
    meldung = new TextArea(12, 45);
    meldung.setBackground(Color.white);
    upPanel2_2.add(meldung);

// downPanel1
    downPanel1.setLayout(new GridLayout(1,3));

// buttons - Liste der grafischen Attribute
    downPanel1_1.setLayout(new GridLayout(11,1));
    Label va = new Label("    Visuelle Attribute");
    va.setFont(new Font ("Arial",Font.PLAIN, 15));
    downPanel1_1.add(va);
    for (int i=0; i<buttons.length; i++) {
       buttons[i] = new Button();
       buttons[i].setBackground(Color.lightGray);
       // Disabled and hidden until VisButtons runs after a correct data type.
       buttons[i].setEnabled(false);
       buttons[i].addActionListener(this);
       buttons[i].setVisible(false);
       downPanel1_1.add(buttons[i]);
    }   
    glButton.setVisible(false);
    glButton.setBackground(new Color(200,240,200));
    glButton.setFont(new Font ("Arial", Font.BOLD, 15));
    glButton.addActionListener(this);
    downPanel1_1.add(glButton);
    downPanel1.add(downPanel1_1);

// rankChoice - dynamische Liste für die Rangordnung der grafischn Attribute
    downPanel1.add(downPanel1_2);
    for (int j=0; j<9; j++) {
       rankChoice[j] = new Choice();
       rankChoice[j].addItem("");
       for (int i=0; i<9; i++) {
          rankChoice[j].addItem(Integer.toString(i+1));
          // Registered inside the inner loop, so each Choice ends up with this listener nine
          // times. That repetition is why a complete ranking is detected at rnk >= 81.
          rankChoice[j].addItemListener(this);
          rankChoice[j].setVisible(false);
       }
    }
    downPanel1_2.setLayout(new BorderLayout());
    Panel downPanel1_2_1 = new Panel();
    Panel downPanel1_2_2 = new Panel();
    Panel downPanel1_2_3 = new Panel();
    downPanel1_2_2.add(new Label("     "));
    downPanel1_2_3.add(new Label("     ")); 
    downPanel1_2.add("West",downPanel1_2_2);
    downPanel1_2.add("East",downPanel1_2_3);
    downPanel1_2.add("Center",downPanel1_2_1);
    // Eleven rows, matching the attribute column: heading, nine Choices and the reset button.
    downPanel1_2_1.setLayout(new GridLayout(11,1));
    Label ra = new Label("    Ranking");
    ra.setFont(new Font ("Arial",Font.PLAIN, 15));
    downPanel1_2_1.add(ra);
    for (int i=0; i<9; i++) {
       downPanel1_2_1.add(rankChoice[i]);
    }
    NeuRnk.setVisible(false);
    downPanel1_2_1.add(NeuRnk);
    NeuRnk.addActionListener(this);
	 
// downPanel1_3 Lösungsliste
    Label lo = new Label("Lösung von Mackinlay");
    lo.setFont(new Font ("Arial",Font.PLAIN, 15));
    downPanel1_3.add(lo);
    // Set after the heading was added; a GridLayout places children at layout time, so the heading
    // still takes the first of the eleven rows.
    downPanel1_3.setLayout(new GridLayout(11,1));
    for (int i=0; i<9; i++) {
      Lbutton[i]= new Button();
      Lbutton[i].setVisible(false);
      downPanel1_3.add(Lbutton[i]);
    }	
    // Stored ranks start at 0, meaning unranked.
    for (int i=0; i<NrankI.length; i++) {
      NrankI[i]=0;
      OrankI[i]=0;
      QrankI[i]=0;
    }	
    mklButton.setVisible(false);
    // Zeigen stays disabled until all nine attributes of the current task are ranked.
    mklButton.setEnabled(false);
    mklButton.addActionListener(this);
    downPanel1_3.add(mklButton);
    downPanel1.add(downPanel1_3);

// downPanel2 -  für Anzeige des Diagrammes
    dia = new Diagram(0,0);
    downPanel2.setLayout(new BorderLayout(1,1));
    downPanel2.add(dia);

    add(upPanel1);
    add(upPanel2);
    add(downPanel1);
    add(downPanel2);
    setVisible(true);
 }

 public void itemStateChanged (ItemEvent e) {
  if (e.getItemSelectable() == aufgabeChoice) {
     String s = (String) e.getItem();
     // A new task starts from zero rank events, and typ is cleared until its data type is chosen
     // again.
     rnk = 0;
     mkl = 0;
     typ = false;
     // Rebuilds every rank Choice with the blank entry and all nine numbers.
     for (int i=0; i<9; i++) {
        rankChoice[i].removeAll();
        rankChoice[i].addItem("");
        for (int j=0; j<9; j++)  {
           rankChoice[i].addItem(Integer.toString(j+1));
        }

     }
     for (int i=0; i<9; i++) {
        Lbutton[i].setVisible(false);
     }
 
     // Picking the blank entry matches none of these branches, so zustand and the task text stay
     // as they were.
     if (s == choices [0])  {
       aufgabe.setText("  AUFGABE1:\n\n"+
                       "Überlegen Sie sich mögliche Visualisierungen der folgender Relation:\n\n  "+
                       "Standorte von einigen Baumarten:\n\n\t"+
                       "Kiefer - Dänemark\n\t"+
                       "Fichte - Deutschland\n\t"+
                       "Kastanie - Bulgarien\n\t"+
                       "Birke - Russland\n\t"+
                       "Buche - Schweiz\n\n"+
                       "Beachten Sie, dass der Datentyp von Baumarten bestimmt werden soll!"
                      );
       zustand = 1;
     }

     if (s == choices [1])  {
       aufgabe.setText("  AUFGABE2:\n\n"+
                       "Überlegen Sie sich mögliche Visualisierungen der folgender Relation:\n\n  "+
                       "Wuchshöhe von einigen Baumarten:\n\n\t"+
                       "Eiche - hoch\n\t"+
                       "Ahorn - mittel\n\t"+
                       "Fichte - hoch\n\t"+
                       "Buche - mittel\n\t"+
                       "Apfelbaum - klein\n\n"+
                       "Beachten Sie, dass der Datentyp von Wuchshöhen bestimmt werden soll!"
                      );
       zustand = 2;
     }
     if (s == choices [2])  {
       aufgabe.setText("  AUFGABE3:\n\n"+
                       "Überlegen Sie sich mögliche Visualisierungen der folgender Relation:\n\n  "+
                       "Stammdurchmesser in mm der ausgewachsenen Bäume\n\n\t"+
                       "Birke -        600 mm\n\t"+ 
                       "Buche -     1500 mm\n\t"+
                       "Kiefer -     1000 mm\n\t"+
                       "Kastanie - 1200 mm\n\t"+
                       "Fichte -      900 mm " +
                       "\n\n"+
                       "Beachten Sie, dass der Datentyp von Stammdurchmessern bestimmt werden soll!"
                      );

       zustand = 3;
     }

     upPanel2.setVisible(true);
     meldung.setText("");
     // Clears the previous data-type answer so the new task has to be answered afresh.
     cb1.setState(false);
     cb2.setState(false);
     cb3.setState(false);
     // setState(false) leaves a group's selected box checked, so its pick would fire no event.
     aufgabeTyp.setSelectedCheckbox(null);
     // The ranking and diagram quadrants stay hidden until DatenTyp(true) shows them again.
     downPanel1.setVisible(false);
     downPanel2.setVisible(false);
     // Type 0 differs from the task values 1 to 3 that the attribute buttons pass to the diagram.
     dia.setTyp(0);
     dia.repaint();
     // Clears only the new task's solved flag and the taken ranks; the other tasks' flags and
     // every stored rank array stay intact.
     NewRanking(zustand);

   } else {
  
     // Runs for checkbox events and also for every rank Choice event. While the right box stays
     // checked, each rank pick calls DatenTyp(true) and VisButtons again. For task 2, checking
     // Nominal leaves cb2 unchecked and so calls DatenTyp(false).
     if (zustand==1) {
       if (cb1.getState())
       {
         DatenTyp(true);
         VisButtons(1);
       }
       else DatenTyp(false);
      }

     if (zustand == 2) {
       if (cb2.getState())
       {
         DatenTyp(true);
         VisButtons(2);
       }
       else DatenTyp(false);
     }

     if (zustand==3) {
       if (cb3.getState())
       {
         DatenTyp(true);
         VisButtons(3);
       }
       else DatenTyp(false);
     }
   }

  // Ranking part; it runs after either branch above. A task pick has just cleared typ and a
  // checkbox event comes from no rankChoice, so only rank picks get past here.
  int ch_item_int = 0; 
  String ch_item = "";
  if (typ == true) {
     for (int i=0; i<9; i++) {
        if (e.getItemSelectable()==rankChoice[i]) {
           // All nine listener calls for one pick arrive here. The first disables the Choice and
           // rebuilds the others, and the later eight find the same selected item, so they repeat
           // the same writes and only add to rnk.
           rnk++;
           // The ninth ranked attribute brings rnk to 9 × 9 = 81, which enables Zeigen and marks
           // the current task as solved.
           if (rnk >=81) {
              mklButton.setEnabled(true);
              if (zustand == 1) Nloesung = true;
              else 
              if (zustand == 2) Oloesung = true;
              else Qloesung = true;
           }
           // A disabled Choice counts as ranked; the rebuild below touches only enabled ones, so
           // ranked Choices keep their chosen number.
           rankChoice[i].setEnabled(false);
           ch_item = rankChoice[i].getSelectedItem();
           ch_item_int = Integer.valueOf(ch_item).intValue(); 
           if (zustand==1) NrankI[i] = ch_item_int;
           else 
           if (zustand == 2) OrankI[i] = ch_item_int;
	   else QrankI[i] = ch_item_int;
           // Example: picking "3" sets rank[2]; the other enabled Choices are rebuilt with the
           // blank entry and 1, 2, 4 to 9.
           rank[ch_item_int-1] = 1;
           for (int j=0; j<9; j++) {
              if (rankChoice[j].isEnabled()) {
                 rankChoice[j].setVisible(false);
                 rankChoice[j].removeAll();
                 rankChoice[j].addItem("");
                 for (int k=0; k<9; k++) {
                    if (rank[k] == 0) rankChoice[j].addItem(Integer.toString(k+1));
                 }
              } 
           // Applies to every Choice, not only the rebuilt ones that were hidden just before.
           rankChoice[j].setVisible(true);
           }
        }
     }
  }     
}

 public void actionPerformed(ActionEvent e) {
   String buttonAction = e.getActionCommand();
   setFont(new Font("Arial", Font.ITALIC, 14));

    Color h_rot = new Color(230,200,210);
    Color h_gruen = new Color(200,230,210);

   if (typ == true) {
     // Checked at the start of every button action, so Gesamtlösung appears on the first press
     // after the third task is fully ranked, provided typ is true.
     if ( (Nloesung & Oloesung & Qloesung) == true) glButton.setVisible(true);
     Object source = e.getSource();
     if (source.equals(mklButton)) {
        // Matches the enable rule of Zeigen; after a reset rnk is back to 0.
        if (rnk >= 81) {
           mkl = 1;
           for (int i=0; i<9; i++) {
             if (zustand==1) {
                Lbutton[i].setLabel(NLoesung[i]);
                // Row i gets the i-th solution line, while the colour goes to the row of attribute
                // i. With NrankI[0] = 2, Farbton matches NLoesung_int[0] = 2, so Lbutton[1] turns
                // green.
                if (NrankI[i] == NLoesung_int[i] ) Lbutton[NLButtons[i]].setBackground(h_gruen);
                else Lbutton[NLButtons[i]].setBackground(h_rot); 
             } 
             if (zustand==2) {
                Lbutton[i].setLabel(OLoesung[i]);
                if (OrankI[i] == OLoesung_int[i] ) Lbutton[OLButtons[i]].setBackground(h_gruen);
                else Lbutton[OLButtons[i]].setBackground(h_rot); 
             } 
             if (zustand==3) {
                Lbutton[i].setLabel(QLoesung[i]);
                if (QrankI[i] == QLoesung_int[i] ) Lbutton[QLButtons[i]].setBackground(h_gruen);
                else Lbutton[QLButtons[i]].setBackground(h_rot); 
             } 
             Lbutton[i].setForeground(Color.blue);	
             Lbutton[i].setVisible(true);	
          }
        }
      } else {
        // Each pass greys one button, and the clicked button is whitened in the same pass, so only
        // the current one stays white. zustand picks the diagram type 1 to 3 sent along with the
        // attribute index.
        for (int i=0; i<buttons.length; i++) {
          buttons[i].setBackground(Color.lightGray);

          if (zustand==1 & source.equals(buttons[i])) {
           buttons[i].setBackground(Color.white);
           dia.setTyp(1);
           dia.setButtonNr(i);
           dia.setVisible(true); 
           dia.repaint();
          }
          if (zustand==2 & source.equals(buttons[i])) {
           buttons[i].setBackground(Color.white);
           dia.setTyp(2);
           dia.setButtonNr(i);
           dia.setVisible(true); 
           dia.repaint();
           }
          if (zustand==3 & source.equals(buttons[i])) {
            dia.setTyp(3);
            buttons[i].setBackground(Color.white);
            dia.setButtonNr(i);
            dia.setVisible(true); 
            dia.repaint(); 
          }

        }
        // Also hides the solution list, which would otherwise keep showing colours based on the
        // old ranks.
        if (source.equals(NeuRnk)) {
           NewRanking(zustand);
           mkl = 0;
           for (int i=0; i<9; i++) Lbutton[i].setVisible(false);
        }
        if (source.equals(glButton)) {
           // Replaces the whole quadrant layout. The top-left panel gets the solution table, the
           // bottom-left panel gets the user's table, and the other two panels are left empty.
           upPanel1.invalidate();
           upPanel1.removeAll();
           upPanel2.removeAll();
           downPanel1.removeAll();
           downPanel2.removeAll();
           upPanel1.setLayout(new BorderLayout());
           Label mklLabel = new Label("                        Lösung von Mackinlay");
           mklLabel.setFont(new Font ("Arial", Font.BOLD, 15));
           upPanel1.add("North",mklLabel);
           Panel mklPanel = new Panel();
           // Ten rows of three columns: the type headings and then one row per rank 1 to 9.
           mklPanel.setLayout(new GridLayout(10,3,10,0));
           mklPanel.add(new Label("            Nominal"));
           mklPanel.add(new Label("            Ordinal"));
           mklPanel.add(new Label("          Quantitativ"));
           mklPanel.setBackground(new Color(180,180,200));

           for (int i=0; i<NLoesung.length; i++) {
              mklPanel.add(new Button(NLoesung[i]));
              mklPanel.add(new Button(OLoesung[i])); 
              mklPanel.add(new Button(QLoesung[i])); 
            }
           upPanel1.add("Center", mklPanel);
           upPanel1.validate();
 
           downPanel1.setLayout(new BorderLayout());
           Label ilLabel = new Label("                              Ihre Lösung ");
           ilLabel.setFont(new Font ("Arial", Font.BOLD, 15));
           downPanel1.add("North", ilLabel);
           Panel ilPanel = new Panel();
           ilPanel.setLayout(new GridLayout(10,3,10,0));

           ilPanel.setBackground(new Color(180,180,200));
           ilPanel.add(new Label("            Nominal"));
           ilPanel.add(new Label("            Ordinal"));
           ilPanel.add(new Label("          Quantitativ"));
           // GridLayout fills row by row, so for each rank j+1 one attribute per task is added in
           // Nominal, Ordinal, Quantitativ order. This lines up only while each rank occurs once
           // per array, which the removal of taken ranks gives for a finished ranking.
           for(int j=0; j<9; j++) {
              for (int i=0; i<9; i++) {
                  if (NrankI[i] == j+1) {
                     ilNButton[i] = new Button (Integer.toString(j+1)+" - "+ATitel[i]);
                     // Green where the user's rank equals the solution rank of that attribute, red
                     // otherwise, as in the per-task Zeigen view.
                     if (NrankI[i] == NLoesung_int[i] ) ilNButton[i].setBackground(h_gruen);
                     else  ilNButton[i].setBackground(h_rot); 
                     ilPanel.add(ilNButton[i]);
                  }
              }
              for (int i=0; i<9; i++) {
                  if (OrankI[i] == j+1) {
                     ilOButton[i] = new Button (Integer.toString(j+1)+" - "+ATitel[i]);
                     if (OrankI[i] == OLoesung_int[i] ) ilOButton[i].setBackground(h_gruen);
                     else  ilOButton[i].setBackground(h_rot); 
                     ilPanel.add(ilOButton[i]);
                  }
              }
              for (int i=0; i<9; i++) {
                  if (QrankI[i] == j+1) {
                     ilQButton[i] = new Button (Integer.toString(j+1)+" - "+ATitel[i]);
                     if (QrankI[i] == QLoesung_int[i] ) ilQButton[i].setBackground(h_gruen);
                     else  ilQButton[i].setBackground(h_rot); 
                     ilPanel.add(ilQButton[i]);
                  }
              }
           }	
           downPanel1.add("Center", ilPanel);
           downPanel1.validate();
 
         }
      }
    }
 }

 /**
  * Clears the ranking for task t: event counter, taken ranks, and that task's solved flag, and
  * re-enables all Choices with an empty entry and the full 1-9 list. Stored ranks in
  * NrankI/OrankI/QrankI are kept until overwritten.
  */
 private void NewRanking(int t) {
    rnk = 0;
    mklButton.setEnabled(false);
    if (t==1) Nloesung = false;
    else 
    if (t==2) Oloesung = false;
    else Qloesung = false;
    // The taken-rank marks are cleared in the same pass, so all nine numbers become available
    // again.
    for (int i=0; i<9; i++){
       rankChoice[i].removeAll();
       // Re-enables the Choices that were disabled when they were ranked.
       rankChoice[i].setEnabled(true);
       rank[i] = 0;
       rankChoice[i].addItem("");
       for (int j=0; j<9; j++){
          rankChoice[i].addItem(Integer.toString(j+1));
       }
    }
 }

 /**
  * Labels the nine attribute buttons from ATitel, so button i and rankChoice[i] stand for the same
  * attribute, then makes them and the rank controls usable.
  */
 private void VisButtons(int t){

   for (int i=0; i<buttons.length; i++) {
        buttons[i].setLabel(ATitel[i]);
        buttons[i].setVisible(true);
        buttons[i].setEnabled(true);
        rankChoice[i].setVisible(true);
      }    
   NeuRnk.setVisible(true);
   ftgButton.setVisible(true);
   mklButton.setVisible(true);
 }

 /**
  * Gate for the ranking stage. A correct type sets typ, shows the positive message and reveals
  * both bottom quadrants. A wrong type clears typ, shows negMeldung with helpString and hides the
  * bottom quadrants again.
  */
 private void DatenTyp(boolean dt){
   
   if (dt) {
      typ = true;
      meldung.setBackground(new Color(220,240,220));
      meldung.setText(posMeldung);
      downPanel1.setVisible(true);
      downPanel2.setVisible(true);
      dia.repaint();
   } else {
      typ = false;
      meldung.setVisible(true);
      meldung.setForeground(Color.black); 
      meldung.setBackground(new Color(240,220,220));
      meldung.setText(negMeldung+"\n\n"+helpString);
      downPanel1.setVisible(false);
      downPanel2.setVisible(false);
      cb1.setState(false);
      cb1.setState(false);
   }
 }

}
