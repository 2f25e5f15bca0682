/*
 * Reports types that implement javax.servlet.SingleThreadModel and also have javax.servlet.Servlet
 * among the interfaces declared by themselves or a superclass. The type declarations are first
 * narrowed by the interface filter. Each remaining one is then checked through its resolved
 * binding, and a result is placed on the type's name.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.servlet;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleNeverImplementSingleThreadModelInServlets extends AbstractCodeReviewRule {

    private static final String SERVLET = "javax.servlet.Servlet"; //$NON-NLS-1$
    private static final String SINGLETHREADMODEL = "javax.servlet.SingleThreadModel"; //$NON-NLS-1$
    private static final IRuleFilter TDFILTER =
            new ImplementedInterfaceRuleFilter(SINGLETHREADMODEL, true);

    public void analyze(AnalysisHistory history, CodeReviewResource resource) {
            String historyId = history.getHistoryId();

        List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        // The filter narrows the list in place, so the loop below sees only the types the filter
        // accepts for SingleThreadModel.
        ASTHelper.satisfy(listOfTypeDeclaration,TDFILTER);
        Iterator<ASTNode> it = listOfTypeDeclaration.iterator();
        while (it.hasNext()) {
            TypeDeclaration td = (TypeDeclaration) it.next();
            
            boolean isChildOfServlet = false;
            // The check starts at the type's own binding and climbs getSuperclass until null. A
            // class that extends a servlet base class therefore still matches even if it names no
            // Servlet interface itself.
            ITypeBinding superType = td.resolveBinding();          
            while (superType != null) {
                ITypeBinding[] superInterfaces = superType.getInterfaces();
                int n = superInterfaces.length;
                for (int i = 0; i < n; i++){
                    if (SERVLET.equals(superInterfaces[i].getQualifiedName())){
                        isChildOfServlet = true;
                        break;
                    }
                }
                superType = superType.getSuperclass();
            }
            if (isChildOfServlet){
                // Each matching type gets one result, no matter how many classes in its chain
                // declare Servlet.
                resource.generateResultsForASTNode(this, historyId, td.getName());
            }
        }
    }
}
