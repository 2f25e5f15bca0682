package com.ibm.rsar.analysis.metrics.oo.info;

import com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * The  Java Halstead Information class to hold the halstead attribute information
 */
public class OOHalsteadInfo implements IHalsteadInfo {

	/**
	 * The operandCount on this element
	 */
	private int operandCount = 0;
	
	/**
	 * The operatorCount on this element
	 */	
	private int operatorCount = 0;;
	
	/**
	 * The uniqueOperandCount on this element
	 */
	private int uniqueOperandCount = 0;;
	
	/**
	 * The uniqueOperatorCount on this element
	 */
	private int uniqueOperatorCount = 0;
	
	/**
	 * The set of operators associated with this element
	 */ 
	private Set<String> uniqueOperatorSet;
	
	/**
	 * The set of opeands associated with this elemnt
	 */
	private Set<String> uniqueOperandSet;
	
	/**
	 * Constructor.
	 */
	public OOHalsteadInfo() { 
	}

	
	/* 
	 * @see com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo#getOperandCount()
	 */
	public int getOperandCount() {
		return operandCount;
	}

	/* 
	 * @see com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo#getOperatorCount()
	 */
	public int getOperatorCount() {
		return operatorCount;
	}

	/* 
	 * @see com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo#getUniqueOperandCount()
	 */
	public int getUniqueOperandCount() {
		return uniqueOperandCount;
	}

	/* 
	 * @see com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo#getUniqueOperatorCount()
	 */
	public int getUniqueOperatorCount() {
		return uniqueOperatorCount;
	}
	// incremental change methods

	/**
	 * Adds the input count to the current operandCount 
	 * @param amountToAdd the counts to add 
	 */
	public void addOperandCount(int amountToAdd){
		this.operandCount += amountToAdd;
	}

	/**
	 * Adds the input count to the current operatorCount
	 * @param amountToAdd the count to add 
	 */
	public void addOperatorCount(int amountToAdd){
		this.operatorCount += amountToAdd;
	}

	/**
	 * Adds the input count to the current uniqueOperandCount
	 * @param amountToAdd the to add 
	 */
	public void addUniqueOperandCount(int amountToAdd){
		// The unique counters are kept separately from the sets and are not updated when the sets
		// change, so the two can differ.
		this.uniqueOperandCount += amountToAdd;
	}

	/**
	 * Adds the input count to the current uniqueOperatorCount 
	 * @param amountToAdd the count to add
	 */
	public void addUniqueOperatorCount(int amountToAdd){
		this.uniqueOperatorCount+= amountToAdd;
	}

	// setter methods
	
	/**
	 * @param operandCount the operandCount to set
	 */
	public void setOperandCount(int operandCount) {
		this.operandCount = operandCount;
	}

	/**
	 * @param operatorCount the operatorCount to set
	 */
	public void setOperatorCount(int operatorCount) {
		this.operatorCount = operatorCount;
	}

	/**
	 * @param uniqueOperandCount the uniqueOperandCount to set
	 */
	public void setUniqueOperandCount(int uniqueOperandCount) {
		this.uniqueOperandCount = uniqueOperandCount;
	}

	/**
	 * @param uniqueOperatorCount the uniqueOperatorCount to set
	 */
	public void setUniqueOperatorCount(int uniqueOperatorCount) {
		this.uniqueOperatorCount = uniqueOperatorCount;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo#getUniqueOperandSet()
	 */
	public Set<String> getUniqueOperandSet(){
		// Created lazily, so callers never get null here unless a setter stored null and the
		// getter then replaced it with a new set.
		if( uniqueOperandSet == null){ 
			// The getter hands out the stored set itself, so callers can add operands to it
			// directly.
			uniqueOperandSet= new HashSet<String>(1);		
		}
		return uniqueOperandSet;	
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo#setUniqueOperandSet(java.util.Set )
	 */
	public void setUniqueOperandSet(Set<String> uniqueOperandSet) { 
		// Keeps the given set as is; later changes to it by the caller show up here.
		this.uniqueOperandSet = uniqueOperandSet;		
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo#getUniqueOperatorSet()
	 */
	public Set<String> getUniqueOperatorSet() { 
		if( uniqueOperatorSet == null){ 
			// Same lazy creation as the operand set.
			uniqueOperatorSet= new HashSet<String>(1);		
		}
		return uniqueOperatorSet;	
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo#setUniqueOperatorSet(java.util.Set)
	 */
	public void setUniqueOperatorSet(Set<String> uniqueOperatorSet) {
		this.uniqueOperatorSet = uniqueOperatorSet;		
	}

}
