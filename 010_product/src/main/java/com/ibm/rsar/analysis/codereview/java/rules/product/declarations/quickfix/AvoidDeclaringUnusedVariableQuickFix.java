package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * The quickfix for rule <b>AvoidDeclaringUnusedVariableQuickFix</b>
 * 
 *
 */
public class AvoidDeclaringUnusedVariableQuickFix extends JavaCodeReviewQuickFix{

	
	public TextEdit fixCodeReviewResult(ASTNode theNode, final IDocument docToChange) {
		//Get the enclosing class
		ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);
		//Get the enclosing AST
		AST ast = enclosingClass.getAST();
		//create an instance of ASTRewrite for create/modify/remove AST nodes
		ASTRewrite rewriter = ASTRewrite.create(ast);
		//get the parent node
		ASTNode parentNode = theNode.getParent().getParent();
		ASTNode fragmentNode = theNode.getParent();
		// When other variables are declared in the same statement, only the flagged fragment is removed;
		// otherwise the grandparent of the flagged node, meaning the whole declaration statement, is removed.
		if (fragmentNode.getLocationInParent().isChildListProperty()
				&& ((List<?>) parentNode.getStructuralProperty(fragmentNode.getLocationInParent())).size() > 1) {
			rewriter.remove(fragmentNode, null);
		} else {
			rewriter.remove(parentNode,null);
		}
		TextEdit edits = new MultiTextEdit();
		edits.addChild(rewriter.rewriteAST(docToChange, null));
		return edits;
	}
}
