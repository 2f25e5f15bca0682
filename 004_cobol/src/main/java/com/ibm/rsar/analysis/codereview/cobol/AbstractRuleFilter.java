package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

public abstract class AbstractRuleFilter implements IRuleFilter {
	
	public static final String copyright = 
		"Licensed Materials - Property of Acme " + 
		"5724-T07(C) Copyright Acme Corp. 2011, 2012 " + 
		"All Rights Reserved. " + "" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure " + 
		"restricted by GSA ADP Schedule Contract with Acme Corp.";

	private boolean inclusive;
	private boolean success;
	
	/**
	 * Construct the filter with the operator which determines if this statement qualifies
	 * 	
	 *  A true operator means we will only qualify statement which satisfy the rule, a false operator 
	 *  will exclude statements which satisfy the rule from the data model categories.
	 * 
	 * @param operatorValue
	 */
     public AbstractRuleFilter(boolean operatorValue){
    	 // True means only nodes satisfying the rule qualify; false means satisfying nodes are
    	 // excluded.
    	 inclusive = operatorValue;
    	 // Starts successful so a filter reads as passing before any satisfies call.
    	 success = true;
     }

    /**
     * (non-Javadoc)
     * @see com.ibm.rsar.analysis.codereview.cobol.IRuleFilter#satisfies()
     */
	abstract public boolean satisfies(ASTNode node);
	
	
	/**
	 * @return Whether the filter is inclusive or exclusive
	 */
	public boolean isInclusive(){
		return inclusive;
	}
	
	/**
	 * (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.cobol.IRuleFilter#isSuccessful()
	 */
	public final boolean isSuccessful(){
		return success;
	}
	
	
	/**
	 * Sets the success of the last {@link #satisfies(ASTNode parseNode)} invocation.
	 * @param successValue
	 */
	public final void setSuccess(boolean successValue){
		success = successValue;
	}

	/**
	 * When a node has no binding, an inclusive filter fails, since nothing satisfied it, and an
	 * exclusive filter succeeds, since nothing is excluded.
	 */
	protected void handleNullBinding(){
		if(!isInclusive()){
			setSuccess(true);
		}else{
			setSuccess(false);
		}
		return;
	}
	


}
