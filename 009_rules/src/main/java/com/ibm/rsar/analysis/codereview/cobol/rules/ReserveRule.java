/*
 * Reports every RESERVE clause found in the COBOL tree, without looking at what the clause
 * contains.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReserveClause;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class ReserveRule extends AbstractCobolAnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$
    
    @Override
    public List<IAst> performRule(ASTNode baseNode)
    {
        
        // Final so the anonymous visitor can append each clause it meets.
        final List<IAst> tokens = new ArrayList<IAst>();
                baseNode.accept(new AbstractVisitor()
                {
                    
                    // Empty, so every node that is not a RESERVE clause is ignored.
                    public void unimplementedVisitor(String s)
                    {
                    
                    }
                    
                    public boolean visit(ReserveClause clause){
                        // Each clause is reported as it is met, so the result follows traversal
                        // order and is empty when the program has no RESERVE clause.
                        tokens.add(clause);
                        return true;
                    }
                    
                    
                    
                });

        return tokens;
    }
    
}
