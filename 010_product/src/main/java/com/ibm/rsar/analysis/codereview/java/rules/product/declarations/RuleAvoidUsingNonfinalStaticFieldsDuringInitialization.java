/*
 * Reports each use of a non-final static variable that appears inside a field declaration or an
 * initializer block. analyze gets the compilation unit from the provider under the history id. It
 * then runs the same scan twice, first over every FieldDeclaration and then over every
 * Initializer, testing the binding of each SimpleName found beneath it. Each matching name
 * occurrence gives its own result, so a variable read three times yields three results.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.IBinding;
import org.eclipse.jdt.core.dom.Initializer;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.SimpleName;

public class RuleAvoidUsingNonfinalStaticFieldsDuringInitialization extends AbstractAnalysisRule{

	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$
		CompilationUnit cu = resource.getResourceCompUnit(); 
		
		List<ASTNode> listOfFd = resource.getTypedNodeList(cu, ASTNode.FIELD_DECLARATION);
		List<ASTNode> listOfInitializer = resource.getTypedNodeList(cu, ASTNode.INITIALIZER);
	
		Iterator<ASTNode> it = listOfFd.iterator();
		while(it.hasNext()){
			FieldDeclaration fd = (FieldDeclaration)it.next();
			
			List<ASTNode> listOfSimpleNames = resource.getTypedNodeList(fd, ASTNode.SIMPLE_NAME);
			Iterator<ASTNode> it1 = listOfSimpleNames.iterator();
	
				while(it1.hasNext()){
					
					SimpleName sn = (SimpleName) it1.next();
					
					// Declaring names are skipped. In static int a = b; the name a is ignored
					// while b is tested.
					if(!sn.isDeclaration()){
						IBinding ib = sn.resolveBinding();
						
						// A name that cannot be resolved gives a null binding and is passed over.
						if (ib != null){
							int m =ib.getModifiers();
							// Locals and parameters also have VARIABLE bindings but never carry
							// static, so only static fields get through. A static final constant
							// is excluded by the final test.
							if(ib.getKind() == IBinding.VARIABLE && Modifier.isStatic(m) && !Modifier.isFinal(m)){
								resource.generateResultsForASTNode(this, historyId, sn);
							}
						}		
					}
				}
		}
		
			// Every Initializer is scanned, instance blocks as well as static ones, because the
			// block's own modifiers are not checked.
			it = listOfInitializer.iterator();
			while(it.hasNext()){
				Initializer i = (Initializer)it.next();
				
				List<ASTNode> listOfSimpleNames = resource.getTypedNodeList(i, ASTNode.SIMPLE_NAME);			
				Iterator<ASTNode> it1 = listOfSimpleNames.iterator();
				while(it1.hasNext()){
					
					SimpleName sn = (SimpleName) it1.next();
					
					if(!sn.isDeclaration()){
						IBinding ib = sn.resolveBinding();
						
						if (ib != null){
							int m =ib.getModifiers();
							if(ib.getKind() == IBinding.VARIABLE && Modifier.isStatic(m) && !Modifier.isFinal(m)){
								resource.generateResultsForASTNode(this, historyId, sn);
							}
						}		
					}
				}
			}
	}
	
}
