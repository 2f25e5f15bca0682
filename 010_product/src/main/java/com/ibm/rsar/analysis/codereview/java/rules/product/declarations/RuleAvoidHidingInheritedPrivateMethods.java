/*
 * Reports private methods whose name and parameter types match a private, non-final method
 * declared directly in the superclass. Types without an extends clause are skipped. MDFILTER
 * narrows each type's methods, and the remaining methods are then compared against the superclass
 * binding's declared methods. For each match, the child method's name node is reported.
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
 * Rule to check private method is hiding an inherited method.
 */

public class RuleAvoidHidingInheritedPrivateMethods extends AbstractAnalysisRule {

    //Filter for a private method
    private static final IRuleFilter MDFILTER = new ModifierRuleFilter(16,true); 
    
    /**
     * Iterates over every type declaration in the unit, and each one is checked only against its
     * own direct superclass.
     */
    public void analyze(AnalysisHistory history) {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        for (Iterator<ASTNode> typeIterator = list.iterator(); typeIterator.hasNext();) {
            TypeDeclaration td = (TypeDeclaration) typeIterator.next();
            // getSuperclassType is null when the type has no extends clause, and the loop then
            // moves on to the next type.
            Type scType = td.getSuperclassType();
            //No Parent, Nothing to do here as there is no way for private methods to be hooked
            if (scType == null)
                continue;
            //Get all Methods and Filter for private Methods        
            List<ASTNode> listOfStaticMethods = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
            // listOfStaticMethods is narrowed in place by MDFILTER, so only the methods that
            // filter keeps are compared.
            ASTHelper.satisfy(listOfStaticMethods, MDFILTER);
                                
            if(ResolveParentTypeBindingUtil.canResolveSuperClass(td)) {
                // getDeclaredMethods covers only the superclass's own declarations, not methods it
                // inherits further up the hierarchy.
                IMethodBinding[] arrayOfParentMethods = scType.resolveBinding().getDeclaredMethods();
                for (Iterator<ASTNode> methodIterator = listOfStaticMethods.iterator(); methodIterator.hasNext();) {
                    MethodDeclaration md = (MethodDeclaration) methodIterator.next();
                    // A method whose binding does not resolve is skipped entirely, since its name
                    // and parameters cannot be read.
                    IMethodBinding childMethod = md.resolveBinding();
                    if (childMethod != null) {
                        for (int i = 0; i < arrayOfParentMethods.length; i++) {
                             //We already know that the child method is a private method - we need to filter out on the parent as well.
                             //The child cannot hide it's parent if it's a private final method 
                             if (Modifier.isPrivate(arrayOfParentMethods[i].getModifiers()) && !Modifier.isFinal(arrayOfParentMethods[i].getModifiers())) {
                                 // Names are compared exactly. Overloads with the same name are
                                 // then told apart by the parameter comparison below.
                                 if(childMethod.getName().equals(arrayOfParentMethods[i].getName())) {
                                     ITypeBinding[] childMethodParameters = childMethod.getParameterTypes();
                                     ITypeBinding[] parentMethodParameters = arrayOfParentMethods[i].getParameterTypes();                                    
                                     // ArrayCompareUtil decides whether the two parameter-type
                                     // arrays count as a matching pair. For example, private void
                                     // run(int) in the child matches private void run(int) in the
                                     // parent, but not run(long).
                                     if (ArrayCompareUtil.isMatchedPairOfArrays(childMethodParameters, parentMethodParameters)) {
                                         // The report targets the method's name node rather than
                                         // the whole declaration. A child method is reported once
                                         // for every parent method it matches.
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
}
