package PelbeDor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Formatter;
import java.util.Scanner;
import java.util.StringTokenizer;

/**
 * Writes each whitespace token on its own line, with one leading and one trailing symbol split off
 * onto separate lines.
 */
public class Tokenizer {
	
	/**
	 * tokenize reads only the first line; an empty file makes nextLine throw.
	 */
	Scanner in;
	Formatter out;

	// Constructor for tokenizer class.
	public Tokenizer(String inputfilename, String outputfilename)
			throws FileNotFoundException {
		// scanner for declaring input filename
		in = new Scanner(new File(inputfilename), "UTF-8");
		// formatter for declaring output filename, in UTF-8 like input3.txt
		out = new Formatter(new OutputStreamWriter(new FileOutputStream(outputfilename), StandardCharsets.UTF_8));
	}

	// Start of the application
	public static void main(String args[]) throws FileNotFoundException {
		// declare scanner and formatter
		Tokenizer t = new Tokenizer("input3.txt", "input2.txt");

		// call the tokenize method
		t.tokenize();
	}

	// tokenize method
	public void tokenize() {
		// scan the line
		String line = in.nextLine();
		// close the scanner
		in.close();
		// symbols that will be examined
		String symbols = ",._'-\"?!:;)(][";

		//StringTokenizer is used to tokenize string
		StringTokenizer st = new StringTokenizer(line);
		
		//while there exist any token return true so continue
		while (st.hasMoreTokens()) {
			// '\0' means no symbol was split off on that side.
			char beginsymbol = '\0'; // default value
			char endsymbol = '\0'; // default value
			String s = st.nextToken(); // go to next token
			// check whether this token is in symbols string
			if (s.length() != 1
					&& symbols.contains(Character.toString(s.charAt(0)))) {
				// eliminate first element
				beginsymbol = s.charAt(0);
				// Only one symbol per side is split: "(ev)." gives "(", "ev)", ".".
				s = s.substring(1, s.length());
			}
			// check whether this token is in symbols string
			if (s.length() != 1
					&& symbols.contains(Character.toString(s
							.charAt(s.length() - 1)))) {
				// eliminate last element
				endsymbol = s.charAt(s.length() - 1);
				// Length is checked again after the first cut, so "(." gives "(" and ".".
				s = s.substring(0, s.length() - 1);
			}
			// if the symbol at the beginning is not default value, enter there.
			if (beginsymbol != '\0') {
				out.format("%c\n", beginsymbol);
				// Each piece goes both to the output file and to standard output.
				System.out.println(beginsymbol);
			}
			// store all remaining parts as string.
			out.format("%s\n", s);
			System.out.println(s);
			// if the symbol at the end is not default value, enter there.
			if (endsymbol != '\0') {
				out.format("%c\n", endsymbol);
				System.out.println(endsymbol);
			}

		}
		// close the formatter
		out.close();
	}
}
