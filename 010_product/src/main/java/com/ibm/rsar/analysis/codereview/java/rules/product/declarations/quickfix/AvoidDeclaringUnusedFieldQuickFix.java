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
 * Deletes the flagged node itself, so the rule must report the whole field declaration node.
 */
public class AvoidDeclaringUnusedFieldQuickFix extends JavaCodeReviewQuickFix {

	public TextEdit fixCodeReviewResult(ASTNode theNode, final IDocument docToChange) {

		// Get the enclosing class
		ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);

		// Get the enclosing AST
		AST ast = enclosingClass.getAST();

		// create an instance of ASTRewrite for create/modify/remove AST nodes
		ASTRewrite rewriter = ASTRewrite.create(ast);

		//Remove the unused field
		rewriter.remove(theNode, null);

		//Textedit for changing the Document
		TextEdit edits = new MultiTextEdit();
		// Always returns an edit; there is no node-type check before removing.
		edits.addChild(rewriter.rewriteAST(docToChange, null));

		return edits;
	}

}
