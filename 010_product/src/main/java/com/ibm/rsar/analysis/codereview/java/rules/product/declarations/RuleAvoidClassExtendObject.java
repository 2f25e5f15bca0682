/*
 * Reports each type declaration whose extends clause names Object, in either the simple or the
 * fully qualified spelling. The result points at the type's name.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidClassExtendObject extends AbstractAnalysisRule {
	private static final String OBJECT_CLASS = "java.lang.Object"; //$NON-NLS-1$
	private static final String OBJECT = "Object"; //$NON-NLS-1$
	
	public RuleAvoidClassExtendObject() {

		super();
	}

	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(
				historyId, "codereview.java.resource"); //$NON-NLS-1$
		List list = resource.getTypedNodeList(resource.getResourceCompUnit(),ASTNode.TYPE_DECLARATION);
		for (Iterator it = list.iterator(); it.hasNext();) {
			TypeDeclaration td = (TypeDeclaration)it.next();
			// This is null when there is no extends clause, so classes that inherit Object
			// implicitly, and interfaces, are skipped.
			Type superClassType = td.getSuperclassType();
			if(superClassType != null){
				// The comparison is on source text, so both "extends Object" and "extends
				// java.lang.Object" match. A class named Object from another package also matches
				// by its simple name.
				String scName = superClassType.toString();	
				if(OBJECT_CLASS.equals(scName) || OBJECT.equals(scName)){
					resource.generateResultsForASTNode(this,historyId,td.getName());
				}
			}
		}
	}
}
