/*
 * Pairs a word string with the list of WordElements analyses passed to its constructor, keeping
 * the list reference as given.
 */
package PelbeDor;

import java.util.ArrayList;

public class Sentence {
	private ArrayList<WordElements> ExplanationOftheWord = new ArrayList<WordElements>();
	private String Wordstring;

	public Sentence(ArrayList<WordElements> explanationOftheWord, String wordstring) {
		super();
		this.ExplanationOftheWord = explanationOftheWord;
		this.Wordstring = wordstring;
	}
}
