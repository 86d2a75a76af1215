package PelbeDor;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Finds components in a window and answers the file dialog that a button opens.
 */
class Swing {

	static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	/**
	 * Clicks the button, picks the file in the dialog it shows, and waits for the click to finish.
	 */
	static void clickAndChoose(AbstractButton button, File file) throws Exception {
		SwingUtilities.invokeLater(() -> button.doClick());
		for (int i = 0; i < 200; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				List<JFileChooser> choosers = all(w, JFileChooser.class);
				if (w.isShowing() && !choosers.isEmpty()) {
					SwingUtilities.invokeAndWait(() -> {
						choosers.get(0).setSelectedFile(file);
						choosers.get(0).approveSelection();
					});
					SwingUtilities.invokeAndWait(() -> {});
					return;
				}
			}
		}
		fail("no file dialog");
	}

	/**
	 * The message of the message dialog that is showing, which is then closed; null if none shows.
	 */
	static String message() throws Exception {
		for (int i = 0; i < 30; i++) {
			for (Window w : Window.getWindows())
				for (JOptionPane pane : all(w, JOptionPane.class))
					if (w.isShowing()) {
						SwingUtilities.invokeAndWait(() -> w.dispose());
						return String.valueOf(pane.getMessage());
					}
			Thread.sleep(100);
		}
		return null;
	}
}
