package PelbeDor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows one sentence word by word with a box per inflectional group. A click on a box of the
 * dependent word, then on a box of the head word, draws a labelled dependency arrow; a click on a
 * box that holds an arrow removes it.
 */
public class Syntactic_Analysis_Interface extends JFrame {
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JButton But_OpenFile = null;
	private JButton But_XMLsave = null;
	private JLabel relationLab = null;
	private JComboBox<String> relationCombo = null;
	private JTextArea XMLArea = null;
	private TDKColPanel tdkColPanel = null;
	private Language lang;
	private ArrayList<String> TDKList = new ArrayList<String>();
	private ArrayList<Syntactic_Elements> sentence = new ArrayList<Syntactic_Elements>();
	private File opened = null;
	private XMLCreator xmlCreator = new XMLCreator();
	private JLabel labels[] = null;
	private CheckBoxList boxes[] = null;
	private CheckBoxList firstClicked = null;
	/**
	 * The arrow of a box is the one at the box's arrowNum.
	 */
	ArrayList<Arrow> arrows = new ArrayList<Arrow>();

	/**
	 * "Please select" is the text XMLCreator reads as no relation.
	 */
	private static final String relations[] = { "Please select", "SUBJECT", "OBJECT", "MODIFIER", "POSSESSOR",
			"CLASSIFIER", "DETERMINER", "DATIVE.ADJUNCT", "LOCATIVE.ADJUNCT", "ABLATIVE.ADJUNCT",
			"INSTRUMENTAL.ADJUNCT", "INTENSIFIER", "SENTENCE", "VOCATIVE", "COORDINATION", "RELATIVIZER",
			"QUESTION.PARTICLE", "NEGATIVE.PARTICLE", "S.MODIFIER", "ETOL", "COLLOCATION", "APPOSITION",
			"EQU.ADJUNCT", "FOCUS.PARTICLE" };

	/**
	 * Shared with Morphological_Analysis_Interface.cpath, so the dialogs of both windows start in
	 * the last used folder.
	 */
	public static String cpath;

	/**
	 * The TDK collocation list is read from TDKList.txt in the working directory, one a line.
	 */
	public Syntactic_Analysis_Interface(int LangIndex) throws FileNotFoundException {
		lang = new Language(LangIndex);
		Scanner in = new Scanner(new File("TDKList.txt"), "UTF-8");
		while (in.hasNextLine())
			TDKList.add(in.nextLine());
		in.close();

		initialize("");
	}

	private void initialize(String filename) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		this.setContentPane(getJScrollPane());
		this.setTitle(lang.getLan(2, lang.getLangIndex()) + " " + filename);
		this.setSize(screenSize.width, screenSize.height - 50);
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane(getJContentPane());
			jScrollPane.setBorder(null);
		}
		return jScrollPane;
	}

	/**
	 * The panel paints every arrow: its curve, its head and its relation name.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel() {
				private static final long serialVersionUID = 1L;

				protected void paintComponent(Graphics g) {
					super.paintComponent(g);
					Graphics2D g2 = (Graphics2D) g;
					for (Arrow a : arrows) {
						g2.draw(a.getQ());
						g2.fill(a.getTriangle());
						g2.drawString(a.getRelation(), a.getRelationX(), a.getRelationY());
					}
				}
			};
			jContentPane.setPreferredSize(new Dimension(1320, 750));
			jContentPane.setLayout(null);
			jContentPane.add(getBut_OpenFile(), null);
			jContentPane.add(getBut_XMLsave(), null);
			relationLab = new JLabel(lang.getLan(10, lang.getLangIndex()));
			relationLab.setBounds(new Rectangle(401, 15, 80, 27));
			jContentPane.add(relationLab, null);
			jContentPane.add(getRelationCombo(), null);
			JScrollPane xmlScroll = new JScrollPane(getXMLArea());
			xmlScroll.setBounds(new Rectangle(5, 330, 1000, 400));
			jContentPane.add(xmlScroll, null);
			jContentPane.add(getTdkColPanel(), null);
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
					FileDemonstration application = new FileDemonstration("xml");
					try {
						File f = application.getFile(cpath, new String[] { "xml", "conll" });
						if ((f != null) && (f.isFile())) {
							cpath = f.getParent();
							Morphological_Analysis_Interface.cpath = cpath;
							sentence = new Sentenceparser().parse(f);
							opened = f;
							showSentence();
							initialize(f.getAbsolutePath());
						} else {
							JOptionPane.showMessageDialog(null, "File does not exist!");
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		return But_OpenFile;
	}

	private JButton getBut_XMLsave() {
		if (But_XMLsave == null) {
			But_XMLsave = new JButton();
			But_XMLsave.setBounds(new Rectangle(234, 15, 149, 27));
			But_XMLsave.setText(lang.getLan(8, lang.getLangIndex()));
			But_XMLsave.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					File file = new FileDemonstration("xml").save(cpath, "xml");
					if (file != null) {
						cpath = file.getParent();
						Morphological_Analysis_Interface.cpath = cpath;
						try {
							OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
							writer.write(xmlCreator.sendoriginalxml());
							writer.close();
						} catch (IOException e1) {
							e1.printStackTrace();
							JOptionPane.showMessageDialog(null, e1.getMessage());
						}
					}
				}
			});
		}
		return But_XMLsave;
	}

	private JComboBox<String> getRelationCombo() {
		if (relationCombo == null) {
			relationCombo = new JComboBox<String>(relations);
			relationCombo.setBounds(new Rectangle(481, 15, 200, 27));
		}
		return relationCombo;
	}

	private JTextArea getXMLArea() {
		if (XMLArea == null) {
			XMLArea = new JTextArea(xmlCreator.sendxmlstring());
			XMLArea.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		}
		return XMLArea;
	}

	private TDKColPanel getTdkColPanel() {
		if (tdkColPanel == null) {
			tdkColPanel = new TDKColPanel(TDKList, lang.getLan(11, lang.getLangIndex()));
			tdkColPanel.setBounds(new Rectangle(1010, 330, 300, 400));
		}
		return tdkColPanel;
	}

	/**
	 * Lays out the opened sentence: a bordered label per word at y 250 with its boxes under it,
	 * then the arrows of the relations the file holds, from the dependent's last box.
	 */
	private void showSentence() {
		if (labels != null) {
			for (int i = 0; i < labels.length; i++)
				jContentPane.remove(labels[i]);
			for (int k = 0; k < boxes.length; k++)
				jContentPane.remove(boxes[k]);
		}
		arrows.clear();
		firstClicked = null;

		int boxTotalNum = 0;
		for (Syntactic_Elements se : sentence)
			boxTotalNum += se.getChecknum();
		labels = new JLabel[sentence.size()];
		boxes = new CheckBoxList[boxTotalNum];
		String sentenceStr = "";
		int position = 40;
		int k = 0;
		for (int i = 0; i < sentence.size(); i++) {
			String word = sentence.get(i).getwcontent().trim();
			sentenceStr += (i == 0 ? "" : " ") + word;
			int checknum = sentence.get(i).getChecknum();
			int width = Math.max(word.length() * 9 + 10, checknum * 25);
			labels[i] = new JLabel(word, JLabel.CENTER);
			labels[i].setBounds(new Rectangle(position, 250, width, 20));
			labels[i].setBorder(BorderFactory.createLineBorder(Color.black));
			jContentPane.add(labels[i]);
			for (int j = 0; j < checknum; j++) {
				boxes[k] = new CheckBoxList("");
				boxes[k].setBounds(new Rectangle(position + j * 25, 275, 20, 20));
				boxes[k].setLabelNum(i + 1);
				boxes[k].setCheckBoxNum(j + 1);
				boxes[k].setTotalCheckBoxNum(checknum);
				boxes[k].setArrayOrder(k);
				boxes[k].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						boxClicked((CheckBoxList) e.getSource());
					}
				});
				jContentPane.add(boxes[k]);
				k += 1;
			}
			position += width + 10;
		}
		jContentPane.setPreferredSize(new Dimension(Math.max(1320, position + 40), 750));

		for (int i = 0; i < sentence.size(); i++) {
			Relation r = sentence.get(i).getRLN();
			if (r.getDest() != 0)
				addArrow(getBox(i + 1, sentence.get(i).getChecknum()), getBox(r.getDest(), r.getPoint()),
						r.getRelationStr());
		}
		getTdkColPanel().showCols(sentenceStr);
		refreshXML();
		jContentPane.revalidate();
		jContentPane.repaint();
	}

	private CheckBoxList getBox(int labelNum, int checkBoxNum) {
		for (CheckBoxList b : boxes)
			if (b.getLabelNum() == labelNum && b.getCheckBoxNum() == checkBoxNum)
				return b;
		return null;
	}

	/**
	 * The first click picks the dependent's box, the second the head's box of another word. A
	 * first click on a box that holds an arrow removes it. A box is ticked while it holds an arrow.
	 */
	private void boxClicked(CheckBoxList box) {
		if (firstClicked != null) {
			if (box.getLabelNum() != firstClicked.getLabelNum()) {
				Relation r = new Relation(box.getLabelNum(), box.getCheckBoxNum(),
						(String) getRelationCombo().getSelectedItem());
				for (CheckBoxList b : boxes)
					if (b.getLabelNum() == firstClicked.getLabelNum() && b.getArrowNum() != -1)
						removeArrow(b.getArrowNum());
				sentence.get(firstClicked.getLabelNum() - 1).setRel(r);
				addArrow(firstClicked, box, r.getRelationStr());
			}
			firstClicked.setClicked(false);
			firstClicked.setSelected(firstClicked.getArrowNum() != -1);
			firstClicked = null;
		} else if (box.getArrowNum() != -1) {
			removeArrow(box.getArrowNum());
		} else {
			box.setClicked(true);
			firstClicked = box;
		}
		box.setSelected(box.getClicked() || box.getArrowNum() != -1);
		refreshXML();
		jContentPane.repaint();
	}

	/**
	 * The arrow goes from the middle of one box to the middle of the other, 15 px above the word
	 * labels, one step higher for each arrow already over the dependent word.
	 */
	private void addArrow(CheckBoxList source, CheckBoxList dest, String rel) {
		int height = 0;
		for (Arrow a : arrows)
			if (Math.min(a.getsourcelablnum(), a.getdestlablnum()) <= source.getLabelNum()
					&& source.getLabelNum() <= Math.max(a.getsourcelablnum(), a.getdestlablnum()))
				height++;
		int x1 = source.getX() + source.getWidth() / 2;
		int x2 = dest.getX() + dest.getWidth() / 2;
		int y = labels[0].getY() - 15;
		Arrow a = new Arrow(x1, y, x2, y, height, rel);
		a.setsource(source.getLabelNum(), x1, y);
		a.setdest(dest.getLabelNum(), dest.getCheckBoxNum(), x2, y, rel);
		a.setStartCheckBoxIndex(source.getArrayOrder());
		arrows.add(a);
		source.setArrowNum(arrows.size() - 1);
		source.setSelected(true);
	}

	/**
	 * Removes arrow n, sets its word's relation back to none and renumbers the later arrows.
	 */
	private void removeArrow(int n) {
		arrows.remove(n);
		for (CheckBoxList b : boxes) {
			if (b.getArrowNum() == n) {
				b.setArrowNum(-1);
				b.setSelected(false);
				sentence.get(b.getLabelNum() - 1).setRel(new Relation(0, 0, ""));
			} else if (b.getArrowNum() > n)
				b.refleshArrowNum(1);
		}
	}

	/**
	 * The XML of an opened XML file with the current relations; the empty set for anything else.
	 */
	private void refreshXML() {
		try {
			if (opened.getName().endsWith(".xml"))
				xmlCreator = new XMLCreator(sentence, opened);
			else
				xmlCreator = new XMLCreator();
		} catch (Exception e) {
			e.printStackTrace();
		}
		getXMLArea().setText(xmlCreator.sendxmlstring());
	}
}
