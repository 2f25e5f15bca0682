/*
 * Reports every SearchStatement0 node in the COBOL tree; no other search statement node type is
 * matched.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SearchStatement0;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class SearchAllRule extends AbstractCobolAnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$
    
    @Override
    public List<IAst> performRule(ASTNode baseNode)
    {
        
        // Final so the anonymous visitor can add to it; it is empty when nothing matches.
        final List<IAst> tokens = new ArrayList<IAst>();
        baseNode.accept(new AbstractVisitor()
        {
            
            // Empty, so unvisited node types are skipped without error.
            public void unimplementedVisitor(String s)
            {
            
            }
            
            public boolean visit(SearchStatement0 n)
            {
                tokens.add(n);
                // True lets the traversal go on into the statement's children, so nested
                // statements of the same type are reported too.
                return true;
            }
        });
        return tokens;
    }
    
}
