/*
 * Reports NEXT SENTENCE statements that sit anywhere inside a statement carrying its explicit
 * scope terminator. Two visitors cooperate: the outer one walks the whole tree and, at each listed
 * statement kind whose terminator getter returns non-null, hands that statement's subtree to
 * nextSentenceVisitor, which appends each StatementNextSentence it meets to the shared tokens
 * list. Both visitors return true everywhere, so traversal always continues into children. For
 * example, IF A = B NEXT SENTENCE END-IF is reported, while the same IF ended only by a period has
 * a null END-IF and is skipped.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CallStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ComputeStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DeleteStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EvaluateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IfStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.MultiplyStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.MultiplyStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Perform;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformTimes;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformUntil;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformVarying;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReadStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReadStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReturnStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.RewriteStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SearchStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SearchStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StartStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StatementNextSentence;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubtractStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubtractStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubtractStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UnstringStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.WriteStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.WriteStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.XMLGenerateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.XMLParseStatement;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This class detects NEXT SENTENCE statements that are in a scoped range (i.e. within a statement closed by an explicit scope terminator)
 */
public class NextSentenceInScopedRangeRule extends AbstractCobolAnalysisRule {
	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		// Inner collector, built once and reused for every terminated statement; it holds no state
		// of its own, so reuse carries nothing over between statements and all findings land in
		// tokens.
		final AbstractVisitor nextSentenceVisitor = new AbstractVisitor() {
			@Override
			public void unimplementedVisitor(String s) {}
			@Override
			public boolean visit(StatementNextSentence nextSentence) {
				tokens.add(nextSentence); //Report the whole statement
				return true;
			}
		};
		
		// Outer walker. Each overload below follows one pattern: test the statement's own
		// terminator, scan its subtree if present, then return true so nested statements are still
		// visited. Because a nested terminated statement triggers its own scan, a NEXT SENTENCE
		// inside an IF ... END-IF that itself sits in a PERFORM ... END-PERFORM is added to tokens
		// twice, once per enclosing terminated statement.
		AbstractVisitor visitor = new AbstractVisitor() {
			@Override
			public void unimplementedVisitor(String s) {}

			// The parser yields four distinct ADD node classes, and visitor dispatch is by exact
			// class, so each needs its own overload; a variant without one is never checked.
			@Override
			public boolean visit(AddStatement0 node) {
				// getEndAdd is non-null only when END-ADD was written; without it the ADD is not a
				// scoped range, and its contents produce no report unless an enclosing terminated
				// statement scans them.
				if (node.getEndAdd() != null) {
					// The scan covers the whole subtree, so a NEXT SENTENCE inside an unterminated
					// statement nested within this ADD is still reported.
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(AddStatement1 node) {
				if (node.getEndAdd() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(AddStatement2 node) {
				if (node.getEndAdd() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(AddStatement3 node) {
				if (node.getEndAdd() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(CallStatement node) {
				if (node.getEndCall() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(ComputeStatement node) {
				if (node.getEndCompute() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(DeleteStatement node) {
				if (node.getEndDelete() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			// Five DIVIDE variants, each tested against END-DIVIDE; keeping this list of overloads
			// in step with the parser's node classes is what decides coverage.
			@Override
			public boolean visit(DivideStatement0 node) {
				if (node.getEndDivide() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(DivideStatement1 node) {
				if (node.getEndDivide() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(DivideStatement2 node) {
				if (node.getEndDivide() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(DivideStatement3 node) {
				if (node.getEndDivide() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(DivideStatement4 node) {
				if (node.getEndDivide() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			// With END-EVALUATE present, a NEXT SENTENCE in any WHEN branch is found, since the
			// scan descends through every branch.
			@Override
			public boolean visit(EvaluateStatement node) {
				if (node.getEndEvaluate() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			// Embedded EXEC blocks use a token getter, getEND_EXEC, rather than the End accessor
			// the other statements have; a present END-EXEC is treated like any other terminator.
			@Override
			public boolean visit(ExecEndExec node) {
				if (node.getEND_EXEC() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			// IF X NEXT SENTENCE ELSE MOVE 1 TO Y END-IF is reported, while IF X NEXT SENTENCE
			// ELSE MOVE 1 TO Y ended by a period is not.
			@Override
			public boolean visit(IfStatement node) {
				if (node.getEndIf() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(MultiplyStatement0 node) {
				if (node.getEndMultiply() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(MultiplyStatement1 node) {
				if (node.getEndMultiply() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			// The four PERFORM node classes share getEND_PERFORM as their terminator test.
			@Override
			public boolean visit(Perform node) {
				if (node.getEND_PERFORM() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(PerformTimes node) {
				if (node.getEND_PERFORM() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(PerformUntil node) {
				if (node.getEND_PERFORM() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(PerformVarying node) {
				if (node.getEND_PERFORM() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			// READ, RETURN, REWRITE, SEARCH, START, STRING, SUBTRACT, UNSTRING and WRITE below
			// follow the same test on their own END terminator getters.
			@Override
			public boolean visit(ReadStatement0 node) {
				if (node.getEndRead() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(ReadStatement1 node) {
				if (node.getEndRead() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(ReturnStatement node) {
				if (node.getEndReturn() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(RewriteStatement node) {
				if (node.getEndRewrite() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			// SEARCH has two node classes; both check getEndSearch.
			@Override
			public boolean visit(SearchStatement0 node) {
				if (node.getEndSearch() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(SearchStatement1 node) {
				if (node.getEndSearch() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(StartStatement node) {
				if (node.getEndStart() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(StringStatement node) {
				if (node.getEndString() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(SubtractStatement0 node) {
				if (node.getEndSubtract() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(SubtractStatement1 node) {
				if (node.getEndSubtract() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(SubtractStatement2 node) {
				if (node.getEndSubtract() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(UnstringStatement node) {
				if (node.getEndUnstring() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(WriteStatement0 node) {
				if (node.getEndWrite() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(WriteStatement1 node) {
				if (node.getEndWrite() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			// Both XML GENERATE and XML PARSE test getEndXML.
			@Override
			public boolean visit(XMLGenerateStatement node) {
				if (node.getEndXML() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

			@Override
			public boolean visit(XMLParseStatement node) {
				if (node.getEndXML() != null) {
					node.accept(nextSentenceVisitor);
				}
				return true;
			}

		};

		
		// A single pass over baseNode; the inner scans run during it, so tokens is complete only
		// after accept returns. Findings appear in traversal order, with the repeats described for
		// the outer visitor.
		baseNode.accept(visitor);
		return tokens;
	}

}
