/*
 * Flags EXIT statements in any section-header paragraph that holds more than one of them. The
 * outer visitor stops at each SectionHeaderParagraph, runs a fresh ExitCounterVisitor over that
 * node's subtree, and copies every collected EXIT node into the shared result list when the count
 * exceeds one.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExitStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeaderParagraph;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This rule detects paragraphs that contain more than one EXIT statement
 */
public class MultipleExitsRule extends AbstractCobolAnalysisRule {
	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			@Override
			public void unimplementedVisitor(String s) {}
			
			@Override
			public boolean visit(SectionHeaderParagraph paragraph) {
				// A new counter for each paragraph keeps counts from carrying over between
				// paragraphs; a paragraph with one EXIT reports nothing, and one with three
				// reports all three.
				ExitCounterVisitor exitCounterVisitor = new ExitCounterVisitor();
				paragraph.accept(exitCounterVisitor);
				
				if (exitCounterVisitor.getExitCount()>1) {
					//Report all the exits.
					tokens.addAll(exitCounterVisitor.getExitStatements());
				}
				return true;
			}
		});
		return tokens;
	}
	
	/**
	 * exitCount always equals the size of exitStatements, since both change only together in
	 * visit(ExitStatement).
	 */
	private class ExitCounterVisitor extends AbstractVisitor {
		private int exitCount = 0;
		private List<IAst> exitStatements = new ArrayList<IAst>();
		public void unimplementedVisitor(String s) {
		}

		public int getExitCount() {
			return exitCount;
		}
		
		public List<IAst> getExitStatements() {
			return exitStatements;
		}
		
		@Override
		public boolean visit(ExitStatement stmt) {
			exitStatements.add(stmt);
			exitCount++;
			return true;
		}
		
	}

}
