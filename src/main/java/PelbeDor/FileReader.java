/*
 * Reads a text file as UTF-8 into one string, but only when the type is "txt"; for any other type
 * read() returns null.
 */
package PelbeDor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the selected text file.
 * 
 *
 */
public class FileReader {

	
	String FileType;
	File file;
	private String read,read1;
	private String outread = null;

	public FileReader(String FileType, File file) {
		this.FileType = FileType;
		this.file = file;
	}

	private String readTxt(File f) {
    FileInputStream fis=null; 
    BufferedInputStream bis=null; 
    BufferedReader dis=null; 
    read1= new String("");
    try{
        try {
            fis = new FileInputStream(f); 
            
             bis = new BufferedInputStream(fis);
            dis = new BufferedReader(new InputStreamReader(bis, "UTF-8")); 
              while (dis.ready())
              {
            	  // Each line is prefixed with a newline, so a file with lines a and b gives
            	  // "\na\nb": a leading newline and no trailing one. Reading stops once ready()
            	  // reports false.
            	  read1 += "\n"+dis.readLine();
              }
              
              fis.close();
              bis.close();
              dis.close();
        // Turns &quot; entities into plain double quotes.
              read1= read1.replaceAll("&quot;", "\"");
              
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
			
			e.printStackTrace();
		}
        }
        catch(Throwable e){}
        return read1;
	}

	
	public String read() {
		if (FileType.contentEquals("txt"))
			this.outread = readTxt(file);

		return outread;

	}

}
