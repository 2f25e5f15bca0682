/*
 * Reports each GOTO statement whose target resolves to a name declared in a declare part, that is,
 * a jump through a label variable rather than to a label constant. The visitor takes the
 * identifiers from whichever of the three handled label-reference shapes the statement uses and
 * resolves their declaration with RuleUtils. It adds the whole statement to the returned list when
 * that declaration's parent is a declare part.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.GotoStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclarePart;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ILabelReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LabelReference;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class GoToLabelVariableRule extends AbstractPl1AnalysisRule {

    /**
     * Results are GotoStatement nodes, one per flagged jump, in visit order.
     */
    public List<IAst> performRule(ASTNode baseNode) {
        final List<IAst> results = new ArrayList<IAst>();

        baseNode.accept(new AbstractVisitor() {
            public void unimplementedVisitor(String s) {
            }

            public boolean visit(GotoStatement stmt) {
                ILabelReference ref = stmt.getLabelReference();
                IIdentifiers ids = null;
                if (ref instanceof IIdentifiers) {
                    ids = (IIdentifiers) ref;
                } else if (ref instanceof LabelReference) {
                    ids = ((LabelReference) ref).getIdentifiers();
                } else if (ref instanceof BasicReference) {
                    ids = ((BasicReference) ref).getIdentifiers();
                }

                // Any other reference shape leaves ids null, and the statement is then not
                // checked.
                if (ids != null) {
                    IAst dcl = RuleUtils.getIdentifierDeclaration(ids);
                    // a target declared in a declare part is a label variable
                    if (dcl != null && dcl instanceof IIdentifiers) {
                        IIdentifiers decl = (IIdentifiers) dcl;
                        if (((IAst) decl).getParent() != null && ((IAst) decl).getParent() instanceof IDeclarePart) {
                            results.add(stmt);
                        }
                    }
                }

                // Returning true lets the traversal continue into this statement's children and
                // the statements after it.
                return true;
            }
        });
        return results;
    }
}
