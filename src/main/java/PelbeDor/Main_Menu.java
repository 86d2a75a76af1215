/*
 * Builds the fixed-size main window, whose buttons open the morphological and syntactic analysis
 * windows, switch the interface language and exit. All visible text comes from one Language
 * object, looked up by a message number and the current language index. The language button flips
 * that index, then reruns initialize and changeLan so the title and every component pick up the
 * new strings. Each component is created on first request by a getter that caches it in a field.
 */
package PelbeDor;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

public class Main_Menu extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JButton BicimselCozumlemeBut = null;
	private JButton sozdizAnalizBut = null;
	private JButton EngBut = null;
	private JLabel iletisimLab = null;
	private JButton jButtonExit = null;
	/**
	 * Starts at language index 1; child windows get the index current at the moment they are
	 * opened, so a later toggle here does not change them.
	 */
	private Language lang = new Language(1);

	public Main_Menu() {
		initialize();
	}

	public static void main(String[] args) {
		// The frame is built and shown on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Main_Menu menu = new Main_Menu();
				menu.setVisible(true);
			}
		});
	}

	private void initialize() {

		// The size is fixed and resizing is off because every child sits at an absolute rectangle
		// inside this area.
		this.setSize(776, 240);
		this.setContentPane(getJContentPane());
		// Message 0 is the window title; this line runs again after each language toggle so the
		// title follows the new index.
		this.setTitle(lang.getLan(0, lang.getLangIndex()));
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setResizable(false);

	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			iletisimLab = new JLabel();
			iletisimLab.setBounds(new Rectangle(5, 159, 492, 26));
			iletisimLab.setToolTipText("");
			iletisimLab.setText(lang.getLan(4, lang.getLangIndex()) + ": Ayla Demir (ayla@mail.example)");
			jContentPane = new JPanel();
			// With a null layout each child is placed only by its setBounds rectangle.
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jContentPane.add(getBicimselCozumlemeBut(), null);
			jContentPane.add(getSozdizAnalizBut(), null);
			jContentPane.add(getEngBut(), null);
			jContentPane.add(iletisimLab, null);
			jContentPane.add(getJButtonExit(), null);
		}
		return jContentPane;
	}

	private JButton getBicimselCozumlemeBut() {
		if (BicimselCozumlemeBut == null) {
			BicimselCozumlemeBut = new JButton();
			BicimselCozumlemeBut.setBounds(new Rectangle(108, 16, 560, 33));
			BicimselCozumlemeBut.setText(lang.getLan(1, lang.getLangIndex()));
		}
		// The listener is registered on every call of this getter, not only on creation;
		// getJContentPane calls it only while building the panel the first time.
		BicimselCozumlemeBut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each click opens a new, separate window in the current language.
				Morphological_Analysis_Interface form = new Morphological_Analysis_Interface(lang.getLangIndex());
				form.setVisible(true);

			}
		});
		return BicimselCozumlemeBut;
	}

	private JButton getSozdizAnalizBut() {
		if (sozdizAnalizBut == null) {
			sozdizAnalizBut = new JButton();
			sozdizAnalizBut.setBounds(new Rectangle(108, 74, 560, 33));
			sozdizAnalizBut.setText(lang.getLan(2, lang.getLangIndex()));

			sozdizAnalizBut.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					Syntactic_Analysis_Interface form2;
					try {
						// If this constructor throws FileNotFoundException, no window appears and
						// only the stack trace is printed.
						form2 = new Syntactic_Analysis_Interface(lang.getLangIndex());
						form2.setVisible(true);

					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		return sozdizAnalizBut;
	}

	private JButton getEngBut() {
		if (EngBut == null) {
			EngBut = new JButton();
			EngBut.setBounds(new Rectangle(514, 163, 143, 20));
			EngBut.setText(lang.getLan(3, lang.getLangIndex()));
			EngBut.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Toggles between 0 and 1; any other index also becomes 0.
					if (lang.getLangIndex() == 0)
						lang.setLangIndex(1);
					else
						lang.setLangIndex(0);
					// The content pane is already cached, so initialize only resets title, size
					// and flags here; changeLan then refreshes the component texts.
					initialize();
					changeLan();

				}
			});
		}

		return EngBut;
	}

	private JButton getJButtonExit() {
		if (jButtonExit == null) {
			jButtonExit = new JButton();
			jButtonExit.setBounds(new Rectangle(674, 163, 77, 20));
			jButtonExit.setText(lang.getLan(5, lang.getLangIndex()));
		}

		jButtonExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ends the whole JVM with status 1, closing any analysis windows as well.
				System.exit(1);
			}
		});
		return jButtonExit;
	}

	/**
	 * Every component must already exist, which getJContentPane guarantees from construction;
	 * message numbers 1 to 5 match the ones the getters use.
	 */
	public void changeLan() {
		BicimselCozumlemeBut.setText(lang.getLan(1, lang.getLangIndex()));
		sozdizAnalizBut.setText(lang.getLan(2, lang.getLangIndex()));
		EngBut.setText(lang.getLan(3, lang.getLangIndex()));
		iletisimLab.setText(lang.getLan(4, lang.getLangIndex()) + ": Ayla Demir (ayla.demir@mail.example)");
		jButtonExit.setText(lang.getLan(5, lang.getLangIndex()));

	}

}
