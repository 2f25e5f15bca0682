package com.ibm.rsar.analysis.codereview.java.rules.product.threads;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ReturnTypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SynchronizedStatement;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/*
 * Reports run( ) methods of Runnable types that use a field of the type, or of an enclosing type,
 * outside a synchronized block that names that field.
 */
public class RuleAlwaysUseSynchronizeForRunImplementingMethods extends AbstractCodeReviewRule {

	private static final String RUNNABLE = "java.lang.Runnable";
	private static final String RUN = "run";
	private static final String RETURN_TYPE = "void";
	private static final IRuleFilter filter_interface = new ImplementedInterfaceRuleFilter(
			RUNNABLE, true);
	/**
	 * Keeps methods with no parameters and a void return that the modifier filter does not
	 * exclude. The method name is checked later in the check method.
	 */
	private static final IRuleFilter[] filter_method = { new ModifierRuleFilter(
			18, false),
			new ParameterCountRuleFilter(0, true),
			new ReturnTypeRuleFilter(RETURN_TYPE, true) };

	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		String historyId = history.getHistoryId();

		List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(
				resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		ASTHelper.satisfy(listOfTypeDeclaration, filter_interface);
		// With no Runnable types in the unit, there is nothing to check, so the method scan is
		// skipped.
		if (listOfTypeDeclaration.size() > 0) {

			// Field names are computed once per type and looked up for each method, keyed by the
			// declaration node.
			Map<TypeDeclaration, Set<String>> filedsMap = new HashMap<TypeDeclaration, Set<String>>(
					listOfTypeDeclaration.size());
			Iterator<ASTNode> iterator = listOfTypeDeclaration.iterator();
			while (iterator.hasNext()) {
				TypeDeclaration typeDecl = (TypeDeclaration) iterator.next();
				Set<String> fieldsIdentifiers = getFields(typeDecl);
				filedsMap.put(typeDecl, fieldsIdentifiers);
			}

			List<ASTNode> list_method = resource.getTypedNodeList(
					resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
			ASTHelper.satisfy(list_method, filter_method);
			Iterator<ASTNode> it_method = list_method.iterator();
			while (it_method.hasNext()) {
				MethodDeclaration md = (MethodDeclaration) it_method.next();
				// Methods whose closest enclosing type is not in the map get no set back and are
				// ignored.
				checkMethod(resource, historyId, md, filedsMap);
			}
		}

	}

	private void checkMethod(CodeReviewResource resource, String historyId,
			MethodDeclaration md, Map<TypeDeclaration, Set<String>> filedsMap) {
		TypeDeclaration typeDecleration = getParentType(md);
		Set<String> fieldsIdentifiers = filedsMap.get(typeDecleration);

		if (fieldsIdentifiers != null) {
			SimpleName name = md.getName();
			String methodName = name.getFullyQualifiedName();
			if (RUN.equals(methodName) == false) {
				return;
			}
			List<ASTNode> simpleNames = resource.getTypedNodeList(md,
					ASTNode.SIMPLE_NAME);
			Iterator<ASTNode> simpleNameIterator = simpleNames.iterator();

			boolean generatedResult = false; 
			//As soon as we generate result for any SimpleName we exit the loop
			while (simpleNameIterator.hasNext() && generatedResult == false) { 
				ASTNode simpleName = (SimpleName) simpleNameIterator.next();
				String id = ((SimpleName) simpleName).getIdentifier();
				generatedResult = checkSimpleName(resource, historyId, md,
						fieldsIdentifiers, name, simpleName, id);
			}
		} // End if(fieldsIdentifiers !=null)
	}

	/**
	 * Evaluates the given SimpleName for the synchronized use. This will return
	 * true if a result was generated because this SimpleName names a field that
	 * is not synchronized properly, otherwise returns false.
	 */
	private boolean checkSimpleName(CodeReviewResource resource, String historyId,
			MethodDeclaration md, Set<String> fieldsIdentifiers, SimpleName name, 
			ASTNode simpleName, String id) {
		boolean generatedResult = false;
		// Matching is by identifier only. A local variable or parameter with the same name as a
		// field is treated as a use of that field.
		if (fieldsIdentifiers.contains(id)) {
			// Only the innermost enclosing synchronized block is looked at. An outer block that
			// names the field does not count.
			ASTNode synch = findSyncBlock(simpleName, md);
			if (synch != null) {
				SynchronizedStatement syncStatment = (SynchronizedStatement) synch;
				List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(
						syncStatment, ASTNode.SIMPLE_NAME,false);
				// The block counts as guarding the field if its identifier appears anywhere in the
				// block's simple names, lock expression or body.
				boolean foundMatch = handleSynchUseCase(id, listOfTypeDeclaration);
				if (!foundMatch) {
					// The SimpleName is not synchronized properly
					resource.generateResultsForASTNode(this, historyId, name);
					generatedResult = true;
				}
			} // If synch not found, it means SimpleName is not synchronized
				// properly
			else {
				resource.generateResultsForASTNode(this, historyId, name);
				generatedResult = true;
			}
		} // No problem if the SimpleName is not part of fieldsIdentifiers
		return generatedResult;
	}

	/**
	 * Evaluate whether the list of AST SimpleName contains an AST SimpleName
	 * whose identifier matches the given identifier. Returns true if there is
	 * at least one match otherwise returns false.
	 */
	private boolean handleSynchUseCase(String id, List<ASTNode> listOfTypeDeclaration) {
		boolean foundMatch = false;
		Iterator<ASTNode> iterator = listOfTypeDeclaration.iterator();
		while (iterator.hasNext() && !foundMatch) {
			// If the SimpleName matches then there is no problem
			SimpleName synchSimpleName = (SimpleName) iterator.next();
			if (id.equals(synchSimpleName.getIdentifier())) {
				foundMatch = true;
			}
		}
		return foundMatch;
	}

	/**
	 * Finds the synchronized block that is closest to the given AST simple name
	 * if found return the synchronized block otherwise null is returned.
	 */
	private ASTNode findSyncBlock(ASTNode simpleName, MethodDeclaration md) {
		ASTNode parent = simpleName.getParent();
		while (parent != null) {
			// We have reached the MethodDeclaration it means synch block is not
			// used
			if (parent == md) {
				parent = null;
				break;
			}
			// If we have encountered the synchronized statement
			if (parent.getNodeType() == ASTNode.SYNCHRONIZED_STATEMENT) {
				// synch is used
				break;
			} else {
				parent = parent.getParent();
			}
		} // End while
		return parent;
	}

	/**
	 * Return the names of the fields declared in this type and in its enclosing types.
	 */
	private Set<String> getFields(TypeDeclaration typeDecleration) {
		Set<String> fieldsIdentifiers = new HashSet<String>(0);
		FieldDeclaration[] fields = typeDecleration.getFields();
		for (int fieldsIndex = 0; fieldsIndex < fields.length; fieldsIndex++) {
			FieldDeclaration decleration = fields[fieldsIndex];
			List<?> fragments = decleration.fragments();
			Iterator<?> iterator = fragments.iterator();
			while (iterator.hasNext()) {
				VariableDeclarationFragment fragment = (VariableDeclarationFragment) iterator.next();
				fieldsIdentifiers.add(fragment.getName().getIdentifier());
			}
		} // End for Field Declaration
		
		// Fields of every enclosing type are added recursively, so an inner Runnable also checks
		// uses of outer fields. Anonymous or local classes inside methods are skipped by this
		// walk.
		TypeDeclaration parentType = getParentType(typeDecleration);
		if (parentType != null) {
			Set<String> allFieldsIdentifiers = getFields(parentType);
			fieldsIdentifiers.addAll(allFieldsIdentifiers);
		}
		return fieldsIdentifiers;
	}

	/**
	 * Return the closest ancestor of the given node that is of type TypeDeclaration.
	 * Returns null if the node does not have any ancestor of TypeDeclaration.
	 */
	private TypeDeclaration getParentType(ASTNode typeDecleration) {
		TypeDeclaration parentType = null;
		ASTNode parent = typeDecleration.getParent();
		while (parent != null) {
			int nodeType = parent.getNodeType();
			if (nodeType == ASTNode.TYPE_DECLARATION) {
				parentType = (TypeDeclaration) parent;
				break;
			}
			parent = parent.getParent();
		}// End while parent is not null
		return parentType;
	}

}
