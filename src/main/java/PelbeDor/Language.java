package PelbeDor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * It reads the labels that are used to show names of features, POS tags and other labels
 * 
 * Since different languages could be used by user in label interface of GUIs, this method provides different languages according to user's need.
 *
 */
public class Language {
	
	private int LangIndex;
	
	public Language(int langIndex) {
		LangIndex = langIndex;
		
			// Both files are read from the working directory as UTF-8. The English file is read
			// only when the Turkish file exists.
			File read = new File("Türkçe Arayüz.txt");
			if (read.exists()) {
				
				try {
					BufferedReader bfr = new BufferedReader(new InputStreamReader (new FileInputStream(read),"UTF8"));
					String tempstr = "";
					
					// Lines are read in order, so list position follows file order.
					while (bfr.ready()) {
						tempstr = bfr.readLine();
						Türkçes.add(tempstr);
					}
					bfr.close();

					File read2 = new File("English Interface.txt");
					if (read2.exists()) {
						
						BufferedReader bfr2 = new BufferedReader(new InputStreamReader (new FileInputStream(read2),"UTF8"));
						while (bfr2.ready()) {
							String tempstr2 = bfr2.readLine();
							English.add(tempstr2);
						}
						bfr2.close();
					}
				} 
				
				catch (UnsupportedEncodingException e) {
					
					e.printStackTrace();
				}catch (FileNotFoundException e) {
					
					e.printStackTrace();
				}catch (IOException e) {
					
					e.printStackTrace();
				}
				
				

			}

		
	}
	
	public void setLangIndex(int langIndex) {this.LangIndex = langIndex;}
	public int getLangIndex() {return this.LangIndex;}
	
	/**
	 * Field initializers run before the constructor body, so these lists exist when the
	 * constructor fills them.
	 */
	private ArrayList<String> Türkçes= new ArrayList<String>();
	private ArrayList<String> English = new ArrayList<String>();
	
	
	
	/**
	 * Returns the label text numbered labnum in the chosen language
	 * @param labnum	label number
	 * @param langindex	0 for Turkish, 1 for English
	 * @return the label text, or an empty string if not found
	 */
	public String getLan (int labnum,int langindex)
	{
		String label = "";
		// The key is "N)" and it is matched with contains, so 1 also matches lines holding "11)"
		// or "21)". The first matching line wins. The label is the text after the first ")".
		String num = Integer.toString(labnum)+")";
		String temp="";
        
	
		// Any langindex other than 0 or 1 returns "".
		if(langindex==0)
		{
		for (int i=0;i<Türkçes.size();i++)
		{
		 temp = Türkçes.get(i);
		
		if(temp.contains(num))
		{
			int k = temp.indexOf(")");
			label = temp.substring(k+1);
			break;
			}
		}
		}
		if(langindex==1)
		{
			for (int i=0;i<English.size();i++){
		
			temp = English.get(i);
			if(temp.contains(num))
			{
				int k = temp.indexOf(")");
				label = temp.substring(k+1);
				break;
				}
				}
			
		}
		
	    return label;
	
	}
	
	}
