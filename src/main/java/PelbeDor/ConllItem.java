/*
 * Read-only pair of a word number and an inflectional-group number within that word.
 */
package PelbeDor;

public class ConllItem {
	private int wordnum;
	private int Ignum;
	
	public ConllItem(int wordnum,int Ignum)
	{
		this.wordnum=wordnum;
		this.Ignum=Ignum;
	}
	
	public int getwordnum()
	{
		return this.wordnum;
	}
	
	public int getIgnum()
	{
		return this.Ignum;
	}
}
