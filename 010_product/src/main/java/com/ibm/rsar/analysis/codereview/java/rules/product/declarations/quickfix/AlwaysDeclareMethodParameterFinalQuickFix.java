/*
 * Builds the edit that puts "final " in front of each parameter of the method whose child node was
 * flagged. Each parameter is replaced through one ASTRewrite by a string placeholder holding its
 * own source text with the prefix. All the replacements are then turned into a single text edit
 * against the document.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * The quickfix for rule <b>AlwaysDeclareMethodParameterFinalQuickFix</b>
 * 
 * 
 */
public class AlwaysDeclareMethodParameterFinalQuickFix extends JavaCodeReviewQuickFix {

	private static final String FINAL_TYPE = "final "; //$NON-NLS-1$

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

		// Only a node whose parent is a method declaration is handled; any other node returns
		// null, so callers must accept a null edit.
		if (parentNode instanceof MethodDeclaration) {

			MethodDeclaration md = (MethodDeclaration) parentNode;

			List parametersList = md.parameters();
			Iterator i = parametersList.iterator();

			while (i.hasNext()) {
				SingleVariableDeclaration param = (SingleVariableDeclaration) i.next();
				String paramString = getASTNodeAsString(param);
				// For a parameter "int count" the placeholder text is "final int count".
				String newString = FINAL_TYPE.concat(paramString);
				rewriter.replace(param, rewriter.createStringPlaceholder(newString, param.getNodeType()), null);
			}
			// rewriteAST is called once, after the loop, so every parameter replacement lands in
			// the same edit.
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange, null));
			return edits;
		}
		return edits;
	}
}
