/*
 * Strips static and final from a flagged field declaration by editing its text. The first match of
 * each word is removed from the field's source string, which then replaces the node through an
 * ASTRewrite placeholder. The change is returned as one text edit.
 */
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
 * The quickfix for rule *AvoidUsingPublicStaticFinalArrayFieldQuickFix*
 * 
 * 
 */

public class AvoidUsingPublicStaticFinalArrayFieldQuickFix extends JavaCodeReviewQuickFix {

	private static final String STATIC = "static"; //$NON-NLS-1$
	private static final String FINAL = "final"; //$NON-NLS-1$

	public TextEdit fixCodeReviewResult(ASTNode theNode, final IDocument docToChange) {
		// Get the enclosing class
		ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);
		// Get the enclosing AST
		AST ast = enclosingClass.getAST();
		// create an instance of ASTRewrite for create/modify/remove AST nodes
		ASTRewrite rewriter = ASTRewrite.create(ast);

		// Each replaceFirst removes one match and keeps its spaces: "public static final int[] A =
		// {1};" becomes "public   int[] A = {1};".
		String methStmt = getASTNodeAsString(theNode).replaceFirst(STATIC, ""); //$NON-NLS-1$
		methStmt = methStmt.replaceFirst(FINAL, ""); //$NON-NLS-1$
		// The placeholder is typed as a field declaration, so theNode is expected to be one.
		rewriter.replace(theNode, rewriter.createStringPlaceholder(methStmt, ASTNode.FIELD_DECLARATION), null);
		TextEdit edits = new MultiTextEdit();
		edits.addChild(rewriter.rewriteAST(docToChange, null));
		return edits;
	}

}
