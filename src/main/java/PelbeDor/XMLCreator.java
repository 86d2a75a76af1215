/*
 * Produces sentence XML in two ways. From a list of Words, getXmlString appends one W element per
 * word to a text header started by init_XML. From a parsed file plus a list of Syntactic_Elements,
 * the constructor loads the file into a DOM and rewrites each W element's REL attribute from the
 * entry at the same position. ConverttoStr, run by each send method, then rebuilds the text from
 * the W attributes and exposes the DOM as a DOMSource. The no-argument constructor only holds an
 * empty Set document string.
 */
package PelbeDor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLCreator {
	/**
	 * Text built by init_XML and getXmlString; ConverttoStr resets it before rebuilding.
	 */
	private ArrayList<Words> wordsforXML;
	private String XmlStr;
	private DocumentBuilderFactory factory;
	private DocumentBuilder docBuilder;
	private Document doc;
	private File myFile;
	private TransformerFactory transfac;
	private Transformer trans;
	private ArrayList<Syntactic_Elements> mysntItarr;
	private String xmlString;
	private String xmlStringPrint;
	private StreamResult result;
	private DOMSource source;

	public XMLCreator(ArrayList<Words> wordsforXML) {
		this.wordsforXML = wordsforXML;
		init_XML();
	}

	/**
	 * Each call appends again, so a second call without init_XML repeats the W elements and
	 * closing tags. Example: IG "(1,\"ev+Noun\")" at index 0 gives IX="1" and
	 * IG='[(1,"ev+Noun")]', with LEM empty and REL set to "[,()]".
	 */
	public String getXmlString() {
		for (int i = 0; i < wordsforXML.size(); i++) {
			XmlStr += "\n" + "<W IX=\"" + Integer.toString(i + 1) + "\" LEM=\"" + "" + "\" MORPH=\" \" IG=\'["
					+ wordsforXML.get(i).getIG() + "]\'" + " REL=\"[,()]\"> " + wordsforXML.get(i).getWordstr()
					+ " </W>";
		}
		XmlStr += "\n</S>\n" + "</Set>";

		return XmlStr;
	}

	public void init_XML() {
		XmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" + "<Set sentences=\"1\">\n" + "<S No=\"1\">";
	}

	/**
	 * createDocument must run before update, which reads doc. update pairs the i-th W element with
	 * the i-th list entry, so the list needs at least as many entries as there are W elements.
	 */
	public XMLCreator(ArrayList<Syntactic_Elements> sntItarr, File opened)
			throws ParserConfigurationException, SAXException, IOException {
		this.mysntItarr = sntItarr;
		this.myFile = opened;
		createDocument();
		update();
	}

	/**
	 * With myFile null, ConverttoStr does nothing, so sendxmlstring and sendoriginalxml return
	 * this empty Set text and sendsource returns null.
	 */
	public XMLCreator() {
		this.myFile = null;
		this.xmlStringPrint = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" + "<Set sentences=\"0\">\n" + "</Set>";
		this.xmlString = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" + "<Set sentences=\"0\">\n" + "</Set>";
	}

	private void createDocument() throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities or DTDs of the opened file
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);

		DocumentBuilder docBuilder = factory.newDocumentBuilder();

		// The parsed document is kept in doc for update and ConverttoStr.
		doc = docBuilder.parse(myFile);

	}

	void update() {
		Element docEle = doc.getDocumentElement();
		NodeList nl = docEle.getElementsByTagName("W");
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = (Element) nl.item(i);
				setSyntactic_Elements(el, this.mysntItarr.get(i));
			}
		} else {
		}
	}

	private void setSyntactic_Elements(Element el, Syntactic_Elements syn) {
		String newrel = "";
		// Example: dest 3, point 1 and label SUBJECT give "[3,1,(SUBJECT)]". A dest of 0 or the
		// label "Please select" writes "[,( )]", which Sentenceparser.gettherelation reads back as
		// no relation.
		if (syn.getRLN().getDest() != 0 && !syn.getRLN().getRelationStr().contentEquals("Please select")) {
			String bagsozcknum = Integer.toString(syn.getRLN().getDest());
			String cekimkumesinum = Integer.toString(syn.getRLN().getPoint());
			String relStr = syn.getRLN().getRelationStr();
			newrel = "[" + bagsozcknum + "," + cekimkumesinum + "," + "(" + relStr + ")" + "]";
		} else
			newrel = "[,( )]";
		el.setAttribute("REL", newrel);

	}

	/**
	 * Does nothing when no file was given. The rebuild expects item 0 of each W's attribute map to
	 * be IG, printed as IG="...", and items 1 to 4 to be the other attributes. substring(4, last)
	 * strips the four-character IG=" prefix and the closing quote.
	 */
	public void ConverttoStr() {
		if (this.myFile != null) {
			TransformerFactory transfac = TransformerFactory.newInstance();
			try {
				trans = transfac.newTransformer();
				trans.setOutputProperty(OutputKeys.INDENT, "yes");
				XmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" + "<Set sentences=\"1\">\n" + "<S No=\"1\">";

				// rebuild XmlStr from the W elements of the document
				ArrayList<Node> nodeArr = new ArrayList<Node>();

				for (int i = 0; i < doc.getElementsByTagName("W").getLength(); i++) {

					nodeArr.add(doc.getElementsByTagName("W").item(i));
				}

				for (int i = 0; i < doc.getElementsByTagName("W").getLength(); i++) {
					String change = nodeArr.get(i).getAttributes().item(0).toString();
					int last = change.lastIndexOf("\"");
					change = change.substring(4, last);

					String wordstr = nodeArr.get(i).getTextContent().replaceAll(" ", "");
					// IG is written in single quotes because its value holds double quotes. The
					// word text loses its spaces and is padded with one space on each side.
					XmlStr += "\n" + "<W " + nodeArr.get(i).getAttributes().item(1) + " "
							+ nodeArr.get(i).getAttributes().item(2) + " " + nodeArr.get(i).getAttributes().item(3)
							+ " IG=\'" + change + "\' " + nodeArr.get(i).getAttributes().item(4) + "> " + wordstr
							+ " </W>";
				}
				XmlStr += "\n</S>\n" + "</Set>";
				System.out.println(XmlStr);
				// Both strings receive the same rebuilt text.
				this.xmlStringPrint = this.xmlString = XmlStr;
				// The source wraps the live document, so it carries the REL changes made by
				// update.
				source = new DOMSource(doc);
			} catch (TransformerConfigurationException e) {
				e.printStackTrace();
			} catch (TransformerException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Each send method reruns ConverttoStr, so the result reflects the current document. Without a
	 * file, the stored fields are returned unchanged.
	 */
	public String sendxmlstring() {
		ConverttoStr();
		return this.xmlStringPrint;
	}

	public String sendoriginalxml() {
		ConverttoStr();
		return this.xmlString;
	}

	public DOMSource sendsource() {
		ConverttoStr();
		return this.source;
	}

}
