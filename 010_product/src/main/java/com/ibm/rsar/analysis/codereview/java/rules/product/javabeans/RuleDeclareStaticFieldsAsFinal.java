/*
 * Reports static fields that are not final in types matched by the session or entity bean
 * interfaces. For each such type the field declarations are collected and narrowed first to the
 * static ones, then to those lacking final. Whatever survives is reported in a single batch call.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Entity and session-bean Java programming-language classes must declare all static fields as final 
 */
public class RuleDeclareStaticFieldsAsFinal extends AbstractCodeReviewRule {

	private static final String INTERFACE_SESSION = "javax.ejb.SessionBean"; //$NON-NLS-1$
    private static final String INTERFACE_ENTITY = "javax.ejb.EntityBean"; //$NON-NLS-1$
    // 19 selects the static modifier, 12 the final modifier
    private static final IRuleFilter STATIC_FIELD_FILTER = new ModifierRuleFilter(19, true);
    /**
     * The false flag inverts the modifier test, so this filter keeps fields that do not have
     * final, in the same way that the public filter with false keeps non-public types.
     */
    private static final IRuleFilter FINAL_FIELD_FILTER = new ModifierRuleFilter(12, false);
    private static final IRuleFilter[] BEANFILTER = new IRuleFilter[] {new ImplementedInterfaceRuleFilter(new String[] {INTERFACE_SESSION, INTERFACE_ENTITY}, true)};

	
	/**
	 * Constructor
	 */
	public RuleDeclareStaticFieldsAsFinal(){
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory, com.ibm.rsaz.analysis.codereview.java.CodeReviewResource)
	 */
	@Override
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION, false);
		ASTHelper.satisfy(list,BEANFILTER);
		Iterator<ASTNode> typeIterator = list.iterator();
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration) typeIterator.next();
			List<ASTNode> listOfFields = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION);
			// The two filters run in sequence on the same list, so a field remains only if it is
			// static and also not final. For example, static int count stays, while static final
			// int MAX and plain int size both drop out.
			ASTHelper.satisfy(listOfFields, STATIC_FIELD_FILTER);
			ASTHelper.satisfy(listOfFields, FINAL_FIELD_FILTER);
			resource.generateResultsForASTNodes(this, history.getHistoryId(), listOfFields);	
		}

	}

}
