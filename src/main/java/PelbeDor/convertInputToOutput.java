/*
 * Flattens a UTF-8 text file into one space-separated line in input3.txt under the working
 * directory, dropping a leading '?' or byte order mark. Tokenizer then turns it into input2.txt,
 * and run.bat runs with output2.txt, its output echoed. All steps run in the constructor;
 * getOutputFile just rebuilds the output2.txt path.
 */
package PelbeDor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class convertInputToOutput {
	
	@SuppressWarnings("deprecation")
	public convertInputToOutput(File fileName) throws IOException, InterruptedException {
		
		
		this.fileName = fileName;
		
	    
	    //删除过时的文件
	    
		File tempFile = new File(userDir + File.separator + "output2.txt");
	    tempFile.delete();
	    File tempFile2 = new File(userDir + File.separator + "input2.txt");
	    tempFile2.delete();
		
		//将输入文件合并为一行写入input3.txt，首字符为"?"时去掉
	    
		File tempSave = new File(userDir + File.separator + "input3.txt");
		OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(tempSave),"UTF-8");
		BufferedWriter writeFile = new BufferedWriter(writer);
	
		InputStreamReader read = new InputStreamReader(new FileInputStream(fileName.getAbsoluteFile()),"UTF-8");
		BufferedReader reader = new BufferedReader(read);
		
		// An empty file yields null here, so indexOf throws.
		String str=reader.readLine(); 
		// Only the first space splits: "?ab cd" gives subStr "?ab" and rest "cd", written as "ab
		// cd ".
		int sub=str.indexOf(" ",0);
		String subStr=null;
		boolean notChange=false;
		if(sub==-1){
		    subStr=str;
		    notChange=true;
		}
		else{
		    subStr=str.substring(0,sub);
		}
		// UTF-8 both ways; a byte order mark counts as the leading "?" dropped below.
		byte[] bytSub=subStr.replace('\uFEFF', '?').getBytes("UTF-8");
		String subLast=new String(bytSub,"UTF-8");
		
		// A first line with no space gets no trailing space, so the next line joins it directly.
		if(notChange&&subLast.substring(0,1).contains("?")==true){
		    writeFile.write(subLast.substring(1));
		}
		else if(notChange){
            writeFile.write(subLast);    
        }
		else if(subLast.substring(0,1).contains("?")==true&&notChange==false){
		    writeFile.write(subLast.substring(1)+" "+str.substring(sub+1)+" ");
		}
		else if(notChange==false){
		    writeFile.write(subLast+" "+str.substring(sub+1)+" ");    
		}
		
		// Each later line gets one trailing space: lines "a b" and "c" give "a b c ".
		while ((str=reader.readLine())!=null) {   
            writeFile.write(str+" ");
        }
		reader.close();
		writeFile.close();
		writer.close();
		
		
		
		// Runs after the writers are closed, so input3.txt is complete.
		Tokenizer t=new Tokenizer("input3.txt","input2.txt");
        t.tokenize();
		
        
        
		

	    
	    //调用run.bat并打印其输出
      
        ProcessBuilder pb = new ProcessBuilder(userDir + File.separator + "run.bat", "output2.txt");
        try {
            
        	Process pp = pb.start();
        	
            BufferedReader in = new BufferedReader(new InputStreamReader(pp.getInputStream()));
            String line;
            // Draining stdout before waitFor keeps the script from blocking on a full pipe.
            while ((line = in.readLine()) != null) {
                System.out.println(line);
            }
            pp.waitFor();
            

        } catch (Exception e) {
            // Failures are printed, not thrown, so the constructor still returns.
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
        
        
	}
	
	/**
	 * Copies f1 to f2 in 1024-byte chunks; returns 0 on success, -1 on any IOException.
	 */
	private int copyfile(String f1, String f2) {
		try {
			InputStream in = new FileInputStream(f1);
			OutputStream out = new FileOutputStream(f2);
			byte[] buf = new byte[1024];
			int len;
			while ((len=in.read(buf))>0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return -1;
		}catch (IOException e) {
			e.printStackTrace();
			return -1;
		}
		
		return 0;
	}
	
	
	
    public File getOutputFile() {
    	return new File(userDir + File.separator + "output2.txt");
    }
	
	private File fileName;
	
	/**
	 * Initialized before the constructor body runs, so the paths built there resolve against it.
	 */
	private String userDir = System.getProperty("user.dir");
	
	private String tDir;

}
