/*
 * Computes the LCOM1, LCOM2 and LCOM3 cohesion values of a C++ type from its syntax tree, then
 * averages them up to domains and translation units. measureType gathers the type's attributes and
 * function definitions with AttributeAndMethodVisitor. It keeps, for each function, the name nodes
 * that FieldAccessFilter matches to attribute names, and compares neighbouring functions for
 * shared names. measureDomain and measureTranslationUnit read values stored earlier through
 * putInfo. Types must therefore be measured before their domain, and domains before the unit.
 */
package com.ibm.rsar.analysis.metrics.cpp.analysisData;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractCohesionMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.core.info.ICohesionInfo;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTypeMetricsData;
import com.ibm.rsar.analysis.metrics.oo.info.OOCohesionInfo;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.codereview.cpp.AbstractRuleFilter;
import com.ibm.rsaz.analysis.codereview.cpp.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.cpp.ast.ASTHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.ASTVisitor;
import org.eclipse.cdt.core.dom.ast.IASTDeclSpecifier;
import org.eclipse.cdt.core.dom.ast.IASTDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTDeclarator;
import org.eclipse.cdt.core.dom.ast.IASTFunctionDefinition;
import org.eclipse.cdt.core.dom.ast.IASTName;
import org.eclipse.cdt.core.dom.ast.IASTNamedTypeSpecifier;
import org.eclipse.cdt.core.dom.ast.IASTNode;
import org.eclipse.cdt.core.dom.ast.IASTSimpleDeclSpecifier;
import org.eclipse.cdt.core.dom.ast.IASTSimpleDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;

/**
 * Measures the LCOM cohesion values of types, domains and translation units.
 * 
 */
public class CppCohesionMesurementAnalysisData extends AbstractCohesionMeasurementAnalysisData {

	/**
	 * Averages each LCOM value over the given domains. An empty collection stores an info object
	 * with nothing added.
	 */
	public void measureTranslationUnit(CPPResourceData unit, Collection<DomainData> domains) {
		OOCohesionInfo info = new OOCohesionInfo();
		int lcom1Total = 0;
		int size = 0;
		double lcom2Total = 0;
		double lcom3Total = 0;
		
		for (DomainData element : domains) {
			size++;
			ICohesionInfo temp = getCohesionInfo(element);
			lcom1Total += temp.getLcom1();
			lcom2Total += temp.getLcom2();
			lcom3Total += temp.getLcom3();
		}
		
		// With no domains there is nothing to average, so no values are added.
		if (size > 0) {
			// lcom1Total and size are both ints, so this is integer division: a total of 5 over 2
			// domains gives 2.
			info.addLcom1(lcom1Total / size);
			info.addLcom2(lcom2Total / size);
			info.addLcom3(lcom3Total / size);
		}
		putInfo(unit, info);
	}

	public void measureDomain(CPPResourceData resource, DomainData domain) {
		OOCohesionInfo packageCohesionInfo = new OOCohesionInfo();
		Collection<TypeData> types = domain.getTypes();
		int lcom1Total = 0;
		int size = 0;
		double lcom2Total = 0;
		double lcom3Total = 0;

		// Only types whose resource equals the given resource take part. A domain whose types all
		// belong elsewhere gets an info object with nothing added.
		if (!types.isEmpty()) {
			for (TypeData type : types) {
				if (type.getResourceData().equals(resource)) {
					size++;
					ICohesionInfo temp = getCohesionInfo(type);
					lcom1Total += temp.getLcom1();
					lcom2Total += temp.getLcom2();
					lcom3Total += temp.getLcom3();
				}
			}
			
			// Only types of this resource are averaged; there may be none
			if (size > 0) {
				// Integer division as in measureTranslationUnit; LCOM2 and LCOM3 are averaged as
				// doubles.
				packageCohesionInfo.addLcom1(lcom1Total / size);
				packageCohesionInfo.addLcom2(lcom2Total / size);
				packageCohesionInfo.addLcom3(lcom3Total / size);
			}
		}
		putInfo(domain, packageCohesionInfo);
	}
	
	public void measureType(CodeReviewResource resource, TypeData type, CppTypeMetricsData cType) {
		OOCohesionInfo info = new OOCohesionInfo();		
		
		AttributeAndMethodVisitor attrMethVisitor = new AttributeAndMethodVisitor();
		// The visitor returns PROCESS_SKIP for every declaration, so declarations nested inside
		// another, such as locals in function bodies, are not collected.
		cType.getTypeNode().accept(attrMethVisitor);
		
		Set<IASTDeclarator> attributes = attrMethVisitor.getAttributes();
		Set<IASTFunctionDefinition> functions = attrMethVisitor.getFunctions();
		
		int disjointPairs = 0;
		int sharedPairs = 0;
		int numberOfAttributes = attributes.size();
		int numberOfMethods = functions.size();
		int numberOfMethodsWithAttributes = 0;
		Iterator<IASTFunctionDefinition> it;
		
		// Matching is by the name's spelling only, built once from every collected attribute.
		FieldAccessFilter filter = new FieldAccessFilter(attributes, true);
		for (it = functions.iterator() ; it.hasNext(); ) {
			IASTFunctionDefinition methodOne = it.next();
			
			// Walk through and find matching field accesses
			List<IASTNode> methodOneNames = resource.getTypedNodeList(methodOne, 40);
			ASTHelper.satisfy(methodOneNames, filter);
			// Counts the current function when no function follows it, for example when the type
			// has exactly one function.
			if (!it.hasNext() && methodOneNames.size() > 0) {
				numberOfMethodsWithAttributes++;
			}

			// This loop consumes the rest of the iterator, so the outer loop body runs only once.
			// Only neighbouring functions are compared: f1 with f2, f2 with f3, and so on. Since
			// functions is a HashSet, which functions are neighbours follows the set's iteration
			// order.
			while (it.hasNext()) {
				IASTFunctionDefinition methodTwo = it.next();
				// Counts methodOne at each step. Because methodOne advances each time, every
				// function but the last is counted here at most once, and the last is counted
				// below.
				if (methodOneNames.size() > 0) {
					numberOfMethodsWithAttributes++;
				}
				
				// Walk through methodTwo, and see if we can find matching field accesses
				List<IASTNode> methodTwoNames = resource.getTypedNodeList(methodTwo, 40);
				ASTHelper.satisfy(methodTwoNames, filter);
				
				// Push methodOne fields so we can ensure methodTwo duplicates the names
				HashSet<String> names = new HashSet<String>(methodOneNames.size());
				for (IASTNode methodOneName : methodOneNames) {
					names.add(((IASTName)methodOneName).getRawSignature());
				}
				
				boolean found = false;
				// Stops at the first name the two functions share.
				for (Iterator<IASTNode> mTwoIterator = methodTwoNames.iterator() ; !found && mTwoIterator.hasNext(); ) {
					found = names.contains(((IASTName)mTwoIterator.next()).getRawSignature()); // stop right away
				}
				
				// Increment our count
				if (found) {
					sharedPairs++;
				}
				else {
					disjointPairs++;
				}
				
				if (!it.hasNext()) {
					if (methodTwoNames.size() > 0) {
						numberOfMethodsWithAttributes++;
					}
				}
				else {
					// Prepare for next run
					methodOne = methodTwo;
					methodOneNames = methodTwoNames;
				}
			}
		}
		
		// LCOM1 is disjoint pairs minus shared pairs, floored at 0. With f1 using x, f2 using y
		// and f3 using y, the pairs (f1,f2) and (f2,f3) give 1 disjoint and 1 shared, so LCOM1 is
		// 0.
		info.addLcom1((disjointPairs > sharedPairs ? disjointPairs - sharedPairs : 0));
		// The guard avoids division by zero. With 2 attributes, 4 methods and 3 methods using
		// attributes, LCOM2 is 1 − 3/8 = 0.625.
		if (numberOfAttributes * numberOfMethods > 0) {
			info.addLcom2( 1 - (((double)numberOfMethodsWithAttributes) / (numberOfAttributes * numberOfMethods)));	
		}
		// Requires more than one method and more than one attribute. With 4 methods, 3 using
		// attributes and 2 attributes, LCOM3 is (4 − 1.5)/3 ≈ 0.833.
		if (numberOfMethods > 1.0f && numberOfAttributes > 1.0f) {
			info.addLcom3(((numberOfMethods - ((double)numberOfMethodsWithAttributes / numberOfAttributes)) / ((double)numberOfMethods - 1.0f)));
		}
		
		putInfo(type, info);
	}
	
	/**
	 * Visits only declarations and the translation unit. Function definitions go to functions;
	 * every declarator of a simple declaration whose specifier is simple or named goes to
	 * attributes.
	 */
	private class AttributeAndMethodVisitor extends ASTVisitor {
		private Set<IASTFunctionDefinition> functions;
		private Set<IASTDeclarator> attributes;
		
		public AttributeAndMethodVisitor() {
			shouldVisitTranslationUnit = true;
			shouldVisitDeclarations = true;
			
		    shouldVisitBaseSpecifiers = false; // base classes
		    shouldVisitDeclarators = false; // individual declarators
		    shouldVisitDeclSpecifiers = false;
		    shouldVisitDesignators = false; // no c++
		    shouldVisitEnumerators = false;
		    shouldVisitExpressions = false;
		    shouldVisitInitializers = false;
		    shouldVisitNames = false;
		    shouldVisitNamespaces = false;
		    shouldVisitParameterDeclarations = false;
		    shouldVisitProblems = false;
		    shouldVisitStatements = false;
		    shouldVisitTemplateParameters = false;
		    shouldVisitTypeIds = false; // any reference to a type, i.e. casting
		    
			functions = new HashSet<IASTFunctionDefinition>(5);
			attributes = new HashSet<IASTDeclarator>(5);
		}
		
		@Override
		public int visit(IASTDeclaration declaration) {
			if (declaration instanceof IASTFunctionDefinition) {
				functions.add((IASTFunctionDefinition)declaration);
			}
			else if (declaration instanceof IASTSimpleDeclaration) {			    	
				IASTSimpleDeclaration decl = (IASTSimpleDeclaration) declaration;
				IASTDeclSpecifier spec = decl.getDeclSpecifier();
				
				if (spec instanceof IASTSimpleDeclSpecifier ||
					spec instanceof IASTNamedTypeSpecifier) {
					IASTDeclarator[] declarators = decl.getDeclarators();
					// Other specifier kinds, and declarations without declarators, add no
					// attributes.
					if (declarators != null) {
						for (int i = 0; i < declarators.length; i++) {
							attributes.add(declarators[i]);
						}
						return PROCESS_SKIP;
					}
				}
			}
		// Nested items of a declaration are not looked at
		return PROCESS_SKIP;
		}
		
		@Override
		public int visit(IASTTranslationUnit tu){
			// Continuing here lets the visitor reach the declarations under a translation unit
			// node.
			return PROCESS_CONTINUE;
		}
		
		public Set<IASTFunctionDefinition> getFunctions() {
			return functions;
		}
		
		public Set<IASTDeclarator> getAttributes() {
			return attributes;
		}
	}
	
	/**
	 * Keeps only name nodes spelled like one of the collected attributes.
	 */
	private class FieldAccessFilter extends AbstractRuleFilter {

		private Set<String> fields;
		
		public FieldAccessFilter(Set<IASTDeclarator> attributes, boolean inclusive) {
			super(inclusive);
			fields = new HashSet<String>(attributes.size());
			for (IASTDeclarator attribute : attributes) {
				fields.add(attribute.getName().getRawSignature());
			}
		}
		
		@Override
		public boolean satisfies(IASTNode node) {
			// Every node passed in must be an IASTName; any other node makes this cast throw.
			return fields.contains(((IASTName)node).getRawSignature());
		}
		
	}
}
