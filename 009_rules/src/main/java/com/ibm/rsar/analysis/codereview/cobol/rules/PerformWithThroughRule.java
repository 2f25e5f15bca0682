/*
 * Flags out-of-line PERFORM and PERFORM ... UNTIL statements that name no THRU range. performRule
 * walks the COBOL tree with an anonymous visitor, and each of its two visit methods runs the same
 * two tests on its node. One test checks whether a direct child is either THRU procedure-name
 * form; the other checks whether the node carries a non-empty inline statement list. The node is
 * added to the result list only when both tests come out false. Results keep traversal order, and
 * the list is empty when nothing matches.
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
 * Reports out-of-line PERFORM statements that do not use THRU
 */
public class PerformWithThroughRule extends AbstractCobolAnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$
    
    @Override
    public List<IAst> performRule(ASTNode baseNode)
    {
        
        // Holds the flagged nodes; it is final so the anonymous visitor below can append to it.
        final List<IAst> tokens = new ArrayList<IAst>();
                baseNode.accept(new AbstractVisitor()
                {
                    
                    // Left empty, so node types without a visit method here are passed over with
                    // no action.
                    public void unimplementedVisitor(String s)
                    {
                    
                    }
                    
                    public boolean visit(Perform token)
                    {
                        
                        boolean containsThru = false;
                        // A non-empty statement list means the performed statements are written
                        // inside the PERFORM itself, and such a PERFORM is never reported. A null
                        // list and an empty list both count as out-of-line.
                        boolean isInline = token.getStatementList()!=null&&token.getStatementList().size()>0;
                        // Only direct children are checked, and either of the two THRU node types
                        // counts. The loop stops at the first one found.
                        for(Object child:token.getAllChildren()){
                            if(child instanceof ProcedureNameThruProcedureName0 || child instanceof ProcedureNameThruProcedureName1){
                                containsThru = true;
                                break;
                            }     
                        }
                        if(!containsThru && !isInline){
                                tokens.add(token);

                        }     

                        // Returning true lets the traversal go on into this node's children, so
                        // PERFORMs nested inside an inline body are checked as well.
                        return true;
                    }


                    // Same two tests as for Perform, applied to the UNTIL form.
                    public boolean visit(PerformUntil token)
                    {
                        boolean containsThru = false;
                        boolean isInline = token.getStatementList()!=null&&token.getStatementList().size()>0;
                        
                        for(Object child:token.getAllChildren()){
                            if(child instanceof ProcedureNameThruProcedureName0 || child instanceof ProcedureNameThruProcedureName1){
                                containsThru = true;
                                break;
                            }     
                        }
                        if(!containsThru && !isInline){
                                tokens.add(token);

                        }     
                        return true;
                    }
                    
                    
                    
                });

        return tokens;
    }
    
}
