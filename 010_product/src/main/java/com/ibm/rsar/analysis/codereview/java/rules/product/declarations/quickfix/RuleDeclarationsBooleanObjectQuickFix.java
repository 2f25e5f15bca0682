/*
 * Replaces a `new Boolean(...)` expression with a plain boolean literal. A literal argument is
 * reused as is. A string literal is converted with Boolean.parseBoolean, and the result is written
 * as "true" or "false".
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.BooleanLiteral;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * Quick fix for Do not instantiate Boolean by new keyword Rule.
 */
public class RuleDeclarationsBooleanObjectQuickFix extends JavaCodeReviewQuickFix {

	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.quickfix.IJavaCodeReviewQuickFix#fixCodeReviewResult(org.eclipse.jdt.core.dom.ASTNode, org.eclipse.jface.text.IDocument)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public TextEdit fixCodeReviewResult(ASTNode theNode,
			IDocument docToChange) {
		TextEdit edits = null;
		// Get node
		ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode); 
		// Get the processing unit
		AST ast = enclosingClass.getAST();
		// Create a new rewriter object
		ASTRewrite rewriter = ASTRewrite.create(ast);
		
		// Other node types get no edit, and the method returns null.
		if(theNode.getNodeType() == ASTNode.CLASS_INSTANCE_CREATION){
			ClassInstanceCreation cic = (ClassInstanceCreation)theNode;
			List argsList = cic.arguments();
			// With no arguments, or with an argument that is neither kind of literal, the
			// expression stays unchanged, but an empty edit is still returned.
			if(argsList.size()!=0){
				Object arg = argsList.get(0);
				if(arg instanceof BooleanLiteral){
					BooleanLiteral bl = (BooleanLiteral)arg; 
					// The existing literal node takes the place of the whole creation expression.
					rewriter.replace(cic, bl, null);
				}
				else if (arg instanceof StringLiteral){
					String newStr = "false"; //$NON-NLS-1$
					// parseBoolean ignores case, so "TRUE" gives true, while "yes" or "1" give
					// false.
					if(Boolean.parseBoolean(((StringLiteral)arg).getLiteralValue()))
						newStr = "true"; //$NON-NLS-1$
					rewriter.replace(cic, rewriter.createStringPlaceholder(newStr,
							ASTNode.BOOLEAN_LITERAL), null);
				}
			}
			
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange, null));
		}
		return edits;
	}

}
