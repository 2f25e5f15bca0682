/*
 * Reports data description level numbers from 2 to 49 that are not multiples of 5. The visitor
 * handles each data description entry list and reads the level number from whichever of the three
 * entry forms an entry takes. It parses the token text as an integer and applies the range and
 * multiple checks. The level number node is what gets reported.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntryList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IDataDescriptionEntry;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ILevelNumber;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports level number which are not multiplier of 5
 */

public class FiveBasedLevelNumbersRule extends AbstractCobolAnalysisRule {
	
	public final static String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
	"5724-T07" + //$NON-NLS-1$
	"(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$	

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	/**
	 * @param baseNode
	 * @return
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		
		final List<IAst> tokens = new ArrayList<IAst>();

		baseNode.accept(new AbstractVisitor() {

			public void unimplementedVisitor(String s) {
			}

			public boolean visit(DataDescriptionEntryList stmt) {				

				for (int i=0; i<stmt.size(); i++) {
					IDataDescriptionEntry dataDef = stmt.getDataDescriptionEntryAt(i);
					// This stays null for entries of any other form, which leaves levelValue at 0,
					// so nothing is reported for them.
					ILevelNumber astNode = null;
					int levelValue = 0;

					if (dataDef instanceof DataDescriptionEntry0) {
						astNode = ((DataDescriptionEntry0) dataDef).getLevelNumber();
					}
					else {
						if (dataDef instanceof DataDescriptionEntry1) {
							astNode = ((DataDescriptionEntry1) dataDef).getLevelNumber();
						} 
						else {
							if (dataDef instanceof DataDescriptionEntry2) {
								astNode = ((DataDescriptionEntry2) dataDef)	.getLevelNumber();
							} 
						}
					}
					if (astNode != null) {
						// The level is taken from the node's leftmost token text, so "05" parses
						// to 5.
						levelValue = Integer.parseInt(astNode
								.getLeftIToken().toString());
					}
					// Level 1 and values of 50 or more, such as 66, 77 and 88, are exempt. For
					// example, 03 gives 3, and 3 % 5 is 3, so it is reported. Both 10 and 15 give
					// a remainder of 0, so they pass.
					if (levelValue > 0 && levelValue < 50) {
						if (levelValue != 1) {
							if (levelValue % 5 != 0) {
								tokens.add((IAst) astNode);
							}
						}
					}
				}				
				return true;
			}
			
		});
		return tokens;
	}
	
}
