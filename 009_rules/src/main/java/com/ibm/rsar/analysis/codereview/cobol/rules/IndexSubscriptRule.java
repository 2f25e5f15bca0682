package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CIdentifier0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CobolWord;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IQualifiedDataName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubscriptList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Subscripts;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reads the subscripts list from a unit and stores them. 
 * Reads the data description entry list from the unit
 * and stores some information. Then checks to see if a subscript 
 * variable matches a data description entry's name; if so it is a 
 * data item rather than an index variable and is flagged as 
 * a subscript.
 */	
public class IndexSubscriptRule extends AbstractCobolAnalysisRule {
	
	public final static String copyright = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
	"5724-T07" + //$NON-NLS-1$
	"(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$	
	
	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	/**
	 * @param baseNode
	 * @return
	 * @see com.ibm.rsar.analysis.codereview.cobol.rules.AbstractCobolAnalysisRule#performRule(com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode)
	 */
	@Override
	public List<IAst> performRule(ASTNode baseNode) {

		final List<IAst> subscripts = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
		
			public void unimplementedVisitor(String s) {
			}

			public boolean visit(Subscripts stmt) {
				subscripts.add(stmt);						
				return true;
			}
		});

		// Collects distinct identifier subscripts; literals and other subscript forms are not
		// CIdentifier0 and are ignored.
		List<IAst> subScriptExpression = new ArrayList<IAst>();
		for (IAst expression : subscripts) {
			Subscripts subScript = (Subscripts)expression;
			SubscriptList list = subScript.getSubscriptList();
			ArrayList temp = list.getArrayList();
			for (Object obj : temp) {
				if (obj instanceof CIdentifier0 &&
					!subScriptExpression.contains((CIdentifier0)obj)) {
					subScriptExpression.add((CIdentifier0)obj);
				}
			}
		}
		
		final List<IAst> dataNames = new ArrayList<IAst>();
		// Only DataDescriptionEntry1 entries supply names, so items declared through other entry
		// forms never match.
		baseNode.accept(new AbstractVisitor() {
		
			public void unimplementedVisitor(String s) {
			}

			public boolean visit(DataDescriptionEntry1 stmt) {
				dataNames.add(stmt);						
				return true;
			}
		});

		List<IAst> nonIndexSubScripts = new ArrayList<IAst>();
		
		for (IAst name : dataNames) {
			DataDescriptionEntry1 dataName = (DataDescriptionEntry1)name;
			CobolWord wd = dataName.getDataName(); 
			// Compares the first token text only, case-sensitively, so qualified names match on
			// their leading word alone.
			String dataNamePath = wd.getLeftIToken().toString();
			// does this data name match any subscripts that we have?
			for (IAst scriptExpression : subScriptExpression) {
				CIdentifier0 scriptId = (CIdentifier0)scriptExpression;
				IQualifiedDataName qualifiedDataName = scriptId.getQualifiedDataName();
				String scriptName = qualifiedDataName.getLeftIToken().toString();
				if (scriptName.equals(dataNamePath) &&
					!nonIndexSubScripts.contains(scriptExpression)) {
					nonIndexSubScripts.add(scriptExpression);
				}
			}
		}
		
		// What remains are subscripts naming declared data items, reported as data-item subscripts
		// rather than indexes.
		return nonIndexSubScripts;
	}
}
