package PelbeDor;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows the collocations of the TDK list that {@link CollocationFinder} finds in the opened
 * sentence, each with the numbers of the words it covers.
 */
public class TDKColPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private ArrayList<String> TDKList;
	private DefaultListModel<String> colModel = new DefaultListModel<String>();

	public TDKColPanel(ArrayList<String> TDKList, String title) {
		this.TDKList = TDKList;
		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createTitledBorder(title));
		this.add(new JScrollPane(new JList<String>(colModel)), BorderLayout.CENTER);
	}

	/**
	 * Fills the list anew for the sentence, its words joined by spaces. Words are numbered from 1,
	 * so a collocation of 2 words starting at index 3 covers words 4-5.
	 */
	public void showCols(String theSentence) {
		colModel.clear();
		CollocationFinder cf = new CollocationFinder(TDKList, theSentence);
		for (ColElement col : cf.findCols(theSentence)) {
			int first = col.getFirstWordsIndexInSentence();
			if (first == -1)
				colModel.addElement(col.getContentOfCol());
			else
				colModel.addElement(col.getContentOfCol() + " (" + (first + 1) + "-"
						+ (first + col.getWordNumofCol()) + ")");
		}
	}
}
