/*
 * Reports EXEC SQL statements that declare a cursor whose query has no ORDER BY. A COBOL visitor
 * stores each ExecEndExec in a field and runs an SQL visitor over its embedded SQL tree. For each
 * CursorDeclaration, the SQL visitor finds the full select and checks its optional order-by/fetch
 * part. The visitor reports the stored statement when that part is missing or is neither an
 * _orderby_fetch nor an I_order_by. The stored statement must be set before each SQL walk.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.common.editor.execsql.ast.AbstractVisitor;
import com.ibm.systemz.common.editor.execsql.ast.CursorDeclaration;
import com.ibm.systemz.common.editor.execsql.ast.FullSelect;
import com.ibm.systemz.common.editor.execsql.ast.I_order_by;
import com.ibm.systemz.common.editor.execsql.ast.SelectStatement;
import com.ibm.systemz.common.editor.execsql.ast._orderby_fetch;
import com.ibm.systemz.common.editor.execsql.ast._query_stmt;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Statically check  SQL code for DECLARE CURSOR statements whose query has no ORDER BY clause
 *  
 * identify missing _orderby_fetch/order_by in the  AST set for the DECLARE CURSOR statements
 */
public class SqlDeclareCursorOrderByRule extends AbstractCobolAnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * The EXEC statement being walked. It is written by the COBOL visitor and read by the SQL
     * visitor, so findings point at the enclosing statement.
     */
    private ASTNode currentNode;
    
    @Override
    public List<IAst> performRule(ASTNode baseNode)
    {
        
        final List<IAst> tokens = new ArrayList<IAst>();
        // Created once and shared by every SQL walk; it reports through currentNode.
        final AbstractVisitor declareCursorVisitor = new AbstractVisitor()
        {

            public void unimplementedVisitor(String s)
            {

            }
             
      
            @Override
            public boolean visit(CursorDeclaration decl)
            {
                // A declaration without a select statement is skipped, not reported.
                if(decl.get_select_stmt()!=null){
                    SelectStatement stmt = decl.get_select_stmt();
                    FullSelect select=null;
                    // The query is either wrapped in a _query_stmt whose query expression is the
                    // full select, or is a FullSelect itself.
                    if(stmt.get_query_stmt() instanceof _query_stmt){
                        _query_stmt query = (_query_stmt)stmt.get_query_stmt();
                        if(query.get_query_expr()!=null)
                            select = query.get_query_expr();
                    }  else if(stmt.get_query_stmt() instanceof FullSelect){
                        // Any other query shape leaves select null, and the cursor is then not
                        // reported.
                        select = (FullSelect)stmt.get_query_stmt();
                    }
                    if(select!=null){
                        if(select.get_opt_orderbyfetch()!=null){
                            // A present order-by/fetch node counts only as one of these two types.
                            // For example, a node that is neither still gets the statement
                            // reported.
                            if(! (select.get_opt_orderbyfetch() instanceof _orderby_fetch ||
                                  select.get_opt_orderbyfetch() instanceof I_order_by)){
                                tokens.add(currentNode);
                            }
                        } else {
                            // No order-by/fetch part at all: the cursor is reported.
                            tokens.add(currentNode);
                        }
                    }
                }
                // False stops descent below the declaration, so each cursor is judged only once.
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
                // Set before the SQL walk; the cursor visitor reports this node.
                currentNode = execStmt;
                if(execStmt.getEmbeddedLanguageObject()!=null){
                    // Only SQL trees are walked; other embedded languages or none produce nothing.
                    if(execStmt.getEmbeddedLanguageObject() instanceof com.ibm.systemz.common.editor.execsql.ast.ASTNode){
                        com.ibm.systemz.common.editor.execsql.ast.ASTNode sqlNode = (com.ibm.systemz.common.editor.execsql.ast.ASTNode)execStmt.getEmbeddedLanguageObject();
                        sqlNode.accept(declareCursorVisitor);

                    }
                }
                return true;
            }
            
            
        });
        
  


        return tokens;
    }
    
}
