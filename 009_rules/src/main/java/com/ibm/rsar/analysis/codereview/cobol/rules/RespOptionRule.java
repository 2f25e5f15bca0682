/*
 * Reports EXEC statements whose embedded CICS tree sets neither a RESP nor a RESP2 option. A first
 * visitor pass collects every ExecEndExec node. A loop then keeps only those whose first token is
 * EXEC and whose embedded object is a CICS tree. Each of these is added to the results before a
 * second visitor walks its CICS tree, and the visitor removes it again if a HandleExceptions node
 * holds RESP or RESP2. Any EXEC with some other embedded object is never reported.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.common.editor.execcics.ast.ASTNodeToken;
import com.ibm.systemz.common.editor.execcics.ast.HandleExceptions;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports EXEC CICS statements that have neither a RESP nor a RESP2 option
 */
public class RespOptionRule extends AbstractCobolAnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$
    
    @Override
    public List<IAst> performRule(ASTNode baseNode)
    {
        final List<IAst> tokens = new ArrayList<IAst>();
        // Candidates are gathered in full before any CICS tree is walked, so the two visitors
        // never run at the same time.
        final List<IAst> nodes = new ArrayList<IAst>();
        
        baseNode.accept(new AbstractVisitor()
        {
            
            public void unimplementedVisitor(String s)
            {
            
            }
            
         
            public boolean visit(ExecEndExec exec)
            {
                nodes.add(exec);
                return true;
            }
            
            
            
        });
        
        for(IAst n: nodes){
           
        // Skips nodes whose first token is not EXEC, compared without regard to case.
        if(!(n.getLeftIToken().toString().equalsIgnoreCase("exec")))
            continue;
        ExecEndExec exec = (ExecEndExec)n;
        Object o = exec.getEmbeddedLanguageObject();
        // Only a CICS tree is examined. Any other embedded object, or none, leaves the statement
        // out of the results.
        if(o instanceof com.ibm.systemz.common.editor.execcics.ast.ASTNode){
            com.ibm.systemz.common.editor.execcics.ast.ASTNode embeddedNode = (com.ibm.systemz.common.editor.execcics.ast.ASTNode)o;
            try{
                    // reported unless a RESP/RESP2 option is found below
                    tokens.add(exec);        
                    // The CICS visitor closes over both exec and tokens, so a match can take back
                    // the entry added just above.
                    embeddedNode.accept(new com.ibm.systemz.common.editor.execcics.ast.AbstractVisitor()
                    {
                        
                        public void unimplementedVisitor(String s)
                        {
                        
                        }
                        
                        
                        @Override
                        public boolean visit(HandleExceptions exceptions){
                            ASTNodeToken resp = exceptions.getRESP();
                            ASTNodeToken resp2 = exceptions.getRESP2();
                            
                            // ArrayList.remove drops the first equal entry and does nothing when
                            // none is left. A second HandleExceptions node in the same statement
                            // therefore has no effect.
                            if(resp!=null || (resp2!=null && tokens.contains(exec)))
                            {
                                tokens.remove(exec);
                                
                            }
                            return true;
                        }
                });
            }catch(Exception e){
                // The failure is logged with the rule's label. Since the entry was added before
                // the traversal, the statement stays reported when the walk throws.
                Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeRule_failure, getLabel()), e);
            }
        }
        }
        
        return tokens;
    }
    
}
