package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.NumberLiteral;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * The quickfix for rule <b>AlwaysPostfixCapitalLForLongConstantsQuickFix </b>
 */
public class AlwaysPostfixCapitalLForLongConstantsQuickFix extends JavaCodeReviewQuickFix {

	public TextEdit fixCodeReviewResult(ASTNode theNode, final IDocument docToChange) {

		NumberLiteral name = null;
		TextEdit edits = null;

		// Any other node type leaves name null, and the method then returns null.
		if (theNode instanceof NumberLiteral) {
			name = (NumberLiteral) theNode;
		}
		if (name != null) {

			// create an instance of ASTRewrite for create/modify/remove AST nodes
			ASTRewrite rewriter = ASTRewrite.create(name.getAST());

			// replace the old number literal by a new number literal with ending by capital L.
			String modifiedString = name.toString().replace('l', 'L');

			// Every lowercase 'l' in the literal text is replaced, not only a trailing one; "10l"
			// becomes "10L".
			rewriter.replace(name, rewriter.createStringPlaceholder(modifiedString, name.getNodeType()), null);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange, null));
		}
		return edits;
	}
}
