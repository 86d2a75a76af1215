/*
 * One word of a parsed sentence: its text, the IG number set by Sentenceparser, and its Relation.
 * The one-argument constructor strips spaces and leaves checknum 0 and rel null.
 */
package PelbeDor;

public class Syntactic_Elements {
	private String wcontent = "";
	private int checknum = 0;
	private Relation rel;

	public void setRel(Relation rel) {
		this.rel = rel;
	}

	public Syntactic_Elements(String content) {
		this.wcontent = content.replaceAll(" ", "");

	}

	public Syntactic_Elements(String content, int iG, Relation rel) {
		this.wcontent = content;
		this.checknum = iG;
		this.rel = rel;
	}

	public int getChecknum() {
		return this.checknum;
	}

	public Relation getRLN() {
		return this.rel;
	}

	public String getwcontent() {
		return this.wcontent;
	}

}
