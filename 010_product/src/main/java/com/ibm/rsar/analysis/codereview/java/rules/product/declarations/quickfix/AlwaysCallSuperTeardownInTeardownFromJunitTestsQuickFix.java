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
 * The quickfix for rule <b>AlwaysCallSuperTeardownInTeardownFromJunitTestsQuickFix</b>
 * 
 *
 */
public class AlwaysCallSuperTeardownInTeardownFromJunitTestsQuickFix extends JavaCodeReviewQuickFix{

	/**
	 * Inserted at the end of the method body, so the call lands on its own line, one tab in, just
	 * before the closing brace.
	 */
	private static final String SUPER_TEARDOWN = AnalysisConstants.LINE_SEPARATOR + "\t" +"super.tearDown();"; //$NON-NLS-1$

	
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
			// body, so the new call goes in as the last statement, before the closing brace.
			String oldBody = methodString.substring(sigEnd+1);
			int bodyEnd = oldBody.lastIndexOf("}"); //$NON-NLS-1$
			newBody = oldBody.substring(0, bodyEnd).replaceFirst("\\s*$", SUPER_TEARDOWN + "$0").concat(oldBody.substring(bodyEnd)); //$NON-NLS-1$ //$NON-NLS-2$
			//create a new string by replacing the old body with the new one (with super called last)
			methodString = AnalysisCorePlugin.replace(methodString, oldBody, newBody);
			//replace the old method with the new method as string 
			rewriter.replace(parentNode, rewriter.createStringPlaceholder(methodString, parentNode.getNodeType()), null);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange, null));	
			
		}
		// Stays null when the flagged node's parent is not a method declaration, so callers must
		// allow a null edit.
		return edits;
	}
}
