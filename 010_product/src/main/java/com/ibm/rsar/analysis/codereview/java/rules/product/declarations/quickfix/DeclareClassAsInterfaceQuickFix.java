package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * Quick fix to apply to the rule Declare classes as interface.
 */
public class DeclareClassAsInterfaceQuickFix extends JavaCodeReviewQuickFix {
	private static final String INTERFACE = "interface"; //$NON-NLS-1$

	private static final String REGEX = "package .*" + AnalysisConstants.LINE_SEPARATOR; //$NON-NLS-1$

	private static final String ABSTRACT_CLASS = "abstract class"; //$NON-NLS-1$

	private static final String STATIC_FINAL = " static final"; //$NON-NLS-1$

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
			// The whole enclosing type is re-rendered from its AST string, so any formatting and
			// comments inside it are replaced by the toString output; "abstract class" becomes
			// "interface" by plain text substitution.
			String tdstmt = AnalysisCorePlugin.replace(((TypeDeclaration)enclosingClass).toString().trim(), ABSTRACT_CLASS, INTERFACE);
			// Drops a leading package line if the rendered text carries one, so the placeholder
			// holds only the type declaration.
			tdstmt = tdstmt.replaceFirst(REGEX, "");
			// Interface fields are implicitly static and final, so these modifiers are stripped
			// from every occurrence in the text.
			tdstmt = AnalysisCorePlugin.replace(tdstmt, STATIC_FINAL, "");

			rewriter.replace(enclosingClass, rewriter.createStringPlaceholder(tdstmt,
					ASTNode.TYPE_DECLARATION), null);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange,null));
		}
		// Stays null when the reported node is not a SimpleName, meaning no edit is offered.
		return edits;
	}

}
