/*
 * Rewrites the declaration of a reported class so that its first modifier, when it is public or
 * protected, becomes private. From the reported SimpleName, ASTHelper supplies the enclosing type
 * declaration, an ASTRewrite swaps that modifier's text, and the rewrite is returned as one
 * MultiTextEdit against the document.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * Quick fix to apply to the rule DeclareInnerClassPrivateRule.
 */
public class DeclareInnerClassPrivateQuickFix extends JavaCodeReviewQuickFix {
	/**
	 * Text put in place of the old modifier keyword.
	 */
	private static final String PRIVATE = "private"; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.quickfix.IJavaCodeReviewQuickFix#fixCodeReviewResult(org.eclipse.jdt.core.dom.ASTNode,
	 * org.eclipse.jface.text.IDocument)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public TextEdit fixCodeReviewResult(ASTNode theNode,
			IDocument docToChange) {
		SimpleName name = null;
		TextEdit edits = null;
		if(theNode instanceof SimpleName) {
			name = (SimpleName)theNode;
		}
		// Any node other than a SimpleName skips the rewrite, and the method returns null.
		if(name != null) {
			ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);
			// Retrieves a processing unit
			AST ast = enclosingClass.getAST();
			// Creates a new Rewriter object
			ASTRewrite rewriter = ASTRewrite.create(ast);
			List listOfModifiers = ((TypeDeclaration)enclosingClass).modifiers();
			// Only the first entry of the modifiers list is checked. For example, "@Deprecated
			// public class X" starts with an annotation, so nothing is replaced.
			Modifier leadingModifier = (!listOfModifiers.isEmpty() && listOfModifiers.get(0) instanceof Modifier)
					? (Modifier)listOfModifiers.get(0) : null;
			if(leadingModifier != null && (leadingModifier.isPublic() || leadingModifier.isProtected())) {
				// A string placeholder swaps only the keyword's source text and leaves the rest of
				// the declaration as written.
				rewriter.replace(leadingModifier, rewriter.createStringPlaceholder(PRIVATE, ASTNode.MODIFIER), null);
			}
			// The edit is built even when no modifier was replaced, giving an edit with no
			// changes.
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange,null));
		}
		return edits;
	}

}
