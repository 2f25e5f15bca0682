/*
 * Reports compareTo methods whose signature departs from the standard one, in classes that
 * implement java.lang.Comparable. analyze makes two passes over the resource's type declarations.
 * The first pass drops types whose binding cannot be resolved or whose direct interfaces include
 * no Comparable. The second pass collects each remaining type's compareTo candidates, removes
 * those that are public, return int, take one parameter and match the Comparable type argument,
 * and hands the rest to the resource for reporting. Only interfaces from getInterfaces on the
 * type's own binding are checked, so a Comparable inherited through a superclass does not make a
 * type qualify.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * When implementing Comparable, manually declare the compareTo()
 * method with signature public int compareTo(<em>Example</em> o) {...}.
 */
public class RuleAlwaysDeclareComparetoMethodWithStandardSignature extends
        AbstractAnalysisRule {

    /**
     * Compared with equalsIgnoreCase against the parameter type as written in source, and only
     * when Comparable is implemented raw.
     */
    private static final String OBJECT = "Object"; //$NON-NLS-1$
    /**
     * Used as a prefix rather than an exact match, so qualified names that carry type arguments,
     * such as java.lang.Comparable<Example>, are accepted too.
     */
    private static final String COMPARABLE = "java.lang.Comparable"; //$NON-NLS-1$
    private static final String COMPARETO = "compareTo"; //$NON-NLS-1$
    private static final String INT = "int"; //$NON-NLS-1$

    /**
     * Narrows each qualifying type's method list to compareTo candidates before the signature
     * checks run.
     */
    private static final IRuleFilter MDFILTER = new MethodNameRuleFilter(
            COMPARETO, true);

    /**
     * {@inheritDoc}
     */
    @Override
    public void analyze(AnalysisHistory history) {
        String historyId = history.getHistoryId();
        final CodeReviewResource resource = (CodeReviewResource) getProvider().
                getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$
        // List of Type Declarations in this resource
        List<ASTNode> listOfTd = resource.getTypedNodeList(
                resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);

        Iterator<ASTNode> tdIterator = listOfTd.iterator();
        // iterate over all TypeDeclaration nodes
        while (tdIterator.hasNext()) {
            TypeDeclaration td = (TypeDeclaration) tdIterator.next();
            // Types without a resolvable binding cannot be checked against their interfaces, so
            // they are removed from listOfTd in place; the second pass relies on this when it
            // calls resolveBinding again.
            ITypeBinding tb = td.resolveBinding();
            if (tb == null) {
                tdIterator.remove();
                continue; // next iteration
            }
            ITypeBinding[] interfaces = tb.getInterfaces();
            int n = interfaces.length;
            boolean found = false;
            // The loop keeps scanning after a match; found only records whether any direct
            // interface name starts with the prefix.
            for (int i = 0; i < n; i++) {
                if (interfaces[i].getQualifiedName().startsWith(COMPARABLE)) {
                    found = true;
                }
            }
            if (!found) {
                tdIterator.remove();
            }
        }

        tdIterator = listOfTd.iterator();
        while (tdIterator.hasNext()) {

            TypeDeclaration td = (TypeDeclaration) tdIterator.next();
            // Fetches the list of Methods for each class
            List<ASTNode> listOfMd = resource.getTypedNodeList(td,
                    ASTNode.METHOD_DECLARATION);
            ASTHelper.satisfy(listOfMd, MDFILTER);
            Iterator<ASTNode> mdIterator = listOfMd.iterator();
            // iterate over all MethodDeclarations
            while (mdIterator.hasNext()) {

                MethodDeclaration md = (MethodDeclaration) mdIterator.next();

                // start with the assumption that we have the signature
                boolean hasStandardSignature = true;

                // check if the method is public
                int modifiers = md.getModifiers();
                // Each later check is guarded by hasStandardSignature, so the first failing check
                // skips the rest; in particular get(0) runs only once the parameter count is known
                // to be exactly 1.
                if (!Modifier.isPublic(modifiers)) {
                    hasStandardSignature = false;
                }

                // check the return type
                if (hasStandardSignature && !INT.equals(md.getReturnType2().
                        toString())) {
                    hasStandardSignature = false;
                }

                // check the parameters
                List<?> listOfParameters = md.parameters();
                // there MUST be exactly one parameter
                if (hasStandardSignature && listOfParameters.size() != 1) {
                    hasStandardSignature = false;
                }
                if (hasStandardSignature) { // check the type of the parameter
                    SingleVariableDeclaration svd =
                            (SingleVariableDeclaration) listOfParameters.get(0);
                    // Taken as source text, so it holds the type name as written, e.g. Example or
                    // pkg.Example.
                    String methodParameterTypeName = svd.getType().toString();
                    ITypeBinding tb = td.resolveBinding();
                    ITypeBinding[] interfaces = tb.getInterfaces();
                    int n = interfaces.length;

                    for (int i = 0; i < n; i++) {
                        // With one type argument, the parameter text must equal that argument's
                        // simple name: for implements Comparable<Example>, compareTo(Example o)
                        // keeps the flag true, while compareTo(Object o) clears it.
                        if (interfaces[i].getQualifiedName().startsWith(
                                COMPARABLE) && interfaces[i].
                                getTypeArguments().length == 1) {
                            String typeDeclarationTypeName =
                                    interfaces[i].getTypeArguments()[0].
                                    getName();
                            if (!typeDeclarationTypeName.equals(
                                    methodParameterTypeName)) {
                                hasStandardSignature = false;
                            }
                        } else if (interfaces[i].getQualifiedName().startsWith(
                                COMPARABLE) && interfaces[i].
                                getTypeArguments().length == 0 && !
                                methodParameterTypeName.equalsIgnoreCase(
                                OBJECT)) {
                            // Raw Comparable requires the parameter text to be Object, ignoring
                            // case; compareTo(Example o) on a raw implementation is therefore
                            // reported.
                            hasStandardSignature = false;
                        }
                    }
                }

                // Conforming methods are removed so that listOfMd ends up holding only the
                // nonconforming compareTo declarations.
                if (hasStandardSignature) {
                    mdIterator.remove(); // remove methods from resource list that already have the standard signature
                }
            }
            // Called once per remaining Comparable type, even when its list ended up empty.
            resource.generateResultsForASTNodes(this, historyId, listOfMd); // report on the remaining elements

        }
    }
}
