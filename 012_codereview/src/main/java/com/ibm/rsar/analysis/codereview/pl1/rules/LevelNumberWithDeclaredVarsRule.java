/*
 * Reports every DeclarePart0 and DeclarePart1 node that has no level number, adding the node
 * itself to the results.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractPl1StructureVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class LevelNumberWithDeclaredVarsRule extends
		AbstractPl1AnalysisRule {

	@Override
	public List<IAst> performRule(final ASTNode baseNode)
	{
		final List<IAst> results = new ArrayList<IAst>();
		
		baseNode.accept(new AbstractPl1StructureVisitor(){
	
			// Other node kinds are ignored.
			public void unimplementedVisitor(String s) {
			}
	
			public boolean visit(DeclarePart0 n) {
				if( n.getOptionalLevel() == null )
				{
					results.add( n );
				}
				// Returning true keeps the walk going below this node instead of stopping at it.
				return true;
			}
			
			public boolean visit(DeclarePart1 n) {
				if( n.getOptionalLevel() == null )
				{
					results.add( n );
				}
				return true;
			}
		});
		
		return results;
	}
}
