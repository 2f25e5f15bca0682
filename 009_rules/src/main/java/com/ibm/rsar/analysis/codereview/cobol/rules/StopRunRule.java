/*
 * Reports every StopStatement0 and StopStatement1 node in the COBOL tree. The visitor adds each
 * such node as met, with no check on the operands of the statement.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StopStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StopStatement1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class StopRunRule extends AbstractCobolAnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$
    
    @Override
    public List<IAst> performRule(ASTNode baseNode)
    {
        // Final so the anonymous visitor can add to it; it is empty when no STOP statement is
        // found.
        final List<IAst> tokens = new ArrayList<IAst>();
          
        baseNode.accept(new AbstractVisitor()
        {
            
               

            @Override
            public boolean visit(StopStatement0 stop)
            {
                // Each node is added as met, and true lets the traversal continue into its
                // children.
                tokens.add(stop);
                return true;
            }

            @Override
            public boolean visit(StopStatement1 stop)
            {
                // Same handling as the other STOP form, so both node types land in one list in
                // traversal order.
                tokens.add(stop);
                return true;
            }

            // Empty, so other node types are ignored.
            public void unimplementedVisitor(String s)
            {
            
            }
           
            
        });
              


        return tokens;
    }
    
}
