/*
 * Reports field declarations that carry the volatile modifier and declare at least one array
 * variable. analyze applies FDFILTER to the unit's FieldDeclarations, then walks each
 * declaration's modifiers. When it finds volatile it calls isArrayField, which checks both the
 * declared type and the bracket dimensions written on each variable.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.IExtendedModifier;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleAvoidVolatileArrayFields extends AbstractAnalysisRule {
	
	private static final IRuleFilter FDFILTER = new ModifierRuleFilter(2, true);
	
	
	public RuleAvoidVolatileArrayFields() {

	}
	
	
	public void analyze(AnalysisHistory history) {

		String historyID = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyID, "codereview.java.resource"); //$NON-NLS-1$
		
		List<ASTNode> fdList = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.FIELD_DECLARATION);
		ASTHelper.satisfy(fdList, FDFILTER);
		
		Iterator<ASTNode> it = fdList.iterator();
		while(it.hasNext()){
			FieldDeclaration fd = (FieldDeclaration) it.next();
			
			List<?> modList = fd.modifiers();
			
			// cont ends the modifier walk after the first report, so a declaration is reported at
			// most once.
			boolean cont = true;
			Iterator<?> it2 = modList.iterator();
			while(it2.hasNext() && cont ){ //traverse the modifiers
				IExtendedModifier mod = (IExtendedModifier) it2.next();
				// Annotations also sit in the modifiers list; only keyword modifiers are tested.
				if(mod instanceof Modifier){
					if(((Modifier)mod).isVolatile() && isArrayField(fd) ){
						resource.generateResultsForASTNode(this, historyID, fd);
						cont = false;
					}
				}
			}
		}
	}
	
	/**
	 * Returns true when the declared type is an array or any fragment adds extra dimensions. For
	 * volatile int x, y[]; the type is int, but y has one extra dimension, so the whole
	 * declaration counts.
	 */
	private static boolean isArrayField(FieldDeclaration fd) {
		if (fd.getType().isArrayType()) {
			return true;
		}
		for (Object frag : fd.fragments()) {
			if (((VariableDeclarationFragment) frag).getExtraDimensions() > 0) {
				return true;
			}
		}
		return false;
	}
}
