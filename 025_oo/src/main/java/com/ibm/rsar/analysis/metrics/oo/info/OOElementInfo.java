/*
 * Holds an abstract-class count and a total-class count for one element; each can be overwritten
 * by its set method or increased by its add method, so results can be summed across calls.
 */
package com.ibm.rsar.analysis.metrics.oo.info;

import com.ibm.rsar.analysis.metrics.core.info.IElementInfo;

/**
 * This is a specific OO implementation of the IElementInfo concept
 */
public class OOElementInfo implements IElementInfo {
	
	/**
	 * Both counts start at zero because the constructor sets neither.
	 */
	private int abstractClassCount;
	private int totalClassCount;

	
	/**
	 * Constructor
	 */
	public OOElementInfo (){
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IElementInfo#getAbstractClassCount()
	 */
	public int getAbstractClassCount(){
		return this.abstractClassCount;
	}
	public void setAbstractClassCount(int value){
		this.abstractClassCount = value;
	}
	/**
	 * Adds to the stored count instead of replacing it: a count of 2 after
	 * addAbstractClassCount(3) becomes 5.
	 */
	public void addAbstractClassCount(int value){
		this.abstractClassCount +=value;
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IElementInfo#getTotalClassCount()
	 */
	public int getTotalClassCount(){
		return this.totalClassCount;
	}
	public void setTotalClassCount(int value){
		this.totalClassCount = value;
	}

	public void addTotalClassCount(int value){
		this.totalClassCount +=value;
	}

}
