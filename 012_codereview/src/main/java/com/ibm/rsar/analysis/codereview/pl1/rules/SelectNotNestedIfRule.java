/*
 * Flags IF/ELSE statements whose ELSE branch is directly another IF/ELSE, the chained shape a
 * SELECT could express. performRule walks the structure tree under baseNode with a visitor and
 * returns the flagged blocks in visit order.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractPl1StructureVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ElseBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IStructureNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IfElseBlock;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class SelectNotNestedIfRule extends AbstractPl1AnalysisRule {
	public final static String copyright = 
		"Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011,2012 " +  //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with IBM Corp.";  //$NON-NLS-1$
	

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> results = new ArrayList<IAst>();
		baseNode.accept(new AbstractPl1StructureVisitor() {
			// Left empty so that node kinds without a handler are skipped silently instead of
			// stopping the walk.
			@Override
			public void unimplementedVisitor(String s) {
			}
			
			@Override
			public boolean visit(IfElseBlock block) {
				ElseBlock elseBlock = block.getElseBlock();
				// if we have an ElseUnit that's another if/else block
				if (elseBlock != null) {
					IStructureNode node = elseBlock.getElseUnit();
					if (node instanceof IfElseBlock) {
						results.add(block);
						// Returning false stops descent into this block. The inner IF of a chain
						// is therefore not reported again, and a three-IF chain yields one result
						// for its outermost block. This also skips the block's THEN branch, so
						// chains nested there are not reported.
						return false;
					}
				}
				//if we didn't see one, still need to check inside the ElseUnit for nested block.
				return true;
			}
			
		});
		return results;
	}

}
