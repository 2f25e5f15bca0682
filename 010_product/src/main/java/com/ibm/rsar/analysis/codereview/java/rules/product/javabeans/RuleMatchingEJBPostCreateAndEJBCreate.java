package com.ibm.rsar.analysis.codereview.java.rules.product.javabeans;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Enterprise JavaBeans(EJB): The parameters of ejbPostCreate method should have same data type and the
 * number of parameters as the matching ejbCreate method.
 */
public class RuleMatchingEJBPostCreateAndEJBCreate extends AbstractCodeReviewRule {
	private final static String EJB_CREATE="ejbCreate";
	private final static String EJB_POST_CREATE="ejbPostCreate";
	
	private final static String INTERFACE_ENTITY = "javax.ejb.EntityBean";
				
	/**The methods whose name starts with ejbCreate */
	private final static IRuleFilter MDFILTER = new MethodNameRuleFilter(EJB_CREATE, true);
	
	/**The methods whose name starts with ejbPostCreate */
	private final static IRuleFilter MDFILTER2 = new MethodNameRuleFilter(EJB_POST_CREATE, true);

	/**The beans that implement EntityBean interface*/
	private final static IRuleFilter[] BEANFILTER = new IRuleFilter[] {
		new ImplementedInterfaceRuleFilter(INTERFACE_ENTITY, true)
	};

	/**
	 * Pairs each ejbCreate with an ejbPostCreate whose parameter types match in order. Methods
	 * left without a partner, on either side, are reported.
	 */
	public void analyze(AnalysisHistory history, CodeReviewResource resource){
		
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(),ASTNode.TYPE_DECLARATION);
		
		ASTHelper.satisfy(list, BEANFILTER);

		//Declare a variable of Map. The key Integer refer to the number of parameters of ejbCreate
		//The object refers to the list containing the ejbCreate with the same number of parameters
		Map<Integer, List<ASTNode>> createMap = new HashMap<Integer, List<ASTNode>>(0);	
		 
		Iterator<ASTNode> typeIterator = list.iterator();
		while(typeIterator.hasNext()){
			TypeDeclaration td = (TypeDeclaration)typeIterator.next();

			List<ASTNode> methodList = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// The copy lets one method list be narrowed to ejbCreate and the other to
			// ejbPostCreate, since satisfy filters the list it is given.
			List<ASTNode> methodList2 = new ArrayList<ASTNode>(methodList);

			ASTHelper.satisfy(methodList, MDFILTER);			
			ASTHelper.satisfy(methodList2,MDFILTER2 );
			
			//Populate the contents of the map.
			Iterator<ASTNode> createIterator = methodList.iterator();
			while(createIterator.hasNext()){
				MethodDeclaration md = (MethodDeclaration)createIterator.next();

				// Grouping by parameter count puts methods that can only match each other in the
				// same bucket, for example ejbCreate(String) under key 1.
				Integer numParam = new Integer(md.parameters().size());
				List<ASTNode> tempList = (List<ASTNode>)createMap.get(numParam);

				if(tempList == null)
					tempList = new ArrayList<ASTNode>(10);

				//Make sure there is no duplication
				if(!tempList.contains(md)){
					tempList.add(md);
					createMap.put(numParam, tempList);
				}
			}

			//Report ejbCreate methods without a matching ejbPostCreate
			Iterator<Integer> keyIterator = createMap.keySet().iterator();
			while(keyIterator.hasNext()){
				Integer key = (Integer)keyIterator.next();
				List<ASTNode> createParamList = (List<ASTNode>)createMap.get(key);
				Iterator<ASTNode> createMethodIterator = createParamList.iterator();
				while(createMethodIterator.hasNext()){
					MethodDeclaration md = (MethodDeclaration)createMethodIterator.next();

					Iterator<ASTNode> postCreateIterator = methodList2.iterator();
					while(postCreateIterator.hasNext()){
						MethodDeclaration md2 = (MethodDeclaration)postCreateIterator.next();
						// If either binding is unresolved, no match is possible, and both methods
						// stay on their lists to be reported.
						if(md.resolveBinding() != null && md2.resolveBinding() != null){
							ITypeBinding createParams[] = md.resolveBinding().getParameterTypes();
							ITypeBinding postCreateParams[] = md2.resolveBinding().getParameterTypes();
							if(isMatchedPairOfArrays(createParams,postCreateParams)){
								// On a match, both methods leave their lists through their
								// iterators. A partnered ejbPostCreate therefore cannot pair with
								// a second ejbCreate, and neither side is reported.
								createMethodIterator.remove();
								postCreateIterator.remove();
								break;
							}
						}
					}
				}
				
				// Whatever remains in a bucket is reported together as ejbCreate methods without a
				// partner.
				if(!createParamList.isEmpty())
					resource.generateResultsForASTNodes(this, history.getHistoryId(), createParamList);
			}
						
			//Report ejbPostCreate methods without a matching ejbCreate
			if(!methodList2.isEmpty()){
				// ejbPostCreate methods left unpaired are reported in one call.
				resource.generateResultsForASTNodes(this, history.getHistoryId(), methodList2);
			}
		}
	}
	
	/**
	 * Check if both arrays are matched. For matched pair of arrays, both arrays have same
	 * number of elements, and same contents on each corresponding elements. Otherwise, they are 
	 * not matched.
	 * @param array1 The first array to be checked.
	 * @param array2 The second array to be checked.
	 * @return boolean <code>true</code> the pair are matched; otherwise <code>false</code>
	 */
	private boolean isMatchedPairOfArrays(ITypeBinding array1[],ITypeBinding array2[]){
		// Arrays of different lengths never match. Equal-length arrays are compared position by
		// position with equals, so order counts: (int, String) does not match (String, int). Two
		// empty arrays match, which pairs a no-argument ejbCreate with a no-argument
		// ejbPostCreate.
		if(array1.length == array2.length){
			for(int i=0,n=array1.length; i<n; i++){
				if(!array1[i].equals(array2[i])){
					return false;
				}
			}
		}else
			return false;
		return true;
	}
}
