/*
 * Reports every process directive node, whichever of the four parsed forms it takes, in traversal
 * order. Each visit returns true, so the traversal goes on into the directive's children and the
 * rest of the tree after each match.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcessDirective0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcessDirective1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcessDirective2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcessDirective3;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class AvoidProcessDirectiveRule extends AbstractPl1AnalysisRule {

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> results = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			// Node kinds that have no visit method of their own come here and are ignored.
			@Override
			public void unimplementedVisitor(String arg0) {
			}

			public boolean visit(ProcessDirective0 node) {
				results.add(node);
				return true;
			}
			
			public boolean visit(ProcessDirective1 node) {
				results.add(node);
				return true;
			}
			
			public boolean visit(ProcessDirective2 node) {
				results.add(node);
				return true;
			}
			
			public boolean visit(ProcessDirective3 node) {
				results.add(node);
				return true;
			}
		});
		return results;
	}
}
