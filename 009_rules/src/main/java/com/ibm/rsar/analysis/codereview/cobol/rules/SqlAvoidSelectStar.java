/*
 * Finds embedded SQL whose SELECT clause uses a star and reports the enclosing EXEC statement. A
 * COBOL visitor stops at each ExecEndExec, stores it in a field, and runs an SQL visitor over the
 * embedded SQL tree when there is one. The SQL visitor reports that stored statement for every
 * SelectClause that has a star. Both visitors rely on the field being set before the SQL walk
 * starts.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.common.editor.execsql.ast.AbstractVisitor;
import com.ibm.systemz.common.editor.execsql.ast.SelectClause;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Statically check  SQL code to avoid 'SELECT *' statements by identifying SelectStar fields 
 * in the corresponding AST set 
 */
public class SqlAvoidSelectStar extends AbstractCobolAnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * The EXEC statement whose SQL is being walked. It is set before each SQL traversal and read
     * by the SQL visitor, because SQL nodes are not what gets reported.
     */
    private ASTNode currentNode;
    
    @Override
    public List<IAst> performRule(ASTNode baseNode)
    {
        
        final List<IAst> tokens = new ArrayList<IAst>();
        // Built once and reused for every EXEC statement; it reads currentNode for the statement
        // being walked.
        final AbstractVisitor selectClauseVisitor = new AbstractVisitor()
        {

            public void unimplementedVisitor(String s)
            {

            }

            public boolean visit(SelectClause selectClause)
            {
                if(selectClause.getStar()!=null){
                    // One entry per starred clause, so an EXEC with two starred SELECT clauses is
                    // added twice.
                    tokens.add(currentNode);
                }
                // False stops the descent into the clause's own children.
                return false;
            }

        };

        
        baseNode.accept(new com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor()
        {
            
            public void unimplementedVisitor(String s)
            {
            
            }
            
            
                        

            
            public boolean visit(ExecEndExec execStmt)
            {
                // Must run before the SQL walk so that findings are tied to this statement.
                currentNode = execStmt;
                if(execStmt.getEmbeddedLanguageObject()!=null){
                    // Only an SQL tree is walked; a missing object or another embedded language
                    // adds nothing.
                    if(execStmt.getEmbeddedLanguageObject() instanceof com.ibm.systemz.common.editor.execsql.ast.ASTNode){
                        com.ibm.systemz.common.editor.execsql.ast.ASTNode sqlNode = (com.ibm.systemz.common.editor.execsql.ast.ASTNode)execStmt.getEmbeddedLanguageObject();
                        sqlNode.accept(selectClauseVisitor);
                    }
                }
                return true;
            }
            
            
        });

        return tokens;
    }
    
}
