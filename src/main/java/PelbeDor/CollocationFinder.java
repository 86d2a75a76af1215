package PelbeDor;

import java.util.ArrayList;

/**
 * In {@link TDKColPanel} this class identifies the collocations that are connected to selected sentence.
 * it saves each collocation in an object called {@link ColElement} and keeps it in the ArrayList {@link #CollsFound}. 
 *
 */
public class CollocationFinder{
	
	private ArrayList<String> TDKList;
	private ArrayList<ColElement> CollsFound;// All of the collocations found within selected sentence
	private String Sentence;

	/**
	 * getWordIndexofCol searches this sentence. findCols checks containment against its own
	 * argument instead.
	 */
	public CollocationFinder(ArrayList<String> L,String theSentence){
		this.TDKList = L;
		this.CollsFound = new ArrayList<ColElement>();
		this.Sentence = theSentence;
	}
	
    /**
     * Each entry of the TDK list is checked whether the sentence contains it
     * @return a list with all collocations found
     */
	public ArrayList<ColElement> findCols(String theSentence) {

		// CollsFound is never cleared, so a repeated call adds matches to the previous results.
		for(int i=0;i<TDKList.size();i++){
			String temp = TDKList.get(i);

			// This is a plain substring test, so an entry can match inside a longer word.
			if(theSentence.contains(temp)){
			
				ColElement CE = new ColElement(temp,getWordNumofCol(temp));
				CE.setFirstWordsIndexInSentence(getWordIndexofCol(CE));
				
				if(CollsFound.size() != 0) {
					int size = CollsFound.size();
					int containedSTRindex = -1;
					
					
					
					// The new match replaces an earlier one only when it contains that earlier
					// text. With several such entries, the last index wins. "a b" replaces "a",
					// but "a" found after "a b" is added as a separate entry.
					for(int j=0;j<size;j++){
						if(temp.contains(this.CollsFound.get(j).getContentOfCol())){
							containedSTRindex = j;
						}
					}
					
					if(containedSTRindex == -1) {
						CollsFound.add(CE);
					}
					else {
						this.CollsFound.set(containedSTRindex, CE);
					}
				}else {
					CollsFound.add(CE);
				}
				
			}
		}
		
		return CollsFound;
	}
	/**
	 * 
	 * @param tempCol	Collocation text
	 * @return word number of Collocation
	 */
	private int getWordNumofCol(String tempCol) {
		// One word per space-separated piece: "a b c" gives 3. Two spaces in a row add an empty
		// piece to the count.
		String[] wordArray = tempCol.split(" ");
		return wordArray.length;
	}

	/**
	 * It checks if identified Collocation is found in different morphological case in sentence
	 * For example, if the sentence contains a noun in Accusative case and collocation contains same noun without any case marker.
	 * 
	 * <br>
	 * in this case, this method accepts the noun in Accusative case to have collocation.
	 * @param Col	the collocation to look for
	 * @return index of the collocation's first word in the sentence, or -1
	 */
	public int getWordIndexofCol(ColElement Col){
		String tempCol= Col.getContentOfCol();
		int WnumOfCol = Col.getWordNumofCol();
		
		String[] wordsOfCol= tempCol.split(" ");
		String[] wordsOfSentence = Sentence.split(" "); 
		
		for(int j=0;j<wordsOfSentence.length;j++) {
			wordsOfSentence[j].replaceAll(" ", "");
		}
		for(int j=0;j<wordsOfCol.length;j++) {
			wordsOfCol[j].replaceAll(" ", "");
		}
		
		int index = -1;
		int fitWordNum = 0;
		if(wordsOfCol.length > 0) {
			for(int j=0;j<wordsOfSentence.length;j++) {
				
				
				String tmp1 = wordsOfCol[0];
				String tmp2 = wordsOfSentence[j];
				
				// Words match by containment, so a suffixed form in the sentence still counts as
				// the plain form.
				if(tmp2.contains(tmp1)) {
					fitWordNum=0;
					
					// Stops at the sentence end, so a run cut short there scores fewer than
					// WnumOfCol matches and is rejected.
					for(int k=0;k<WnumOfCol && j+k<wordsOfSentence.length;k++) {
						if(wordsOfSentence[j+k].contains(wordsOfCol[0+k])) {
							fitWordNum += 1;
						}
					}
					
					// There is no break, so the last full match in the sentence is the one
					// returned.
					if(fitWordNum == WnumOfCol) {
						index = j;
					}
					
				}
					
			}
			return index;
		}
		return index;
	}

	public ArrayList<Integer> getIndexes(String theSentence){
		
		ArrayList<Integer> CollsIndexes = new ArrayList<Integer>();
		
		for(int k=0;k<CollsFound.size();k++) {
			System.out.println(this.CollsFound.get(k).getContentOfCol()+", "+this.CollsFound.get(k).getWordNumofCol());
		}
		
		
		
		return null;		
	}
}
