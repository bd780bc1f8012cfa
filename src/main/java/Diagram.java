/*
 * Draws one of several fixed sample charts on an AWT canvas, selected by two integers. datenTyp
 * picks the hard-coded data set: 1 pairs countries with tree species, 2 gives growth-height
 * classes per tree kind, and 3 gives trunk diameters per tree kind. buttonNr picks how that data
 * is encoded: position on axes, colour, shape, size, slope or angle. The constructor and setters
 * only store these two values and do not call repaint, so a new choice shows at the next paint.
 * paint derives every coordinate from the current component size, so the charts scale with the
 * canvas; any datenTyp other than 1, 2 or 3 leaves only the background.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Polygon;

class Diagram extends Canvas {
	/**
	 * Selects the visual encoding inside a data set; values with no matching branch draw nothing
	 * for that data set.
	 */
	private int buttonNr;
	/**
	 * Selects the data set; 0 skips all drawing in paint.
	 */
	private int datenTyp;
	/**
	 * Overwritten from getSize() at the start of each paint that draws a chart, and used only
	 * within that paint.
	 */
	private int width, height;

	/**
	 * Stores the data-set selector only; the canvas keeps showing the old chart until it is
	 * painted again.
	 */
	public void setTyp( int typ ) {
		datenTyp = typ;
	}

	/**
	 * Stores the encoding selector only, with no range check; an unknown number simply matches no
	 * branch in paint.
	 */
	public void setButtonNr( int nr ) {
		buttonNr = nr;
	}

	/**
	 * Both selectors are stored as given; no size is read here because layout is computed during
	 * paint.
	 */
	public Diagram( int datenTyp, int buttonNr ) {
		this.datenTyp = datenTyp;
		this.buttonNr = buttonNr;
	}

	/**
	 * Reads the canvas size, derives all layout values from it, then runs exactly one data-set
	 * block, where each block tests buttonNr to draw axes, symbols and a legend. The font and
	 * colour on g change as it goes, and FontMetrics is refetched after each font change.
	 */
	public void paint( Graphics g ) {
		// Set on every paint, so the background colour does not depend on whether a chart is
		// drawn.
		setBackground( new Color( 246, 250, 248 ) );
		if ( datenTyp != 0 ) {
			setVisible( true );
			width = this.getSize().width;
			height = this.getSize().height;
			// Layout units as integer fractions of the size. For 600x340: x0=100, y0=283, xe=500,
			// ye=56, r=30, xl=400, yl=10, dl=25, w2=2, w10=10 and h1=2. Because of integer
			// division, w2 is 0 below width 300, w10 below width 60 and h1 below height 170, so
			// anything sized by them shrinks to nothing on small canvases.
			int x0 = width / 6, y0 = 5 * height / 6, xe = 5 * width / 6, ye = height / 6, r = width / 20, xl = 2 * width / 3, yl = height / 34, dl = width / 24, w2 = width / 300, w10 = width / 60, h1 = height / 170;
			// Extends the x axis left of x0 in the charts that have no y axis, so the first tick
			// at x0 is not on the axis end; 42 pixels at width 600.
			int x0_1 = width / 14;
			// für rundes Diagramm
			int xc = width / 4, yc = height / 4;
			// The pie for datenTyp 1, button 8 has a diameter of half the height; for height 340
			// that gives 170 and a radius of 85.
			int diametr = height / 2, radius = diametr / 2;
			// Centre of the pie's bounding square at (xc, yc); for 600x340 it is (235, 170).
			int xc0 = xc + diametr / 2, yc0 = yc + diametr / 2;

			// Metrics belong to the font active when they were fetched, so fm is reassigned after
			// each setFont below to keep text widths and ascents right.
			FontMetrics fm = g.getFontMetrics();
			//******************************************************************************************    Anfang Baumdaten

			if ( datenTyp == 1 ) {
				// countris_l[i] and trees_l[i] form pair i: country i is shown with tree i.
				String[] countris_l = { "Dänemark", "Deutschland", "Bulgarien", "Russland", "Schweiz" };
				String[] trees = { "K", "F", "Ka", "Bi", "B" };
				String[] trees_l = { "Kiefer", "Fichte", "Kastanie", "Birke", "Buche" };
				// The same five tree names in alphabetical order; each name's index here is its
				// row on the y axis in the button 4/5 charts.
				String[] trees_alp = { "Birke", "Buche", "Fichte", "Kastanie", "Kiefer" };


				// Colour of pair i for button 0.
				Color[] colors = { Color.green, Color.darkGray, Color.blue, Color.magenta, Color.cyan };

				//Bäume auf Feld anschreiben
				if ( (buttonNr == 5) | (buttonNr == 4) ) {
					// Buttons 4 and 5 draw both axes: countries along x and alphabetically ordered
					// trees along y.
					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0, ye, x0, y0 );
					g.drawLine( x0, y0, xe, y0 );
					g.drawString( "Land", xe + 2, y0 );
					g.drawString( "Baum", x0 - fm.stringWidth( "baum" ) / 2, ye - 4 );

					// Ticks and labels below use the smaller 11-point font, so fm is refetched for
					// the centring maths.
					g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
					fm = g.getFontMetrics();

					// Row j sits (j+1)/8 of the height above the axis, multiplied before dividing;
					// for height 340 the rows are at y 241, 198, 156, 113 and 71.
					int[] yt_alp = new int[5];
					for ( int j = 0; j < trees_alp.length; j++ )
						yt_alp[j] = y0 - ( j + 1 ) * height / 8;

					// One pass draws x tick i and y tick i together, which relies on both arrays
					// holding five entries.
					for ( int i = 0; i < countris_l.length; i++ ) {
						// Countries start one step right of the y axis at width/8 spacing: 175,
						// 250, 325, 400 and 475 for width 600.
						int xt = x0 + ( i + 1 ) * width / 8;
						g.drawLine( xt, y0 - 2, xt, y0 + 2 );
						g.drawString( countris_l[i], xt - fm.stringWidth( countris_l[i] ) / 2, y0 + 16 );
						g.drawLine( x0 - 2, yt_alp[i], x0 + 2, yt_alp[i] );
						g.drawString( trees_alp[i], x0 - fm.stringWidth( trees_alp[i] ) - 4, yt_alp[i] + fm.getAscent() / 2 );


						// Markers are gray; the colour goes back to black at the end of the
						// iteration before the next labels.
						g.setColor( Color.gray );
						//Sämtliche Bäume von ein und das selbe Land in 1 Spalte
						if ( buttonNr == 5 )
							for ( int k = 0; k < trees_alp.length; k++ ) {
								// Finds the row of this country's tree by name. For Dänemark,
								// trees_l[0] is Kiefer, which is trees_alp[4], so its dot goes at
								// yt_alp[4].
								if ( trees_l[i].equals( trees_alp[k] ) ) {
									g.fillOval( xt, yt_alp[k], 8, 8 );
									break;
								}
							}

						// einzelne Bäume auf 1 Parcelle in einzelnen Spalten
						if ( buttonNr == 4 )
							for ( int k = 0; k < trees_alp.length; k++ )
								if ( trees_l[i].equals( trees_alp[k] ) ) {
									// The bar runs from the tree's row down to the x axis, so its
									// height is y0 minus the row; for row y 71 and y0 283 it is
									// 212 pixels.
									g.fill3DRect( xt - 2, yt_alp[k], 4, y0 - yt_alp[k], true );
									break;
								}
						g.setColor( Color.black );

					} // for i
				}

				//********************************************************************************************************
				//ab hier wird für die Koordinaten <x> und <z> Parcelle wie ein Gegenstand wahrgenommen
				//Parzele auf Feld wie ein Gegenstand
				if ( (buttonNr == 0) | (buttonNr == 3) | (buttonNr == 6) ) {
					// Buttons 0, 3 and 6 draw one circle per country on a bare x axis plus a
					// colour legend of the trees, differing only in how the colour is chosen.
					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0 - x0_1, y0, xe, y0 );
					g.drawString( "Land", xe + 2, y0 );

					g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
					fm = g.getFontMetrics();

					for ( int i = 0; i < countris_l.length; i++ ) {
						// These variants start the first country at x0 itself and space by width/7
						// (85 at width 600), unlike the width/8 grid above.
						int xt = x0 + i * width / 7;
						g.drawLine( xt, y0 - 2, xt, y0 + 2 );
						g.drawString( countris_l[i], xt - fm.stringWidth( countris_l[i] ) / 2, y0 + 16 );

						//Parcelle ohne Bäume <*z*>
						if ( buttonNr == 0 ) g.setColor( colors[i] );

						//Parcelle ohne Bäume <*x*>
						else if ( buttonNr == 3 ) g.setColor( new Color( 10, 45 * ( i + 1 ), 20 * ( i + 1 ) ) );

						//Parzelle mit Evb: <*z*>
						else g.setColor( new Color( i * 40, 130 + 10 * i, 40 * i ) );

						// The colour comes from the branch just above: button 0 uses the palette,
						// button 3 uses (10, 45(i+1), 20(i+1)), and 6 uses (40i, 130+10i, 40i).
						// For i=4 these give (10,225,100) and (160,170,160); with i at most 4
						// every component stays within 0..255. The circle sits 50 pixels above the
						// axis regardless of size, and legend dot i is on row yl + i*dl.
						g.fillOval( xt - r / 2, y0 - 50, r, r );
						g.fillOval( xl, yl + i * dl, 6 * w2, 6 * w2 );
						g.setColor( Color.black );
						// The label starts 7*w2 right of the legend dot, just past its 6*w2 width.
						g.drawString( "  - " + trees_l[i], xl + 7 * w2, yl + i * dl + fm.getAscent() );

					}//for
				}

				//Jeder Baum eine Form
				if ( buttonNr == 2 ) {
					// Chart symbols use this fixed 20-pixel size, while the legend copies scale
					// with w2.
					int size = 20;
					// One polygon per shape for the chart and for the legend; since each i enters
					// exactly one branch below, each polygon gets its points once and is filled
					// once.
					Polygon plg1 = new Polygon(), plg2 = new Polygon(), plg3 = new Polygon(), plg1_l = new Polygon(), plg2_l = new Polygon(), plg3_l = new Polygon();
					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0 - x0_1, y0, xe, y0 );
					g.drawString( "Land", xe + 2, y0 );

					g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
					fm = g.getFontMetrics();

					for ( int i = 0; i < countris_l.length; i++ ) {
						int xt = x0 + i * width / 7;
						g.setColor( Color.black );

						// Tick length and label offset use h1, so they scale with height rather
						// than the fixed 2 and 16 pixels of the other branches.
						g.drawLine( xt, y0 - h1, xt, y0 + h1 );
						g.drawString( countris_l[i], xt - fm.stringWidth( countris_l[i] ) / 2, y0 + 8 * h1 );
						g.drawString( " - " + trees_l[i], xl + 6 * w2, yl + i * dl + fm.getAscent() / 2 );
						g.setColor( Color.gray );

						// The shape encodes the country index: circle, triangle, square,
						// five-point and six-point outline for i = 0 to 4. Each is drawn at the
						// country's tick, and a smaller copy is drawn at legend row i.
						if ( i == 0 ) { //Kiefer den KReis
							g.fillOval( xt - size / 2, y0 - 20 * h1, size, size );
							g.fillOval( xl, yl, 4 * w2, 4 * w2 );
						}
						if ( i == 1 ) { // Fichte das Dreieck
							int ylt = yl + i * dl;
							plg1.addPoint( xt, y0 - 20 * h1 );
							plg1.addPoint( xt - size / 2, y0 - 10 * h1 );
							plg1.addPoint( xt + size / 2, y0 - 10 * h1 );
							g.fillPolygon( plg1 );
							plg1_l.addPoint( xl, ylt + 4 * w2 );
							plg1_l.addPoint( xl + 2 * w2, ylt );
							plg1_l.addPoint( xl + 4 * w2, ylt + 4 * w2 );
							g.fillPolygon( plg1_l );

						}
						if ( i == 2 ) { //Kastanie das Rechteck
							// The square is placed 40 pixels above the axis, a fixed offset rather
							// than the h1 units the other shapes use.
							g.fillRect( xt - size / 2, y0 - 40, size, size );
							g.fillRect( xl, yl + i * dl, 4 * w2, 4 * w2 );
						}

						if ( i == 3 ) { //Birke das 5-s Blatt
							int ylt = yl + i * dl;
							// Five points go round a pentagon-like leaf: a base pair at 10*h1,
							// flanks at 15*h1 and a tip at 20*h1 above the axis.
							plg2.addPoint( xt - 3 * w2, y0 - 10 * h1 );
							plg2.addPoint( xt + 3 * w2, y0 - 10 * h1 );
							plg2.addPoint( xt + 6 * w2, y0 - 15 * h1 );
							plg2.addPoint( xt, y0 - 20 * h1 );
							plg2.addPoint( xt - 6 * w2, y0 - 15 * h1 );
							g.fillPolygon( plg2 );
							ylt = yl + i * dl;
							plg2_l.addPoint( xl, ylt );
							plg2_l.addPoint( xl + 2 * w2, ylt - 2 * h1 );
							plg2_l.addPoint( xl + 4 * w2, ylt );
							plg2_l.addPoint( xl + 3 * w2, ylt + 2 * h1 );
							plg2_l.addPoint( xl + w2, ylt + 2 * h1 );
							g.fillPolygon( plg2_l );
						}
						if ( i == 4 ) { //Buche das 6-s Blatt
							// Six points form a hexagon between 10*h1 and 20*h1 above the axis,
							// with flat top and bottom edges 6*w2 wide.
							plg3.addPoint( xt - 3 * w2, y0 - 10 * h1 );
							plg3.addPoint( xt + 3 * w2, y0 - 10 * h1 );
							plg3.addPoint( xt + 6 * w2, y0 - 15 * h1 );
							plg3.addPoint( xt + 3 * w2, y0 - 20 * h1 );
							plg3.addPoint( xt - 3 * w2, y0 - 20 * h1 );
							plg3.addPoint( xt - 6 * w2, y0 - 15 * h1 );
							g.fillPolygon( plg3 );
							int ylt = yl + i * dl;
							plg3_l.addPoint( xl, ylt );
							plg3_l.addPoint( xl + w2, ylt - 2 * h1 );
							plg3_l.addPoint( xl + 3 * w2, ylt - 2 * h1 );
							plg3_l.addPoint( xl + 4 * w2, ylt );
							plg3_l.addPoint( xl + 3 * w2, ylt + 2 * h1 );
							plg3_l.addPoint( xl + w2, ylt + 2 * h1 );
							g.fillPolygon( plg3_l );

						}
					}//for
				}// Jeder Baum seine Form

				//Unbekannt
				if ( buttonNr == 8 ) {
					String ws[] = { "15", "45", "60", "90", "150" };
					// Angles in degrees for the five legend wedges, one per tree in trees_l order.
					int wi[] = { 15, 45, 60, 90, 150 };
					// das runde Diagramm <o> zeichnen
					g.setColor( Color.lightGray );
					// The disc is filled first so the black spokes and labels drawn next stay on
					// top.
					g.fillOval( xc, yc, diametr, diametr );
					g.setColor( Color.black );
					// Zero-degree spoke, pointing right from the centre.
					g.drawLine( xc0, yc0, xc0 + radius, yc0 );
					// The spokes divide the circle at 0°, 15°, 60°, 120° and 210°. The sine is
					// subtracted because screen y points down.
					g.drawLine( xc0, yc0, (int) ( xc0 + radius * Math.cos( 15 * Math.PI / 180 ) ), (int) ( yc0 - radius * Math.sin( 15 * Math.PI / 180 ) ) );
					g.drawLine( xc0, yc0, (int) ( xc0 + radius * Math.cos( 60 * Math.PI / 180 ) ), (int) ( yc0 - radius * Math.sin( 60 * Math.PI / 180 ) ) );
					g.drawLine( xc0, yc0, (int) ( xc0 + radius * Math.cos( 120 * Math.PI / 180 ) ), (int) ( yc0 - radius * Math.sin( 120 * Math.PI / 180 ) ) );
					g.drawLine( xc0, yc0, (int) ( xc0 + radius * Math.cos( 210 * Math.PI / 180 ) ), (int) ( yc0 - radius * Math.sin( 210 * Math.PI / 180 ) ) );
					//Landnamen
					g.drawString( countris_l[0], xc + diametr + 4, yc + radius );
					// Country labels are placed at fixed fractions of the pie box next to the
					// sectors, not computed from the spoke angles.
					g.drawString( countris_l[1], xc + diametr, yc + diametr / 4 );
					g.drawString( countris_l[2], xc + diametr / 3, yc - 2 );
					g.drawString( countris_l[3], xc - radius, yc + radius );
					g.drawString( countris_l[4], xc + radius, yc + 6 * diametr / 5 );

					// Legend wedges are anchored 6 pixels right of the legend column.
					int xlc = xl + 6;

					// die Legende zum runden Diagramm
					for ( int i = 0; i < 5; i++ ) {
						// Legend rows step 10*h1 down, starting one step below yl: 30, 50, 70, 90
						// and 110 for height 340.
						int ylc = yl + 10 * h1 * ( i + 1 );
						g.drawLine( xlc, ylc, xl + 8 * w2, ylc );
						// A base line and a second line at wi[i] degrees, both 8*w2 long. The sine
						// is subtracted because y grows downward; for 90 degrees and w2=2 the end
						// is 16 pixels straight above the pivot.
						g.drawLine( xlc, ylc, (int) ( xlc + 8 * w2 * Math.cos( wi[i] * Math.PI / 180 ) ), (int) ( ylc - 8 * w2 * Math.sin( wi[i] * Math.PI / 180 ) ) );
						g.setColor( Color.lightGray );
						// fillArc measures degrees counter-clockwise from 3 o'clock, matching the
						// lines, and fills the sector from 0 to wi[i] degrees inside the 16*w2 box
						// centred on the pivot.
						g.fillArc( xlc - 8 * w2, ylc - 8 * w2, 16 * w2, 16 * w2, 0, wi[i] );
						g.setColor( Color.black );
						g.drawString( "- " + trees_l[i], xlc + w2 * 12, ylc );
					} //for i

				}

				//Geordnet nach Anzahl: <*z*> Diagramm mit Bäume
				if ( (buttonNr == 1) | (buttonNr == 7) ) {
					// Button 1 encodes each country by a growing circle; button 7 chains sloped
					// segments into one rising line.
					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0 - x0_1, y0, xe, y0 );
					g.drawString( "Land", xe + 2, y0 );

					// Running y for button 7, carried across iterations so each segment starts
					// where the previous one ended.
					int ytn = y0; //für Geordnet
					g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
					fm = g.getFontMetrics();


					for ( int i = 0; i < countris_l.length; i++ ) {
						int xt = x0 + i * width / 7;
						g.drawLine( xt, y0 - 2, xt, y0 + 2 );
						g.drawString( countris_l[i], xt - fm.stringWidth( countris_l[i] ) / 2, y0 + 16 );

						//Evb kreisförmig: <*z*>
						if ( buttonNr == 1 ) {
							// Diameter 10 + 5i gives 10, 15, 20, 25 and 30 pixels, each raised a
							// further 4 pixels per index.
							int dmt = 10 + 5 * i;
							g.setColor( Color.gray );
							g.fillOval( xt - dmt / 2, y0 - 50 - 4 * i, dmt, dmt );
							// The legend circle grows by 2 per index while its left edge moves
							// left by 1, so its centre stays at xl+3 on every row.
							g.fillOval( xl - i, yl + i * dl, 6 + 2 * i, 6 + 2 * i );
							g.setColor( Color.black );
							g.drawString( "  - " + trees_l[i], xl + 12, yl + i * dl + fm.getAscent() / 2 + 1 );
						} else {
							// xtn1 to xtn2 spans width/7 centred on xt. For width 600, i=0 gives
							// xtn=185, xtn1=185-128=57 and xtn2=185-42=143, centred near xt=100.
							int xtn = x0 + ( i + 1 ) * width / 7;
							int xtn1 = xtn - 3 * width / 14;
							int xtn2 = xtn - width / 14;
							g.setColor( Color.gray );
							// Segment i climbs (i+1)*14 pixels, so after all five the line has
							// climbed 14+28+42+56+70 = 210 pixels; from y0 283 it ends at 73.
							g.drawLine( xtn1, ytn, xtn2, ytn - ( i + 1 ) * 14 );
							ytn -= ( i + 1 ) * 14;
						}

						if ( buttonNr != 1 ) {
							// The button 7 legend uses fixed pixel coordinates at the left edge,
							// with slopes rising (i+1)*3 pixels to mirror the chart.
							int ylt = yl + i * 20 + 10;
							g.drawLine( 20, ylt, 32, ylt - ( i + 1 ) * 3 );
							g.setColor( Color.black );
							g.drawString( " - " + trees_l[i], 36, ylt - fm.getAscent() / 2 );
						}
					}

				}
			}

			//*********************************************************************************************    Anfang Wuchshohe
			if ( datenTyp == 2 ) {
				// wuchshoehe[i] is the height class of oTrees[i] and must be spelled exactly as in
				// ohoehe, because matching is by equals; ohoehe lists the classes from bottom to
				// top.
				String[] oTrees = { "Eiche", "Ahorn", "Fichte", "Buche", "Apfelbaum" };
				String[] ohoehe = { "klein", "mittel", "hoch" };
				String[] wuchshoehe = { "hoch", "mittel", "hoch", "mittel", "klein" };
				// Class rows sit at quarter steps between the axis and ye; for 600x340, y0-ye=227
				// gives rows at 227, 170 and 113.
				int[] yh = new int[ohoehe.length];
				g.setFont( new Font( "Arial", Font.PLAIN, 12 ) );
				fm = g.getFontMetrics();
				for ( int i = 0; i < ohoehe.length; i++ )
					yh[i] = y0 - ( i + 1 ) * ( y0 - ye ) / 4;

				//Bäume auf Feld anschreiben
				if ( (buttonNr == 5) | (buttonNr == 4) ) {
					// Buttons 4 and 5 draw both axes, with tree kinds along x and height classes
					// along y.
					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0, ye, x0, y0 );
					g.drawLine( x0, y0, xe, y0 );
					g.drawString( "Baumart", xe + 2, y0 );
					g.drawString( "Höhe", x0 - fm.stringWidth( "Höhe" ) / 2, ye - 2 );

					for ( int i = 0; i < ohoehe.length; i++ ) {
						g.drawLine( x0 - 2, yh[i], x0 + 2, yh[i] );
						g.drawString( ohoehe[i], x0 - fm.stringWidth( ohoehe[i] ) - 3, yh[i] + fm.getAscent() / 2 );
					}

					for ( int i = 0; i < oTrees.length; i++ ) {
						// Tree kinds are spaced width/9 starting one step right of x0: 166, 233,
						// 300, 366 and 433 for width 600.
						int xt = x0 + ( i + 1 ) * width / 9;
						g.setColor( Color.black );
						g.drawLine( xt, y0 - 2, xt, y0 + 2 );
						g.drawString( oTrees[i], xt - fm.stringWidth( oTrees[i] ) / 2, y0 + 8 * w2 );
						// Each tree marks only the row whose class name equals its own; a class
						// name not in ohoehe would leave the tree without a marker.
						for ( int j = 0; j < ohoehe.length; j++ )
							if ( wuchshoehe[i].equals( ohoehe[j] ) ) {
								g.setColor( Color.gray );
								//Sämtliche Bäume von ein und das selbe Land in 1 Spalte
								if ( buttonNr == 5 ) g.fillOval( xt, yh[j], 3 * w2, 3 * w2 );
								//Jeder Baum in seine Spalte auf 1 Parcelle
								if ( buttonNr == 4 ) {
									// The bar fills from the class row down to the axis, 2*w2 wide
									// and centred on the tick.
									g.fill3DRect( xt - w2, yh[j], 2 * w2, y0 - yh[j], true );
								}
								g.setColor( Color.black );
							}
					} //  i for Baumart
				}

				//********************************************************************************************************
				//ab hier wird für die Koordinaten <x> und <z> Parcelle wie ein Gegenstand wahrgenommen
				//Parzele auf Feld wie ein Gegenstand: <*x; z*>
				if ( (buttonNr == 0) | (buttonNr == 6) | (buttonNr == 3) ) {
					// Buttons 0, 3 and 6 colour one circle per tree by height class: palette,
					// light-to-dark green, or dark-to-light green respectively.
					Color[] oColors = { Color.green, Color.yellow, Color.blue };

					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0, y0, xe, y0 );

					// In st, hl and oColors, index 0 is used for hoch, 1 for mittel and 2 for
					// everything else, as the branches below select.
					Color[] st = new Color[] { new Color( 10, 50, 12 ), new Color( 30, 150, 36 ), new Color( 50, 250, 60 ) }; //dunkel grün
					Color[] hl = new Color[] { new Color( 20, 250, 30 ), new Color( 20, 180, 30 ), new Color( 20, 110, 30 ) }; //hell grün

					g.drawString( "Baumart", xe + w2, y0 + w2 );
					for ( int i = 0; i < oTrees.length; i++ ) {
						int xt = x0 + ( i + 1 ) * width / 9;
						g.drawLine( xt, y0 - w2, xt, y0 + w2 );
						g.drawString( oTrees[i], xt - fm.stringWidth( oTrees[i] ) / 2, y0 + 8 * w2 );

						// Any value other than hoch or mittel falls to index 2, which is how klein
						// is reached.
						if ( wuchshoehe[i].equals( "hoch" ) ) {
							if ( buttonNr == 0 ) g.setColor( oColors[0] );
							else if ( buttonNr == 3 ) g.setColor( hl[0] );
							else g.setColor( st[0] );
						}
						else if ( wuchshoehe[i].equals( "mittel" ) ) {
							if ( buttonNr == 0 ) g.setColor( oColors[1] );
							else if ( buttonNr == 3 ) g.setColor( hl[1] );
							else g.setColor( st[1] );
						}
						else {
							if ( buttonNr == 0 ) g.setColor( oColors[2] );
							else if ( buttonNr == 3 ) g.setColor( hl[2] );
							else g.setColor( st[2] );
						}
						// Jede Parzelle seine Spalte
						g.fillOval( xt - r / 2, y0 - 6 * w10, r, r );
						g.setColor( Color.black );
					} // for i first

					// Legend row j shows colour index j and label ohoehe[2-j], so row 0 pairs
					// index 0 with hoch, the same mapping as the chart.
					for ( int j = 0; j < 3; j++ ) {
						if ( buttonNr == 0 ) g.setColor( oColors[j] );
						else if ( buttonNr == 3 ) g.setColor( hl[j] );
						else g.setColor( st[j] );
						g.fillOval( xl, yl + j * dl, 6 * w2, 6 * w2 );
						g.setColor( Color.black );

						// The smaller font is set inside the loop, so row 0 positions its text
						// with the same metrics as later rows.
						g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
						fm = g.getFontMetrics();

						g.drawString( "  - " + ohoehe[2 - j], xl + 7 * w2, yl + j * dl + fm.getAscent() );

					}//for
				}
				// Resets the 12-point font the tick labels below expect, since the previous block
				// may have left 11-point active.
				g.setFont( new Font( "Arial", Font.PLAIN, 12 ) );
				fm = g.getFontMetrics();

				//<*y; a*> Parzele auf Feld wie ein Gegenstand
				if ( buttonNr == 1 | buttonNr == 2 ) {

					// Buttons 1 and 2 encode height class by symbol size or by symbol shape.
					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0, y0, xe, y0 );

					g.drawString( "Baumart", xe + w2, y0 + w2 );

					if ( buttonNr == 1 ) {

						for ( int i = 0; i < oTrees.length; i++ ) {
							int xt = x0 + ( i + 1 ) * width / 9;
							g.drawLine( xt, y0 - w2, xt, y0 + w2 );
							g.drawString( oTrees[i], xt - fm.stringWidth( oTrees[i] ) / 2, y0 + 8 * w2 );

							//Jeder Baum mit gleichen Höhen durchmesser
							g.setColor( Color.lightGray );
							int f_size;
							// Diameter by class: 13*w2, 9*w2 or w10, which is 26, 18 and 10 pixels
							// at width 600.
							if ( wuchshoehe[i].equals( "hoch" ) ) f_size = 13 * w2;
							else if ( wuchshoehe[i].equals( "mittel" ) ) f_size = 9 * w2;
							else f_size = 1 * w10;
							// Each circle is centred on the tick at 17*w2 above the axis, so
							// circles of different size share one centre line.
							g.fillOval( xt - f_size / 2, y0 - 17 * w2 - f_size / 2, f_size, f_size );
							g.setColor( Color.black );

						}
						//das gleiche für unterer teil
						for ( int i = 0; i < ohoehe.length; i++ ) {
							g.setColor( Color.lightGray );
							// Legend circle i has diameter 4*w2*(3-i) and its left edge moves left
							// by half of that, so every circle is centred on x = xl.
							g.fillOval( xl - 2 * w2 * ( 3 - i ), yl + 8 * w2 * ( 2 - i ), 4 * w2 * ( 3 - i ), 4 * w2 * ( 3 - i ) );
							g.setColor( Color.black );
							g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
							fm = g.getFontMetrics();
							g.drawString( " - " + ohoehe[i], xl + 2 * w10, yl + fm.getAscent() / 2 + i * 11 * w2 );
						}
					} // Evb: <**x*> ; hier  oberer teil und legende von buttonNr ==1
					else // das gleiche <***x***> für mitlere button==2
					{
						// One 2*w10 size for all shapes, 20 pixels at width 600.
						int f_size = 2 * w10;
						for ( int i = 0; i < oTrees.length; i++ ) {
							int xt = x0 + ( i + 1 ) * width / 9;
							g.drawLine( xt, y0 - w2, xt, y0 + w2 );
							g.drawString( oTrees[i], xt - fm.stringWidth( oTrees[i] ) / 2, y0 + 8 * w2 );
							g.setColor( Color.gray );
							// hoch is a circle, mittel a triangle and any other class a square,
							// each spanning from 3*w10 to w10 above the axis.
							if ( wuchshoehe[i].equals( "hoch" ) ) g.fillOval( xt - f_size / 2, y0 - 3 * w10, f_size, f_size );
							else if ( wuchshoehe[i].equals( "mittel" ) ) {
								Polygon pf1 = new Polygon();
								pf1.addPoint( xt, y0 - 3 * w10 );
								pf1.addPoint( xt - f_size / 2, y0 - w10 );
								pf1.addPoint( xt + f_size / 2, y0 - w10 );
								g.fillPolygon( pf1 );
							} else g.fillRect( xt - f_size / 2, y0 - 3 * w10, f_size, f_size );
							g.setColor( Color.black );

						}
						//das gleiche für unterer teil
						g.setColor( Color.gray );
						// Legend shapes go top to bottom as circle, triangle and square, matched
						// by the labels hoch, mittel and klein drawn after them.
						g.fillOval( xl, yl, f_size, f_size );
						Polygon pf1 = new Polygon();
						pf1.addPoint( xl + w10, yl + 12 * w2 );
						pf1.addPoint( xl, yl + 22 * w2 );
						pf1.addPoint( xl + 2 * w10, yl + 22 * w2 );
						g.fillPolygon( pf1 );
						g.fillRect( xl, yl + 6 * w10, f_size, f_size );
						g.setColor( Color.black );
						g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
						fm = g.getFontMetrics();
						g.drawString( "  - " + ohoehe[2], xl + 2 * w10, yl + 8 * w2 );
						g.drawString( "  - " + ohoehe[1], xl + 2 * w10, yl + 4 * w10 );
						g.drawString( "  - " + ohoehe[0], xl + 2 * w10, yl + 36 * w2 );

					}
				}


				//*********************************************************************************************************
				//Parzele auf Feld wie ein Gegenstand für buttonNr = 7,8 	<*y; x*>
				if ( (buttonNr == 7) | (buttonNr == 8) ) {
					// Buttons 7 and 8 encode height class by line direction; legend lines start at
					// xl and end at leg_x.
					int leg_x = xl + 6 * w2;
					int dy = 8 * w2;

					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0, y0, xe, y0 );
					// Running y for button 7, 9*w2 above the axis (265 for 600x340), carried from
					// tree to tree.
					int ytt = y0 - 9 * w2;

					g.drawString( "Baumart", xe + w2, y0 + w2 );

					g.setFont( new Font( "Arial", Font.PLAIN, 12 ) );
					fm = g.getFontMetrics();
					//Geordnet nach der Höhe: <*x*>
					if ( buttonNr == 7 ) {

						for ( int i = 0; i < oTrees.length; i++ ) {
							int xt = x0 + ( i + 1 ) * width / 9;
							// The divisor is 2*w10, taken as at least 2 because w10 is zero below
							// width 60. For width 600, w10=10 and each bar reaches 30 pixels to
							// either side of xt.
							int xt2 = xt + width / ( 2 * Math.max( w10, 1 ) );
							int xt1 = xt - width / ( 2 * Math.max( w10, 1 ) );
							g.drawLine( xt, y0 - w2, xt, y0 + w2 );
							g.drawString( oTrees[i], xt - fm.stringWidth( oTrees[i] ) / 2, y0 + 8 * w2 );
							g.setColor( Color.gray );

							// hoch rises 2*w10, mittel stays flat and klein drops 2*w10, each
							// starting where the last ended. For 600x340: 265 to 245 (Eiche), flat
							// (Ahorn), 245 to 225 (Fichte), flat (Buche), then 225 to 245
							// (Apfelbaum).
							if ( wuchshoehe[i].equals( "hoch" ) ) {
								g.drawLine( xt1, ytt, xt2, ytt - 2 * w10 );
								ytt -= 2 * w10;
							} else if ( wuchshoehe[i].equals( "mittel" ) ) {
								g.drawLine( xt1, ytt, xt2, ytt );
							} else {
								g.drawLine( xt1, ytt, xt2, ytt + 2 * w10 );
								ytt += 2 * w10;
							}
							g.setColor( Color.black );

						}
						//der schraege strich für schraege balken
						g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
						fm = g.getFontMetrics();
						// Three legend strokes, from top to bottom rising, level and falling,
						// labelled hoch, mittel and klein; dy moves each lower row down by 8*w2.
						g.drawLine( xl, yl, leg_x, yl - 4 * w2 );
						g.drawString( "  - " + ohoehe[2], xl + 6 * w2, yl + fm.getAscent() / 2 );
						g.drawLine( xl, yl + 6 * w2, leg_x, yl + dy );
						g.drawString( "  - " + ohoehe[1], xl + 6 * w2, yl + dy + fm.getAscent() / 2 );
						dy += 8 * w2;
						g.drawLine( xl, yl + 2 * w10, leg_x, yl + dy );
						g.drawString( "  - " + ohoehe[0], xl + 6 * w2, yl + dy + fm.getAscent() / 2 );
					}
					// der gleiche Diagramm mit Winkel <*x*>
					else {
						g.setFont( new Font( "Arial", Font.PLAIN, 12 ) );
						fm = g.getFontMetrics();
						for ( int i = 0; i < oTrees.length; i++ ) {
							int xt = x0 + ( i + 1 ) * width / 9;
							// The divisor is 12*w2, taken as at least 12 because w2 is zero below
							// width 300. For width 600 the half-length is 600/24 = 25.
							int xt2 = xt + width / ( 12 * Math.max( w2, 1 ) );
							int xt1 = xt - width / ( 12 * Math.max( w2, 1 ) );

							g.drawLine( xt, y0 - w2, xt, y0 + w2 );
							g.drawString( oTrees[i], xt - fm.stringWidth( oTrees[i] ) / 2, y0 + 8 * w2 );
							g.setColor( Color.gray );
							// A flat base stroke at w10 above the axis, then a second stroke from
							// its left end of length L = width/(6*max(w2,1)), which is 50 at width
							// 600. hoch goes straight up 50, mittel goes 25 right and 40 up, and
							// klein goes 40 right and 25 up, so steeper means taller.
							g.drawLine( xt1, y0 - w10, xt2, y0 - w10 );

							if ( wuchshoehe[i].equals( "hoch" ) )
								g.drawLine( xt1, y0 - w10, xt1, y0 - w10 - width / ( 6 * Math.max( w2, 1 ) ) );
							else if ( wuchshoehe[i].equals( "mittel" ) )
								g.drawLine( xt1, y0 - w10, xt1 + width / ( 6 * Math.max( w2, 1 ) ) / 2, y0 - w10 - width / ( 6 * Math.max( w2, 1 ) ) * 8 / 10 );
							else g.drawLine( xt1, y0 - w10, xt1 + width / ( 6 * Math.max( w2, 1 ) ) * 8 / 10, y0 - w10 - width / ( 6 * Math.max( w2, 1 ) ) / 2 );
							g.setColor( Color.black );
						}
						g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
						fm = g.getFontMetrics();
						// The legend repeats the three angles in w10 units: vertical for hoch,
						// then w10/2 across by 4/5 w10 up, then 4/5 w10 across by w10/2 up.
						g.drawLine( xl, yl + w10, xl + w10, yl + w10 );
						g.drawLine( xl, yl + w10, xl, yl );
						g.drawString( "  - " + ohoehe[2], xl + 6 * w2, yl + fm.getAscent() / 2 );

						g.drawLine( xl, yl + w10 + dy, xl + w10, yl + w10 + dy );
						g.drawLine( xl, yl + w10 + dy, xl + w10 / 2, yl + w10 + dy - ( w10 * 4 / 5 ) );
						// dy is 8*w2 here and grows by 8*w2 before the last row; the text sits at
						// 5*dy/4 so it lines up near each stroke pair.
						g.drawString( "  - " + ohoehe[1], xl + 6 * w2, yl + 5 * dy / 4 + fm.getAscent() / 2 );

						dy += 8 * w2;

						g.drawLine( xl, yl + w10 + dy, xl + w10, yl + w10 + dy );
						g.drawLine( xl, yl + w10 + dy, xl + w10 * 4 / 5, yl + w10 + dy - w10 / 2 );
						g.drawString( "  - " + ohoehe[0], xl + 6 * w2, yl + 5 * dy / 4 + fm.getAscent() / 2 );
					}
				}
			}
			//*********************************************************************************    AnfangQualität
			if ( datenTyp == 3 ) {
				// Trunk diameter in millimetres of qTrees[i]; scala holds the y-axis labels in 300
				// mm steps.
				int[] durchmesser = { 600, 1500, 1000, 1200, 900 };
				String[] scala = { "300", "600", "900", "1200", "1500" };
				String[] qTrees = { "Birke", "Buche", "Kiefer", "Kastanie", "Fichte" };
				String stdm = "Stammdurchmesser,mm";

				// Pixels per 300 mm, computed in int before widening, so 340/9 gives 37.0.
				double ytq = height / 9;
				g.setFont( new Font( "Arial", Font.PLAIN, 12 ) );
				fm = g.getFontMetrics();

				//Höhe und durchmesser der Bäume = Ganze Raum (Bäume werden haüfig schief ausgeschrieben)
				if ( (buttonNr == 5) | (buttonNr == 4) ) {
					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0, ye, x0, y0 );
					g.drawLine( x0, y0, xe, y0 );
					g.drawString( stdm, x0 - fm.stringWidth( stdm ) / 2, ye - w2 );
					g.drawString( "Baum", xe + w2, y0 );

					for ( int i = 0; i < durchmesser.length; i++ ) {
						// Tick i is (i+1)*height/9 above the axis and labelled 300*(i+1), matching
						// the 300 mm per ytq scale used for the markers.
						int ytqs = y0 - height * ( i + 1 ) / 9;
						int xtq = x0 + width * ( i + 1 ) / 9;
						g.drawLine( x0 - w2, ytqs, x0 + w2, ytqs );
						g.drawString( scala[i], x0 - fm.stringWidth( scala[i] ) - 2 * w2, ytqs + fm.getAscent() / 2 );
						g.drawLine( xtq, y0 - w2, xtq, y0 + w2 );
						g.drawString( qTrees[i], xtq - fm.stringWidth( qTrees[i] ) / 2, y0 + fm.getAscent() + w10 );

						g.setColor( Color.gray );

						// all trees
						if ( buttonNr == 5 ) {
							// y is y0 - ytq*d/300; for Birke with 600 mm and height 340 that is
							// 283 - 74 = 209.
							g.fillOval( xtq, (int) ( y0 - ( ytq * durchmesser[i] / 300 ) ), 3 * w2, 3 * w2 );
							g.setColor( Color.black );
						}

						//Trees now all in 1 Parc, lined up next to each other starting by the same value,
						if ( buttonNr == 4 ) {
							// The bar height uses the same ytq*d/300, so the bar top meets the dot
							// position that button 5 would draw.
							g.fill3DRect( xtq - w2, (int) ( y0 - ( ytq * durchmesser[i] / 300 ) ), 2 * w2, (int) ( ytq * durchmesser[i] / 300 ), true );
							g.setColor( Color.black );
						}
					}//for i
				}
				//*********************************************************************
				// all other buttons: one symbol per tree along the x axis, with a legend
				if ( (buttonNr == 0) | (buttonNr == 1) | (buttonNr == 2) | (buttonNr == 3) | (buttonNr == 6) | (buttonNr == 7) | (buttonNr == 8) ) {
					// Colour of tree i for button 0.
					Color[] qColors = { Color.green, Color.cyan, Color.yellow, Color.blue, Color.orange };

					// shapes for button 2
					Polygon pd = new Polygon();
					Polygon pr = new Polygon();
					Polygon pdl = new Polygon();
					Polygon prl = new Polygon();
					Polygon ps = new Polygon();
					Polygon psl = new Polygon();

					// line start for button 7
					int yt1 = y0 - w10;
					int yt2 = (int) ( yt1 - 2 * width / 15 * Math.sin( durchmesser[0] * 0.9 * Math.PI / 180 ) );

					g.setColor( Color.black );
					//Achsen
					g.drawLine( x0, y0, xe, y0 );
					g.drawString( "Baumart", xe + 2, y0 + 4 );

					for ( int i = 0; i < durchmesser.length; i++ ) {
						int xtq = x0 + width * ( i + 1 ) / 9;
						// Legend row offset for buttons 8 and 2: 18*w2, which is 36 pixels at
						// width 600.
						int dy = i * 18 * w2;
						g.drawLine( xtq, y0 - w2, xtq, y0 + w2 );
						g.drawString( qTrees[i], xtq - fm.stringWidth( qTrees[i] ) / 2, y0 + fm.getAscent() + 1 );

						// colored circles for buttons 0, 3 and 6
						if ( ( buttonNr == 0 ) | ( buttonNr == 3 ) | ( buttonNr == 6 ) ) {
							if ( buttonNr == 0 )
								g.setColor( qColors[i] );
							if ( buttonNr == 3 )
								g.setColor( new Color( 10, 45 * ( i + 1 ), 20 * ( i + 1 ) ) );
							if ( buttonNr == 6 )
								g.setColor( new Color( i * 40, 150 + 25 * i, 50 * i ) );
							// Circle 14*w2 wide starting w10 left of the tick, 4*w10 above the
							// axis.
							g.fillOval( xtq - w10, y0 - 4 * w10, 14 * w2, 14 * w2 );

							// legend
							g.fillOval( xl, yl + i * 9 * w2, 6 * w2, 6 * w2 );
							g.setColor( Color.black );
							g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
							fm = g.getFontMetrics();

							// The legend labels diameters in mm beside each coloured dot, with
							// text rows 2*w10 apart.
							g.drawString( "   - " + durchmesser[i] + " mm", xl + w10, yl + fm.getAscent() / 2 + i * 2 * w10 );
						}

						//For Case <*y*>
						if ( buttonNr == 1 ) {
							g.setColor( Color.gray );
							// Size is d/50 pixels (600 mm gives 12, 1500 mm gives 30), and the x
							// offset d/100 centres the circle on the tick.
							g.fillOval( xtq - durchmesser[i] / 100, y0 - durchmesser[i] / 50 - 2 * w10, durchmesser[i] / 50, durchmesser[i] / 50 );
							g.fillOval( xl, yl + i * 18 * w2, durchmesser[i] / 50, durchmesser[i] / 50 );
							g.setColor( Color.black );
							g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
							fm = g.getFontMetrics();
							g.drawString( " - " + Integer.toString( durchmesser[i] ) + " mm", xl + 16 * w2, yl + i * 19 * w2 + durchmesser[i] / 100 );
						}
						//For Case <*u*>
						if ( buttonNr == 8 ) {
							g.setColor( Color.gray );
							g.drawLine( xtq - w10, y0 - 6 * w2, xtq + w10, y0 - 6 * w2 );
							// The angle in degrees is d/10, since d*PI/1800 is d/10 degrees in
							// radians: 600 mm gives 60 and 1500 mm gives 150. The arm is 2*w10
							// long, and the sine is subtracted because y grows downward.
							g.drawLine( xtq - w10, y0 - 6 * w2, (int) ( xtq - w10 + 2 * w10 * Math.cos( durchmesser[i] * Math.PI / 1800 ) ), (int) ( y0 - 6 * w2 - 2 * w10 * Math.sin( durchmesser[i] * Math.PI / 1800 ) ) );

							g.drawLine( xl, yl + dy, xl + w10, yl + dy );
							// The legend repeats the same angle with an arm half as long.
							g.drawLine( xl, yl + dy, (int) ( xl + w10 * Math.cos( durchmesser[i] * Math.PI / 1800 ) ), (int) ( yl + dy - w10 * Math.sin( durchmesser[i] * Math.PI / 1800 ) ) );
							g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
							fm = g.getFontMetrics();
							g.setColor( Color.black );
							g.drawString( " - " + Integer.toString( durchmesser[i] ) + " mm", xl + 16 * w2, yl + dy );
						}

						//For Case <*x*>
						if ( buttonNr == 2 ) {
							g.setColor( Color.gray );
							// The shape encodes the tree index: circle, triangle, 3D square,
							// five-point and six-point outline, each with a legend copy at row
							// offset dy.
							if ( i == 0 ) {
								g.fillOval( xtq - w10, y0 - 3 * w10, 2 * w10, 2 * w10 );
								g.fillOval( xl, yl + dy, 2 * w10, 2 * w10 );
							}

							if ( i == 1 ) {
								pd.addPoint( xtq - w10, y0 - w10 );
								pd.addPoint( xtq + w10, y0 - w10 );
								pd.addPoint( xtq, y0 - 3 * w10 );
								g.fillPolygon( pd );

								pdl.addPoint( xl, yl + dy + 2 * w10 );
								pdl.addPoint( xl + 2 * w10, yl + dy + 2 * w10 );
								pdl.addPoint( xl + w10, yl + dy );
								g.fillPolygon( pdl );
							}
							if ( i == 2 ) {
								g.fill3DRect( xtq - w10, y0 - 3 * w10, 2 * w10, 2 * w10, true );
								g.fill3DRect( xl, yl + dy, 2 * w10, 2 * w10, true );
							}
							if ( i == 3 ) {
								pr.addPoint( xtq - 2 * w2, y0 - w10 );
								pr.addPoint( xtq + 2 * w2, y0 - w10 );
								pr.addPoint( xtq + w10, y0 - 2 * w10 );
								pr.addPoint( xtq, y0 - 3 * w10 );
								pr.addPoint( xtq - w10, y0 - 2 * w10 );
								g.fillPolygon( pr );

								prl.addPoint( xl, yl + dy + w10 );
								prl.addPoint( xl + w10, yl + dy );
								prl.addPoint( xl + 2 * w10, yl + dy + w10 );
								prl.addPoint( xl + 8 * w2, yl + dy + 2 * w10 );
								prl.addPoint( xl + 2 * w2, yl + dy + 2 * w10 );
								g.fillPolygon( prl );

							}
							if ( i == 4 ) {
								ps.addPoint( xtq - 2 * w2, y0 - w10 );
								ps.addPoint( xtq + 2 * w2, y0 - w10 );
								ps.addPoint( xtq + w10, y0 - 2 * w10 );
								ps.addPoint( xtq + 2 * w2, y0 - 3 * w10 );
								ps.addPoint( xtq - 2 * w2, y0 - 3 * w10 );
								ps.addPoint( xtq - w10, y0 - 2 * w10 );
								g.fillPolygon( ps );

								psl.addPoint( xl, yl + dy + w10 );
								psl.addPoint( xl + w10 / 2, yl + dy );
								psl.addPoint( xl + 3 * w10 / 2, yl + dy );
								psl.addPoint( xl + 2 * w10, yl + dy + w10 );
								psl.addPoint( xl + 3 * w10 / 2, yl + dy + 2 * w10 );
								psl.addPoint( xl + w10 / 2, yl + dy + 2 * w10 );
								g.fillPolygon( psl );
							}

							g.setColor( Color.black );
							g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
							fm = g.getFontMetrics();
							g.drawString( " - " + durchmesser[i] + " mm", xl + 17 * w2, yl + dy + fm.getAscent() );

						}

						//For Case <*x*>
						if ( buttonNr == 7 ) {
							g.setColor( Color.gray );
							// The angle in degrees is d/40, since d*PI/7200 is d/40 degrees: 600
							// mm gives 15 and 1500 mm gives 37.5. The line is width/12 long (50 at
							// width 600) and starts width/24 left of the tick, so it begins
							// centred on it.
							yt2 = yt1 - (int) ( width / 12 * Math.sin( durchmesser[i] * Math.PI / 7200 ) );
							g.drawLine( xtq - width / 24, yt1, (int) ( xtq - width / 24 + width / 12 * Math.cos( durchmesser[i] * Math.PI / 7200 ) ), yt2 );

							// The legend line uses the same angle at length width/16.
							g.drawLine( xl, yl + dy, (int) ( xl + width / 16 * Math.cos( durchmesser[i] * Math.PI / 7200 ) ), (int) ( yl + dy - width / 16 * Math.sin( durchmesser[i] * Math.PI / 7200 ) ) );
							g.setColor( Color.black );
							g.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
							fm = g.getFontMetrics();
							g.drawString( "  - " + Integer.toString( durchmesser[i] ) + " mm", xl + 16 * w2, yl + dy );
							g.setColor( Color.black );
						}
						// Restores 12 point at the end of each iteration, so the next tree name is
						// centred with the metrics of the font it is drawn in.
						g.setFont( new Font( "Arial", Font.PLAIN, 12 ) );
						fm = g.getFontMetrics();


					}
				}
			}
		} //if
	} //paint
} //class
