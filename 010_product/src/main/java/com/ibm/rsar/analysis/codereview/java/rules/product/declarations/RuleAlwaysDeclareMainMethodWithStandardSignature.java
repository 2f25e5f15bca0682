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
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;

/**
 * A method named <i>main</i> should have the signature <i>public static void main(String[])</i>.
 * It is possible to declare a method named <i>main()</i> that cannot serve as the program's
 * entry point.
 */
public class RuleAlwaysDeclareMainMethodWithStandardSignature extends AbstractAnalysisRule {

    /**
     * Every method named main is checked, in any class of the compilation unit.
     */
    private static final String MAIN = "main"; //$NON-NLS-1$
    private static final String VOID = "void"; //$NON-NLS-1$
    /**
     * Compared with the parameter's source text, so String... args and String args[] do not match
     * and are reported.
     */
    private static final String STRING = "String[]"; //$NON-NLS-1$

    private static final IRuleFilter MDFILTER = new MethodNameRuleFilter(MAIN,
            true);

    /**
     * {@inheritDoc}
     */
    @Override
    public void analyze(AnalysisHistory history) {
        String historyId = history.getHistoryId();
        final CodeReviewResource resource = (CodeReviewResource) getProvider().
                getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$

        // List of candidate main methods in this resource based on name
        List<ASTNode> listOfMain = resource.getTypedNodeList(resource.
                getResourceCompUnit(), ASTNode.METHOD_DECLARATION);

        // filter main methods based on rulefilter
        ASTHelper.satisfy(listOfMain, MDFILTER);

        Iterator<ASTNode> mainIterator = listOfMain.iterator();
        // iterate over all MethodDeclaration nodes
        while (mainIterator.hasNext()) {
            MethodDeclaration md = (MethodDeclaration) mainIterator.next();
            // start with the assumption that we have a main method with the standard signature
            boolean hasStandardSignature = true;

            // check if the method is public and static
            int modifiers = md.getModifiers();
            // Both public and static are required; missing either one fails the check.
            if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers)) {
                hasStandardSignature = false;
            }

            // check the return type
            if (!VOID.equals(md.getReturnType2().toString())) {
                hasStandardSignature = false;
            }

            // check the parameter
            List<?> listOfParameters = md.parameters();
            if (listOfParameters.size() != 1) { // there MUST be exactly one parameter
                hasStandardSignature = false;
            } else { // check the type of the one parameter
                // Only reached with exactly one parameter, so get(0) is in range.
                if (!STRING.equals((((SingleVariableDeclaration) listOfParameters.
                        get(0)).getType()).toString())) {
                    hasStandardSignature = false;
                }
            }
            if (hasStandardSignature) {
                // The list then holds only main methods that cannot serve as entry points, and
                // these are reported below.
                mainIterator.remove(); // remove methods from resource list that already have the standard signature
            }
        }
        // report on the remaining elements
        Iterator<ASTNode> nameIterator = listOfMain.iterator();
        while (nameIterator.hasNext()) {
            MethodDeclaration md = (MethodDeclaration) nameIterator.next();
            resource.generateResultsForASTNode(this, historyId, md.getName());
        }
    }
}
