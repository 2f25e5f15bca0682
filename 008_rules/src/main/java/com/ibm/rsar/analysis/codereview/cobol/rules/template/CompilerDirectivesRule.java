/*
 * Flags COBOL compiler-directive statements whose checks are switched on by boolean rule
 * parameters. One visitor walks the file AST and appends each enabled kind of directive node to a
 * shared result list. After the walk, two extra sources are checked. If COPY is enabled, copy
 * statements listed among the resource's copybooks are added. If REPLACE is enabled, certain
 * adjunct tokens of the parse stream are re-parsed into replace statements and added. The result
 * therefore lists AST hits first, then copybook hits, then adjunct hits.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules.template;

import com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.ReplaceStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.BasisStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CblStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CopyStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EjectStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReplaceStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReplaceStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ServiceLabelStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ServiceReloadStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SkipStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.TitleStatement;
import com.ibm.systemz.cobol.editor.core.parser.CobolLexerImpl;
import com.ibm.systemz.cobol.editor.core.parser.CobolLexerLpgLexStream;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;
import lpg.runtime.IPrsStream;
import lpg.runtime.IToken;

/**
CompilerDirectivesRule.java --Identify uses of BASIS, PROCESS, COPY, EJECT, REPLACE, SERVICE LABEL, SERVICE RELOAD, SKIP and TITLE statements
 */
public class CompilerDirectivesRule extends AbstractCobolAnalysisRule
{	
	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	@Override
	public List<IAst> performRule(final ASTNode fileAST)
	{
			//collect the statements that violate the rule
		final List<IAst> tokens = new ArrayList<IAst>();
	
		// Each flag is true only when its parameter value equals "true" exactly, case included;
		// any other value turns that kind of directive off.
		boolean BASIS_DIRECTIVE = getParameter("BASIS_DIRECTIVE").getValue().equals("true");//$NON-NLS-1$ 
		boolean PROCESS_DIRECTIVE = getParameter("PROCESS_DIRECTIVE").getValue().equals("true");//$NON-NLS-1$
		boolean COPY_DIRECTIVE = getParameter("COPY_DIRECTIVE").getValue().equals("true");//$NON-NLS-1$
		boolean EJECT_DIRECTIVE = getParameter("EJECT_DIRECTIVE").getValue().equals("true");//$NON-NLS-1$
		boolean REPLACE_DIRECTIVE = getParameter("REPLACE_DIRECTIVE").getValue().equals("true");//$NON-NLS-1$
		boolean SERVICELABEL_DIRECTIVE = getParameter("SERVICELABEL_DIRECTIVE").getValue().equals("true");//$NON-NLS-1$
		boolean SERVICERELOAD_DIRECTIVE = getParameter("SERVICERELOAD_DIRECTIVE").getValue().equals("true");//$NON-NLS-1$
		boolean SKIP_DIRECTIVE = getParameter("SKIP_DIRECTIVE").getValue().equals("true");//$NON-NLS-1$
		boolean TITLE_DIRECTIVE = getParameter("TITLE_DIRECTIVE").getValue().equals("true");//$NON-NLS-1$
			
		// Call on the root node to get the tokens within the node for analysis.		
		fileAST.accept(new AbstractVisitor() {

			// Node types without their own visit overload land here and are ignored.
			public void unimplementedVisitor(String s) {
				// Override empty method.
			}
			
			public boolean visit(BasisStatement basis) {
				if (BASIS_DIRECTIVE){
					tokens.add(basis);
				}
				// Returning true keeps the walk going into the node's children, so directives
				// nested under a reported one are still reached.
				return true;
			}
			
			public boolean visit(CblStatement cbl) {
				if (PROCESS_DIRECTIVE){
					tokens.add(cbl);
				}
				return true;
			}
			public boolean visit(CopyStatement copy) {
				if (COPY_DIRECTIVE){
					tokens.add(copy);
				}
				return true;
			}
			public boolean visit(EjectStatement eject) {
				if (EJECT_DIRECTIVE){
					tokens.add(eject);
				}
				return true;
			}
			// Both REPLACE node forms are governed by the single REPLACE flag, so enabling it
			// reports either form.
			public boolean visit(ReplaceStatement0 replace) {
				if (REPLACE_DIRECTIVE){
					tokens.add(replace);
				}
				return true;
			}
			public boolean visit(ReplaceStatement1 replace) {
				if (REPLACE_DIRECTIVE){
					tokens.add(replace);
				}
				return true;
			}
			public boolean visit(ServiceLabelStatement service) {
				if (SERVICELABEL_DIRECTIVE){
					tokens.add(service);
				}
				return true;
			}
			public boolean visit(ServiceReloadStatement reload) {
				if (SERVICERELOAD_DIRECTIVE){
					tokens.add(reload);
				}
				return true;
			}
			public boolean visit(SkipStatement skip) {
				if (SKIP_DIRECTIVE){
					tokens.add(skip);
				}
				return true;
			}
			public boolean visit(TitleStatement title) {
				if (TITLE_DIRECTIVE){
					tokens.add(title);
				}
				return true;
			}
			
		});
	    

		  // check copybooks for COPY
		if (COPY_DIRECTIVE)
		{
		    // Copybook copy statements are of the copy parser's CopyStatement type, not the one
		    // the visitor matches. That is why they are gathered in a separate pass over the
		    // resource's copybook list.
		    List<IAst> copybooks_node_list = getResource().getCopybooks();
		    
		    for(IAst copybookNode : copybooks_node_list){
		          // check for copy
			  if (copybookNode instanceof com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement)
			   {
			      	    tokens.add(copybookNode);
			    } 
		    }
	
		    
		  }
		  //// check for REPLACE among the adjunct tokens
		  if (REPLACE_DIRECTIVE)
		  {
			   // Adjuncts come from the parse stream of the file's first token. These are tokens
			   // the parser set aside, so the visitor above never sees them.
			   IPrsStream prsStream = (IPrsStream) fileAST.getLeftIToken().getIPrsStream();
			   ArrayList<?> prsStrAdjuncts = prsStream.getAdjuncts();
			   for(Object adjunct : prsStrAdjuncts){
					
				    // Only adjunct tokens of kind 143 are re-parsed. The parse stream's lexer
				    // stream must also be a CobolLexerLpgLexStream, since the re-parse needs its
				    // include handler, input characters and lexer.
				    if (adjunct instanceof IToken && ((IToken)adjunct).getKind() == 143){
						// Check if the Lex stream is a CobolLexerLpgLexStream. 
						// There could be other types of lex streams like copylpglexstream
						if (prsStream.getILexStream() instanceof CobolLexerLpgLexStream){
							CobolLexerLpgLexStream lexSteam = (CobolLexerLpgLexStream) (prsStream.getILexStream()); 
							// Parsing starts at the adjunct token's start offset within the raw
							// input characters, so it reads the directive text directly from the
							// source.
							ReplaceStatement replaceSatement = lexSteam.getBaseIncludeStatementHandler().parseReplaceStmt(lexSteam.getInputChars(), ((IToken)adjunct).getStartOffset(), 
								(CobolLexerImpl)(Object)lexSteam.getLexer()); 
							
							// A null result means no statement was parsed at that offset, and
							// nothing is added for it.
							if (replaceSatement != null){
								((List) tokens).add(replaceSatement);
							}
						}
					}
				
			  }
		}
		// The returned list is never null; it is empty when every flag is off or nothing matched.
		return tokens;
			

	}
}
