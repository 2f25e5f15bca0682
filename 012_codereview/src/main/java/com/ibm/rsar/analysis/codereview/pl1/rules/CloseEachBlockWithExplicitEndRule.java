/*
 * Returns a new, empty list without examining baseNode, so this rule never reports a finding.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class CloseEachBlockWithExplicitEndRule extends AbstractPl1AnalysisRule {

@Override
public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> results = new ArrayList<IAst>();
		return results;
	}
}
