/*
 * Reports procedure blocks whose first label differs, ignoring case, from the analysed file's base
 * name, when the procedure's OPTIONS list includes a ProcedureOptionName4 entry. The name from
 * getFileName is cut to the text after the last separator and before the first dot. The visitor
 * compares each such procedure's label against that text.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractPl1StructureVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IProcedureOptionName;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IProcedureStartClause;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LabelList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcedureBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcedureOptionName4;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcedureOptions;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcedureStartClauseList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcedureStatement0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

public class ProcedureFilenameMatchRule extends AbstractPl1AnalysisRule {

	public static final String copyright =
    	 "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    	 "5724-T07" + //$NON-NLS-1$
         "(C) Copyright IBM Corp. 2011,2012 " + //$NON-NLS-1$
         "All Rights Reserved. " + //$NON-NLS-1$
         "US Government Users Restricted " + //$NON-NLS-1$
         "Rights - Use, duplication or disclosure " + //$NON-NLS-1$
         "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public List<IAst> performRule(final ASTNode baseNode) {
		final List<IAst> results = new ArrayList<IAst>();
		// For a file name ending in MYPROG.pli the base name is MYPROG. A name such as A.B.pli
		// gives A, because the cut is at the first dot, and a name with no dot is kept whole.
		String fileNameWithExtension = getFileName().substring(getFileName().lastIndexOf(File.separator)+1);
		final String fileNameWithoutExtension = fileNameWithExtension.contains(".") ? fileNameWithExtension.substring(0, fileNameWithExtension.indexOf('.')) : fileNameWithExtension;
		baseNode.accept(new AbstractPl1StructureVisitor(){
			public void unimplementedVisitor(String str) {};
			public boolean visit(ProcedureBlock block) {
				ProcedureStartClauseList list = null;
				LabelList labels = null;
				if (block.getProcStmt().getNode() instanceof ProcedureStatement0) {
					list = ((ProcedureStatement0) block.getProcStmt().getNode()).getProcedureStartClausesOptional();
					labels = ((ProcedureStatement0) block.getProcStmt().getNode()).getLabelPrefix();
				}
				// Only ProcedureStatement0 nodes supply these. Any other procedure statement, or
				// one without start clauses or a label, is skipped, and its contents are still
				// visited.
				if (list == null || labels == null) {
					return true; // no start clause list or label prefix
				}
				for (int i=0; i<list.size(); i++) {
					IProcedureStartClause clause = list.getProcedureStartClauseAt(i);
					if (clause instanceof ProcedureOptions) {
						ProcedureOptions options = (ProcedureOptions) clause;
						for (int j=0; j<options.getProcedureOptionNameRepeatable().size(); j++) {
							IProcedureOptionName optionName = options.getProcedureOptionNameRepeatable().getProcedureOptionNameAt(j);
							if (optionName instanceof ProcedureOptionName4) {
								// Only the first label is compared, even when the procedure has
								// several.
								String name = labels.getLabelAt(0).toString();
								if (name.equalsIgnoreCase(fileNameWithoutExtension)) {
									// OK, nothing more to do
								} else {
									results.add(block);
									// False ends the check for this block after its first report
									// and keeps the visitor from entering its nested nodes, so
									// inner procedures are not checked.
									return false; // procedure label doesn't match the file name
								}
							}
						}
					}
				}
				return true;
			}
		});
		return results;
	}
}
