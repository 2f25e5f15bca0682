/*
 * Flags declarations of data items that are used as subscripts when neither the item nor any
 * enclosing group has a binary usage clause. performRule first collects every Subscripts node and
 * the data names written as identifiers in their subscript lists. It then collects every
 * DataDescriptionEntry1 and matches entries to those names by the text of their first token. For
 * each match it climbs outward through group entries with getGroupDataDescriptionEntry, testing
 * clauses with usageKeyword. Each entry where no binary usage was found is returned once.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CIdentifier0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CobolWord;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntryList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IDataDescriptionEntry;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IDataDescriptionEntryClause;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ILevelNumber;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IQualifiedDataName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubscriptList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Subscripts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lpg.runtime.IAst;
import lpg.runtime.IToken;

public class BinarySubscriptRule extends AbstractCobolAnalysisRule {

	public static final String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
			"5724-T07" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(ASTNode baseNode) {
		/*
		 * Find all Subscripts
		 */
		final List<IAst> subscripts = new ArrayList<IAst>();
		// Returning true lets the walk continue into children, so subscripts nested inside another
		// subscripted reference are collected too.
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) { }
			public boolean visit(Subscripts n) {
				subscripts.add(n);
				return true;
			}
		});
		/*
		 * Find all data name subscripted variables.
		 */
		List<IQualifiedDataName> variables = new ArrayList<IQualifiedDataName>();
		for (IAst subscriptsAst : subscripts) {
			Subscripts s = (Subscripts) subscriptsAst;
			SubscriptList list = s.getSubscriptList();
			@SuppressWarnings("rawtypes")
			Iterator it = list.getArrayList().iterator();
			while (it.hasNext()) {
				Object o = it.next();
				// Only identifier subscripts are kept; literals and other subscript forms in the
				// list are skipped, and the contains test stops an equal qualified name being
				// added twice.
				if (o instanceof CIdentifier0) {
					if (variables.contains(((CIdentifier0)o).getQualifiedDataName()) == false) {
						variables.add(((CIdentifier0)o).getQualifiedDataName());
					}
				}
			}
		}
		/*
		 * Find all data description entries.
		 */
		final List<IAst> dataNames = new ArrayList<IAst>();
		// Only DataDescriptionEntry1 nodes can be reported; the other two entry variants are
		// reached only as groups while climbing.
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) { }
			public boolean visit(DataDescriptionEntry1 n) {
				dataNames.add(n);
				return true;
			}
		});
		/*
		 * Determine if the variables subscripted are binary.
		 */
		final List<IAst> nonBinarySubscripts = new ArrayList<IAst>();
		for (IAst dataName : dataNames) {
			DataDescriptionEntry1 entry = (DataDescriptionEntry1) dataName;
			CobolWord word = entry.getDataName();
			// Matching uses only the leftmost token's text with case-sensitive equals, so for a
			// reference written A OF B only A is compared with the entry's data name.
			String wordName = word.getLeftIToken().toString();
			for (IQualifiedDataName variable : variables) {
				String name = variable.getLeftIToken().toString();
				if (name.equals(wordName)) {
					/*
					 * Found a subscripted variable in the listing of data names.
					 * Determine if the entry or one of its groups is binary.
					 */
					boolean binary = false;
					// The climb starts at the entry itself and stops at the first binary usage, or
					// when getGroupDataDescriptionEntry returns null for a level 01, 66 or 77
					// entry, an unreadable level, or when no lower-level predecessor exists.
					IDataDescriptionEntry lookupEntry = entry;
					while (lookupEntry != null) {
						/*
						 * Check for binary
						 */
						ArrayList list = null;
						// The three entry variants expose their clauses through differently named
						// getters; any other type leaves list null, its clauses go unchecked and
						// the climb still moves on.
						if (lookupEntry instanceof DataDescriptionEntry0)
							list = ((DataDescriptionEntry0) lookupEntry).getDataDescriptionEntryClauses().getArrayList();
						else if (lookupEntry instanceof DataDescriptionEntry1)
							list = ((DataDescriptionEntry1) lookupEntry).getDataDescriptionEntryOrCustomAttributeClauses().getArrayList();
						else if (lookupEntry instanceof DataDescriptionEntry2)
							list = ((DataDescriptionEntry2) lookupEntry).getDataDescriptionEntryClauses().getArrayList();
						if (list != null) {
							@SuppressWarnings("rawtypes")
							Iterator it = list.iterator();
							while (it.hasNext()) {
								Object o = it.next();
								if (o instanceof IDataDescriptionEntryClause) {
									IDataDescriptionEntryClause clause = (IDataDescriptionEntryClause)o;
									// The first token of each clause is compared, after skipping a
									// leading USAGE and optional IS, so USAGE IS COMP is recognised.
									String usage = usageKeyword(clause.getLeftIToken());
									// The test is case-insensitive, so a clause written USAGE IS
									// comp-5 reduces to comp-5 through usageKeyword and counts as
									// binary.
									if (usage.equalsIgnoreCase("COMP") ||
										usage.equalsIgnoreCase("COMPUTATIONAL") ||
										usage.equalsIgnoreCase("COMP-4") ||
										usage.equalsIgnoreCase("COMPUTATIONAL-4") ||
										usage.equalsIgnoreCase("COMP-5") ||
										usage.equalsIgnoreCase("COMPUTATIONAL-5") ||
										usage.equalsIgnoreCase("BINARY")) {
										binary = true;
										// This break leaves only the clause loop; the check below
										// then ends the climb.
										break;
									}
								}
							}
						}
						if (binary)
							break;
						lookupEntry = getGroupDataDescriptionEntry(lookupEntry);
					}
					// The contains test keeps an entry from being added twice when several
					// subscript variables share its name.
					if (!binary && !nonBinarySubscripts.contains(dataName))
						nonBinarySubscripts.add(dataName);
				}
			}
		}
		// The returned nodes are declarations, not the subscript occurrences that caused them to
		// be checked.
		return nonBinarySubscripts;
	}
	
	/**
	 * Returns the text of the clause token after a leading USAGE and optional IS.
	 */
	private String usageKeyword(IToken first) {
		// Following tokens are read from the parse stream by index, so USAGE IS BINARY gives
		// BINARY, USAGE COMP gives COMP, and a clause such as PIC 9(4) gives PIC.
		IToken t = first;
		if (t.toString().equalsIgnoreCase("USAGE")) {
			t = t.getIPrsStream().getTokenAt(t.getTokenIndex() + 1);
			if (t.toString().equalsIgnoreCase("IS"))
				t = t.getIPrsStream().getTokenAt(t.getTokenIndex() + 1);
		}
		return t.toString();
	}

	/**
	 * Returns the nearest enclosing group entry of e among its siblings, or null when there is
	 * none.
	 */
	private IDataDescriptionEntry getGroupDataDescriptionEntry(IDataDescriptionEntry e) {
		IDataDescriptionEntry group = null;
		ILevelNumber levelAst = null;
		int level = 0;
		if (e instanceof DataDescriptionEntry0)
			levelAst = ((DataDescriptionEntry0)e).getLevelNumber();
		else if (e instanceof DataDescriptionEntry1)
			levelAst = ((DataDescriptionEntry1)e).getLevelNumber();
		else if (e instanceof DataDescriptionEntry2)
			levelAst = ((DataDescriptionEntry2)e).getLevelNumber();
		if (levelAst != null)
			level = Integer.parseInt(levelAst.toString());
		// Levels 01, 66 and 77 never have a group above them, and 0 means no level number was
		// read, so all of these end the climb.
		if (level != 66 && level != 77 && level != 1 && level > 0) {
			IAst parent = ((IAst) e).getParent();
			// Only entries in the same DataDescriptionEntryList are searched, and e is located
			// there by its position.
			if (parent instanceof DataDescriptionEntryList) {
				DataDescriptionEntryList entryList = (DataDescriptionEntryList) parent;
				int indexE = entryList.getArrayList().indexOf(e);
				if (indexE > 0) {
					// The nearest preceding entry with a lower level number is the group
					for (int i = indexE-1; i >= 0; i--) {
						IDataDescriptionEntry candidate = entryList.getDataDescriptionEntryAt(i);
						levelAst = null;
						if (candidate instanceof DataDescriptionEntry0)
							levelAst = ((DataDescriptionEntry0)candidate).getLevelNumber();
						else if (candidate instanceof DataDescriptionEntry1)
							levelAst = ((DataDescriptionEntry1)candidate).getLevelNumber();
						else if (candidate instanceof DataDescriptionEntry2)
							levelAst = ((DataDescriptionEntry2)candidate).getLevelNumber();
						if (levelAst != null) {
							int candidateLevel = Integer.parseInt(levelAst.toString());
							// For the sequence 01 A, 05 B, 10 C, 10 D, starting from D the scan
							// passes C (10 is not below 10) and stops at B (5 is below 10).
							if (candidateLevel > 0 && candidateLevel < level) {
								group = candidate;
								break;
							}
						}
					}
				}
			}
		}
		return group;
	}
}
