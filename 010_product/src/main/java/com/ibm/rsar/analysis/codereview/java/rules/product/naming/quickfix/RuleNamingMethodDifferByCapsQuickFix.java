/*
 * Asks the user for a new method name in a dialog and replaces the flagged node's source text with
 * it, returning the change as a text edit. The AST of the enclosing type builds an ASTRewrite,
 * which turns the replacement into edits against the given document. If the dialog is cancelled,
 * null is returned and nothing is changed.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;

import java.text.Collator;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.widgets.Display;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

public class RuleNamingMethodDifferByCapsQuickFix extends JavaCodeReviewQuickFix {
    private static final String DIALOG_TITLE_RULE_DECLARATION_CONSTANT_QUICKFIX =
            "New Method Name"; //$NON-NLS-1$
    private static final String DIALOG_MESSAGE_RULE_DECLARATION_CONSTANT_QUICKFIX =
            "Enter the new method name"; //$NON-NLS-1$
    /**
     * Prefilled default text shown in the input field.
     */
    private static final String CONSTANT = "methodA"; //$NON-NLS-1$

    
    public TextEdit fixCodeReviewResult(ASTNode theNode, IDocument docToChange) {
        TextEdit edits = null;
   
        
        // The rewriter must be built on the same AST that owns the node, so the AST is taken from
        // the enclosing type declaration.
        ASTNode enclosingClass = ASTHelper.getEnclosingTypeDeclaration(theNode);
        AST ast = enclosingClass.getAST();
        ASTRewrite rewriter = ASTRewrite.create(ast);
        InputDialog dlg = new InputDialog(Display.getDefault().getActiveShell(), 
                                          DIALOG_TITLE_RULE_DECLARATION_CONSTANT_QUICKFIX, 
                                          DIALOG_MESSAGE_RULE_DECLARATION_CONSTANT_QUICKFIX ,
                                          CONSTANT, null);
        
        
        if (dlg.open() == InputDialog.OK ) {        
            // Fallback is the node's current text, so a null entry or one that collates equal to
            // the empty string makes the replacement a no-op.
            String newName = getASTNodeAsString(theNode);
            String theValue = dlg.getValue();
            if (theValue != null && ! Collator.getInstance().equals("", theValue)) { //$NON-NLS-1$
                newName = theValue ;
            }
            // A string placeholder inserts the text verbatim without parsing it, keeping the node
            // type that the replaced slot expects.
            rewriter.replace(theNode, rewriter.createStringPlaceholder(newName,theNode.getNodeType()), null ); 
            edits = new MultiTextEdit();
            // rewriteAST computes the edits against the document's current contents; they are
            // wrapped in a MultiTextEdit root.
            edits.addChild(rewriter.rewriteAST(docToChange, null )) ;
        }
        return edits;
    }
}
