/*
 * Reports equals methods whose body never applies instanceof to the type that declares them. For
 * each type declaration with a resolved binding, it keeps the method declarations that pass the
 * name, return type and parameter count filters. It skips those whose parent is not the type
 * itself and those without a body. It then gathers the instanceof expressions in the body and
 * flags the method name when none of them names the declaring type.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.correctness;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ReturnTypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.InstanceofExpression;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Rule: Always check the type in an equals method implementation.
 * 
 * Recommendation to check the type in the equals method is to check the type 
 * using the java instanceof operator.
 *
 */
public class RuleAlwaysCheckTypeInEqualsMethod extends AbstractAnalysisRule{

    private static final String EQUALS = "equals"; //$NON-NLS-1$
    
    /**
     * Filters applied together to each type's method list, matching on the name equals, the return
     * type boolean and a parameter count of 1.
     */
    private static final IRuleFilter[] MDFILTERS = new IRuleFilter[]{
    	new MethodNameRuleFilter(EQUALS,true),
    	new ReturnTypeRuleFilter("boolean",true), //$NON-NLS-1$
    	new ParameterCountRuleFilter(1,true)
    };
    
    /*
     * (non-Javadoc)
     * @see com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory)
     */
    public void analyze( AnalysisHistory history )
    {
        String historyID = history.getHistoryId();
        // The CodeReviewResource for this run is looked up from the provider under the history id;
        // every later node lookup and reported result goes through it.
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyID, "codereview.java.resource"); //$NON-NLS-1$
        List<ASTNode> typeList = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        
        TypeDeclaration td;
        MethodDeclaration md;
        for(Iterator<ASTNode> itTD = typeList.iterator(); itTD.hasNext();){
            td = (TypeDeclaration)itTD.next();
            // Without a binding for the type there is nothing to compare instanceof operands
            // against, so such types are skipped entirely.
            ITypeBinding tdBinding = td.resolveBinding();
            if( tdBinding != null ){
                List<ASTNode> mdList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
                ASTHelper.satisfy(mdList,MDFILTERS);
                
    			for(Iterator<ASTNode> it = mdList.iterator(); it.hasNext();){
    				md = (MethodDeclaration)it.next();
    				
    				// ignore any nested method declarations
    				if( md.getParent() == td ){
    				
    					SimpleName mdName = md.getName();
    				
    					Block block = md.getBody();
    	            
    					// a null block is an abstract method
    					if( block != null ){
    				
    						List<ASTNode> instanceOfList = resource.getTypedNodeList(block, ASTNode.INSTANCEOF_EXPRESSION, true);
			            
    						InstanceofExpression ioe;
    						// Starts as true so that a body with no instanceof at all stays
    						// flagged.
    						boolean instanceCheckMissing = true;
                        
    						ITypeBinding tb;
    						// The loop stops at the first match because instanceCheckMissing is
    						// part of its condition.
    						for(Iterator<ASTNode> it2 = instanceOfList.iterator(); it2.hasNext() && instanceCheckMissing;){
    							// check the type of the operand
    							ioe = (InstanceofExpression)it2.next();
    							tb = ioe.getRightOperand().resolveBinding();
    							// Bindings are compared for equality, so only the declaring type
    							// itself counts: in class Point, o instanceof Point clears the
    							// flag, while o instanceof Object, or an operand whose binding
    							// cannot be resolved, does not.
    							if( tb != null && tb.equals(tdBinding)){
    								instanceCheckMissing = false;
    							}
    						}
                        
		                    if( instanceOfList.size() == 0 || instanceCheckMissing ){
		                    	// The result is attached to the method's name node.
		                    	resource.generateResultsForASTNode(this, historyID, mdName);
		                    }
    					}
    				}
    			}
            }
        }
        
    }
}
