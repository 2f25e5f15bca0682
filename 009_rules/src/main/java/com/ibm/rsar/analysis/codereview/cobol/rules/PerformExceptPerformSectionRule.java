/*
 * Reports PERFORM statements whose target is not a section. Two passes over the same tree share
 * state: the first collects every section name from SectionHeader0 and SectionHeader1 nodes into
 * sectionNames, and the second checks each of the four PERFORM forms against that list. The passes
 * must run in this order, since a PERFORM may name a section declared further down the program.
 * Inline PERFORMs, qualified names and names absent from the list (compared ignoring case) are
 * each reported.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IProcedureNameThruProcedureName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ISectionName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Perform;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformTimes;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformUntil;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformVarying;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureNameThruProcedureName0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureNameThruProcedureName1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader1;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * This class detects PERFORM statements which don't PERFORM SECTIONS
 */
public class PerformExceptPerformSectionRule extends AbstractCobolAnalysisRule {
	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		final List<IAst> tokens = new ArrayList<IAst>();
		//Get a list of section names
		final List<String> sectionNames = new ArrayList<String>();
		baseNode.accept(new AbstractVisitor() {
			@Override
			public void unimplementedVisitor(String s) {}

			@Override
			public boolean visit(SectionHeader0 header) {
				ISectionName sn = header.getSectionName();
				// The leftmost token text of the section name is stored as written; case is
				// ignored later, when names are compared.
				sectionNames.add(sn.getLeftIToken().toString());
				return true;
			}

			@Override
			public boolean visit(SectionHeader1 header) {
				ISectionName sn = header.getSectionName();
				sectionNames.add(sn.getLeftIToken().toString());
				return true;
			}
		});
		
		baseNode.accept(new AbstractVisitor() {
			
			@Override
			public void unimplementedVisitor(String s) {
			}
			
			@Override
			public boolean visit(Perform node) {
				// A null procedure name means an inline PERFORM, such as PERFORM UNTIL X > 5 ...
				// END-PERFORM, which is reported directly.
				if (node.getProcedureNameThruProcedureName()==null) {
					//No procedure is named, so no section is performed
					tokens.add(node);
					return true;
				} else {
					// The helper always returns true, so statements nested inside the PERFORM are
					// still visited.
					return checkProcedureNameThruProcedureName(node.getProcedureNameThruProcedureName());
				}
			}

			@Override
			public boolean visit(PerformTimes node) {
				if (node.getProcedureNameThruProcedureName()==null) {
					//No procedure is named, so no section is performed
					tokens.add(node);
					return true;
				} else {
					return checkProcedureNameThruProcedureName(node.getProcedureNameThruProcedureName());
				}
			}

			@Override
			public boolean visit(PerformUntil node) {
				if (node.getProcedureNameThruProcedureName()==null) {
					//No procedure is named, so no section is performed
					tokens.add(node);
					return true;
				} else {
					return checkProcedureNameThruProcedureName(node.getProcedureNameThruProcedureName());
				}
			}

			@Override
			public boolean visit(PerformVarying node) {
				if (node.getProcedureNameThruProcedureName()==null) {
					//No procedure is named, so no section is performed
					tokens.add(node);
					return true;
				} else {
					return checkProcedureNameThruProcedureName(node.getProcedureNameThruProcedureName());
				}
			}
			
			// Resolves the first name and, for the THRU form, the last procedure name to plain
			// text, preferring a paragraph name over a section name. A name qualified with IN or
			// OF, or a node that is not a ProcedureName, leaves its string null.
			private boolean checkProcedureNameThruProcedureName(IProcedureNameThruProcedureName node) {
				String procedureName = null;
				String throughProcedureName = null;
				ProcedureName pn = null;
				ProcedureName tpn = null;
				if (node instanceof ProcedureName) {
					pn = (ProcedureName)node;
					if (pn.getInOf() == null){
						if (pn.getParagraphName() != null){
							procedureName = pn.getParagraphName().getLeftIToken().toString();
						}else if (pn.getSectionName() != null){
							procedureName = pn.getSectionName().getLeftIToken().toString();
						}
					}
				} else if (node instanceof ProcedureNameThruProcedureName0){
						ProcedureNameThruProcedureName0 pntpn = (ProcedureNameThruProcedureName0)node;
						if (pntpn.getProcedureName() instanceof ProcedureName){
							pn = (ProcedureName)pntpn.getProcedureName();
							if (pn.getInOf() == null){
								if (pn.getParagraphName() != null){
									procedureName = pn.getParagraphName().getLeftIToken().toString();
								}else if (pn.getSectionName() != null){
									procedureName = pn.getSectionName().getLeftIToken().toString();
								}
							}
						}
						if (pntpn.getProcedureName3() instanceof ProcedureName){
							tpn = (ProcedureName)pntpn.getProcedureName3();
							if (tpn.getInOf() == null){
								if (tpn.getParagraphName() != null){
									throughProcedureName = tpn.getParagraphName().getLeftIToken().toString();
								}else if (tpn.getSectionName() != null){
									throughProcedureName = tpn.getSectionName().getLeftIToken().toString();
								}
							}
						}
				} else if (node instanceof ProcedureNameThruProcedureName1){
					ProcedureNameThruProcedureName1 pntpn = (ProcedureNameThruProcedureName1)node;
					if (pntpn.getProcedureName() instanceof ProcedureName){
						pn = (ProcedureName)pntpn.getProcedureName();
						if (pn.getInOf() == null){
							if (pn.getParagraphName() != null){
								procedureName = pn.getParagraphName().getLeftIToken().toString();
							}else if (pn.getSectionName() != null){
								procedureName = pn.getSectionName().getLeftIToken().toString();
							}
						}
					}
				}
				
				// With sections MAIN-SEC and END-SEC, PERFORM main-sec THRU END-SEC reports
				// nothing, PERFORM MAIN-SEC THRU P-EXIT reports only the P-EXIT name node, and
				// PERFORM PARA-1 reports the whole name node. An unresolved start name is
				// reported, but an unresolved THRU name is not.
				if (procedureName == null) {
					//No plain procedure name could be resolved
					tokens.add((IAst)node);
				}else if (!containsIgnoreCase(sectionNames, procedureName)){
					//The procedure name was not within any section names
					tokens.add((IAst)node);
				}
				//Check the through part
				if ((throughProcedureName != null) && (!containsIgnoreCase(sectionNames, throughProcedureName))){
					// The THRU name node tpn is reported rather than the whole clause, so the
					// finding points at the offending target.
					tokens.add(tpn);
				}
				return true;
			}
			
			// Linear case-insensitive scan that stops at the first match. An empty list returns
			// false, so every named PERFORM is reported when no sections exist.
			private boolean containsIgnoreCase (List<String> list, String string) {
				for (String s : list) {
					if (s.equalsIgnoreCase(string)) return true;
				}
				return false;
			}
			
		});
		return tokens;
	}

}
