package com.ibm.rsar.analysis.codereview.pl1;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;

/**
 * Partially implements IRuleFilter.  Stores whether rule binding should run the rule code.  Subclasses
 * need only implement satisfies.
 */
public abstract class AbstractRuleFilter implements IRuleFilter {
	public static final String copyright =
		"Licensed Materials - Property of ExampleCo 5724-T07" + //$NON-NLS-1$
		"(C) Copyright ExampleCo Corp. 2011, 2012 All Rights Reserved." + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with ExampleCo Corp."; //$NON-NLS-1$
	
	private boolean inclusive;
	private boolean success;
	
	/**
	 * Class constructor.
	 * @param inclusiveValue Whether the filter is inclusive.
	 */
	public AbstractRuleFilter(boolean inclusiveValue) {
		this.inclusive = inclusiveValue;
		// Filters start as successful, so the rule runs unless satisfies or handleNullBinding
		// turns it off.
		this.success = true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isInclusive() {
		return inclusive;
	}
	
	@Override
	public abstract boolean satisfies(ASTNode nodeInput);
	
	/**
	 * Whether or not to run the rule code.
	 */
	@Override
	public final boolean isSuccessful() {
		return success;
	}
	
	@Override
	public final void setSuccess(boolean successValue) {
		success = successValue;
	}
	
	/**
	 * With no binding, an inclusive filter has nothing to match and suppresses the rule. An
	 * exclusive filter has nothing to exclude, so the rule still runs.
	 */
	protected void handleNullBinding() {
		if (!isInclusive()) { setSuccess(true); }
		else { setSuccess(false); }
	}
	
}
