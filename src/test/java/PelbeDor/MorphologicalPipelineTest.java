/*
 * Runs a two-line Turkish text through convertInputToOutput and Parser once for the class, then
 * checks the tokens and analyses Parser gives, that XML built from each word's first analysis
 * reads back through Sentenceparser and XMLCreator, that FileReader reads the text as UTF-8, and
 * that the morphological window reports a save it cannot write. The static words list is shared by
 * every test, so no test may change it.
 */
package PelbeDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

public class MorphologicalPipelineTest {

	private static ArrayList<PossibleMorphAnalysOfWords> words;
	private static File txt;

	/**
	 * Runs the pipeline as Morphological_Analysis_Interface does on open, with the analyzer's
	 * stand-in in the working directory.
	 */
	@BeforeClass
	public static void analyse() throws Exception {
		// REPLACE_EXISTING lets a rerun overwrite the run.bat an earlier run left behind.
		Files.copy(Paths.get("stubs/run.bat"), Paths.get("run.bat"), StandardCopyOption.REPLACE_EXISTING,
				StandardCopyOption.COPY_ATTRIBUTES);
		txt = File.createTempFile("metin", ".txt");
		Files.write(txt.toPath(), "Şule kitabı okudu\nve eve gitmekten vazgeçti.\n".getBytes(StandardCharsets.UTF_8));

		convertInputToOutput coto = new convertInputToOutput(txt);
		BufferedReader bfr = new BufferedReader(
				new InputStreamReader(new FileInputStream(coto.getOutputFile()), "UTF8"));
		String outputstr = "";
		// Each line read is prefixed with a newline, so outputstr starts with one.
		while (bfr.ready())
			outputstr += "\n" + bfr.readLine();
		bfr.close();
		words = new Parser(outputstr, "output").getPossibleMorphofWords(outputstr);
	}

	@Test
	public void analysesEveryWordOfTheText() {
		List<String> tokens = new ArrayList<String>();
		for (PossibleMorphAnalysOfWords w : words)
			tokens.add(w.getWordstring());
		// The line break yields no token, and the final period is a token of its own: eight in
		// all.
		assertEquals(Arrays.asList("Şule", "kitabı", "okudu", "ve", "eve", "gitmekten", "vazgeçti", "."), tokens);

		PossibleMorphAnalysOfWords kitabi = words.get(1);
		assertTrue(kitabi.getNumofpossibleexp_ofword() > 1);
		assertEquals(kitabi.getNumofpossibleexp_ofword(), kitabi.getExplanationOftheWord().size());
		assertEquals("(1,\"kitap+ISIM+ISIM_TAMLAMA_I\")", kitabi.getExplanationOftheWord().get(0).getExplanation());
		// The first analysis of gitmekten has two numbered groups, which later give it two boxes.
		assertEquals("(1,\"git+FIIL+FIIL_MASTAR_MEK\")(2,\"ISIM_CIKMA_DEN\")",
				words.get(5).getExplanationOftheWord().get(0).getExplanation());
		assertEquals("(1,\".+Punc\")", words.get(7).getExplanationOftheWord().get(0).getExplanation());
	}

	/**
	 * The XML of the chosen analyses, as saved, is what the syntactic window opens.
	 */
	@Test
	public void xmlOfTheChosenAnalysesHoldsOneWPerWord() throws Exception {
		ArrayList<Words> chosen = new ArrayList<Words>();
		for (PossibleMorphAnalysOfWords w : words)
			chosen.add(new Words("", "", w.getExplanationOftheWord().get(0).getExplanation(), "", w.getWordstring()));
		String xml = new XMLCreator(chosen).getXmlString();
		// Splitting on "<W " gives one piece more than there are W elements: eight words give nine
		// pieces.
		assertEquals(words.size(), xml.split("<W ").length - 1);
		assertTrue(xml, xml.contains(
				"<W IX=\"6\" LEM=\"\" MORPH=\" \" IG='[(1,\"git+FIIL+FIIL_MASTAR_MEK\")(2,\"ISIM_CIKMA_DEN\")]' REL=\"[,()]\"> gitmekten </W>"));

		File saved = File.createTempFile("cumle", ".xml");
		Files.write(saved.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		ArrayList<Syntactic_Elements> sentence = new Sentenceparser().parse(saved);
		assertEquals(words.size(), sentence.size());
		// The two groups in the IG text of gitmekten become two boxes, and the empty REL "[,()]"
		// reads back as no head.
		assertEquals(2, sentence.get(5).getChecknum());
		assertEquals(0, sentence.get(5).getRLN().getDest());
		assertEquals(words.size(),
				((Document) new XMLCreator(sentence, saved).sendsource().getNode()).getElementsByTagName("W").getLength());
	}

	@Test
	public void readsTheTextFileAsUtf8() {
		// The expected text starts with a newline and lacks the file's final one: a newline comes
		// before each line read.
		assertEquals("\nŞule kitabı okudu\nve eve gitmekten vazgeçti.", new FileReader("txt", txt).read());
	}

	@Test
	public void aSaveThatFailsIsReported() throws Exception {
		Morphological_Analysis_Interface[] window = new Morphological_Analysis_Interface[1];
		SwingUtilities.invokeAndWait(() -> {
			window[0] = new Morphological_Analysis_Interface(1);
			window[0].setVisible(true);
		});
		// The folder yok does not exist, so the file cannot be created; the reported message must
		// name the chosen file with .xml added.
		File missing = new File(Files.createTempDirectory("kayit").toFile(), "yok/cumle");
		Swing.clickAndChoose(Swing.all(window[0].getContentPane(), JButton.class).get(2), missing);
		String message = Swing.message();
		assertTrue(message, message.contains("cumle.xml"));
		window[0].dispose();
	}
}
