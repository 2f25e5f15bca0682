/*
 * Collects every SELECT block that has no OTHERWISE clause. It makes two passes over the same
 * tree: one visitor for ordinary PL/I SELECT blocks and one for preprocessor SELECT blocks. Both
 * add to one shared list, so all ordinary findings precede preprocessor ones rather than following
 * source position.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractMacroStructureVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractPl1StructureVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.MacroSelectBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.SelectBlock;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Rule that flags SELECT blocks without an 
 * OTHERWISE clause
 */
public class SelectWithoutOtherwiseRule extends AbstractPl1AnalysisRule {

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> results = new ArrayList<IAst>();
		
		//regular PL/I SELECT blocks
		baseNode.accept(new AbstractPl1StructureVisitor() {
			@Override
			public void unimplementedVisitor(String s) {
			}
			
			public boolean visit(SelectBlock n) {
				if (n.getOtherwise() == null) {
					results.add(n);
				}
				// Returning true continues into the block, so SELECTs nested inside it are checked
				// as well.
				return true;
			}
			
		});
		
	
		//preprocessor SELECT blocks
		baseNode.accept(new AbstractMacroStructureVisitor() {
			
			@Override
			public void unimplementedVisitor(String s) {
			}
			
			// Preprocessor SELECTs follow the same test, and nested ones are visited too.
			public boolean visit(MacroSelectBlock n) {
				if (n.getOtherwise() == null) {
					results.add(n);
				}
				return true;
			}
		});

		
		return results;
	}

}
