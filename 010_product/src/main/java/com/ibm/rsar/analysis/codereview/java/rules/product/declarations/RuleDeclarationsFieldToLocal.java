/*
 * Reports field declarations whose variables are referenced in exactly one method or constructor
 * of the compilation unit. analyze applies FDFILTER to the fields and caches each fragment's
 * variable binding. It then maps every SimpleName inside every MethodDeclaration to its binding.
 * For each field it counts how many method declarations contain a name bound to one of the field's
 * variables, and reports the declaration when that count is 1. Both maps are filled before
 * counting, so the counting loop never resolves a binding itself.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.IBinding;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleDeclarationsFieldToLocal extends AbstractAnalysisRule {
	
	private static final IRuleFilter FDFILTER = new ModifierRuleFilter(19, false);
	
	

	public void analyze(AnalysisHistory history) {

		String historyID = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyID, "codereview.java.resource"); //$NON-NLS-1$
		CompilationUnit cu = resource.getResourceCompUnit();
		
		List<ASTNode> listOfMethodDeclarations = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
		List<ASTNode> listOfFields = resource.getTypedNodeList(cu, ASTNode.FIELD_DECLARATION);
		ASTHelper.satisfy(listOfFields, FDFILTER );
		
		int numberOfUsage = 0;
		
		// Keyed by fragment so the counting loop can look up each variable's binding without
		// resolving it again. A fragment that fails to resolve maps to null and is never matched.
		Map<VariableDeclarationFragment, IVariableBinding> cache = new HashMap<VariableDeclarationFragment, IVariableBinding>(1);
		Iterator<ASTNode> it1 = listOfFields.iterator();
		while(it1.hasNext())
		{
			FieldDeclaration fd = (FieldDeclaration)it1.next();
			Iterator<?> it2 = fd.fragments().iterator();
			while (it2.hasNext())
			{
				VariableDeclarationFragment vdf = (VariableDeclarationFragment)it2.next();
				IVariableBinding vb = vdf.resolveBinding();
				cache.put(vdf, vb);
			}
		}

		
		// ASTNode equality is identity, so an entry is found again only through the very same
		// SimpleName object.
		Map<SimpleName,IBinding> nameBinding = new HashMap<SimpleName,IBinding>(1);
		//make a list of all the simplenames and all their bindings 
		Iterator<ASTNode> it = listOfMethodDeclarations.iterator();
		while(it.hasNext()){
			MethodDeclaration md = (MethodDeclaration) it.next();
			
			List<ASTNode> listOfSimpleNames = resource.getTypedNodeList(md, ASTNode.SIMPLE_NAME);
			Iterator<ASTNode> it3 = listOfSimpleNames.iterator();
			while(it3.hasNext()){
				SimpleName sName = (SimpleName) it3.next();
				IBinding b = sName.resolveBinding();
				nameBinding.put(sName, b);
			}		
		}

		it1 = listOfFields.iterator();
		while(it1.hasNext())
		{
			FieldDeclaration fd = (FieldDeclaration)it1.next();
			// numberOfUsage counts methods, not references. found stops the scan of a method at
			// its first match, so a field read ten times inside one method still adds 1.
			numberOfUsage = 0;
			
			Iterator<ASTNode> it2 = listOfMethodDeclarations.iterator();
			while (it2.hasNext()) { // traverse the functions in the current
									// compilation unit

				MethodDeclaration md = (MethodDeclaration) it2.next();

				List<ASTNode> listOfSimpleNames = resource.getTypedNodeList(md, ASTNode.SIMPLE_NAME);

				// found is shared across all of the field's fragments. For int a, b; a method that
				// uses both a and b is counted once.
				boolean found = false;
				Iterator<?> it21 = fd.fragments().iterator();
				while(!found && it21.hasNext()){
					VariableDeclarationFragment vdf = (VariableDeclarationFragment)it21.next();
					IVariableBinding vb = cache.get(vdf);
				
					if(vb != null)
					{

						Iterator<ASTNode> it3 = listOfSimpleNames.iterator();
						while(!found && it3.hasNext())
						{
							SimpleName sName = (SimpleName) it3.next();
							IBinding b = nameBinding.get(sName);
							if (b!=null && vb.equals(b)) {
								numberOfUsage++;
								found = true;
							}
						}
					}
				}
			}

			// Exactly one using method triggers a report. A field used only in run gives 1 and is
			// reported. Used in run and stop it gives 2, and used in no method it gives 0; neither
			// is reported. Uses inside field initializers or initializer blocks are not counted.
			if (numberOfUsage == 1) {
				numberOfUsage = 0;
				resource.generateResultsForASTNode(this, historyID, fd);
			}
		}
	}
}
