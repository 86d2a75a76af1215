/*
 * Holds one collocation's text and word count, fixed at construction, plus the index of its first
 * word in the sentence, which stays 0 until setFirstWordsIndexInSentence is called.
 */
package PelbeDor;

/**
 * Each collocation found in selected sentence is an instance of ColElement class
 * 
 *
 */
public class ColElement {
	
	private String ContentOfCol;
	private int wordNumofCol;
	private int firstWordsIndexInSentence;
	
	public ColElement(String temp,int wordNumofCol) {
		this.ContentOfCol=temp;
		this.wordNumofCol=wordNumofCol;
	}

	public String getContentOfCol() {
		return this.ContentOfCol;
	}
	
	public int getFirstWordsIndexInSentence() {
		return this.firstWordsIndexInSentence ;
	}
	
	public void setFirstWordsIndexInSentence(int i) {
		this.firstWordsIndexInSentence =i;
	}
	
	public int getWordNumofCol() {
		return this.wordNumofCol;
	}

}
