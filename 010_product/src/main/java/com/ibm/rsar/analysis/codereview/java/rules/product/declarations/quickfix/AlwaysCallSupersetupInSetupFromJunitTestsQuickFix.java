package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * The quickfix for rule <b>AlwaysCallSupersetupInSetupFromJunitTestsQuickFix</b>
 * 
 *
 */
public class AlwaysCallSupersetupInSetupFromJunitTestsQuickFix extends JavaCodeReviewQuickFix{

	/**
	 * Prepended to the method body, so the call lands on its own line, one tab in, straight after
	 * the opening brace.
	 */
	private static final String SUPER_SETUP = AnalysisConstants.LINE_SEPARATOR + "\t" + "super.setUp();"; //$NON-NLS-1$ //$NON-NLS-2$

	
	public TextEdit fixCodeReviewResult(ASTNode theNode, final IDocument docToChange) {
		
		String newBody = null;
		TextEdit edits = null;

		//Get the parent node
		ASTNode parentNode = theNode.getParent();
		if(parentNode.getNodeType() == ASTNode.METHOD_DECLARATION){
			//Get the enclosing class
			ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);
			//Get the enclosing AST
			AST ast = enclosingClass.getAST();
			//create an instance of ASTRewrite for create/modify/remove AST nodes
			ASTRewrite rewriter = ASTRewrite.create(ast);
			//get the declaration of method
			MethodDeclaration md = (MethodDeclaration)parentNode;
			//get the string corresponding to the method
			String methodString =getASTNodeAsString(md);
			// The first brace is taken as the start of the body; a brace earlier in the text, such
			// as in an annotation argument, would move the split point.
			int sigEnd = methodString.indexOf("{"); //$NON-NLS-1$
			// Everything after the first brace, closing brace included, is treated as the old
			// body, so super.setUp() runs before the existing statements.
			String oldBody = methodString.substring(sigEnd+1);
			newBody = SUPER_SETUP.concat(oldBody);
			//create a new string by replacing the old body with the new one (with super called first)
			methodString = AnalysisCorePlugin.replace(methodString, oldBody, newBody);
			//replace the old method with the new method as string 
			rewriter.replace(parentNode, rewriter.createStringPlaceholder(methodString, parentNode.getNodeType()), null);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange, null));	
			
		}
		// Stays null when the flagged node's parent is not a method declaration.
		return edits;
	}
}
