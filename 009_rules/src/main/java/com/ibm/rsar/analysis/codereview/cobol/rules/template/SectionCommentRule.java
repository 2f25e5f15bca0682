/*
 * Supplies the section-specific check for a comment rule that receives the expected comment
 * location as an argument. collectCommentViolations walks the AST and handles both section header
 * node forms. It reports the header when location 0 finds no comment before it, or when location 1
 * finds none after it.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules.template;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports an issue if a section does not have a comment.
 * <p>
 * It contains specific implementation for SectionHeader0 and SectionHeader1 AST
 */
public class SectionCommentRule extends AbstractCommentRule {

	@Override
	protected List<IAst> collectCommentViolations(final ASTNode baseNode, final int location) {
		final List<IAst> tokens = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {}

			public boolean visit(SectionHeader0 sectionHeader) {
				// Location 0 checks before the header and location 1 after it; any other value
				// reports nothing.
				if (location == 0 && !isPrecededByComment(sectionHeader)) {
					tokens.add(sectionHeader);
				} else if (location == 1 && !isFollowedByComment(sectionHeader)) {
					tokens.add(sectionHeader);
				}
				return true;
			}

			public boolean visit(SectionHeader1 sectionHeader) {
				if (location == 0 && !isPrecededByComment(sectionHeader)) {
					tokens.add(sectionHeader);
				} else if (location == 1 && !isFollowedByComment(sectionHeader)) {
					tokens.add(sectionHeader);
				}
				return true;
			}
		});
		return tokens;
	}
	
}
