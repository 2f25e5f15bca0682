package com.ibm.rsar.architecture.cpp.data.collections;

import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.codereview.cpp.CodeReviewResource;
import com.ibm.rsaz.analysis.core.data.ContextData;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.cdt.core.dom.ast.IASTDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTNode;
import org.eclipse.cdt.core.index.IIndex;

/**
 * The translation unit the resource collector is walking: the parsed resource, its resource data, its top level
 * declarations and index, and (in heavy weight mode) the AST node of each element found in it.
 */
public class CppResourceContextData implements ContextData {

	private CodeReviewResource resource;

	private CPPResourceData data;

	private IASTDeclaration[] declarations;

	private IIndex index;

	/**
	 * The node of each element
	 */
	private final Map<ElementData, IASTNode> elementToNode = new HashMap<ElementData, IASTNode>();

	/**
	 * The element of each node, by node identity
	 */
	private final Map<IASTNode, ElementData> nodeToElement = new IdentityHashMap<IASTNode, ElementData>();

	public CodeReviewResource getResource() {
		return resource;
	}

	public void setResource(CodeReviewResource resource) {
		this.resource = resource;
	}

	public CPPResourceData getData() {
		return data;
	}

	public void setData(CPPResourceData data) {
		this.data = data;
	}

	public IASTDeclaration[] getDeclarations() {
		return declarations;
	}

	public void setDeclarations(IASTDeclaration[] declarations) {
		this.declarations = declarations;
	}

	public IIndex getIndex() {
		return index;
	}

	public void setIndex(IIndex index) {
		this.index = index;
	}

	/**
	 * Associates an element with the AST node that defines or declares it
	 * 
	 * @param element the element
	 * @param node its node
	 */
	public void addToMap(ElementData element, IASTNode node) {
		// Both maps are updated together so each is the other's inverse. Adding the same element
		// again replaces its node in the first map, but the old node keeps its entry in the
		// second.
		elementToNode.put(element, node);
		nodeToElement.put(node, element);
	}

	/**
	 * @param element an element
	 * @return the node associated with the element, or null
	 */
	public IASTNode getAssociatedNode(ElementData element) {
		// This lookup uses the element's equals and hashCode, unlike the node map.
		return elementToNode.get(element);
	}

	/**
	 * @param node an AST node
	 * @return true if an element is associated with this very node
	 */
	public boolean hasAssociatedElement(IASTNode node) {
		// This lookup is by identity, so a different node that is equal to this one does not
		// count.
		return nodeToElement.containsKey(node);
	}

	/**
	 * Forgets the translation unit
	 */
	public void tearDown() {
		resource = null;
		data = null;
		declarations = null;
		index = null;
		// The maps are final and reused by the next unit, so they are cleared rather than
		// replaced.
		elementToNode.clear();
		nodeToElement.clear();
	}
}
