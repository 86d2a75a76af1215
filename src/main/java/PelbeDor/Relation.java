/*
 * Links a word to a target: destTo is the word number and pointFrom the IG number it points to,
 * plus a label. XMLCreator treats a destTo of 0 as no link.
 */
package PelbeDor;

public class Relation {
	private int destTo;
	private int pointFrom;
	private String relation;

	public Relation(int destTo, int pointFrom, String rel) {
		super();
		this.relation = rel;
		this.pointFrom = pointFrom;
		this.destTo = destTo;
	}

	public int getDest() {
		return this.destTo;
		
		
	}

	public int getPoint() {
		return this.pointFrom;
	}

	public String getRelationStr() {
		return this.relation;
	}

	public void setRelstring(String str) {
		this.relation = str;
	}
}
