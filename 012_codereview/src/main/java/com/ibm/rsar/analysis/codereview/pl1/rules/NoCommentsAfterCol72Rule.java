/*
 * Reports comments that run past column 72. It reads every adjunct of the token stream that holds
 * baseNode's first token and keeps the AdjunctExt entries that AfterCol72Util judges to be
 * comments extending beyond that column. Each one is wrapped in an AdjunctAST so it can be
 * returned as an IAst.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.rsar.analysis.codereview.pli.util.AdjunctAST;
import com.ibm.rsar.analysis.codereview.pli.util.AfterCol72Util;
import com.ibm.systemz.common.editor.parse.AdjunctExt;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;
import lpg.runtime.IPrsStream;

public class NoCommentsAfterCol72Rule extends AbstractPl1AnalysisRule {

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		ArrayList<IAst> results = new ArrayList<IAst>();
		IPrsStream thisStream = baseNode.getLeftIToken().getIPrsStream();
		ArrayList adjuncts = thisStream.getAdjuncts();
		for (int j=0;j<adjuncts.size();j++){
			Object currentAdjunct = adjuncts.get(j);
			if(currentAdjunct instanceof AdjunctExt){
				if(AfterCol72Util.isComment((AdjunctExt)currentAdjunct)){
					if(AfterCol72Util.lineExtendsPastCol72((AdjunctExt)currentAdjunct)){
						AdjunctAST adjunctAst = new AdjunctAST((AdjunctExt)currentAdjunct);
						results.add(adjunctAst); 
					}
				}
			}
		}
		return results;
	}

}
