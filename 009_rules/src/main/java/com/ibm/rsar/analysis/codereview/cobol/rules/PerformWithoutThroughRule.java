/*
 * Flags every PERFORM and PERFORM ... UNTIL statement that names a THRU range. An anonymous
 * visitor checks each such node's direct children for either THRU procedure-name form and adds the
 * node to the result list when one is found. Inline statement lists are not looked at, so an
 * inline PERFORM with a THRU child is reported too. Results keep traversal order and are empty
 * when nothing matches.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Perform;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformUntil;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureNameThruProcedureName0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureNameThruProcedureName1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports PERFORM statements that use THRU
 */
public class PerformWithoutThroughRule extends AbstractCobolAnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$
    
    @Override
    public List<IAst> performRule(ASTNode baseNode)
    {
        
        // Final so the anonymous visitor can append matched nodes to it.
        final List<IAst> tokens = new ArrayList<IAst>();
                baseNode.accept(new AbstractVisitor()
                {
                    
                    // Left empty, so node types without a visit method here are skipped silently.
                    public void unimplementedVisitor(String s)
                    {
                    
                    }
                    
                    public boolean visit(Perform token)
                    {
                        
                        boolean containsThru = false;
                        
                        // Only direct children are scanned, and the loop stops at the first THRU
                        // node of either type.
                        for(Object child:token.getAllChildren()){
                            if(child instanceof ProcedureNameThruProcedureName0 || child instanceof ProcedureNameThruProcedureName1){
                                containsThru = true;
                                break;
                            }     
                        }
                         if(containsThru){
                                tokens.add(token);

                        }     

                        // True lets the traversal continue into the PERFORM's children, so nested
                        // PERFORMs are checked too.
                        return true;
                    }


                    // Same check as for Perform, applied to the UNTIL form.
                    public boolean visit(PerformUntil token)
                    {
                        boolean containsThru = false;
                        
                        for(Object child:token.getAllChildren()){
                            if(child instanceof ProcedureNameThruProcedureName0 || child instanceof ProcedureNameThruProcedureName1){
                                containsThru = true;
                                break;
                            }     
                        }
                         if(containsThru){
                                tokens.add(token);

                        }     
                        return true;
                    }
                    
                    
                    
                });

        return tokens;
    }
    
}
