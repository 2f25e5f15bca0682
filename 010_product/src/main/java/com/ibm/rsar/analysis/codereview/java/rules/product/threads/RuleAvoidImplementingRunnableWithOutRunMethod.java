/*
 * Reports Runnable implementers that neither declare a no-argument void run method nor inherit a
 * concrete method named run from a superclass. Type declarations are narrowed to Runnable
 * implementers, and each type's own methods are filtered by name, parameter count and return type.
 * If none remain, the resolved superclass chain is searched, and the type's name is reported when
 * that search finds nothing.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.threads;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ReturnTypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidImplementingRunnableWithOutRunMethod extends AbstractCodeReviewRule {

	private static final String INTERFACE = "java.lang.Runnable"; //$NON-NLS-1$
	private static final String RUN= "run"; //$NON-NLS-1$
	private static final String RETURN_TYPE="void"; //$NON-NLS-1$
	private static final IRuleFilter filter_interface = new ImplementedInterfaceRuleFilter(INTERFACE,true);
	private static final IRuleFilter[] filter_method = { new ParameterCountRuleFilter(0,true), new ReturnTypeRuleFilter(RETURN_TYPE,true), new MethodNameRuleFilter(RUN,true)};
	
    public void analyze(AnalysisHistory history, CodeReviewResource resource) {
            String historyId = history.getHistoryId();

        List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(),ASTNode.TYPE_DECLARATION);
        ASTHelper.satisfy(listOfTypeDeclaration,filter_interface);
        Iterator<ASTNode> i = listOfTypeDeclaration.iterator();
        while (i.hasNext()){
                    TypeDeclaration td  = (TypeDeclaration) i.next();
        	    List<ASTNode> list_method = resource.getTypedNodeList(td,ASTNode.METHOD_DECLARATION);
                    ASTHelper.satisfy(list_method,filter_method);
                    // An empty list means the type does not declare run() itself, so the
                    // superclass chain decides.
                    if (list_method.size()<=0){
                        int count = 0;
                        ITypeBinding tbind = td.resolveBinding();
                        // The search starts at the direct superclass, since the type's own
                        // declarations were already checked above.
                        tbind = tbind.getSuperclass();
                        // count works as a found flag, and both loops stop once it reaches one.
                        while(tbind != null && count<=0){
    			    IMethodBinding mbind[] = tbind.getDeclaredMethods();
    			    for(int j=0;j<mbind.length && count<=0;j++){					
    				// ABSTRACT is 1024 in java.lang.reflect.Modifier, so this accepts any method
    				// named run that is not abstract, whatever its parameters. If a superclass
    				// declares only an abstract run(), the search moves up; if the chain ends
    				// without a concrete run, count stays zero and the type is reported.
    				if((mbind[j].getName().equals(RUN))&&((mbind[j].getModifiers()&java.lang.reflect.Modifier.ABSTRACT)!=1024)){
     				    count++;	
    				}
    			    }
    			    tbind = tbind.getSuperclass();
    			}
                        if (count<=0){  
                            resource.generateResultsForASTNode(this, historyId, td.getName());                      	                               
                        }
                    }
        }
    }
}
