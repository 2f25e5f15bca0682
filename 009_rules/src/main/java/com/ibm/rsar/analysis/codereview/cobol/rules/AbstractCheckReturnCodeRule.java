package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CobolWord;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CompilerDirectingStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EvaluateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IPerformStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IProcedureNameThruProcedureName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IfStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Perform;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformTimes;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformUntil;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformVarying;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureNameThruProcedureName0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureNameThruProcedureName1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeaderParagraph;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Sentence;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SentenceList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StatementList;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Abstract super class for any rule that cares whether the return from a subroutine or type of operation
 * is being checked for the return code.  
 *
 * Tests the code following methods in the heuristic list (@see getNodesPrecedingReturnCodeCheck()).
 * If one of these is not followed by an IF or EVALUATE statement, or if that statement does not contain 
 * the return code, an issue is generated. 
 *
 */
public abstract class AbstractCheckReturnCodeRule extends AbstractCobolAnalysisRule {
	/** Copyright */
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) Copyright Example Vendor 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Name compared case-insensitively against each COBOL word in the IF condition or EVALUATE
	 * subject that follows a flagged node.
	 */
	protected abstract String getReturnCodeName();
	/**
	 * Every node returned is reported unless the next statement is an IF or EVALUATE that mentions
	 * the return code name.
	 */
	protected abstract List<ASTNode> getNodesPrecedingReturnCodeCheck(ASTNode baseNode);
	
	/**
	 * Collects paragraphs and sections in visit order, so a PERFORM target is matched to the first
	 * procedure with that name.
	 */
	class ProcedureVisitor extends AbstractVisitor {
		
		// this set of IAst will be the paragraphs & sections
		private List<IAst> procedures = new ArrayList<IAst>();
		
		public List<IAst> getProcedures() {
			return procedures;
		}
		@Override
		public void unimplementedVisitor(String arg0) {
			// don't care
		}

		public boolean visit(Paragraph0 paragraph) {
			procedures.add(paragraph);
			return true;
		}
		
		public boolean visit(Paragraph1 paragraph) {
			procedures.add(paragraph);
			return true;
		}
		
		public boolean visit(SectionHeaderParagraph section) {
			procedures.add(section);
			return true;
		}
		
	}
	
	/**
	 * One instance per checked node; the flag is never reset, so a reused visitor would keep
	 * reporting a match.
	 */
	class ReturnCodeVisitor extends AbstractVisitor {
		
		boolean returnCodeFound = false;

		public boolean isReturnCodeFound() {
			return returnCodeFound;
		}
		@Override
		public void unimplementedVisitor(String arg0) {
			// don't care
		}
		
		public boolean visit(CobolWord n) {
			// Matching is by token text only, so any word spelled like the return code name
			// counts, in any case.
			if (n.getIToken().toString().equalsIgnoreCase(getReturnCodeName())) {
				returnCodeFound = true;
			}
			return true;
		}
	}
	
	/**
	 * Procedures are gathered once up front because the PERFORM lookup below needs the whole
	 * program, not only the subtree near the node.
	 */
	public List<IAst> performRule(ASTNode baseNode) {
		List<IAst> tokens = new ArrayList<IAst>();

		// create a visitor to collect all of the procedures in the AST
		ProcedureVisitor procedureVisitor = new ProcedureVisitor();
		baseNode.accept(procedureVisitor);
	
		List<ASTNode> nodes = getNodesPrecedingReturnCodeCheck(baseNode);
		for (ASTNode node : nodes) {
			IStatement next = getNextStatement(node);
			// A PERFORM right after the call is followed one level into its first statement; a
			// PERFORM found there is not followed again.
			if (next instanceof IPerformStatement) {
				next = getNextImperativeStatementFromPerform((IPerformStatement)next, procedureVisitor.getProcedures());
			}
			ReturnCodeVisitor visitor = new ReturnCodeVisitor();
			if (next instanceof IfStatement) {
				((IfStatement)next).getCondition().accept(visitor);
				if (!visitor.isReturnCodeFound()) {
					tokens.add(node);
				}
			} else if (next instanceof EvaluateStatement) {
				((EvaluateStatement)next).getEvalWhatList().accept(visitor);
				if (!visitor.isReturnCodeFound()) {
					tokens.add(node);
				}
			} else {
				// Any other statement, or no next statement at all (null), counts as an unchecked
				// return code.
				tokens.add(node);
			}
		}

		return tokens;
	}

	/**
	 * Returns the first statement of an in-line PERFORM body, or of the named paragraph or
	 * section; null when it cannot be resolved.
	 */
	private IStatement getNextImperativeStatementFromPerform(IPerformStatement perform, List<IAst> procedures) {
		IStatement next = null;
		IProcedureNameThruProcedureName procedureNameThru = null;
		StatementList statementList = null;
		if (perform instanceof Perform) {
			procedureNameThru = ((Perform)perform).getProcedureNameThruProcedureName();
			statementList = ((Perform)perform).getStatementList();
		} else if (perform instanceof PerformUntil) {
			procedureNameThru = ((PerformUntil)perform).getProcedureNameThruProcedureName();
			statementList = ((PerformUntil)perform).getStatementList();
		} else if (perform instanceof PerformVarying) {
			procedureNameThru = ((PerformVarying)perform).getProcedureNameThruProcedureName();
			statementList = ((PerformVarying)perform).getStatementList();
		} else if (perform instanceof PerformTimes) {
			procedureNameThru = ((PerformTimes)perform).getProcedureNameThruProcedureName();
			statementList = ((PerformTimes)perform).getStatementList();
		}
		
		// An in-line body takes precedence over a procedure name; an empty body yields null.
		if (statementList != null) {
			// in-line perform
			if (statementList.size() > 0) { 
				next = statementList.getStatementAt(0);
			}
		} else if (procedureNameThru != null) {
			// For a THRU range only the first procedure name is used.
			ProcedureName procedureName = null;
			if (procedureNameThru instanceof ProcedureName) {
				procedureName = (ProcedureName)procedureNameThru;
			} else if (procedureNameThru instanceof ProcedureNameThruProcedureName0
					&& ((ProcedureNameThruProcedureName0)procedureNameThru).getProcedureName() instanceof ProcedureName) {
				procedureName = (ProcedureName)((ProcedureNameThruProcedureName0)procedureNameThru).getProcedureName();
			} else if (procedureNameThru instanceof ProcedureNameThruProcedureName1
					&& ((ProcedureNameThruProcedureName1)procedureNameThru).getProcedureName() instanceof ProcedureName) {
				procedureName = (ProcedureName)((ProcedureNameThruProcedureName1)procedureNameThru).getProcedureName();
			}
			String name = null;
			// If none of the branches above matched, procedureName is still null here.
			if (procedureName.getParagraphName() != null) {
				name = procedureName.getParagraphName().getLeftIToken().toString();
			} else if (procedureName.getSectionName() != null) {
				name = procedureName.getSectionName().getLeftIToken().toString();
			}
			
			if (name != null) { 
				// find paragraph 
				for (IAst node : procedures) {
					if (node instanceof Paragraph0) {
						String pName = ((Paragraph0)node).getParagraphName().getLeftIToken().toString();
						if (name.equalsIgnoreCase(pName)) {
							SentenceList list = ((Paragraph0)node).getSentenceList(); 
							if (list != null && list.size() > 0) {
								Sentence s = list.getSentenceAt(0);
								StatementList sl = s.getStatementList();
								if (sl != null && sl.size() > 0) {
									next = sl.getStatementAt(0);
									break;
								} 
							}
							// A matching paragraph whose first sentence has no statements still
							// ends the search, so a later procedure with the same name is not
							// tried.
							break;  // only the first paragraph with this name is used
						}
					} else if (node instanceof Paragraph1) {
						String pName = ((Paragraph1)node).getParagraphName().getLeftIToken().toString();
						// Stops the search with null, so a PERFORM of this paragraph form is
						// reported as unchecked.
						if (name.equalsIgnoreCase(pName)) {
							// the statements of this paragraph form are not inspected
							break;
						}
				    } else if (node instanceof SectionHeaderParagraph) {
				    	String sectionName = null;
				    	if (((SectionHeaderParagraph)node).getSectionHeader() instanceof SectionHeader0) {
							SectionHeader0 header = (SectionHeader0)((SectionHeaderParagraph)node).getSectionHeader();
							sectionName = header.getSectionName().getLeftIToken().toString();
				    	} else if (((SectionHeaderParagraph)node).getSectionHeader() instanceof SectionHeader1) {
				    		SectionHeader1 header = (SectionHeader1)((SectionHeaderParagraph)node).getSectionHeader();
							sectionName = header.getSectionName().getLeftIToken().toString();
				    	}
						// sectionName may be null for other header forms; equalsIgnoreCase returns
						// false for a null argument.
						if (name.equalsIgnoreCase(sectionName)) {
							// Only the first sentence of the section's paragraphs is inspected.
							SentenceList list = ((SectionHeaderParagraph)node).getParagraphs().getSentenceList(); 
							if (list != null && list.size() > 0) {
								Sentence s = list.getSentenceAt(0);
								StatementList sl = s.getStatementList();
								if (sl != null && sl.size() > 0) {
									next = sl.getStatementAt(0);
									break;
								} 
							}
							break;  // only the first section with this name is used
						}					
				    }
				}
			}
		}
		return next;
	}

	/**
	 * Returns the next statement after the one and only incoming parameter statement we're starting 
	 * from, found by walking the parent lists of the AST directly.
	 * @param stmt the statement to start from
	 * @return the following statement, or null if none could be determined
	 */
	private IStatement getNextStatement(ASTNode stmt) {
		IStatement next = null;

		Sentence sentence = null;
		Sentence nextSentence = null;
		// Resolves the next statement within the same list first, then climbs to the enclosing
		// sentence or statement.
		if (stmt.getParent() instanceof StatementList) {
			StatementList list = (StatementList) stmt.getParent();
			
			// find our statement in the list.
			int index = -1;
			for (int i = 0; i < list.size(); i++) {
				// Identity comparison finds the exact node, not an equal-looking one.
				if (list.getStatementAt(i) == stmt) {
					index = i;
					break;
				}
			}
			if (index >= 0 && list.size() > index + 1) {
				next = list.getStatementAt(index + 1); 
			}
			if (next == null) {  // this is the end of the list of statements 
				if (list.getParent() instanceof Sentence) {
					sentence = (Sentence) list.getParent();								
				} else {
					// if we are not a Statement we could possibly be buried in some other kind of statement
					IAst parent = list.getParent();
					IStatement parentStmt = null;
					while (parent != null) {
						if (parent instanceof IStatement) {
							parentStmt = (IStatement) parent;
							break;
						}
						parent = parent.getParent();
					}
					if (parentStmt != null) {
						// At the end of a nested list (for example inside an IF branch) the
						// successor is the statement after the enclosing statement.
						next = getNextStatement((ASTNode)parentStmt);
					}
				}
			}
		} else if (stmt.getParent() instanceof CompilerDirectingStatementList) {
			CompilerDirectingStatementList list = (CompilerDirectingStatementList) stmt.getParent();

			// find our statement in the list.
			int index = -1;
			for (int i = 0; i < list.size(); i++) {
				if (list.getCompilerDirectingStatementAt(i) == stmt) {
					index = i;
					break;
				}
			}
			// If the statement is not found, index stays -1 and this test is true whenever the
			// list is non-empty, so null is returned.
			if (list.size() > index + 1) {
				// give up when more compiler directing statements follow
				return null;   
			}
			// A directive at the start of a paragraph is followed by the paragraph's first
			// sentence.
			if (list.getParent() instanceof Paragraph0) {
				Paragraph0 p = (Paragraph0)list.getParent();
				if (p.getSentenceList() != null) {
					SentenceList sl = p.getSentenceList();
					if (sl.size() >=1 ) {
						nextSentence = sl.getSentenceAt(0);
					}
				}
			} else if (list.getParent() instanceof Sentence) {
				// next statement (sentence?) in the sentence list.
				sentence = (Sentence) list.getParent();
			}
		}


		// When a sentence is exhausted, continue with the first statement of the next sentence in
		// the same list; the last sentence yields null.
		if (nextSentence == null && sentence != null && sentence.getParent() instanceof SentenceList) {
			// next statement (sentence?) in the sentence list.
			SentenceList sentenceList = (SentenceList) sentence.getParent();

			// find our sentence in the list
			int sentenceIndex = -1;
			for (int i = 0; i < sentenceList.size(); i++) {
				if (sentenceList.getSentenceAt(i) == sentence) {
					sentenceIndex = i;
					break;
				}
			}
			if (sentenceIndex >= 0 && sentenceList.size() > sentenceIndex + 1) {
				nextSentence = sentenceList.getSentenceAt(sentenceIndex + 1);
			}
		}

		if (nextSentence != null) {
			// if this is a sentence, then its possible we are jumping from one sentence to the next.
			if (nextSentence.getStatementList() != null && nextSentence.getStatementList().size() > 0) {
				next = nextSentence.getStatementList().getStatementAt(0);
			}
		}

		return next;
	}

}
