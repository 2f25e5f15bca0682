package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

import java.util.regex.Pattern;

/**
 * The quickfix for rule *AlwaysDeclareConstantLocalVariableFinallQuickFix*
 * 
 * 
 */
public class AlwaysDeclareConstantLocalVariableFinallQuickFix extends JavaCodeReviewQuickFix {

	private static final String FINAL_TYPE = "final "; //$NON-NLS-1$

	public TextEdit fixCodeReviewResult(ASTNode theNode, final IDocument docToChange) {
		// Get the enclosing class
		ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);
		// Get the enclosing AST
		AST ast = enclosingClass.getAST();
		// create an instance of ASTRewrite for create/modify/remove AST nodes
		ASTRewrite rewriter = ASTRewrite.create(ast);

		TextEdit edits = null;

		// The flagged node is taken to sit two levels below the declaration statement, with a
		// fragment in between.
		ASTNode parentNode = theNode.getParent().getParent();

		if (parentNode instanceof VariableDeclarationStatement) {
			VariableDeclarationStatement vds = (VariableDeclarationStatement) parentNode;
			// The binding's simple name is used, so the declared type must resolve for this to
			// work.
			String typeName = vds.getType().resolveBinding().getName();
			String replaceType = FINAL_TYPE.concat(typeName);

			// replaceFirst matches the type name literally and puts "final " in front
			// of its first match after the modifiers and annotations; for "int x = 1;" this gives
			// "final int x = 1;".
			String varStmt = getASTNodeAsString(parentNode);
			int typeStart = vds.getType().getStartPosition() - vds.getStartPosition();
			varStmt = varStmt.substring(0, typeStart) + varStmt.substring(typeStart).replaceFirst(Pattern.quote(typeName), replaceType);

			rewriter.replace(parentNode, rewriter.createStringPlaceholder(varStmt, parentNode.getNodeType()), null);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange, null));
		}

		// Null when the grandparent is not a local variable declaration statement.
		return edits;
	}
}
