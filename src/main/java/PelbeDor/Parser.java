/*
 * Turns the text output of a morphological analyzer into one PossibleMorphAnalysOfWords per word.
 * The text is split into blank-line-separated blocks. The first tab-separated field of a block is
 * the word, and each line of the block yields one candidate: its root and tag string are pulled
 * out, reformatted by format_exp and stored as a numbered WordElements.
 */
package PelbeDor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Parser {
	private String input;
	private String TypetoParse;

	public Parser(String inputstr, String WhatamIParsing) {
		this.input = inputstr;
		this.TypetoParse = WhatamIParsing;
	}

	/**
	 * Empty input returns an empty list. Example: block "ev\tev\t+Noun+A3sg" gives word "ev" with
	 * one candidate, root "ev", explanation (1,"ev+Noun+A3sg") and number 1.
	 */
	public ArrayList<PossibleMorphAnalysOfWords> getPossibleMorphofWords(String input) {
		ArrayList<String> wordsofsent = new ArrayList<String>();
		ArrayList<PossibleMorphAnalysOfWords> Words = new ArrayList<PossibleMorphAnalysOfWords>();

		if (input.isEmpty()) {
			return Words;
		}
		// The first character is dropped, so the text is expected to start with one separator
		// character before the first block.
		input = input.substring(1);
		String[] result = input.split("\n\n");
		int wordnum = result.length;
		/*
		 * we don't know possible explanations of words we are reading.
		 */
		int numof_possibleexplanations = 0;

		for (int i = 0; i < wordnum; i++) {

			ArrayList<WordElements> Wordelementlist = new ArrayList<WordElements>();

			String temp = result[i];

			// A block with no tab makes indexOf return -1, and substring then throws
			// StringIndexOutOfBoundsException.
			int wordend = temp.indexOf("\t");
			String word = temp.substring(0, wordend); // word
			wordsofsent.add(word);

			String punctuations = ".,!?()\"'";

			// contains is a substring test, so it also matches multi-character words such as "!?".
			// Such a word whose analysis holds "+?" is replaced by a single +Punc line.
			if (punctuations.contains(word)) {
				if (temp.contains("+?")) {
					temp = word + "\t" + word + "\t" + "+Punc\n";
				}
			}

			String ExplArray[] = temp.split("\n");

			for (int k = 0; k < ExplArray.length; k++) {

				wordend = temp.indexOf("\t");

				// Each line is cut at the offset of the block's first tab, which removes the word
				// column when every line starts with that word.
				String exp = ExplArray[k].substring(wordend); // morphological
																// analysis
																// string

				exp = exp + "\n";

				if (!exp.startsWith("\t")) {
					exp = "\t" + exp;
				}

				Pattern kalip4 = Pattern.compile("\t.+?\n");
				Matcher esl4 = kalip4.matcher(exp);

				String acklama = "";
				String kok = "";

				if (esl4.find()) {
					String expl = esl4.group();
					expl = expl.substring(1);

					String[] rootandexp = expl.split("\t");
					// With no second tab, the root is the text before the first '+'; if there is
					// no '+' either, substring throws.
					if (rootandexp.length < 2) {
						System.out.println(expl);
						int plus = expl.indexOf("+");
						kok = expl.substring(0, plus);
						acklama = expl.substring(plus);
					} else {
						kok = rootandexp[0];
						acklama = rootandexp[1];
					}

					acklama = acklama.replaceAll("\n", "");
					acklama = format_exp(acklama, kok); // this method is used
														// to get explanation
														// of the word formated
					numof_possibleexplanations++;
					WordElements we = new WordElements(kok, acklama, numof_possibleexplanations);
					Wordelementlist.add(we);
				}

			}

			int numofpossibleexp_ofword = numof_possibleexplanations;
			PossibleMorphAnalysOfWords wordread = new PossibleMorphAnalysOfWords(numofpossibleexp_ofword,
					Wordelementlist, word);
			numof_possibleexplanations = 0;
			Words.add(wordread);

		}
		return Words;
	}

	/**
	 * Example: tags "+Verb^DB+Noun+Inf" with root "gel" give (1,"gel+Verb")(2,"Noun+Inf"). Groups
	 * are numbered from 1, the root is prefixed only to the first group, and later groups lose
	 * their leading character.
	 */
	private String format_exp(String acklama, String kok) {
		if (acklama.contains("^DB")) {
			String OK = "";
			String delimiter = "\\^DB";
			String[] IGarr = acklama.split(delimiter);
			int i = 0;
			for (i = 0; i < IGarr.length; i++) {
				String IGparts = IGarr[i];
				IGparts.substring(1);
				if (i == 0) {
					String temp = "(" + Integer.toString(i + 1) + ",\"" + kok + IGparts + "\")";
					OK = OK + temp;
				} else {
					IGparts = IGparts.substring(1);
					String temp = "(" + Integer.toString(i + 1) + ",\"" + IGparts + "\")";
					OK = OK + temp;
				}
			}

			return OK;
		}

		else {
			String tmp = "(" + Integer.toString(1) + ",\"" + kok + acklama + "\")";
			return tmp;
		}

	}
}
