/*
 * Flags values passed to HttpSession.setAttribute whose resolved type is not found to implement
 * java.io.Serializable. For each type declaration it collects the method invocations and keeps
 * those that the filters match by the name setAttribute and the declaring class
 * javax.servlet.http.HttpSession. It then checks the second argument's type through
 * ParentTypeUtil.isChildOfInterface.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.correctness;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.util.ParentTypeUtil;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.DeclaringClassRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAlwaysStoreSerializeableObjectsInHttpsession extends AbstractAnalysisRule {

    private static final String SETATTRIBUTE 	= "setAttribute"; //$NON-NLS-1$
    private static final String HTTPSESSION		= "javax.servlet.http.HttpSession"; //$NON-NLS-1$
    private static final String SERIALIZABLE	= "java.io.Serializable"; //$NON-NLS-1$

    
    /**
     * Both filters are applied to the same invocation list, narrowing it to setAttribute calls
     * declared by HttpSession.
     */
    private static final IRuleFilter[] MDFILTER = new IRuleFilter[]{
    	new MethodNameRuleFilter(SETATTRIBUTE,true),
    	new DeclaringClassRuleFilter(HTTPSESSION,true)
    };
    
    /*
     * (non-Javadoc)
     * @see com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory)
     */
    public void analyze( AnalysisHistory history )
    {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$
        List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        for (Iterator<ASTNode> it = listOfTypeDeclaration.iterator(); it.hasNext();) {
            TypeDeclaration td = (TypeDeclaration)it.next();
            List<ASTNode> listOfMethodInvocation = resource.getTypedNodeList(td, ASTNode.METHOD_INVOCATION);
            ASTHelper.satisfy(listOfMethodInvocation,MDFILTER);
            for (Iterator<ASTNode> it1 = listOfMethodInvocation.iterator(); it1.hasNext();) {
                MethodInvocation mi = (MethodInvocation)it1.next();
                List<?> listOfArguments = mi.arguments();
                // The value is the second argument of setAttribute(name, value); calls with fewer
                // than two arguments are passed over instead of indexing past the end.
                if (listOfArguments.size() > 1) {
                	Expression e = (Expression)listOfArguments.get(1);
                	// An argument whose type cannot be resolved yields null and is not reported.
                	ITypeBinding tb = e.resolveTypeBinding();
                	// For session.setAttribute("cart", cart), where cart is declared as a class
                	// that does not implement Serializable, the check fails and the cart
                	// expression is reported; a String value passes when the helper finds
                	// Serializable among its supertypes.
                	if( tb != null && !ParentTypeUtil.isChildOfInterface(tb, SERIALIZABLE) ){
                		// The result marks the offending argument, not the whole call.
                		resource.generateResultsForASTNode(this, historyId, e);
                	}
                }
            }
        }
    }
    
}
