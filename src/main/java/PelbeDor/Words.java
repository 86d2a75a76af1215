/*
 * Holds the text fields of one word for XMLCreator.getXmlString, which reads only the IG and the
 * word string. The setters are private, so values are fixed at construction.
 */
package PelbeDor;

public class Words {
	private String LEM;
	private String MORPH;
	private String IG;
	private String REL;
	private String Wordstr;



	public String getLEM() {
		return LEM;
	}

	private void setLEM(String lEM) {
		LEM = lEM;
	}
	public String getMORPH() {
		return MORPH;
	}
	public String getWordstr() {
		return Wordstr;
	}
	/**
	 * IG is expected without brackets, because getXmlString wraps it in [ and ].
	 */
	public Words(String lEM, String mORPH, String iG, String rEL, String word) {
		super();
		LEM = lEM;
		MORPH = mORPH;
		IG = iG;
		REL = rEL;
		Wordstr=word;
	}
	private void setMORPH(String MORPH) {
		this.MORPH = MORPH;
	}

	public String getIG() {
		return IG;
	}

	private void setIG(String iG) {
		IG = iG;
	}

	public String getREL() {
		return REL;
	}

	private void setREL(String rEL) {
		REL = rEL;
	}
	


}
