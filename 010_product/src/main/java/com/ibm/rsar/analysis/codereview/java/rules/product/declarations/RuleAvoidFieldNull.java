/*
 * Finds fields that methods read or write but that never receive anything except null, and reports
 * the name of each such field. analyze first narrows the unit's field declarations with FDFILTER.
 * removeUnusedFields then keeps only the fragments that some method mentions. Fragments whose
 * initializer is missing or a null literal become candidate names. Each assignment in the unit
 * with a non-null right-hand side removes the candidate it targets, matched by binding through
 * findBinding. Whatever candidates remain are reported.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.IBinding;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * Reports fields that are used in methods but are only ever initialized
 * or assigned with null.
 */
@SuppressWarnings("deprecation")
public class RuleAvoidFieldNull extends AbstractAnalysisRule {

    
    //Filter for a private, non static, non final field declaration 
    private static final IRuleFilter[] FDFILTER = new IRuleFilter[]{
        new ModifierRuleFilter(16, true),
        new ModifierRuleFilter(19, false),
        new ModifierRuleFilter(8, false)
    };
    
    /**
     * Runs the four steps in order, and each step depends on the previous one: filter fields,
     * collect used fragments, seed candidates from initializers, then strike candidates using
     * assignments.
     */
    public void analyze(AnalysisHistory history) {
        
        String historyID = history.getHistoryId();
        // vdfList is filled by removeUnusedFields. snList holds the SimpleName nodes of candidate
        // fields, and those nodes are also what gets reported at the end.
        List<ASTNode> vdfList = new ArrayList<ASTNode>(0);
        List<ASTNode> snList = new ArrayList<ASTNode>(0);
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(
                                                                                    historyID, 
                                                                                    "codereview.java.resource");
        CompilationUnit cu = resource.getResourceCompUnit();
        List<ASTNode> assignmentList = resource.getTypedNodeList(cu, ASTNode.ASSIGNMENT);
        List<ASTNode> listOfMethodDeclarations = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);

        List<ASTNode> listOfFields = resource.getTypedNodeList(cu, ASTNode.FIELD_DECLARATION);
        // satisfy narrows listOfFields in place, which is why its return value is not used.
        ASTHelper.satisfy(listOfFields, FDFILTER);
        
        // From here on only fragments referenced by at least one method are considered, so a field
        // that no method mentions is never reported, even if it stays null.
        removeUnusedFields(listOfMethodDeclarations, listOfFields, vdfList, resource);
        for (Iterator<ASTNode> vdfIterator = vdfList.iterator(); vdfIterator.hasNext();) {
            VariableDeclarationFragment vdf = (VariableDeclarationFragment) vdfIterator.next();
            // Parentheses are stripped so that an initializer like (null) counts as a null
            // literal. A fragment with no initializer gives init == null and also becomes a
            // candidate. For example, "private String s;" qualifies, but "private String s = "x";"
            // is skipped.
            ASTNode init = ASTHelper.removeParenthesis(vdf.getInitializer());
            if(init != null && init.getNodeType() != ASTNode.NULL_LITERAL){
                continue;
            }
            snList.add(vdf.getName());
        }

        // Every assignment in the compilation unit is scanned, wherever it appears. The loop ends
        // early once no candidates are left to clear.
        for (Iterator<ASTNode> assignmentIterator = assignmentList.iterator(); assignmentIterator.hasNext() && snList.isEmpty() == false;) {
            Assignment assignment = (Assignment) assignmentIterator.next();
            IBinding leftBinding = this.findBinding(assignment.getLeftHandSide());
            ASTNode value = ASTHelper.removeParenthesis(assignment.getRightHandSide());
            // Only a right-hand side that is not a null literal clears a candidate, so "s = null;"
            // keeps s reported while "s = name;" or "s += x;" clears it.
            if(value != null && value.getNodeType() != ASTNode.NULL_LITERAL){
                boolean keepSearching = true;
                // keepSearching stops at the first candidate whose binding matches, so each
                // assignment removes at most one entry from snList.
                for (Iterator<ASTNode> snIterator = snList.iterator(); snIterator.hasNext() && keepSearching;) {
                    IBinding nameBinding = this.findBinding((SimpleName) snIterator.next());
                    // Comparing bindings rather than identifiers means s, this.s and obj.s all
                    // match the same field. A left-hand side findBinding cannot resolve, such as
                    // an array element, never matches anything.
                    if(leftBinding != null && nameBinding != null && leftBinding.isEqualTo(nameBinding)) {
                        snIterator.remove();
                        keepSearching = false;
                    }
                }
            }
        }
        // The SimpleName nodes still in snList are the fields that were used but only ever held
        // null.
        resource.generateResultsForASTNodes(this, historyID, snList);           
    }

    /**
     * Find out the binding for binding type of <code>SimpleName</code> 
     * <code>FieldAccess</code> or <code>QualifiedName</code>. 
     *             
     * @param expression - the <code>ASTNode</code>
     * @return - the <code>IBinding</code>
     */
    private IBinding findBinding(ASTNode expression) {
        // Only three shapes of expression are resolved: a SimpleName directly, and a FieldAccess
        // or QualifiedName through their trailing name. Any other node, or a null expression,
        // yields null.
        IBinding binding = null;
        if(expression != null){
            int type  = expression.getNodeType();
            if(type == ASTNode.SIMPLE_NAME){
                binding = ((SimpleName)expression).resolveBinding();
            } else if(type == ASTNode.FIELD_ACCESS){
                binding = ((FieldAccess)expression).getName().resolveBinding();
            } else if(type == ASTNode.QUALIFIED_NAME){
                binding = ((QualifiedName)expression).getName().resolveBinding();
            }
        }
        return binding;
    }


    /**
     * Collects the fragments of the given fields that are referenced in any of the method declarations.
     * 
     * @param listOfMethodDeclarations   -  list of method declarations
     * @param listOfVDF                  -  list of field declarations
     * @param vdfList                    -  list receiving the used VariableDeclarationFragments
     * @param resource                   - CodeReviewResource
     */
    private void removeUnusedFields(List<ASTNode> listOfMethodDeclarations, List<ASTNode> listOfVDF, List<ASTNode> vdfList, CodeReviewResource resource)
    {
        // Each method's SimpleNames are compared by binding against every fragment of every
        // filtered field, so the work grows with methods × fragments × names per method.
        List<?> fragList;
        VariableDeclarationFragment vdf;
        for (Iterator<ASTNode> methodIterator = listOfMethodDeclarations.iterator(); methodIterator.hasNext();) {
            MethodDeclaration md = (MethodDeclaration)methodIterator.next();
            List<ASTNode> listOfSimpleNames = resource.getTypedNodeList(md, ASTNode.SIMPLE_NAME);
            for(Iterator<ASTNode> fieldIterator = listOfVDF.iterator(); fieldIterator.hasNext();)
            {
                FieldDeclaration fd = (FieldDeclaration) fieldIterator.next();
                fragList = fd.fragments();
                for(Iterator<?> fragmentIterator = fragList.iterator(); fragmentIterator.hasNext();){
                    vdf = (VariableDeclarationFragment) fragmentIterator.next();
                    // A fragment whose binding does not resolve can never match a name, so it is
                    // never collected.
                    IVariableBinding vb = vdf.resolveBinding();
                    boolean found = false;
                    if(vb != null) {
                        for(Iterator<ASTNode> nameIterator = listOfSimpleNames.iterator(); nameIterator.hasNext() && !found;) {
                            IBinding b = ((SimpleName) nameIterator.next()).resolveBinding();
                            // The contains check keeps a field referenced from several methods
                            // from being added twice. The order of vdfList follows the first
                            // method in which each field appears.
                            if (b != null && vb.equals(b) && !vdfList.contains(vdf)) {
                                vdfList.add(vdf);
                                found = true;
                            }
                        }
                    }
                }
            }
        }
    }
}
