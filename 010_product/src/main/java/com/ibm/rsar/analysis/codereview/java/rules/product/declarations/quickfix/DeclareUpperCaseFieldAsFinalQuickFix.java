package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import java.util.regex.Pattern;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * Quick fix to apply to the rule Declare all upper case fields as final.
 */
public class DeclareUpperCaseFieldAsFinalQuickFix extends JavaCodeReviewQuickFix {
	/** TYPE */
	private static final String TYPE = "%0%"; //$NON-NLS-1$
	/** FINAL_TYPE */
	private static final String FINAL_TYPE = "final %0%"; //$NON-NLS-1$
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix#fixCodeReviewResult(org.eclipse.jdt.core.dom.ASTNode,
	 * org.eclipse.jface.text.IDocument)
	 */
	@Override
	public TextEdit fixCodeReviewResult(ASTNode theNode, IDocument docToChange) {
		FieldDeclaration field = null;
		TextEdit edits = null;
		
		//Get field declaration node
		if(theNode instanceof FieldDeclaration) {
			// Here the rule reports the FieldDeclaration itself rather than a name inside it.
			field = (FieldDeclaration)theNode;
		}
		if(field != null) {
			//Get AST node of field's parent node
			ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);
			
			// Get the processing unit
			AST ast = enclosingClass.getAST();

			// Create a new rewriter object
			ASTRewrite rewriter = ASTRewrite.create(ast);
			
			//Retrieve modified field declaration string to replace field declaration line
			String fieldTypeStr = field.getType().toString();
			// Quoting keeps type characters from acting as regex syntax; prefixing the first match
			// places "final" just before the type, after any existing modifiers.
			String fieldDecl = field.toString().trim();
			// The type follows the Javadoc and the modifiers, so the search starts after them.
			int typeStart = field.getJavadoc() == null ? 0 : field.getJavadoc().toString().length();
			for (Object modifier : field.modifiers()) {
				typeStart += modifier.toString().length() + 1;
			}
			String fieldstmt = fieldDecl.substring(0, typeStart)
					+ fieldDecl.substring(typeStart).replaceFirst(Pattern.quote(fieldTypeStr), FINAL_TYPE);
			// Puts the type back in place of the marker, e.g. "static int LIMIT;" becomes "static
			// final int LIMIT;".
			fieldstmt = AnalysisCorePlugin.replace(fieldstmt, TYPE, fieldTypeStr);
			rewriter.replace(theNode, rewriter.createStringPlaceholder(fieldstmt,
					ASTNode.FIELD_DECLARATION), null);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange,null));
			
		}
		return edits;
	}
}
