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
 * Quick fix to apply to the rule Never have unnecessary overrides methods.
 */
public class NeverHaveUnnecessaryOverrideMethodsQuickFix extends JavaCodeReviewQuickFix {

	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.quickfix.IJavaCodeReviewQuickFix#fixCodeReviewResult(org.eclipse.jdt.core.dom.ASTNode,
	 * org.eclipse.jface.text.IDocument)
	 */
	@Override
	public TextEdit fixCodeReviewResult(ASTNode theNode,
			IDocument docToChange) {
		// Get node
		ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode); 
		// Get the processing unit
		AST ast = enclosingClass.getAST();
		// Create a new rewriter object
		ASTRewrite rewriter = ASTRewrite.create(ast);
		// The reported node is a child of the method declaration, so removing its parent deletes
		// the whole overriding method.
		ASTNode parentNode = theNode.getParent();
		// Removes the entire parent node of the reported node
		rewriter.remove(parentNode, null);
		// Unlike the sibling quick fixes, this always returns an edit and does not check the node
		// type.
		TextEdit edits = new MultiTextEdit();
		edits.addChild(rewriter.rewriteAST(docToChange, null));
		return edits;
	}

}
