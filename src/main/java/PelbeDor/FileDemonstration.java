/*
 * Wraps Swing file dialogs for choosing a file to open or a path to save to, each restricted by an
 * extension filter with the All Files option turned off. Both getFile overloads end in the array
 * version, which builds the filter description from the extensions, while save appends the
 * extension when the typed name lacks it. Each returns null when the dialog is cancelled.
 */
package PelbeDor;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileNameExtensionFilter;

public class FileDemonstration extends JFrame {
	private JTextArea outputArea;
	private JScrollPane scrollPane;
	private String fileType;
	/**
	 * Constructor of FileDemonstration class
	 */
	public FileDemonstration() {
		super("Select input .txt File");
		this.outputArea = new JTextArea();
		this.scrollPane = new JScrollPane(this.outputArea);
		this.add(scrollPane, BorderLayout.CENTER);
		this.setSize(400, 400);
	}
	
	/**
	 * Unlike the no-argument constructor, this one adds no text area and sets no title or size.
	 */
	public FileDemonstration(String _fileType) {
		this.fileType=_fileType;
	}
	
	public File getFile(String DirectoryA, String fileTypes[]) throws IOException {
		JFileChooser fc = new JFileChooser(DirectoryA);
		fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		// Joins the extensions into one description, e.g. {txt, conll} gives "*.txt; *.conll";
		// fileTypes must hold at least one entry or indexing [0] throws.
		String description = "*."+fileTypes[0];
		for(int d=1;d<fileTypes.length;d++)
			description += "; *."+fileTypes[d];
		
		FileNameExtensionFilter filter = new FileNameExtensionFilter(description, fileTypes);
		fc.setFileFilter(filter);
		File fileToOpen=null;
		/**
		 * disabling the All Files filter
		 */
		fc.setAcceptAllFileFilterUsed(false);
		 int result = fc.showOpenDialog(this);
		 
		 if(result==JFileChooser.APPROVE_OPTION)
		 {
			 fileToOpen = new File(fc.getSelectedFile().getAbsolutePath());
			 // A typed name that does not exist is still returned as a File, so callers must check
			 // existence before reading.
			 if(!fileToOpen.exists())
			 {
				 fileToOpen= new File(fileToOpen.getAbsolutePath());
			 }
			 else if(fileToOpen.isFile())
			 {
				 // The reader is opened only to print the name of the platform default charset it
				 // uses. A chosen directory is returned without it.
				 InputStreamReader r= new InputStreamReader (new FileInputStream(fileToOpen));
				 System.out.println(r.getEncoding());
				 r.close();
			 }
		 }
		 
			return fileToOpen;
	}
	
	
	
	public File save(String cpath,String ext) {
		File theFileToSave=null;
		
		final JFileChooser fc= new JFileChooser(cpath);
		
		FileNameExtensionFilter filter = new FileNameExtensionFilter("*."+ext, ext);
		// Retitles this frame, which serves as the dialog's parent.
		this.setTitle("Kaydet");
		
		fc.setFileFilter(filter);
		
		/**
		 * disabling the All Files filter
		 */
		fc.setAcceptAllFileFilterUsed(false);
		
		 int result = fc.showSaveDialog(this);
		 
		 if(result==JFileChooser.APPROVE_OPTION)
		 {
			 // Adds the extension when missing, e.g. "notes" with ext txt becomes "notes.txt",
			 // while "notes.txt" is kept as is.
			 if(fc.getSelectedFile().getAbsolutePath().endsWith("."+ext))
			 {
				 theFileToSave= new File(fc.getSelectedFile().getAbsolutePath());
			 }
			 else
				 theFileToSave= new File(fc.getSelectedFile().getAbsolutePath()+"."+ext);
			 
			 if(!theFileToSave.exists())
			 {
				 theFileToSave= new File(theFileToSave.getAbsolutePath());
			 }
			
		 }
		return theFileToSave;
	}

	
	/**
	 * Single-extension form that wraps the type in a one-element array and delegates.
	 */
	public File getFile(String absolutePath, String fileType) throws IOException{
		String[] ext= new String[1];
		ext[0]=fileType;
		return this.getFile(absolutePath, ext);
	}
}
