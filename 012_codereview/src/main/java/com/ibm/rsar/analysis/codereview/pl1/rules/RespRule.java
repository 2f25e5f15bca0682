/*
 * Reports EXEC CICS statements that carry no RESP or RESP2 option. Every ExecCicsStatement0 is
 * reported outright. An ExecCicsStatement1 whose embedded object is a CICS syntax tree is added
 * first, then removed again by a nested visitor when a HandleExceptions node in that tree holds
 * RESP or RESP2. Statements whose embedded object is not such a tree are never reported.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.systemz.common.editor.execcics.ast.ASTNodeToken;
import com.ibm.systemz.common.editor.execcics.ast.HandleExceptions;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecCicsStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ExecCicsStatement1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class RespRule extends AbstractPl1AnalysisRule {
	
	public static final String copyright =
    	 "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    	 "5724-T07" + //$NON-NLS-1$
         "(C) Copyright IBM Corp. 2011,2012 " + //$NON-NLS-1$
         "All Rights Reserved. " + //$NON-NLS-1$
         "US Government Users Restricted " + //$NON-NLS-1$
         "Rights - Use, duplication or disclosure " + //$NON-NLS-1$
         "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$	
	
	@Override
	public List<IAst> performRule(final ASTNode baseNode) {
		final List<IAst> results = new ArrayList<IAst>();
		
		baseNode.accept(new AbstractVisitor(){
			
			public void unimplementedVisitor(String message) {}
			
			public boolean visit(ExecCicsStatement0 stmt) {
				// currently not supporting checks against this statement type
				results.add(stmt);
				return true;
			}
			
		    public boolean visit (ExecCicsStatement1 stmt) {
	
		    	// A final copy lets the nested anonymous visitor refer to this statement.
		    	final ExecCicsStatement1 finalStatement = stmt;
	            Object embedded = stmt.getEmbeddedLanguageObject();
	            if (embedded instanceof com.ibm.systemz.common.editor.execcics.ast.ASTNode) {
	            	com.ibm.systemz.common.editor.execcics.ast.ASTNode embeddedNode = (com.ibm.systemz.common.editor.execcics.ast.ASTNode) embedded;
                    try {
                        // Because the statement is added before the walk, it stays reported unless
                        // the walk finds RESP or RESP2, including when the walk throws part way.
                        results.add(finalStatement);
                        
                        embeddedNode.accept(new com.ibm.systemz.common.editor.execcics.ast.AbstractVisitor() {

							public void unimplementedVisitor(String str) {
                            }
    
							public boolean visit(HandleExceptions n) {
                    			ASTNodeToken resp = n.getRESP();
                    			ASTNodeToken resp2 = n.getRESP2();
                    			
                    			// If either of these returns anything, then we have a RESP or RESP2 attached to the EXEC statement
                                if (resp != null || (resp2 != null && results.contains(finalStatement)))
                                {
                                    // Remove execCICS from list
                                    results.remove(finalStatement);
                                }
                                // Returning true lets the walk go on into nested nodes. A later
                                // removal of an already removed statement just finds nothing.
                                return true;
                            }
                        });
                    } catch (Exception e) {
                    	// A failure in the embedded walk is logged as a rule failure under this
                    	// rule's label, and the outer visitor still goes on to the remaining
                    	// statements.
                    	Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeRule_failure, RespRule.this.getLabel()), e);
                    }
                }
                   
                return true;
	        }
		});
		
		return results;
	}
	
}
