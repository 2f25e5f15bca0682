package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import java.util.regex.Pattern;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * Quick fix to apply to the rule Declare private constant field as final.
 */
public class DeclarePrivateConstantFieldAsFinalQuickFix extends JavaCodeReviewQuickFix {
	
	/** Type */
	private static final String TYPE = "%0%"; //$NON-NLS-1$
	
	/** Final type */
	private static final String FINAL_TYPE = "final %0%"; //$NON-NLS-1$
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix#fixCodeReviewResult(org.eclipse.jdt.core.dom.ASTNode,
	 * org.eclipse.jface.text.IDocument)
	 */
	@Override
	public TextEdit fixCodeReviewResult(ASTNode theNode, IDocument docToChange) {
		TextEdit edits = null;
		FieldDeclaration field = null;

		//Get field declaration node
		if(theNode instanceof SimpleName) {
			// The reported name is expected to sit in a VariableDeclarationFragment whose parent
			// is the field declaration.
			field = (FieldDeclaration)theNode.getParent().getParent();
		}
		if(field != null) {
			//Get AST node of the field's parent node
			ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);

			// Get the processing unit
			AST ast = enclosingClass.getAST();

			// Create a new rewriter object
			ASTRewrite rewriter = ASTRewrite.create(ast);

			//Retrieve modified field declaration string to replace field declaration line
			String fieldTypeStr = field.getType().toString();
			// The type text is quoted so characters such as generics brackets or array brackets
			// match literally; only the occurrence just before the first declared variable gets the
			// "final" prefix, through the %0% marker.
			String fieldText = field.toString().trim();
			int typeStart = Math.max(0, fieldText.lastIndexOf(fieldTypeStr + " " + field.fragments().get(0))); //$NON-NLS-1$
			String fieldstmt = fieldText.substring(0, typeStart)
					+ fieldText.substring(typeStart).replaceFirst(Pattern.quote(fieldTypeStr), FINAL_TYPE);
			// Fills the marker back in with the type, e.g. "private int MAX=5;" becomes "private
			// final int MAX=5;".
			fieldstmt = AnalysisCorePlugin.replace(fieldstmt, TYPE, fieldTypeStr);
			// The whole field declaration is replaced by its rendered string, so its original
			// formatting is lost.
			rewriter.replace(field, rewriter.createStringPlaceholder(fieldstmt,
					ASTNode.FIELD_DECLARATION), null);
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange,null));
			
		}
		return edits;
	}

}
