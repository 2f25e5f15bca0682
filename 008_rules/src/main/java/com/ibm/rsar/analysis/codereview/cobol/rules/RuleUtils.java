package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ExitStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Sentence;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StatementList;

import lpg.runtime.IAst;

/**
 * Utility methods to be used by rules.
 * 
 */
public class RuleUtils {

	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Return true if the paragraph contains a single EXIT statement
	 */
	public static boolean isExitParagraph(Paragraph0 paragraph) {
		// Only a paragraph of exactly one sentence holding exactly one statement counts; an EXIT
		// with any other statement beside it returns false.
		if (paragraph.getSentenceList().size() == 1) {
			Sentence sentence = (Sentence) paragraph.getSentenceList()
					.getArrayList().get(0);
			StatementList statementList = sentence.getStatementList();
			if (statementList.size() == 1) {
				// Paragraph needs 1 statement, which is EXIT
				if (statementList.getArrayList().get(0) instanceof ExitStatement) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns true if the AST node is from a source file whose name (without the
	 * leading path) starts with "DFH" or "CMQ".
	 * @param node - a parsed AST node
	 * @return boolean
	 */
	public static boolean isSystemFile(IAst node) {
		// The file name comes from the node's right token, so a node that ends inside a copybook
		// is judged by that copybook's name.
		String fileName = node.getRightIToken().getILexStream().getFileName();
        // Backslashes are turned into slashes so Windows and Unix paths split the same way, e.g.
        // "C:\src\DFHAID.cpy" gives last segment "DFHAID.cpy".
        fileName = fileName.replace("\\", "/");  //$NON-NLS-1$ //$NON-NLS-2$
        String[] segments = fileName.split("/");  //$NON-NLS-1$
        int len = segments.length;
        if (len > 0) {
        	String lastSegment = segments[len-1];
        	// The prefix test ignores case, so "dfhaid" and "cmqv" also count as system files.
        	if (lastSegment.toUpperCase().startsWith("DFH") || lastSegment.toUpperCase().startsWith("CMQ")) {  //$NON-NLS-1$  //$NON-NLS-2$
        		return true;
        	}
        }
        
		return false;
	}
	
}
