/*
 * A JCheckBox that also carries bookkeeping numbers: the index of an arrow tied to it, its label's
 * sequence number, its own index and the total count, plus clicked and enable flags and an array
 * order.
 */
package PelbeDor;

import javax.swing.JCheckBox;

/**
 * A CheckBox that holds relevant information
 * 
 * 
 */
public class CheckBoxList extends JCheckBox{
	
	public CheckBoxList(String l) {
		super(l);
		// -1 marks a box with no arrow; refleshArrowNum relies on this marker.
		arrowNum = -1;
	}
	
	private int arrowNum;
	private boolean clicked;
	private boolean enable;
	private int labelNum; //the number of label as sequence.
	private int checkBoxNumber;
	private int totalCheckBoxNumber;
	
	public void setArrowNum(int _x) {
		arrowNum = _x;
	}
	
	public int getArrowNum() {
		return arrowNum;
	}
	
	/**
	 * Stores the flag only; it does not call the Swing setEnabled.
	 */
	public void setenable(boolean b) {
		this.enable = b;
	}
	
	public boolean getenable() {
		return this.enable;
	}
	
	public void setClicked(boolean b) {
		this.clicked = b;
	}
	
	public boolean getClicked() {
		return this.clicked;
	}
	
	/**
	 * Shifts the arrow index down by i, e.g. 5 becomes 3 for i = 2, but leaves -1 untouched so
	 * unassigned boxes stay unassigned.
	 */
	public void refleshArrowNum(int i) {
		if(arrowNum != -1) {
			arrowNum -= i;
		}
	}
	
	public void setLabelNum(int i) {
		this.labelNum = i;
	}
	
	public void setCheckBoxNum(int i) {
		this.checkBoxNumber = i;
	}
	
	public void setTotalCheckBoxNum(int i) {
		this.totalCheckBoxNumber = i;
	}
	
	
	public int getLabelNum() {
		return this.labelNum;
	}
	
	public int getCheckBoxNum() {
		return this.checkBoxNumber;
	}
	
	public int getTotalCheckBoxNum() {
		return this.totalCheckBoxNumber;
	}
	
	/* -1 by default */
	
	public void setArrayOrder(int Order){
		this.arrOrder = Order;
	}
	
	public int getArrayOrder(){
		return this.arrOrder;
	}
	/**
	 * Field initializers run before the constructor body, so every new box starts at -1.
	 */
	private int arrOrder = -1;
}
