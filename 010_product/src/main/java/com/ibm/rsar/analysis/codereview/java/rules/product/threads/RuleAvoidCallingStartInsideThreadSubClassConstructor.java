/*
 * Reports constructors of classes whose superclass is written as Thread when the constructor body
 * calls a method named start. Each type's superclass is read from source, unwrapped if
 * parameterized, and compared by name. For a match, the unit's method declarations are narrowed to
 * that type's constructors, and each constructor that calls start is reported on its name.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.threads;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.ParameterizedType;
import org.eclipse.jdt.core.dom.SimpleType;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidCallingStartInsideThreadSubClassConstructor extends AbstractCodeReviewRule {

    private static final String SUPER_CLASS="Thread"; //$NON-NLS-1$
    private static final IRuleFilter[] MIFILTERS = { new MethodNameRuleFilter("start", true) };
	
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
            String historyId = history.getHistoryId();

        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(),ASTNode.TYPE_DECLARATION);
        Iterator<ASTNode> i = list.iterator();
        while (i.hasNext()){
            TypeDeclaration td = (TypeDeclaration) i.next();
            Type st = td.getSuperclassType();
            // Classes with no extends clause have a null superclass type and are passed over.
            if (st == null)
            	continue;
            if (st.getNodeType() == ASTNode.PARAMETERIZED_TYPE){
                st = ((ParameterizedType) st).getType();       
            }
            // The name is taken as written in the source rather than resolved, so it is compared
            // as text with the constant.
            String className = ((SimpleType) st).getName().getFullyQualifiedName();	    
            if (className.equals(SUPER_CLASS)){
                List<ASTNode> list_constructor = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
                // The list holds every method declaration in the compilation unit, and the
                // constructor filter keeps only those it accepts for this type.
                ASTHelper.satisfy(list_constructor,new ConstructorRuleFilter(td,true));
                Iterator<ASTNode> it = list_constructor.iterator();
                while (it.hasNext()){
                    MethodDeclaration md = (MethodDeclaration) it.next();
                    List<ASTNode> list_MethodInvocation = resource.getTypedNodeList(md.getBody(), ASTNode.METHOD_INVOCATION); 
                    ASTHelper.satisfy(list_MethodInvocation,MIFILTERS);
                    // Any number of start calls yields one result per constructor, placed on its
                    // name. A call on any receiver counts, since only the method name is filtered.
                    if (list_MethodInvocation.size()>0) {	                   
                        resource.generateResultsForASTNode(this, historyId, md.getName());                               		
                }
            }	
        }		
    }
    }

}
