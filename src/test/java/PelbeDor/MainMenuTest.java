/*
 * Starts the main menu, finds its frame and checks that the language button switches the title,
 * all four button captions and the start of the contact label to Turkish and back again.
 */
package PelbeDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainMenuTest {

	@Test
	public void startsInEnglishAndTheLanguageButtonTogglesEveryCaption() throws Exception {
		Main_Menu.main(new String[0]);
		// An empty task on the event thread returns only after the tasks queued before it have
		// run.
		SwingUtilities.invokeAndWait(() -> {});
		Main_Menu menu = null;
		// Takes the last showing Main_Menu frame; if none shows, menu stays null and the lookups
		// below fail.
		for (Frame f : Frame.getFrames())
			if (f instanceof Main_Menu && f.isShowing())
				menu = (Main_Menu) f;
		List<JButton> buttons = Swing.all(menu, JButton.class);
		JLabel contact = Swing.all(menu, JLabel.class).get(0);
		String[] english = { "Morphological Analysis", "Syntactic Analysis", "Türkçe", "Exit" };
		String[] turkish = { "Biçimsel Çözümleme", "Sözdizimsel Çözümleme", "English", "Çıkış" };

		assertCaptions(menu, buttons, contact, "Main Menu", english, "Contact: ");
		// The third button, captioned Türkçe in English, is the toggle; clicking it through
		// invokeAndWait returns once the click has run.
		SwingUtilities.invokeAndWait(() -> buttons.get(2).doClick());
		assertCaptions(menu, buttons, contact, "Ana Menü", turkish, "İletişim: ");
		SwingUtilities.invokeAndWait(() -> buttons.get(2).doClick());
		assertCaptions(menu, buttons, contact, "Main Menu", english, "Contact: ");
		menu.dispose();
	}

	private void assertCaptions(Main_Menu menu, List<JButton> buttons, JLabel contact, String title,
			String[] captions, String contactStart) {
		assertEquals(title, menu.getTitle());
		for (int i = 0; i < captions.length; i++)
			assertEquals(captions[i], buttons.get(i).getText());
		assertTrue(contact.getText(), contact.getText().startsWith(contactStart));
	}
}
