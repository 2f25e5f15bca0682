package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.rsar.analysis.codereview.pli.util.AdjunctAST;
import com.ibm.rsar.analysis.codereview.pli.util.AfterCol72Util;
import com.ibm.systemz.common.editor.parse.AdjunctExt;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Rule that flags lines extending past column 72
 * whose text there is not a sequence number.
 */
public class SequenceNumbersOnlyAfterCol72Rule extends AbstractPl1AnalysisRule {

	
	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		ArrayList<IAst> results = new ArrayList<IAst>();
		// Works on adjuncts from the token stream of the whole source, not on AST nodes, so the
		// line text is visible. The list is raw, so each element is type-checked before use.
		ArrayList adjuncts = baseNode.getLeftIToken().getIPrsStream().getAdjuncts();
		for(int j=0;j<adjuncts.size();j++){
			Object currentAdjunct = adjuncts.get(j);
			//only interested in AdjunctExts
			if(currentAdjunct instanceof AdjunctExt){
				// If the current line is more than 72 char long
				// and the text past column 72 is not a sequence
				// number, add it to the results
				if(AfterCol72Util.lineExtendsPastCol72((AdjunctExt)currentAdjunct)){
					if(!AfterCol72Util.isSequenceNumber((AdjunctExt)currentAdjunct)){
						// Each reported line is wrapped as an IAst so it can be returned alongside
						// ordinary AST results.
						AdjunctAST adjunctAst = new AdjunctAST((AdjunctExt)currentAdjunct);
							results.add(adjunctAst);
					} 
				}
			}
		}
		return results;
	}

}
