/*
 * Takes the keyword final off a static method's declaration. The whole method declaration node is
 * swapped for a string placeholder that holds its source text with one occurrence removed, and the
 * rewrite becomes a single text edit. A flagged node whose parent is not a method declaration
 * gives null.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * The quickfix for rule <b>AvoidDeclaringStaticMethodsFinalQuickFix </b>
 */
public class AvoidDeclaringStaticMethodsFinalQuickFix extends JavaCodeReviewQuickFix {

	private static final String STATIC_FINAL = "final"; //$NON-NLS-1$
	private static final String STATIC_ONLY = ""; //$NON-NLS-1$

	public TextEdit fixCodeReviewResult(ASTNode theNode, final IDocument docToChange) {

		TextEdit edits = null;
		// Get the enclosing class
		ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);

		// Get the enclosing AST
		AST ast = enclosingClass.getAST();

		// create an instance of ASTRewrite for create/modify/remove AST nodes
		ASTRewrite rewriter = ASTRewrite.create(ast);

		// get the parent node
		ASTNode parentNode = theNode.getParent();

		if (parentNode instanceof MethodDeclaration) {

			String methStmt = getASTNodeAsString(parentNode);
			// Only the first match of the characters final in the method text is removed, and the
			// surrounding spaces stay: "public static final int f()" becomes "public static  int
			// f()".
			methStmt = methStmt.replaceFirst(AvoidDeclaringStaticMethodsFinalQuickFix.STATIC_FINAL,
					AvoidDeclaringStaticMethodsFinalQuickFix.STATIC_ONLY);
			rewriter.replace(parentNode, rewriter.createStringPlaceholder(methStmt, parentNode.getNodeType()), null);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange, null));
		}
		return edits;
	}
}
