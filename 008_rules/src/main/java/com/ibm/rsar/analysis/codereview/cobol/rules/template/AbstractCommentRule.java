package com.ibm.rsar.analysis.codereview.cobol.rules.template;

import com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;
import lpg.runtime.IPrsStream;
import lpg.runtime.IToken;

/**
 * Base class to be used by all implementations of Comment rules.
 */
public abstract class AbstractCommentRule extends AbstractCobolAnalysisRule {
	
	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected static final int BEFORE = 0;
	protected static final int AFTER  = 1;

	@Override
	public List<IAst> performRule(ASTNode fileAST) {
		// LOCATION holds an integer, compared with BEFORE (0) or AFTER (1) by subclasses.
		String LOCATION = getParameter("LOCATION").getValue();//$NON-NLS-1$
		
        // Error: Can't be NULL
        if (LOCATION == null ) {
            return new ArrayList<IAst>();
        }
        
        int location;
		try {
			location = Integer.parseInt(LOCATION);
        } catch( NumberFormatException e ) {
            Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeRule_failure, getLabel()), e);
            return new ArrayList<IAst>();
        }

		return collectCommentViolations(fileAST, location);

	}

	protected abstract List<IAst> collectCommentViolations(ASTNode fileAST, int location);

	/**
	 * Returns true if a non-blank comment precedes the node.
	 */
	protected boolean isPrecededByComment(ASTNode astNode) {
		IToken expandedToken = (IToken)astNode.getLeftIToken();
		
		
		
		IPrsStream ps = expandedToken.getIPrsStream();
		
		// Adjuncts are the comment and other non-grammar tokens attached before the node's first
		// token.
		for (IToken token : ps.getPrecedingAdjuncts(expandedToken.getTokenIndex())) {
			 
			 if (token.getKind() == 560) {
				 String value = token.toString();
				// Only the first 66 characters are examined, so text past that point does not make
				// a comment count.
				if (value.length() > 66)
					value = value.substring(0, 66);
				// The trimmed text must be longer than one character, so a comment holding just
				// one character is treated as blank.
				if (value.trim().length() > 1) {
				 return true;
				}
			 }
		}
		return false;
	}
	
	/**
	 * Returns true if a non-blank comment follows the node.
	 */
	protected boolean isFollowedByComment(ASTNode astNode) {
		IToken expandedToken = (IToken)astNode.getRightIToken();
		
		
		
		IPrsStream ps = expandedToken.getIPrsStream();
		// Uses the index of the node's last token, so the adjuncts between that token and
		// the next are examined.
		for (IToken token : ps.getFollowingAdjuncts(expandedToken.getTokenIndex())) {
			 if (token.getKind() == 560) {
			 	String value = token.toString();
				if (value.length() > 66)
					value = value.substring(0, 66);
				if (value.trim().length() > 1) {
				 return true;
				 }
			 }
		}
		return false;
	}

}
