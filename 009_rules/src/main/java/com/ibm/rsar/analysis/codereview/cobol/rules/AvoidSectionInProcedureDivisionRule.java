/*
 * Reports section headers by collecting both SectionHeader0 and SectionHeader1 nodes from the
 * parsed COBOL tree into one list, in walk order, which the inherited analyze method turns into
 * results.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class AvoidSectionInProcedureDivisionRule extends AbstractCobolAnalysisRule {
	/** Copyright */
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) Copyright Example Vendor 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public List<IAst> performRule(ASTNode baseNode) {
		List<IAst> tokens = new ArrayList<IAst>();
			
		baseNode.accept(new AbstractVisitor() {

			public boolean visit(SectionHeader0 header) {
				tokens.add(header);				
				return true;
			}

			// The second header form needs its own visit method because the visitor dispatches on
			// the exact node class; without it those headers would be left to the empty default
			// handling and go unreported.
			public boolean visit(SectionHeader1 header) {
				tokens.add(header);				
				return true;
			}

			
			public void unimplementedVisitor(String s) {}
		});

		return tokens;
		
	}

}
