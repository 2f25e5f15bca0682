package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * Automatically fix methods with the name ToString in rule Do not have methods with "toString".
 */
public class RuleToStringMethodNameQuickFix extends JavaCodeReviewQuickFix {
	private static final String  TOSTRING = "toString"; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.quickfix.IJavaCodeReviewQuickFix#fixCodeReviewResult(org.eclipse.jdt.core.dom.ASTNode,
	 * org.eclipse.jface.text.IDocument)
	 */
	@Override
	public TextEdit fixCodeReviewResult(ASTNode theNode,
			IDocument docToChange) {
		TextEdit edits = null;
		// Null or non-name nodes produce no edit, and the method returns null.
		if(theNode != null && theNode.getNodeType()  == ASTNode.SIMPLE_NAME) {
			// Get the class node from the selected problem
			ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode); 
			// Get the processing unit
			AST ast = enclosingClass.getAST();
			// Create a new rewriter object
			ASTRewrite rewriter = ASTRewrite.create(ast);
			// Only the name token is replaced with the correctly cased name; callers of the old
			// name are not updated.
			rewriter.replace(theNode, rewriter.createStringPlaceholder(TOSTRING,
					ASTNode.SIMPLE_NAME), null);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange, null));
		}
		return edits;
	}

}
