/*
 * Reads a sentence file into Syntactic_Elements, one per word, each with its text, an IG number
 * and a Relation. Files whose name ends in "xml" are parsed as XML, reading the text and the IG
 * and REL attributes of each W element. Any other file is read as tab-separated rows, and their
 * head and label columns are resolved into Relations through ConllSentenceRelationFinder.
 * countwords shares the wordcount field with the row branch of parse.
 */
package PelbeDor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Sentenceparser {

	private DocumentBuilder builder;
	private XPath path;

	/**
	 * One builder and one XPath are created here and reused by every parse and countwords call. A
	 * factory that lacks one of these features throws ParserConfigurationException.
	 */
	public Sentenceparser() throws ParserConfigurationException {
		DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities or DTDs of the opened files
		dbfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbfactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		dbfactory.setExpandEntityReferences(false);
		builder = dbfactory.newDocumentBuilder();
		XPathFactory xpfactory = XPathFactory.newInstance();
		path = xpfactory.newXPath();
	}

	/*
	 * get the str in format of (int/int*int) it is the format of the attyribute
	 * field checkbox in xml take it and split it into three parts return the three
	 * parts as array result length of arr 3
	 */
	public int[] parsecheckbox(String s) {
		// Example: "12/3*2" gives {12, 3, 2}. A missing '/' or '*' makes substring throw, and
		// non-digit parts throw NumberFormatException.
		int[] arr = new int[3];

		int indexofslash = s.indexOf('/');
		int indexofStar = s.indexOf('*');

		String strilksayi = s.substring(0, indexofslash);
		int ilksayi = Integer.parseInt(strilksayi);

		String strikincisayi = s.substring(indexofslash + 1, indexofStar);
		int ikincisayi = Integer.parseInt(strikincisayi);

		String strcheckNum = s.substring(indexofStar + 1, s.length());
		int checkNum = Integer.parseInt(strcheckNum);
		arr[0] = ilksayi;
		arr[1] = ikincisayi;
		arr[2] = checkNum;
		return arr;
	}

	/*
	 * takes file get sentence and other attrubutes set and return them as object
	 */

	public ArrayList<Syntactic_Elements> parse(File f) throws SAXException, IOException, XPathExpressionException {

		ArrayList<Syntactic_Elements> wordsofsent = new ArrayList<Syntactic_Elements>();
		String fi = f.getName();
		String[] filename = fi.split("\\.");
		String ext = filename[filename.length - 1];
		// The extension check is case-sensitive, and a name without a dot is treated as non-XML.
		if (!ext.equals("xml")) {
			ArrayList<String[]> sentence = new ArrayList<String[]>();
			Scanner in = new Scanner(f, "UTF-8");
			// hasNext stops once only whitespace remains, so trailing blank lines are not read.
			while (in.hasNext()) {
				String line = in.nextLine();
				String columns[] = line.split("\t");
				sentence.add(columns);
			}
			in.close();

			ConllSentenceRelationFinder srf = new ConllSentenceRelationFinder(sentence);
			ArrayList<ConllItem> crel = srf.getrelations();
			int conlli = 0;
			int ig = 1;
			// Rows whose column 1 is "_" are skipped but counted. The next real word gets ig equal
			// to one plus the number of such rows just before it; for example, two "_" rows and
			// then a word give 3, after which ig resets to 1.
			for (String columns[] : sentence) {
				conlli++;

				if (columns[1].equals("_")) {
					ig++;
					continue;
				}
				Relation r = null;
				// Column 6 is the head row, 1-based with 0 for none, and column 7 is the label.
				// The head's word and IG numbers come from crel at that row number minus one.
				if (Integer.parseInt(columns[6]) != 0) {
					r = new Relation(crel.get(Integer.parseInt(columns[6]) - 1).getwordnum(),
							crel.get(Integer.parseInt(columns[6]) - 1).getIgnum(), columns[7]);
				} else {
					r = new Relation(0, 0, "");
				}

				Syntactic_Elements e = new Syntactic_Elements(columns[1], ig, r);
				ig=1;
				wordsofsent.add(e);
				
			}
			// wordcount comes from the finder here, so countwords on a non-XML file returns it
			// only after parse has run.
			wordcount = srf.getWordCount();
			return wordsofsent;
		}

		Document doc = builder.parse(f);

		Element docEle = doc.getDocumentElement();

		NodeList nl = docEle.getElementsByTagName("W");
		// A file with no W elements yields an empty list.
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = (Element) nl.item(i);

				Syntactic_Elements e = getSyntactic_Elements(el);
				wordsofsent.add(e);
			}
		} else {
			return wordsofsent;
		}

		return wordsofsent;
	}

	/**
	 * getAttribute returns an empty string for a missing IG or REL, which countig and
	 * gettherelation cannot read, so each W needs both attributes.
	 */
	private Syntactic_Elements getSyntactic_Elements(Element el) {
		String content = el.getTextContent();

		String IG = el.getAttribute("IG");
		int ig = countig(IG);

		String rel = el.getAttribute("REL");
		Relation nwrltn = gettherelation(rel);

		Syntactic_Elements e = new Syntactic_Elements(content, ig, nwrltn);
		return e;
	}
	
	  /**
	   * Returns the value of the first child node of the first descendant with the given tag, or
	   * null when there is no such descendant.
	   */
	  private String getTextValue(Element ele, String tagName) {
		    String textVal = null;
		    NodeList nl = ele.getElementsByTagName(tagName);
		    if(nl != null && nl.getLength() > 0) {
		      Element el = (Element) nl.item(0);
		      textVal = el.getFirstChild().getNodeValue();
		    }
		    return textVal;
		  }
	/**
	 * Shared by parse and countwords, and stays 0 until one of them sets it.
	 */
	private int wordcount;

	/*
	 * takes file and returns number of words in xml file
	 */
	public int countwords(File f) throws SAXException, IOException, NumberFormatException, XPathExpressionException {
		String fi = f.getName();
		String[] filename = fi.split("\\.");
		String ext = filename[filename.length - 1];
		if (ext.equals("xml")) {
			Document doc = builder.parse(f);
			// Only W elements under S under the root Set are counted, whereas parse takes every W
			// descendant.
			wordcount = Integer.parseInt(path.evaluate("count(/Set/S/W)", doc));
		}
		return wordcount;
	}

	/*
	 * takes ig string and returns checknum number, the digit just after the
	 * last opening parenthesis.
	 * 
	 */

	public int countig(String ig) {
		// Example: "[(1,\"ev+Noun\")(2,\"Adj\")]" gives 2. Only one character is read, so a group
		// number of 10 or more yields just its first digit.
		int cnum = 0;
		int indexoflastpharanthesis = ig.lastIndexOf('(');
		cnum = Character.getNumericValue(ig.charAt(indexoflastpharanthesis + 1));
		return cnum;

	}
	/*
	 * takes relation string and returns object relation
	 * 
	 */

	public Relation gettherelation(String str) {
		// Example: "[3,1,(SUBJECT)]" gives Relation(3, 1, "SUBJECT"), and "[,( )]", as written by
		// XMLCreator, gives Relation(0, 0, ""). The label is the text between the first '(' and
		// the first ')'.
		int indexofkoselip = str.indexOf('[');
		int indexofilkcoma = str.indexOf(',');
		int indexoflastcoma = str.lastIndexOf(',');
		char afterk = str.charAt(indexofkoselip + 1);
		String ilksayi = str.substring(indexofkoselip + 1, indexofilkcoma);
		int baglanansozcknum;
		int cekimkumesinum;
		String rel;
		if (afterk == ',') {
			// no relation given
			baglanansozcknum = 0;
			cekimkumesinum = 0;
			rel = "";
		} else {
			baglanansozcknum = Integer.parseInt(ilksayi);
			String ikincisayi = str.substring(indexofilkcoma + 1, indexoflastcoma);
			cekimkumesinum = Integer.parseInt(ikincisayi);
			int indexacikprntz = str.indexOf('(');
			int indexkapnprntz = str.indexOf(')');
			rel = str.substring(indexacikprntz + 1, indexkapnprntz);
		}
		Relation RLTN = new Relation(baglanansozcknum, cekimkumesinum, rel);
		return RLTN;
	}
}
