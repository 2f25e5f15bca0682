/*
 * Reports GO TO statements that jump to a section, or to a paragraph that is not an exit
 * paragraph. A first walk collects all GO TO statements. Then, for each one naming a paragraph, a
 * second full walk from the same root gathers paragraphs whose name matches, ignoring case. Only a
 * single match is judged, through RuleUtils.isExitParagraph; zero or several matches report
 * nothing.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GoToStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports the usage of the GOTO for paragraph rather than
 * using PERFORM than the paragraph.
 */
public class GotoParagraphRule extends AbstractCobolAnalysisRule {
	
	public final static String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
	"5724-T07" + //$NON-NLS-1$
	"(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$	

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	@Override
	public List<IAst> performRule(final ASTNode baseNode) {		

		final List<IAst> tokens = new ArrayList<IAst>();
		final List<IAst> returnList = new ArrayList<IAst>();
		
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {
			}
			public boolean visit(GoToStatement0 stmt) {
				tokens.add(stmt);						
				return true;
			}
		});

		Iterator<IAst> it = tokens.iterator();		
		while (it.hasNext()) {		
			// The casts rely on the first walk having stored only GoToStatement0 nodes, and on the
			// procedure name being a ProcedureName.
			final GoToStatement0 stmt = (GoToStatement0) it.next();
			final ProcedureName procName = (ProcedureName) stmt.getProcedureName();
			
			if (procName.getParagraphName() != null) {				
				final List<IAst> paragraphs = new ArrayList<IAst>();
				
				// This walk repeats over the whole tree for each GO TO that names a paragraph, so
				// cost grows with the number of GO TOs times the tree size.
				baseNode.accept(new AbstractVisitor() {
					public void unimplementedVisitor(String s) {
					}

					public boolean visit(Paragraph0 stmt) {
						if (stmt.getParagraphName().toString().equalsIgnoreCase(procName.getParagraphName().toString())) {
							paragraphs.add(stmt);
						}
						return true;
					}
				});
				
				if (paragraphs.size() == 1) {						
					Paragraph0 paragraph = (Paragraph0) paragraphs.get(0);
					if (!RuleUtils.isExitParagraph(paragraph)) {
						returnList.add(stmt);
					}
				}
				
			} else {
				if (procName.getSectionName() != null) {
					// A target with only a section name is always reported, and one with neither
					// name is not.
					returnList.add(stmt);
				}
			}
		}		
		return returnList;		
	}
}
