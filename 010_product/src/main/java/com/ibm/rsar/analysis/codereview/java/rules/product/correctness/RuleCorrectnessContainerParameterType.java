package com.ibm.rsar.analysis.codereview.java.rules.product.correctness;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.Name;
import org.eclipse.jdt.core.dom.NumberLiteral;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 *	RuleCorrectnessContainerParameterType rule
 *	 Make sure you are using the correct parameters type for interactions between Containers and objects 
 *   you add or remove from those Containers. Make sure not use Object or use 
 *   the type Object when you should use the proper type.
 */
public class RuleCorrectnessContainerParameterType extends AbstractAnalysisRule {

    /**
     * Filter with false on a zero count keeps only invocations that pass at least one argument.
     */
    private static final IRuleFilter[] MIFILTERS = new IRuleFilter[]{
    	new ParameterCountRuleFilter(0,false)
    };
    
    /*
     * (non-Javadoc)
     * @see com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory)
     */
    public void analyze( AnalysisHistory history )
    {
        String historyID = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyID, "codereview.java.resource"); //$NON-NLS-1$
        List<ASTNode> typeList = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
        
        TypeDeclaration td;
        MethodInvocation mi;
        IMethodBinding binding;
        List<?> argsList;
        ASTNode arg;
        Expression exp;
        for(Iterator<ASTNode> itTD = typeList.iterator(); itTD.hasNext();){
            td = (TypeDeclaration)itTD.next();
            
            List<ASTNode> miList = resource.getTypedNodeList(td, ASTNode.METHOD_INVOCATION);
            ASTHelper.satisfy(miList, MIFILTERS);
            for(Iterator<ASTNode> it = miList.iterator(); it.hasNext();){
	            mi = (MethodInvocation)it.next();
	            exp = mi.getExpression();
	            binding = mi.resolveMethodBinding();
	            // Only calls on an explicit receiver whose declaring class is parameterized are
	            // checked; unqualified calls such as add(x) inside the container are skipped.
	            if( exp != null && binding != null && 
	            	binding.getDeclaringClass().isParameterizedType() ){
	            	
		            ITypeBinding typeBinding = exp.resolveTypeBinding();
		            if( typeBinding != null ){
		            	// The receiver's type arguments, for example String for a List<String>.
		            	List<ITypeBinding> paramTypeList = Arrays.asList(typeBinding.getTypeArguments());
		            	ITypeBinding[] declaredTypes = binding.getMethodDeclaration().getParameterTypes();
		            	argsList = mi.arguments();
		            	boolean validArgType = true;
		            	// Stops at the first argument that fails, so one report is made per
		            	// invocation.
		            	for(int i = 0; i < argsList.size() && i < declaredTypes.length && validArgType; i++){
		            		arg = (ASTNode)argsList.get(i);
		            		// An argument for a type variable, such as E of add(E) or K and V of
		            		// put(K,V), must match the type that stands for it; one for Object, such
		            		// as remove(Object), the type argument at its position. Others, such as
		            		// the index of get(int), are not checked.
		            		if( declaredTypes[i].isTypeVariable() ){
		            			validArgType = isSameType(arg, Arrays.asList(binding.getParameterTypes()[i]));
		            		} else if( i < paramTypeList.size() && "java.lang.Object".equals(declaredTypes[i].getQualifiedName()) ){ //$NON-NLS-1$
		            			validArgType = isSameType(arg, paramTypeList.subList(i, i + 1));
		            		}
		            	}
		            	if( !validArgType ){
		            		resource.generateResultsForASTNode(this, historyID, mi);
		            	}
		            }
	            }
            }
        }
    }
    
    /**
     * Get the type binding from the specified AST node
     * @param node the node to resolve
     * @return the type binding, or null if the node kind is not handled
     */
    private ITypeBinding getTypeBinding( ASTNode node ){

    	// Only method invocations, names, field accesses and number literals resolve; any other
    	// expression yields null.
    	ITypeBinding b = null;
    	if( node != null ){
    		int nodeType = node.getNodeType();

    		if( nodeType == ASTNode.METHOD_INVOCATION ){
    			b = ((MethodInvocation)node).resolveTypeBinding();
    			
    		} else if( nodeType == ASTNode.SIMPLE_NAME || 
    				nodeType == ASTNode.QUALIFIED_NAME ){
    			b = ((Name)node).resolveTypeBinding();
    			
    		} else if( nodeType == ASTNode.FIELD_ACCESS ){
    			b = ((FieldAccess)node).resolveTypeBinding();

    		} else if( nodeType == ASTNode.NUMBER_LITERAL ){
    			b = ((NumberLiteral)node).resolveTypeBinding();
    		}
    	}
    	return b;
    }
    
    /**
     * Determine if the specified node is of the types from the 
     * specified list
     * @param node the node to check
     * @param paramTypeList the list of parameterized types
     * @return true if the node has the same type
     */
    private boolean isSameType( ASTNode node, List<ITypeBinding> paramTypeList ){
    	
    	boolean retValue = true;
    	
    	// A null literal matches every type, and a null node is accepted as well.
    	if( node != null && node.getNodeType() != ASTNode.NULL_LITERAL ){
    	
    		String name;
    		// An empty type-argument list, as with a raw type, leaves retValue true and the
    		// argument is accepted.
    		for(Iterator<ITypeBinding> it = paramTypeList.iterator(); it.hasNext() && retValue;){
    			name = it.next().getQualifiedName();
    			// A null binding from an unhandled node kind goes to ASTHelper.instanceOf as it
    			// is, so casts, string literals and similar arguments depend on how that method
    			// treats null.
    			retValue = ASTHelper.instanceOf(getTypeBinding(node), name);
    		}
    	}
    	
    	return retValue;
    }
}
