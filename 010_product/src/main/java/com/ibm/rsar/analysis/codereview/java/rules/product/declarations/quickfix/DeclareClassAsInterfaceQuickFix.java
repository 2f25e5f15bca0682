package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jdt.core.dom.rewrite.ListRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * Quick fix to apply to the rule Declare classes as interface.
 */
public class DeclareClassAsInterfaceQuickFix extends JavaCodeReviewQuickFix {
	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.quickfix.IJavaCodeReviewQuickFix#fixCodeReviewResult(org.eclipse.jdt.core.dom.ASTNode,
	 * org.eclipse.jface.text.IDocument)
	 */
	@Override
	public TextEdit fixCodeReviewResult(ASTNode theNode,
			IDocument docToChange) {
		TypeDeclaration td = null;
		TextEdit edits = null;
		if(theNode instanceof SimpleName) {
			// The reported name is expected to be the name child of a TypeDeclaration; any other
			// parent fails the cast.
			td = (TypeDeclaration)theNode.getParent();
		}
		if(td != null) {
			ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);
			// Retrieves a processing unit
			AST ast = enclosingClass.getAST();
			// Creates a new Rewriter object
			ASTRewrite rewriter = ASTRewrite.create(ast);
			// Only the class keyword, its abstract modifier and the static and final modifiers of
			// its own fields change (interface fields are implicitly static and final), so
			// comments, formatting and nested types stay as written.
			rewriter.set(enclosingClass, TypeDeclaration.INTERFACE_PROPERTY, Boolean.TRUE, null);
			removeModifiers(rewriter.getListRewrite(enclosingClass, TypeDeclaration.MODIFIERS2_PROPERTY), Modifier.ABSTRACT);
			for (FieldDeclaration field : ((TypeDeclaration)enclosingClass).getFields())
				removeModifiers(rewriter.getListRewrite(field, FieldDeclaration.MODIFIERS2_PROPERTY), Modifier.STATIC | Modifier.FINAL);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange,null));
		}
		// Stays null when the reported node is not a SimpleName, meaning no edit is offered.
		return edits;
	}

	private static void removeModifiers(ListRewrite modifiers, int flags) {
		for (Object node : modifiers.getOriginalList())
			if (node instanceof Modifier && (((Modifier)node).getKeyword().toFlagValue() & flags) != 0)
				modifiers.remove((ASTNode)node, null);
	}

}
