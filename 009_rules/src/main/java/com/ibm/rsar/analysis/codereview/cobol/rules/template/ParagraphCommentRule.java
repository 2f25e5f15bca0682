package com.ibm.rsar.analysis.codereview.cobol.rules.template;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports an issue if a paragraph does not have a comment.
 * <p>
 * It contains specific implementation for Paragraph0 and Paragraph1 AST
 */
public class ParagraphCommentRule extends AbstractCommentRule {

	/**
	 * Collects paragraph names lacking a comment. A location of 0 checks for a comment before the
	 * name, 1 checks for one after the DOT, and any other value reports nothing.
	 */
	@Override
	protected List<IAst> collectCommentViolations(final ASTNode baseNode, final int location) {
		final List<IAst> tokens = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {}
			
			public boolean visit(Paragraph0 paragraph) {
				// Both paragraph shapes are handled the same way; the name token is what gets
				// reported, so the issue points at the paragraph name rather than the whole body.
				if (location == 0 && !isPrecededByComment((ASTNode) paragraph.getParagraphName())) {
					tokens.add((IAst) paragraph.getParagraphName());
				} else if (location == 1) {
					//Test for comment next to DOT
					if (!isFollowedByComment(paragraph.getDOT())) {
						tokens.add((IAst) paragraph.getParagraphName());
					}
				}
				// Returning true keeps the visit going into the paragraph's children.
				return true;
			}
			
			public boolean visit(Paragraph1 paragraph) {
				if (location == 0 && !isPrecededByComment((ASTNode) paragraph.getParagraphName())) {
					tokens.add((IAst) paragraph.getParagraphName());
				} else if (location == 1) {
					//Test for comment next to DOT
					if (!isFollowedByComment(paragraph.getDOT())) {
						tokens.add((IAst) paragraph.getParagraphName());
					}
				}
				return true;
			}
		});
		return tokens;
	}
	
}
