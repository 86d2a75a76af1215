/*
 * Holds one candidate analysis of a word: its root, the tag string formatted by Parser.format_exp,
 * and its 1-based position among that word's candidates.
 */
package PelbeDor;

public class WordElements {

	private String rootname;
	private String explanation;
	private int possiblenumofexp;

	public WordElements(String rootname, String explanation, int possiblenumofexp) {
		super();
		this.rootname = rootname;
		this.explanation = explanation;
		this.possiblenumofexp = possiblenumofexp;
	}

	public String getExplanation() {
		return explanation;
	}

	public void setRootname(String rootname) {
		this.rootname = rootname;
	}
	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}
}
