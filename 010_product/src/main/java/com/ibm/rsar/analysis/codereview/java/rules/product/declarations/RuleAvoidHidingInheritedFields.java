/*
 * Reports field declarations in a class that reuse the name of a field declared directly in its
 * superclass. For each type declaration, the fields kept by FIELD_FILTER are indexed by
 * identifier. That index is then probed with the names of the superclass's declared fields, and
 * every hit reports the whole FieldDeclaration node.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.util.ResolveParentTypeBindingUtil;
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
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * Rule to check whether the field declaration hides the inherited field.
 */

public class RuleAvoidHidingInheritedFields extends AbstractAnalysisRule {
    //Applicable to Non private and non static fields.
    
    private static final IRuleFilter[] FIELD_FILTER = new IRuleFilter[]{
        new ModifierRuleFilter(19, false),
        new ModifierRuleFilter(16, false)
    };

    /**
     * Handles each type declaration in the compilation unit on its own, building a fresh name map
     * for each one.
     */
    public void analyze(AnalysisHistory history) {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        for (Iterator<ASTNode> typeIterator = list.iterator(); typeIterator.hasNext();) {
            TypeDeclaration td = (TypeDeclaration) typeIterator.next();
            
            List<ASTNode> listOfFields = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION);
            // satisfy narrows the field list in place to the declarations that pass FIELD_FILTER.
            ASTHelper.satisfy(listOfFields, FIELD_FILTER);
                   
            //Map list of fields of this class
            Map<String, FieldDeclaration> fieldNameMap = new HashMap<String, FieldDeclaration>(0);
            for(Iterator<ASTNode> fieldIterator = listOfFields.iterator(); fieldIterator.hasNext();){
                FieldDeclaration fd = (FieldDeclaration)fieldIterator.next();
                for (Iterator<?> fragmentIterator =  fd.fragments().iterator(); fragmentIterator.hasNext();) {
                    // A map key is a single fragment's identifier, but the value is the enclosing
                    // declaration, so "int a, b;" maps both a and b to the same node.
                    fieldNameMap.put(((VariableDeclarationFragment) fragmentIterator.next()).getName().getIdentifier(), fd);                    
                }
            }
            
            //Get super class variable bindings
            if (ResolveParentTypeBindingUtil.canResolveSuperClass(td)) {
                // Only fields declared on the direct superclass are checked, because
                // getDeclaredFields does not include fields that the superclass itself inherits.
                // The binding is dereferenced only after canResolveSuperClass accepts the type.
                IVariableBinding[] listOfInheritedFields = td.getSuperclassType().resolveBinding().getDeclaredFields();
                for (int i = 0; i < listOfInheritedFields.length; i++) {
                    // Intersect the super class map and this class links and report matches!
                    FieldDeclaration fd = fieldNameMap.get(listOfInheritedFields[i].getName()); 
                    // Matching is by name alone, so a field with a different type still counts.
                    // For example, with superclass A declaring "int count" and "long count,
                    // total;" here, count hits and the declaration is reported. If several
                    // fragments of one declaration match, that declaration is reported once per
                    // match.
                    if (fd != null) {
                        resource.generateResultsForASTNode(this, historyId, fd);
                    }
                }
            }
        }
    }
}
