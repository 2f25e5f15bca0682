// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the node EnvironmentDivision, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * The environment division.
 */
public class EnvironmentDivision extends ASTNode {
	private ConfigurationSection _ConfigurationSection;
	private InputOutputSection _InputOutputSection;

	public EnvironmentDivision() {
	}

	public EnvironmentDivision(IToken left, IToken right) {
		setTokens(left, right);
	}

	public ConfigurationSection getConfigurationSection() {
		return _ConfigurationSection;
	}

	/** Sets the part and makes it the next child. */
	public void setConfigurationSection(ConfigurationSection node) {
		_ConfigurationSection = node;
		add((ASTNode) node);
	}

	public InputOutputSection getInputOutputSection() {
		return _InputOutputSection;
	}

	/** Sets the part and makes it the next child. */
	public void setInputOutputSection(InputOutputSection node) {
		_InputOutputSection = node;
		add((ASTNode) node);
	}

	@Override
	public void enter(Visitor v) {
		if (v.visit(this))
			for (ASTNode child : getArrayList())
				child.accept(v);
		v.endVisit(this);
	}
}
