package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExitStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeaderParagraph;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports sections that contain no paragraph consisting of an Exit statement
 * and no other statements.
 */
public class ExitParagraphRule extends AbstractCobolAnalysisRule {
	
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
	public List<IAst> performRule(ASTNode baseNode) {

		final List<IAst> tokens = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			
			public void unimplementedVisitor(final String str) {
			}

			// Each section is searched separately with a fresh finder, so an exit paragraph in one
			// section does not satisfy another.
			public boolean visit(final SectionHeaderParagraph stmt) {
				ExitParagraphFinder exitParagraphFinder = new ExitParagraphFinder();
				stmt.accept(exitParagraphFinder);

				// If no paragraph has it then we have found a paragraph that
				// doesn't
				if (!exitParagraphFinder.isFoundExitParagraph()) {
					// The section header, not the whole section, is reported so the marker lands
					// on the header.
					tokens.add((IAst) stmt.getSectionHeader());
				}
				return true;
			}
		});
		return tokens;
	}
		
	/**
	 * Class that determines if a paragraph is and Exit statement only.
	 */
	private class ExitParagraphFinder extends AbstractVisitor {
		/**
		 * Once set true it is never reset, so any one matching paragraph in the section is enough.
		 */
		private boolean foundExitParagraph;

		/**
		 * Default constructor that initializes that boolean to false.
		 */
		public ExitParagraphFinder() {
			foundExitParagraph = false;
		}

		/**
		 * Returns true if the impacted paragraph was found, false otherwise.
		 * 
		 * @return boolean
		 */
		public boolean isFoundExitParagraph() {
			return foundExitParagraph;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor#unimplementedVisitor(java.lang.String)
		 */
		public void unimplementedVisitor(String pMessage) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor#visit(com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0)
		 */
		public boolean visit(final Paragraph0 stmt) {
			// Matches only a paragraph with exactly one sentence holding exactly one statement
			// that is an EXIT; two sentences or EXIT followed by anything else do not match.
			if (stmt.getSentenceList() != null) {
				if (stmt.getSentenceList().size() == 1) {
					// One sentence found
					if (stmt.getSentenceList().getSentenceAt(0)
							.getStatementList() != null) {
						// We got a statement list
						if (stmt.getSentenceList().getSentenceAt(0)
								.getStatementList().size() == 1) {
							// There is only one statement in that paragraph
							if (stmt.getSentenceList().getSentenceAt(0).getStatementList().getStatementAt(0) instanceof ExitStatement) {
								foundExitParagraph = true;
							}
						}
					}
				}
			}
			// Keeps traversing after a match; the result is unaffected because the flag only moves
			// to true.
			return true;
		}
	}
}
