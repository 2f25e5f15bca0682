/*
 * Reports assignment statements that assign to a name declared with an attribute that is not
 * assignable or that is input-only. A single traversal collects two lists, the restricted names
 * from every declare part and every assignment statement. Matching happens only after the
 * traversal ends, so an assignment that comes before its declaration in the tree is still caught.
 * Names are compared by their toString text, regardless of scope.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAssignmentStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclarePart;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ReferenceList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lpg.runtime.IAst;

public class AssignValueToParmRule extends AbstractPl1AnalysisRule {

	public static final String copyright = "Licensed Materials - "
			+ "Property of IBM 5724-T07(C) Copyright IBM Corp. 2011,2012 All Rights Reserved. US "
			+ "Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> results = new ArrayList<IAst>();
		// A name can appear more than once, for example when it carries several restricting
		// attributes. This does not change the result, because the first match ends the search for
		// that target.
		final List<String> nonAssignableVariables = new ArrayList<String>();
		final List<IAssignmentStatement> assignmentStatements = new ArrayList<IAssignmentStatement>();
		baseNode.accept(new AbstractVisitor() {

			@Override
			public void unimplementedVisitor(String arg0) {

			}

			public boolean visit(DeclareStatement stmt) {
				IAst element;
				IAttributes attr;
				Iterator<IAttributes> iter2;
				IDeclarePart part;
				Iterator<IAst> iter;
				Map<IAst, List<IAttributes>> attributeMap;
				for (int i = 0; i < stmt.getDeclarePartRepeatable().size(); i++) {
					part = stmt.getDeclarePartRepeatable().getDeclarePartAt(i);
					attributeMap = RuleUtils.getAttributes(part);
					iter = attributeMap.keySet().iterator();
					while (iter.hasNext()) {
						element = iter.next();
						iter2 = attributeMap.get(element).iterator();
						while (iter2.hasNext()) {
							attr = iter2.next();
							// One offending attribute is enough to add the element's name, and it
							// is added again for each further offending attribute.
							if (!RuleUtils.isAssignable(attr)
									|| RuleUtils.isInOnly(attr)) {
								nonAssignableVariables.add(element.toString());
							}
						}
					}
				}
				return true;
			}

			public boolean visit(AssignmentStatement0 stmt) {
				assignmentStatements.add(stmt);
				return true;
			}

			public boolean visit(AssignmentStatement1 stmt) {
				assignmentStatements.add(stmt);
				return true;
			}
		});

		// This runs after accept returns, so the restricted-name list is complete before any
		// statement is tested.
		Iterator<IAssignmentStatement> iter = assignmentStatements.iterator();
		while (iter.hasNext()) {
			IAssignmentStatement stmt = iter.next();
			ReferenceList refs;
			if (stmt instanceof AssignmentStatement0) {
				refs = ((AssignmentStatement0) stmt).getReferenceRepeatable();
			} else if (stmt instanceof AssignmentStatement1) {
				refs = ((AssignmentStatement1) stmt).getReferenceRepeatable();
			} else {
				// Only the two assignment kinds are ever added to the list, so this branch is not
				// reached by the traversal above.
				throw new IllegalStateException();
			}
			boolean statementFailed = false;
			// Stops once the statement is flagged. With A, B = 0 where both A and B are
			// restricted, the statement is reported once.
			for (int i = 0; i < refs.size() && !statementFailed; i++) {
				Iterator<String> iter2 = nonAssignableVariables.iterator();
				while (iter2.hasNext()) {
					String name = iter2.next();
					// Uses exact, case-sensitive string equality between the declared element's
					// text and the target reference's text.
					if (name.equals(refs.getReferenceAt(i).toString())) {
						results.add((IAst) stmt);
						statementFailed = true;
						break;
					}
				}
			}
		}
		return results;
	}

}
