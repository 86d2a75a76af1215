package PelbeDor;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.QuadCurve2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * This class draws an arrow over given coordinates.
 * 
 * In other words, it is a curve that gets its arc, length, concave depending on the number of arrow under dependency,
 * the first central point of the arrow and the coordinate points of the destination.
 */
public class Arrow extends JComponent {
	private int SourceY;
	private int DestY;
	private int SourceX;
	private int DestX;
	private int TopX;
	private int TopY;// The other points that define the shape. Source and destination are already defined by their corresponding words' coordinates.
	private int orjSourceX;
	private int orjSourceY;
	private int orjDestX;
	private int orjDestY;
	private int orjTopX;
	private int orjTopY; //reference points. these points are used to get back to original positions of the points in any required moment.
	private Font relation; //relation name is the name that is written above the arrow
	private int relationX;// relation name X axis
	private int relationY;// relation name Y axis
	private Point triangleP1; //These three points are the heads of an imaginary equilateral triangle. These points are used to determine the location of the arrow head
	private Point triangleP2;
	private Point triangleP3;
	private Polygon triangle;
	private QuadCurve2D q; // Defining a quadratic curve by ordering the essential points.
	private int sourcelabel;
	private int destlabel;// word numbers of these labels
	private int destcbox;// A checkbox number inside the dependentLabel, which whom word is connected by the arrow.
	private int startCheckBoxIndex;// The index number of the original window's checkbox that is started from.
	private int height; //the number of arrow over word
	private int widthInPixels;
	
	/**
	 * Empty Constructor
	 */
	public Arrow() {}

	/**
	 * This sets the parameters of arrow
	 * @param x1	Source's X coordinate
	 * @param y1	Source's Y coordinate
	 * @param x2	Destination's X coordinate
	 * @param y2	Destination y coordinate
	 * @param h	Number of arrow over the word.
	 * @param r	Relation name
	 */
	public Arrow(int x1, int y1, int x2, int y2, int h, String r) {
		orjSourceX = x1;
		SourceX = x1;
		orjSourceY = y1;
		SourceY = y1;
		orjDestX = x2;
		DestX = x2;
		orjDestY = y2;
		DestY = y2;
		// The control point sits halfway between source and destination on X; source 100 and
		// destination 300 give 200. Integer division rounds toward zero.
		orjTopX = orjSourceX + (orjDestX - orjSourceX) / 2;
		// Each arrow already stacked over the word lifts this one 20 px higher. h=0 puts the top
		// 25 px above the source, and h=2 puts it 65 px above (AWT Y grows downward).
		orjTopY = orjSourceY - 25 - h * 20; 
		TopX = orjTopX;
		TopY = orjTopY;
		height = h;

		// The relation name is kept only as the Font's name. getRelation reads it back through
		// getName.
		relation = new Font(r, Font.PLAIN, 12);

		// FontMetrics is abstract, so an empty anonymous subclass is needed to create one.
		FontMetrics metrics = new FontMetrics(relation) {
		};
		// Because the fixed text "string" is measured, every relation name gets the same offset
		// whatever its length.
		Rectangle2D r2d = metrics.getStringBounds("string", null); // width of a sample string, used to center the relation name
		widthInPixels = (int) r2d.getWidth();

		relationX = orjTopX - widthInPixels / 2; //x coordinate of string is adjusted in order to place it in the middle of arrow
		relationY = orjTopY + 33;// y coordinate of string is adjusted in order to place it under the arrow

		// Arrow head corners relative to the destination. Destination (200,100) gives (185,101),
		// (193,92) and (201,101).
		triangleP1 = new Point((orjDestX) - 15, orjDestY + 1);
		triangleP2 = new Point((orjDestX) - 7, orjDestY - 8);
		triangleP3 = new Point((orjDestX) + 1, orjDestY + 1);
		int ArrayX[] = { triangleP1.x, triangleP2.x, triangleP3.x }; //We need arrays to create triangle
		int ArrayY[] = { triangleP1.y, triangleP2.y, triangleP3.y };
		triangle = new Polygon(ArrayX, ArrayY, ArrayX.length);

		q = new QuadCurve2D.Float(orjSourceX, orjSourceY, orjTopX, orjTopY,
				orjDestX, orjDestY);
	}

	public void setRel(String r) {
		this.relation = new Font(r, Font.PLAIN, 12);
	}

	/**
	 * The getters return the reference (orj) values, not the ones shifted by drawArc. Only
	 * getChangeTopY returns a shifted value.
	 */
	public int getSourceX() {
		return orjSourceX;
	}

	public int getSourceY() {
		return this.orjSourceY;
	}

	/**
	 * Changes only the reference value; the curve and head keep their old shape until drawArc
	 * runs.
	 */
	public void setSourceY(int i) {
		this.orjSourceY = i;

	}

	public void setDestY(int i) {
		this.orjDestY = i;
	}

	public int getDestX() {
		return orjDestX;
	}

	public int getDestY() {
		return this.orjDestY;
	}

	public int getTopX() {
		return orjTopX;
	}

	public int getTopY() {
		return orjTopY;
	}

	public int getChangeTopY() {
		return this.TopY;
	}

	public Point getTriangleP1() {
		return this.triangleP1;
	}

	public Point getTriangleP2() {
		return this.triangleP2;
	}

	public Point getTriangleP3() {
		return this.triangleP3;
	}

	public QuadCurve2D getQ() {
		return this.q;
	}

	public Polygon getTriangle() {
		return triangle;
	}

	public QuadCurve2D getQuadCurve() {
		return q;
	}

	public String getRelation() {

		return relation.getName();
	}

	public int getRelationX() {
		return relationX;
	}

	public int getRelationY() {
		return relationY;
	}
	/**
	 * This method set the source settings of arrow
	 * @param l	Word Number of it
	 * @param x	X coordinate
	 * @param y	Y coordinate
	 */
	public void setsource(int l, int x, int y) {
		// Only the reference coordinates change here; the shape is not rebuilt.
		orjSourceX = x;
		orjSourceY = y;
		sourcelabel = l;
	}
	/**
	 * This method set the destination settings of arrow
	 * @param l	Word Number
	 * @param cb	Checkbox Number in the destination label selected by the user
	 * @param x	X coordinate of the destination checkbox
	 * @param y	Y coordinate of the destination checkbox
	 * @param r	Relation name
	 */
	public void setdest(int l, int cb, int x, int y, String r) {
		destlabel = l;
		destcbox = cb;
		orjDestX = x;
		orjDestY = y;
		relation = new Font(r, Font.PLAIN, 12);
	}

	public int getsourcelablnum() {
		return sourcelabel;
	}

	public int getdestlablnum() {
		return destlabel;
	}

	public int getdestcbox() {
		return destcbox;
	}

	public void setdestcbox(int i) {
		destcbox = i;
	}

	public void setRelationY(int i) {
		this.relationY = i;
	}

	public QuadCurve2D getQuadra() {
		return this.q;
	}

	/**
	 * setStartCheckBoxIndex and setfirstClickedCheckBox write the same field.
	 */
	public void setStartCheckBoxIndex(int i) {
		startCheckBoxIndex = i;
	}

	public void setfirstClickedCheckBox(int i) {
		startCheckBoxIndex = i;
	}

	public int getFirstClickedCheckBox() {
		return startCheckBoxIndex;
	}
/**
 * Rebuilds the arrow shifted left by xi and up by yi; zero offsets restore the original position.
 * @param xi	horizontal offset
 * @param yi	vertical offset
 */
	public void drawArc(int xi, int yi) {

		// This branch rebuilds from the reference values, the top point included, since setsource,
		// setdest, setSourceY and setDestY change only the ends. SourceX, DestX, TopX and TopY
		// keep whatever an earlier shifted call left in them.
		if (xi == 0 && yi == 0) { // once again we need to set all the positions to initial form
			orjTopX = orjSourceX + (orjDestX - orjSourceX) / 2;
			orjTopY = orjSourceY - 25 - height * 20;
			triangleP1 = new Point((orjDestX) - 15, orjDestY + 1);
			triangleP2 = new Point((orjDestX) - 7, orjDestY - 8);
			triangleP3 = new Point((orjDestX) + 1, orjDestY + 1);

			int ArrayX[] = { triangleP1.x, triangleP2.x, triangleP3.x };
			int ArrayY[] = { triangleP1.y, triangleP2.y, triangleP3.y };
			triangle = new Polygon(ArrayX, ArrayY, ArrayX.length);

			relationX = orjTopX - widthInPixels / 2;
			relationY = orjTopY + 33;

			q = new QuadCurve2D.Float(orjSourceX, orjSourceY, orjTopX,
					orjTopY, orjDestX, orjDestY);
		}

		else {
			// Each call starts again from the reference positions, so offsets never add up.
			// Calling drawArc(10,0) twice shifts by 10, not 20.
			DestX = orjDestX;
			SourceX = orjSourceX;
			SourceY = orjSourceY;
			DestY = orjDestY;
			/*********************** ...xi yi != 0... ***********************/
			if (xi != 0) {

				DestX = orjDestX - xi;
				SourceX = orjSourceX - xi;
			}
			if (yi != 0) {
				SourceY = orjSourceY - yi;
				DestY = orjDestY - yi;
			}
			// Same top formula as the constructor, using the stored stack height.
			TopX = SourceX + (DestX - SourceX) / 2;
			TopY = SourceY - 25 - height * 20; 

			// The label goes 33 px below the control point; a top at Y 55 puts the label at 88.
			relationX = TopX - widthInPixels / 2;
			relationY = TopY + 33;

			triangleP1 = new Point((DestX) - 15, DestY + 1);
			triangleP2 = new Point((DestX) - 7, DestY - 8);
			triangleP3 = new Point((DestX) + 1, DestY + 1);

			int ArrayX[] = { triangleP1.x, triangleP2.x, triangleP3.x };
			int ArrayY[] = { triangleP1.y, triangleP2.y, triangleP3.y };
			triangle = new Polygon(ArrayX, ArrayY, ArrayX.length);

			q = new QuadCurve2D.Float(SourceX, SourceY, TopX, TopY, DestX,
					DestY);

		}

	}
	
	/**
	 * Uses the shifted X values and TopY from the last drawArc, but the reference Y values of
	 * source and destination.
	 */
	public void setQuadCurve() {
		q = new QuadCurve2D.Float(SourceX, orjSourceY, TopX, TopY, DestX,
				orjDestY);
	}

}
