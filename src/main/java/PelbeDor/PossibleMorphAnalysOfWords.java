/*
 * Holds one surface word together with its candidate analyses, as built by
 * Parser.getPossibleMorphofWords, where the count passed in equals the list size; the class itself
 * does not check that the two agree.
 */
package PelbeDor;

import java.util.ArrayList;

public class PossibleMorphAnalysOfWords {
	private ArrayList<WordElements> ExplanationOftheWord = new ArrayList<WordElements>();
	private String Wordstring;
	private int numofpossibleexp_ofword;

	public PossibleMorphAnalysOfWords(int numofpossibleexp_ofword, ArrayList<WordElements> explanationOftheWord,
			String wordstring) {
		super();

		this.ExplanationOftheWord = explanationOftheWord;
		this.Wordstring = wordstring;
		this.numofpossibleexp_ofword = numofpossibleexp_ofword;
	}

	public ArrayList<WordElements> getExplanationOftheWord() {
		return ExplanationOftheWord;
	}

	public String getWordstring() {
		return Wordstring;
	}

	public int getNumofpossibleexp_ofword() {
		return numofpossibleexp_ofword;
	}

}
