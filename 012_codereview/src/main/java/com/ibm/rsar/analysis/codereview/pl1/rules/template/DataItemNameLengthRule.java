/*
 * Flags PL/I declared names whose text is longer than a configured maximum. performRule reads the
 * MAX_LENGTH parameter, walks the syntax tree with an anonymous visitor, and collects each
 * offending name node into a shared results list. Different declaration node shapes are handled
 * separately, and nested part lists are handled by sending the same visitor into them.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules.template;

import com.ibm.rsar.analysis.codereview.pl1.rules.AbstractPl1AnalysisRule;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareDirPart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareDirPart1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareDirPart2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareDirPart3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareDirPartList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifierDescription;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IdentifierDescription0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IdentifierDescription1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class DataItemNameLengthRule extends AbstractPl1AnalysisRule {



	public DataItemNameLengthRule() {
		super();
	}




	/**
	 * Returns null when the rule is switched off, and otherwise returns the list of name nodes
	 * that are too long, which may be empty.
	 */
	public List<IAst> performRule(ASTNode baseNode) {
		final String maxLengthStr = getParameter("MAX_LENGTH").getValue(); //$NON-NLS-1$
		final int maxLength;
		final List<IAst> results = new ArrayList<IAst>();
		// A missing MAX_LENGTH value yields null rather than an empty list, so no results are
		// reported.
		if (maxLengthStr == null) {
			return null;
		}
		try{
			maxLength = Integer.parseInt(maxLengthStr);
			// -1 acts as the "no limit" setting, and the tree is not walked at all.
			if (maxLength == -1) {
				return null;
			}
			// maxLength and results are final so that the anonymous visitor can read them; every
			// visit method appends to the same list.
			baseNode.accept(new AbstractVisitor() {
				// Node types without their own visit method fall through here and are silently
				// ignored.
				public void unimplementedVisitor(String message) {
				}

				@Override
				public boolean visit(DeclareDirPart0 n) {
					IIdentifiers id = n.getIdentifiers();
					String name = id.toString();
					// The check is strictly greater than, so with maxLength 8 a name of length 8
					// passes and a name of length 9 is flagged.
					if (name.length() > maxLength) {
						results.add((IAst) id);
					}
					return true;
				}

				@Override
				public boolean visit(DeclareDirPart1 n) {
					IIdentifiers id = n.getIdentifiers();
					String name = id.toString();
					if (name.length() > maxLength) {
						results.add((IAst) id);
					}
					return true;
				}

				@Override
				public boolean visit(DeclareDirPart2 n) {
					// These parameter lists may declare several names, and each one is checked and
					// can be reported on its own.
					for (int i = 0; i < n.getParameters().size(); i++) {
						IIdentifiers id = n.getParameters().getIdentifiersAt(i);
						String name = id.toString();
						if (name.length() > maxLength) {
							results.add((IAst) id);
						}
					}
					return true;
				}

				@Override
				public boolean visit(DeclareDirPart3 n) {
					for (int i = 0; i < n.getParameters().size(); i++) {
						IIdentifiers id = n.getParameters().getIdentifiersAt(i);
						String name = id.toString();
						if (name.length() > maxLength) {
							results.add((IAst) id);
						}
					}
					return true;
				}

				@Override
				public boolean visit(DeclareDirPartList n) {
					// Only entries that are identifier descriptions are inspected; any other kind
					// of part in the list is skipped.
					for (int i = 0; i < n.size(); i++) {
						if (n.getDeclareDirPartAt(i) instanceof IIdentifierDescription) {
							handleIdentifierDescription((IIdentifierDescription) n.getDeclareDirPartAt(i));
						}
					}
					return true;
				}

				@Override
				public boolean visit(DeclareParameter0 n) {
					String name = n.getDeclareName().toString();
					if (name.length() > maxLength) {
						results.add((IAst) n.getDeclareName());
					}
					return true;
				}

				@Override
				public boolean visit(DeclarePart0 n) {
					String name = n.getDeclareName().toString();
					if (name.length() > maxLength) {
						results.add((IAst) n.getDeclareName());
					}
					return true;
				}

				// IdentifierDescription0 holds names directly, while IdentifierDescription1 wraps
				// a further part list.
				private void handleIdentifierDescription(IIdentifierDescription desc) {
					if (desc instanceof IdentifierDescription0) {
						IIdentifiers id = ((IdentifierDescription0) desc).getIdentifiers();
						String name = id.toString();
						if (name.length() > maxLength) {
							results.add((IAst) id);
						}
					} else if (desc instanceof IdentifierDescription1) {
						  DeclareDirPartList partList = ((IdentifierDescription1)desc).getDeclareDirPartRepeatable();
						  // Passing this same visitor keeps the same maxLength and results list
						  // while it descends into the nested declarations.
						  partList.accept(this);
					} 
				}
			});
		} catch (Exception e) {
			// A non-numeric MAX_LENGTH, or any failure during the walk, is logged here instead of
			// being thrown to the caller.
			Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeRule_failure, getLabel()), e);
		}
		// After a caught exception, this still returns whatever names were collected before the
		// failure.
		return results;
	}

}
