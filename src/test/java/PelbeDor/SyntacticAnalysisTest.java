/*
 * Opens sentences in the syntactic window through its file dialog and checks the boxes and arrows
 * built from an XML and a CoNLL-style file, relations added and removed by clicks and read back
 * after saving, the messages for a folder and an unwritable path, an arrow's curve, and the
 * collocation list. Each test opens its own window, which the @After method disposes.
 */
package PelbeDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class SyntacticAnalysisTest {

	/**
	 * Words have 1, 2 and 1 groups, so four boxes; kitabı points at word 3, group 1, as OBJECT.
	 */
	private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<Set sentences=\"1\">\n<S No=\"1\">\n"
			+ "<W IX=\"1\" LEM=\"\" MORPH=\" \" IG='[(1,\"kitap+ISIM+ISIM_BELIRTME_I\")]' REL=\"[3,1,(OBJECT)]\"> kitabı </W>\n"
			+ "<W IX=\"2\" LEM=\"\" MORPH=\" \" IG='[(1,\"git+FIIL+FIIL_MASTAR_MEK\")(2,\"ISIM_CIKMA_DEN\")]' REL=\"[,()]\"> gitmekten </W>\n"
			+ "<W IX=\"3\" LEM=\"\" MORPH=\" \" IG='[(1,\"vazgeç+FIIL+FIIL_GECMISZAMAN_DI\")]' REL=\"[,()]\"> vazgeçti </W>\n"
			+ "</S>\n</Set>";

	/** Ali's head is row 3: the second group of gitmekten, whose first group is the "_" row. */
	private static final String CONLL = "1\tAli\t_\tNoun\tProp\t_\t3\tSUBJECT\n"
			+ "2\t_\tgit\tVerb\tVerb\t_\t3\tDERIV\n"
			+ "3\tgitmekten\t_\tNoun\tInf\t_\t5\tABLATIVE.ADJUNCT\n"
			+ "4\tkulak\tkulak\tNoun\tNoun\t_\t5\tOBJECT\n"
			+ "5\tverdi\tver\tVerb\tVerb\t_\t0\tSENTENCE\n";

	private Syntactic_Analysis_Interface window;
	private List<JButton> buttons;

	/**
	 * Writes the content into a new temp folder, builds the window on the event thread and opens
	 * the file with the first button; the constructor's checked exception is rethrown unchecked
	 * because the lambda cannot throw it.
	 */
	private void open(String name, String content) throws Exception {
		File f = new File(Files.createTempDirectory("cumle").toFile(), name);
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
		SwingUtilities.invokeAndWait(() -> {
			try {
				window = new Syntactic_Analysis_Interface(1);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			window.setVisible(true);
		});
		buttons = Swing.all(window.getContentPane(), JButton.class);
		Swing.clickAndChoose(buttons.get(0), f);
	}

	/**
	 * Finds the box of a 1-based word and group among the window's components, or null.
	 */
	private CheckBoxList box(int word, int group) {
		for (CheckBoxList b : Swing.all(window.getContentPane(), CheckBoxList.class))
			if (b.getLabelNum() == word && b.getCheckBoxNum() == group)
				return b;
		return null;
	}

	private void click(int word, int group) throws Exception {
		// invokeAndWait returns after boxClicked has run, so the asserts after it see the new
		// state.
		SwingUtilities.invokeAndWait(() -> box(word, group).doClick());
	}

	@After
	public void close() {
		if (window != null)
			window.dispose();
	}

	@Test
	public void opensAnXmlSentenceWithABoxPerGroupAndItsArrows() throws Exception {
		open("cumle.xml", XML);
		assertEquals(4, Swing.all(window.getContentPane(), CheckBoxList.class).size());
		assertEquals(2, box(2, 1).getTotalCheckBoxNum());
		assertEquals(1, window.arrows.size());
		Arrow a = window.arrows.get(0);
		assertEquals("OBJECT", a.getRelation());
		assertEquals(1, a.getsourcelablnum());
		assertEquals(3, a.getdestlablnum());
		assertEquals(0, box(1, 1).getArrowNum());
	}

	@Test
	public void addsAndRemovesRelationsAndSavesThem() throws Exception {
		open("cumle.xml", XML);
		SwingUtilities.invokeAndWait(() -> Swing.all(window.getContentPane(), JComboBox.class).get(0)
				.setSelectedItem("ABLATIVE.ADJUNCT"));
		// Two clicks within word 2 only clear the pending choice.
		click(2, 1);
		click(2, 2); // the head must be another word: nothing is drawn
		assertEquals(1, window.arrows.size());
		// Word 2 group 2 to word 3 group 1 adds arrow 1, labelled ABLATIVE.ADJUNCT.
		click(2, 2);
		click(3, 1);
		assertEquals(2, window.arrows.size());
		// Word 1's box holds arrow 0, so this click removes it and arrow 1 is renumbered to 0.
		click(1, 1);
		assertEquals(1, window.arrows.size());
		assertEquals(-1, box(1, 1).getArrowNum());
		assertEquals(0, box(2, 2).getArrowNum());

		File saved = new File(Files.createTempDirectory("kayit").toFile(), "kayit");
		// Saving as kayit writes kayit.xml, which reads back with word 1 headless and word 2
		// headed by word 3, group 1.
		Swing.clickAndChoose(buttons.get(1), saved);
		ArrayList<Syntactic_Elements> read = new Sentenceparser().parse(new File(saved.getPath() + ".xml"));
		assertEquals(0, read.get(0).getRLN().getDest());
		assertEquals(3, read.get(1).getRLN().getDest());
		assertEquals(1, read.get(1).getRLN().getPoint());
		assertEquals("ABLATIVE.ADJUNCT", read.get(1).getRLN().getRelationStr());
	}

	@Test
	public void aChosenFolderIsNoFileToOpen() throws Exception {
		open("cumle.xml", XML);
		// A folder fails the isFile check, so the not-found message shows and the opened sentence
		// stays.
		Swing.clickAndChoose(buttons.get(0), Files.createTempDirectory("klasor").toFile());
		assertEquals("File does not exist!", Swing.message());
	}

	@Test
	public void aSaveThatFailsIsReported() throws Exception {
		open("cumle.xml", XML);
		// The subfolder yok does not exist, so writing fails and the IOException message, naming
		// kayit.xml, is shown.
		Swing.clickAndChoose(buttons.get(1), new File(Files.createTempDirectory("kayit").toFile(), "yok/kayit"));
		String message = Swing.message();
		assertTrue(message, message.contains("kayit.xml"));
	}

	/** The curve goes over the middle of the ends that were set, 25 px above them. */
	@Test
	public void anArrowRedrawnAfterItsEndsAreSetCurvesBetweenThem() {
		Arrow a = new Arrow();
		a.setsource(1, 100, 235);
		a.setdest(3, 1, 300, 235, "OBJECT");
		a.drawArc(0, 0);
		assertEquals(200, a.getQ().getCtrlX(), 0);
		assertEquals(210, a.getQ().getCtrlY(), 0);
		// The relation text's y is 243, 8 px below the ends at 235.
		assertEquals(243, a.getRelationY());
	}

	@Test
	public void opensAConllSentenceWithItsHeadGroups() throws Exception {
		open("cumle.conll", CONLL);
		// Row 2 is the first group of gitmekten, so four words with 1, 2, 1 and 1 groups give five
		// boxes; verdi's head 0 draws no arrow.
		assertEquals(5, Swing.all(window.getContentPane(), CheckBoxList.class).size());
		Arrow a = window.arrows.get(0);
		assertEquals("SUBJECT", a.getRelation());
		assertEquals(2, a.getdestlablnum());
		assertEquals(2, a.getdestcbox());
		assertEquals(3, window.arrows.size());
	}

	@Test
	public void showsTheListedCollocationsOfTheSentence() throws Exception {
		open("cumle.conll", CONLL);
		JList<?> list = Swing.all(window.getContentPane(), JList.class).get(0);
		// The sentence reads "Ali gitmekten kulak verdi"; kulak has index 2, so the two-word
		// collocation covers words 3-4.
		assertEquals(1, list.getModel().getSize());
		assertEquals("kulak ver (3-4)", list.getModel().getElementAt(0));
	}
}
