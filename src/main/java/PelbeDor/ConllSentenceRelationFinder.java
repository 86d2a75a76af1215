package PelbeDor;

import java.util.ArrayList;

/**
 * Numbers the rows of a Conll formatted sentence by word and inflectional group
 * and keeps each as an instance of {@link ConllItem} class
 *
 */
public class ConllSentenceRelationFinder {
	
	ArrayList<ConllItem> cl;
	ArrayList<String[]> sentence;
	Integer wordcount=0;
	
	public ConllSentenceRelationFinder(ArrayList<String[]> sentence)
	{
		cl=new ArrayList<ConllItem>();
		this.sentence=sentence;
	}
	
	public ArrayList<ConllItem> getrelations()
	{
		
		int wordnum=0;
		int ignum=1;
		
		// Every row needs at least two columns, because columns[1] is read.
		for(String[] columns : this.sentence) {
			// an "_" form marks an inflectional group belonging to the next word
			if(columns[1].equals("_")) {
				// Rows "_", "_", "ev" give (1,1), (1,2) and (1,3). The word row takes the last
				// group number, then the count restarts at 1.
				cl.add(new ConllItem(wordnum+1, ignum));
				ignum++;
			}
			
			else {
				wordnum++;
				cl.add(new ConllItem(wordnum, ignum));
				ignum=1;
			}
		}
		
		// Stays 0 until getrelations runs. cl is never cleared, so a second call appends the items
		// again.
		wordcount=wordnum;
		return cl;
	}
	public Integer getWordCount()
	{
		return this.wordcount;
	}
}
