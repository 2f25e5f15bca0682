/*
 * Reports static methods that share a name and parameter types with a static method declared
 * directly in the superclass. Types without an extends clause are skipped. MDFILTER narrows each
 * type's methods, and each remaining method is compared with every method on the resolved
 * superclass binding. A match reports the child method's name node.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.util.ArrayCompareUtil;
import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.util.ResolveParentTypeBindingUtil;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Rule to check hiding inherited static methods.
 */

public class RuleAvoidHidingInheritedStaticMethods extends AbstractAnalysisRule {

    //Filter for a static method 
    private static final IRuleFilter MDFILTER = new ModifierRuleFilter(19,true); 
    
    /**
     * Each type declaration in the unit is checked only against its own direct superclass.
     */
    public void analyze(AnalysisHistory history) {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        for (Iterator<ASTNode> typeIterator = list.iterator(); typeIterator.hasNext();) {
            TypeDeclaration td = (TypeDeclaration) typeIterator.next();
            // A null superclass type means there is no extends clause, so the type cannot hide an
            // inherited method and is skipped.
            Type scType = td.getSuperclassType();
            //No Parent, nothing to do here
            if (scType == null)
                continue;
            //Get Static Methods        
            List<ASTNode> listOfStaticMethods = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
            // satisfy narrows the method list in place to those kept by MDFILTER.
            ASTHelper.satisfy(listOfStaticMethods, MDFILTER);
                                
            if(ResolveParentTypeBindingUtil.canResolveSuperClass(td)) {
                // Only methods the superclass declares itself are compared, and any visibility of
                // the parent method is accepted as long as it is static.
                IMethodBinding[] arrayOfParentMethods = scType.resolveBinding().getDeclaredMethods();
                for (Iterator<ASTNode> methodIterator = listOfStaticMethods.iterator(); methodIterator.hasNext();) {
                    MethodDeclaration md = (MethodDeclaration) methodIterator.next();
                    IMethodBinding childMethod = md.resolveBinding();
                    for (int i = 0; i < arrayOfParentMethods.length; i++) {
                        // An unresolved child binding ends the inner loop at once, so that method
                        // produces no result.
                        if (childMethod == null)
                            break;
                         //We already know that the child method is a static method - we need to filter out on the parent as well.
                         if (Modifier.isStatic(arrayOfParentMethods[i].getModifiers())) {
                             // For example, a child "static int parse(String)" matches a parent
                             // "static int parse(String)". A child "static int parse(Object)" is
                             // dropped by the parameter comparison.
                             if(childMethod.getName().equals(arrayOfParentMethods[i].getName())) {
                                 ITypeBinding[] childMethodParameters = childMethod.getParameterTypes();
                                 ITypeBinding[] parentMethodParameters = arrayOfParentMethods[i].getParameterTypes();                                    
                                 // ArrayCompareUtil compares the child and parent parameter-type
                                 // arrays and decides whether they count as the same signature.
                                 if (ArrayCompareUtil.isMatchedPairOfArrays(childMethodParameters, parentMethodParameters)) {
                                     // The method name node is reported once for each matching
                                     // parent method.
                                     resource.generateResultsForASTNode(this, historyId, md.getName());                                         
                                 }
                             }
                         }
                    }
                }
            }
        }
    }
}
