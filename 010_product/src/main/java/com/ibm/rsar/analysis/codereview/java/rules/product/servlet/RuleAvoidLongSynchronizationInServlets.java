/*
 * Reports synchronized blocks with more than six statements in classes that have
 * javax.servlet.Servlet among the interfaces of their superclass chain. Each type declaration in
 * the compilation unit is first checked for Servlet ancestry through its resolved binding. Only
 * then are its synchronized statements gathered and measured, and each oversized one is reported
 * on the statement node itself.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.servlet;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.SynchronizedStatement;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidLongSynchronizationInServlets extends AbstractCodeReviewRule {

    private static final String SERVLET = "javax.servlet.Servlet"; //$NON-NLS-1$

    public void analyze(AnalysisHistory history, CodeReviewResource resource) {
            String historyId = history.getHistoryId();

        List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        Iterator<ASTNode> it = listOfTypeDeclaration.iterator();
        while (it.hasNext()) {
            TypeDeclaration td = (TypeDeclaration) it.next();
            
            boolean isChildOfServlet = false;
            // The walk starts at the type's own binding, so its own implements clause is checked
            // before each superclass, and it ends when getSuperclass returns null above the root
            // class. Only the interfaces each class lists directly are compared.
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
                List<ASTNode> listOfSynchronized = resource.getTypedNodeList(td, ASTNode.SYNCHRONIZED_STATEMENT);
                Iterator<ASTNode> it1 = listOfSynchronized.iterator();
                while (it1.hasNext()){
                    SynchronizedStatement ss = (SynchronizedStatement) it1.next();
                    // Only the body's top-level statements count. A block of seven is reported and
                    // one of six is not, and an if holding nested statements counts as one.
                    if (ss.getBody().statements().size() > 6){
                        resource.generateResultsForASTNode(this, historyId, ss);
                    }        
                }
            }
        }
    }
}
