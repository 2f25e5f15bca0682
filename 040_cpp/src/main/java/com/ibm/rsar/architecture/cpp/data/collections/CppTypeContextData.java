package com.ibm.rsar.architecture.cpp.data.collections;

import com.ibm.rsar.architecture.cpp.data.CPPTypeData;
import com.ibm.rsaz.analysis.core.data.ContextData;

import org.eclipse.cdt.core.dom.ast.IASTDeclaration;

/**
 * The type the type collector is walking, and its declarations, which its leaf collectors read.
 */
public class CppTypeContextData implements ContextData {

	private CPPTypeData data;

	/**
	 * The array is stored as given, not copied, so later changes by the caller show through here.
	 */
	private IASTDeclaration[] declarations;

	public CPPTypeData getData() {
		return data;
	}

	public void setData(CPPTypeData data) {
		this.data = data;
	}

	public IASTDeclaration[] getDeclarations() {
		return declarations;
	}

	public void setDeclarations(IASTDeclaration[] declarations) {
		this.declarations = declarations;
	}

	/**
	 * Forgets the type and its declarations
	 */
	public void tearDown() {
		// Drops both references, so the context no longer holds the type or its AST after the
		// walk.
		data = null;
		declarations = null;
	}
}
