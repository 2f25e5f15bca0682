package com.ibm.rsar.analysis.codereview.java.rules.product.declarations.quickfix;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.quickfix.JavaCodeReviewQuickFix;
import com.ibm.rsaz.analysis.core.AnalysisConstants;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jface.text.IDocument;
import org.eclipse.osgi.util.NLS;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.TextEdit;

/**
 * 
 * QuickFix for rule DeclareClassAsFinal
 */
public class DeclareClassAsFinalQuickFix extends JavaCodeReviewQuickFix {

	private static final String TEMP_CLASS = "class {0}"; //$NON-NLS-1$
	private static final String FINAL_TEMP_CLASS = "final class {0}"; //$NON-NLS-1$
	private static final String FINAL_TEMP_MODIFIER = "{0} final"; //$NON-NLS-1$
	private static final String FINAL = "final"; //$NON-NLS-1$
	private static final String CLASS = "class"; //$NON-NLS-1$
	private static final String ABSTRACT = "abstract"; //$NON-NLS-1$
	/**
	 * Meant to strip a package line that ends in the platform line separator.
	 */
	private static final String REGEX = "package .*" + AnalysisConstants.LINE_SEPARATOR; //$NON-NLS-1$

	public TextEdit fixCodeReviewResult(ASTNode theNode,
			final IDocument docToChange) {
		TextEdit edits = null;
		// The cast throws if the flagged node is not a SimpleName, so the null check below covers
		// only a null input.
		SimpleName name = (SimpleName) theNode;
		if (name != null) {
			String identifier = name.getIdentifier();
			// Get the enclosing class
			ASTNode enclosingClass = ASTHelper
					.getEnclosingTypeDeclaration(theNode);

			// Get the enclosing AST
			AST ast = enclosingClass.getAST();

			// create an instance of ASTRewrite for create/modify/remove AST
			// nodes
			ASTRewrite rewriter = ASTRewrite.create(ast);

			// Assumes the enclosing type is a TypeDeclaration; an enum or annotation type would
			// fail the cast.
			List listOfModifiers = keywordModifiers(((TypeDeclaration) enclosingClass)
					.modifiers());
			// With no modifiers "final" is inserted into the modifier list: "class Foo" becomes
			// "final class Foo".
			if (listOfModifiers.isEmpty()) {
				// String for extracting the type declaration part.
				String td = ((TypeDeclaration) enclosingClass).toString().trim();
				String temp = NLS.bind(
						DeclareClassAsFinalQuickFix.TEMP_CLASS,
						new Object[] { identifier });
				String replace = NLS.bind(
						DeclareClassAsFinalQuickFix.FINAL_TEMP_CLASS,
						new Object[] { identifier });
				td = td.replaceFirst(temp, replace);
				// After the replaceFirst above, pos points inside the newly inserted "final class
				// Foo", not at the original text.
				int pos = td.indexOf(temp);
				// tdstmt is built here but never used.
				String tdstmt = td.substring(pos, pos + temp.length()).trim()
						.replaceFirst(DeclareClassAsFinalQuickFix.CLASS,
								DeclareClassAsFinalQuickFix.FINAL);
				tdstmt = tdstmt.replaceFirst(DeclareClassAsFinalQuickFix.REGEX,
						""); //$NON-NLS-1$

				rewriter.getListRewrite(enclosingClass,
						TypeDeclaration.MODIFIERS2_PROPERTY).insertLast(
						ast.newModifier(Modifier.ModifierKeyword.FINAL_KEYWORD), null);
			} else {
				// With two modifiers, the one to overwrite is the first unless it is "abstract",
				// in which case the second is taken. An "abstract" modifier is replaced by "final";
				// any other gets "final" appended.
				if (listOfModifiers.size() == 2) {
					Modifier leadingModifier = (Modifier) listOfModifiers.get(0);
					if (!DeclareClassAsFinalQuickFix.ABSTRACT
							.equals(leadingModifier.toString())) {
						leadingModifier = (Modifier) listOfModifiers.get(1);
					}
					String newModifier = DeclareClassAsFinalQuickFix.ABSTRACT
							.equals(leadingModifier.toString()) ? DeclareClassAsFinalQuickFix.FINAL
							: NLS.bind(DeclareClassAsFinalQuickFix.FINAL_TEMP_MODIFIER,
									new Object[] { leadingModifier.toString() });
					rewriter.replace(
							leadingModifier,
							rewriter.createStringPlaceholder(
									newModifier,
									leadingModifier.getNodeType()), null);
				} else {
					// With one modifier, or three or more, "final" is appended after the first
					// modifier; "public" becomes "public final".
					Modifier leadingModifier = (Modifier) listOfModifiers.get(0);
					String newModifier = NLS
							.bind(DeclareClassAsFinalQuickFix.FINAL_TEMP_MODIFIER,
									new Object[] { leadingModifier.toString() });
					rewriter.replace(leadingModifier, rewriter
							.createStringPlaceholder(newModifier,
									leadingModifier.getNodeType()), null);
				}
			}
			edits = new MultiTextEdit();
			edits.addChild(rewriter.rewriteAST(docToChange, null));
		}
		// Null only when theNode is null.
		return edits;
	}

	private static List keywordModifiers(List modifiers) {
		List result = new ArrayList();
		for (Object modifier : modifiers) {
			if (modifier instanceof Modifier) {
				result.add(modifier);
			}
		}
		return result;
	}
}
