/*
 * Loads a text file, runs it through convertInputToOutput, shows the output, and parses it into
 * the possible morphological analyses of each word. For each word it lays out one column: a
 * bordered label, a radio group of the candidate analyses plus a free-text option, and a text
 * field below it. The selected analyses become Words objects that XMLCreator turns into XML, which
 * is shown in the text area and can be written to a .xml file. Per-word arrays are parallel and
 * indexed by word position in AllWords, while the radio buttons sit in one flat array in word
 * order. The static last-used directory is copied into Syntactic_Analysis_Interface so both
 * windows open file dialogs at the same place.
 */
package PelbeDor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

public class Morphological_Analysis_Interface extends JFrame {
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JButton But_OpenFile = null;
	private JButton But_XML_Translate = null;
	private JButton But_XMLsave = null;
	private JScrollPane jScrollPane = null;
	private JTextArea XMLArea = null;
	private JCheckBox CBox_otoSuggestion = null;
	/**
	 * Word i here matches index i of labels, panelRadio, groupRadio, textFields and
	 * labelWidthSize.
	 */
	private ArrayList<PossibleMorphAnalysOfWords> AllWords = new ArrayList<PossibleMorphAnalysOfWords>();
	private JLabel labels[] = null;
	/**
	 * Word i owns getNumofpossibleexp_ofword()+1 consecutive slots: its candidates first, then the
	 * free-text button.
	 */
	private JRadioButton radios[] = null;
	private JPanel panelRadio[] = null;
	private int radioTotalNum = 0;
	private ButtonGroup groupRadio[] = null;
	private ArrayList<Words> wordsforXML;
	/**
	 * Pixel width of each word's column; getRadioButtons fills it and getLabels reads it, so the
	 * radio buttons must be built first.
	 */
	private Integer[] labelWidthSize = null;
	private Language lang;
	private JTextField textFields[] = null;

	/**
	 * Null until a file is opened or saved; then it holds that file's directory.
	 */
	public static String cpath;

	public Morphological_Analysis_Interface(int LangIndex) {
		lang = new Language(LangIndex);

		initialize("");
	}

	private void initialize(String filename) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		this.setContentPane(getJScrollPane());
		this.setTitle(lang.getLan(1, lang.getLangIndex()) + " " + filename);
		this.setSize(screenSize.width, screenSize.height - 50);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// The preferred size sets the scrollable extent; loads and XML conversions only ever
			// add to its height.
			jContentPane.setPreferredSize(new Dimension(5000, 1000));
			jContentPane.setLayout(null);
			jContentPane.setSize(new Dimension(1900, 600));
			jContentPane.add(getBut_OpenFile(), null);
			jContentPane.add(getBut_XML_Translate(), null);
			jContentPane.add(getBut_XMLsave(), null);
			jContentPane.add(getXMLArea(), null);
			jContentPane.add(getCBox_otoSuggestion(), null);

			// At construction AllWords is empty, so only the fixed controls are added; word
			// columns are added later by getRadioButtons and getLabels.
			if (AllWords.size() != 0) {
				for (int i = 0; i < labels.length; i++) {
					jContentPane.add(labels[i], null);
					jContentPane.add(panelRadio[i], null);
				}
			}

		}
		return jContentPane;
	}

	private JButton getBut_OpenFile() {
		if (But_OpenFile == null) {
			But_OpenFile = new JButton();
			But_OpenFile.setBounds(new Rectangle(69, 15, 149, 27));
			But_OpenFile.setText(lang.getLan(6, lang.getLangIndex()));
			But_OpenFile.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					JOptionPane.showMessageDialog(null,
							lang.getLan(21, lang.getLangIndex()));

					FileDemonstration application = new FileDemonstration("txt");

					application.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

					try {

						File opened = application.getFile(cpath, "txt");

						if ((opened != null) && (opened.isFile())) {

							cpath = opened.getParent();
							Syntactic_Analysis_Interface.cpath = cpath;
							convertInputToOutput coto = new convertInputToOutput(
									opened);

							File out = coto.getOutputFile();

							BufferedReader bfr = new BufferedReader(
									new InputStreamReader(new FileInputStream(
											out), "UTF8"));

							String outputstr = "";

							// Each line is prefixed with a newline, so outputstr starts with "\n"
							// and the split below yields an empty first element; for example two
							// lines give "\na\nb" and three pieces.
							while (bfr.ready()) {
								String tempstr = bfr.readLine();
								outputstr += "\n" + tempstr;
							}
							bfr.close();

							int YOfarea, line_num;
							String[] lines;

							lines = outputstr.split("\n");
							line_num = lines.length;

							// Grows the panel by (line_num + 10) text lines of the area's font
							// size, e.g. 21 pieces at size 12 add 372 px, on top of whatever
							// height earlier loads left.
							getJContentPane()
									.setPreferredSize(
											new Dimension((int) getJContentPane()
													.getPreferredSize()
													.getWidth(),
													(int) getJContentPane()
															.getPreferredSize()
															.getHeight()
															+ (line_num + 10)
															* getXMLArea()
																	.getFont()
																	.getSize()));

							// The columns of the previous load still exist here; with a radio
							// panel at y 130 and height 300 the area starts at 580, and before any
							// load at 500.
							if (panelRadio == null)
								YOfarea = 500;
							else
								YOfarea = panelRadio[0].getY()
										+ panelRadio[0].getHeight() + 150;

							getXMLArea().setBounds(
									5,
									YOfarea,
									(jScrollPane.getHorizontalScrollBar()
											.getMaximum() - 5),
									(int) getJContentPane().preferredSize()
											.getHeight()
											- YOfarea);

							XMLArea.setText(outputstr);
							XMLArea.repaint();

							// Must run while AllWords still holds the previous list, because
							// deleteLabels loops over its size; it then sets AllWords to null,
							// which the parse below replaces.
							deleteLabels();

							Parser prs = new Parser(outputstr, "output");

							AllWords = prs.getPossibleMorphofWords(outputstr);

							// Reset because getRadioButtons adds to this count instead of
							// assigning it.
							radioTotalNum = 0;

							getRadioButtons();

							getLabels();

							// Queued so the scroll to the top happens after the new layout has
							// been processed.
							SwingUtilities.invokeLater(new Runnable() {

								public void run() {
									jScrollPane.getVerticalScrollBar()
											.setValue(0);
								}
							});

							// Sets the window title to the opened path.
							initialize(opened.getAbsolutePath());
						} else {

							JOptionPane.showMessageDialog(null, "File does not exist!");
						}
					} catch (IOException e1) {
						e1.printStackTrace();
						JOptionPane.showMessageDialog(null, e1.getMessage());
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}

				}
			});
		}
		return But_OpenFile;
	}

	private JButton getBut_XML_Translate() {
		if (But_XML_Translate == null) {
			But_XML_Translate = new JButton();
			But_XML_Translate.setBounds(new Rectangle(234, 15, 149, 27));
			But_XML_Translate.setText(lang.getLan(7, lang.getLangIndex()));
			But_XML_Translate.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					getXML();

				}
			});
		}
		return But_XML_Translate;
	}

	/**
	 * Walks the radio buttons with a running index in the same order getRadioButtons made them and
	 * adds one Words per selected button. If the button text contains message 19, the free-text
	 * label, the word's text field supplies the analysis instead. Each group starts with its first
	 * candidate selected, so normally each word yields one entry; with no words the list is empty.
	 */
	private String getXML() {

		int rad_ind = 0;
		wordsforXML = new ArrayList<Words>();
		for (int i = 0; i < AllWords.size(); i++) {
			// The extra pass covers the free-text button that follows each word's candidates.
			for (int j = 0; j < AllWords.get(i).getNumofpossibleexp_ofword() + 1; j++) {
				Words w = null;
				if (radios[rad_ind].isSelected()) {

					if (radios[rad_ind].getText().contains(
							lang.getLan(19, lang.getLangIndex()))) {
						w = new Words("", "", textFields[i].getText(), "",
								AllWords.get(i).getWordstring());
					} else {
						w = new Words("", "", radios[rad_ind].getText(), "",
								AllWords.get(i).getWordstring());

					}

					wordsforXML.add(w);
				}
				rad_ind += 1;
			}
		}

		XMLCreator xc = new XMLCreator(wordsforXML);

		String XmlStr = xc.getXmlString();
		String[] lines;
		int line_num;
		lines = XmlStr.split("\n");
		line_num = lines.length;
		// Adds 10 px of panel height per XML line, e.g. 40 lines add 400 px.
		getJContentPane().setPreferredSize(
				new Dimension((int) getJContentPane().getPreferredSize()
						.getWidth(), (int) getJContentPane()
						.getPreferredSize().getHeight()
						+ (line_num * 10)));

		getXMLArea().setText(XmlStr);

		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				jScrollPane.getVerticalScrollBar().setValue(0);
			}
		});

		return XmlStr;

	}

	/**
	 * Column x positions start at 40 and add each earlier width, matching the panels from
	 * getRadioButtons. The last pass sets the preferred width to 70 plus all widths, e.g. widths
	 * 90 and 130 give 290.
	 */
	private void getLabels() {

		if (AllWords.size() != 0) {
			labels = new JLabel[AllWords.size()];
			int position = 0;
			for (int i = 0; i < AllWords.size(); i++) {
				// Always the array length, so every pass reads the last column's width.
				int lastindex = labels.length;
				int widt = 70 + position + labelWidthSize[lastindex - 1]
						.intValue();
				getJContentPane()
						.setPreferredSize(
								new Dimension(widt, (int) getJContentPane()
										.preferredSize().getHeight()));
				labels[i] = new JLabel(AllWords.get(i).getWordstring());
				labels[i].setBounds(new Rectangle(40 + position, 75,
						labelWidthSize[i].intValue(), 20));
				labels[i].setBorder(BorderFactory.createLineBorder(Color.black));
				jContentPane.add(labels[i]);
				position += labelWidthSize[i].intValue();
			}
		} else
			labels = null;

	}

	/**
	 * Old components stay in the panel but shrink to zero size; only the field references are
	 * cleared.
	 */
	private void deleteLabels() {
		if (labels != null) {
			for (int i = 0; i < AllWords.size(); i++) {
				labels[i].setBounds(0, 0, 0, 0);
				panelRadio[i].setBounds(0, 0, 0, 0);
				textFields[i].setBounds(0, 0, 0, 0);
			}
			labels = null;
			labelWidthSize = null;
			radios = null;
			panelRadio = null;
			radioTotalNum = 0;
			groupRadio = null;
			AllWords=null;
			textFields = null;
		}
	}

	/**
	 * Each column is 8 px per character of the word's longest candidate plus 10, e.g. 20
	 * characters give 170 px; the free-text label is not counted. Panels sit at y 130 with height
	 * 300, so each text field at y 430 lies directly below its panel.
	 */
	private void getRadioButtons() {
		if (AllWords.size() != 0) {
			labelWidthSize = new Integer[AllWords.size()];
			panelRadio = new JPanel[AllWords.size()];
			groupRadio = new ButtonGroup[AllWords.size()];
			textFields = new JTextField[AllWords.size()];

			for (int i = 0; i < AllWords.size(); i++)
				radioTotalNum += AllWords.get(i).getNumofpossibleexp_ofword();
			// eklenen metni icin butonu da olan bir kelimede ekledik
			radioTotalNum += AllWords.size();
			int position = 0;
			radios = new JRadioButton[radioTotalNum];
			int k = 0;
			int max = 0;
			for (int i = 0; i < AllWords.size(); i++) {
				panelRadio[i] = new JPanel(new GridLayout(AllWords.get(i)
						.getNumofpossibleexp_ofword() + 1, 1));

				groupRadio[i] = new ButtonGroup();
				for (int j = 0; j < AllWords.get(i)
						.getNumofpossibleexp_ofword(); j++) {
					// Only the first candidate starts selected, so each group has a selection from
					// the start.
					if (j == 0)
						radios[k] = new JRadioButton(AllWords.get(i)
								.getExplanationOftheWord().get(j)
								.getExplanation(), true);
					else

						radios[k] = new JRadioButton(AllWords.get(i)
								.getExplanationOftheWord().get(j)
								.getExplanation(), false);
					// The name is the button's index in the flat array.
					radios[k].setName(Integer.toString(k));
					groupRadio[i].add(radios[k]);
					panelRadio[i].add(radios[k]);
					if (radios[k].getText().length() > max)
						max = radios[k].getText().length();
					k += 1;
				}
				// added word
				radios[k] = new JRadioButton(
						lang.getLan(19, lang.getLangIndex()), false);
				radios[k].setName(Integer.toString(k));
				groupRadio[i].add(radios[k]);
				panelRadio[i].add(radios[k]);
				k += 1;
				// Initial text of each word's free-text field.
				textFields[i] = new JTextField("(1,\"\")");
				textFields[i].setBounds(new Rectangle(40 + position, 430,
						max * 8 + 10, 20));
				textFields[i].setBorder(BorderFactory.createLineBorder(Color.black));

				panelRadio[i].setBounds(new Rectangle(40 + position, 130, max
						* 8 + 10, 300));
				panelRadio[i].setBorder(BorderFactory
						.createTitledBorder((i + 1) + ".kelime"));

				jContentPane.add(panelRadio[i]);
				jContentPane.add(textFields[i]);
				position += max * 8 + 10;
				labelWidthSize[i] = new Integer(max * 8 + 10);
				max = 0;
			}
		} else {
			radios = null;
			panelRadio = null;
		}
	}

	private JButton getBut_XMLsave() {
		if (But_XMLsave == null) {
			But_XMLsave = new JButton();
			But_XMLsave.setBounds(new Rectangle(401, 15, 149, 27));
			But_XMLsave.setText(lang.getLan(8, lang.getLangIndex()));
			But_XMLsave.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// Opens in the last-used directory, or the default one while it is still null.
					JFileChooser chooser = new JFileChooser(cpath);

					FileNameExtensionFilter xmlFilter = new FileNameExtensionFilter(
							"XML files (*.xml)", "xml");

					chooser.addChoosableFileFilter(xmlFilter);
					chooser.setFileFilter(xmlFilter);
					chooser.setAcceptAllFileFilterUsed(false);
					final int returnVal = chooser.showSaveDialog(chooser);
					File file = null;
					if (returnVal == JFileChooser.APPROVE_OPTION) {

						// Adds ".xml" when the chosen name lacks it, e.g. "out" becomes "out.xml".
						if (chooser.getSelectedFile().getAbsolutePath()
								.endsWith(".xml"))
							file = new File(chooser.getSelectedFile()
									.getAbsolutePath());
						else
							file = new File(chooser.getSelectedFile()
									.getAbsolutePath() + ".xml");

						cpath = file.getParent();
						Syntactic_Analysis_Interface.cpath = cpath;
						OutputStreamWriter writer;
						try {
							writer = new OutputStreamWriter(
									new FileOutputStream(file), "UTF-8");

							// Builds the XML again from the current selections, which also
							// refreshes the text area and grows the panel.
							String OrgnalXml = getXML();

							writer.write(OrgnalXml);
							writer.close();

						} catch (IOException e1) {
							e1.printStackTrace();
							JOptionPane.showMessageDialog(null, e1.getMessage());
						}

					} else {
						// Reached on cancel or error; nothing is written.
						chooser.setVisible(false);
					}

				}
			});
		}
		return But_XMLsave;
	}

	/**
	 * Both scroll bars are always shown; moving the horizontal one triggers MyAction.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setBorder(null);
			jScrollPane.setViewportView(getJContentPane());
			jScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane.add(getJContentPane(), null);

			// ayarlar
			jScrollPane.setViewportView(jContentPane);
			jScrollPane.getHorizontalScrollBar().addAdjustmentListener(
					new MyAction());
		}
		return jScrollPane;
	}

	/**
	 * On each horizontal scroll change it puts the text area below the first radio panel, 500 if
	 * there is none, and sizes it from the scroll bar maxima: width minus 5 and height minus 390.
	 */
	public class MyAction implements AdjustmentListener {

		public void adjustmentValueChanged(AdjustmentEvent ae) {

			int YOfarea;
			if (panelRadio == null)
				YOfarea = 500;
			else
				YOfarea = panelRadio[0].getY()
						+ panelRadio[0].getHeight() + 150;

			getXMLArea().setBounds(
					5,
					YOfarea,
					(jScrollPane.getHorizontalScrollBar().getMaximum() - 5),
					(jScrollPane.getVerticalScrollBar().getMaximum() - 390));

			repaint();
		}

	}

	/**
	 * The area is wrapped in a scroll pane added to the frame, but getJContentPane then adds the
	 * area itself to the content panel, which becomes its parent, since AWT moves a component
	 * added to another container.
	 */
	private JTextArea getXMLArea() {
		if (XMLArea == null) {
			XMLArea = new JTextArea();
			XMLArea.setBounds(new Rectangle(21, -23, 420, 46));
			XMLArea.setLineWrap(true);
			XMLArea.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
			JScrollPane scrollingResult = new JScrollPane(XMLArea);
			scrollingResult
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			add(scrollingResult);

		}

		return XMLArea;
	}

	private JCheckBox getCBox_otoSuggestion() {
		if (CBox_otoSuggestion == null) {
			CBox_otoSuggestion = new JCheckBox();
			CBox_otoSuggestion.setBounds(new Rectangle(563, 17, 124, 21));
			// Message 9 gives the check box its label.
			CBox_otoSuggestion.setText(lang.getLan(9, lang.getLangIndex()));
		}

		return CBox_otoSuggestion;
	}

}
