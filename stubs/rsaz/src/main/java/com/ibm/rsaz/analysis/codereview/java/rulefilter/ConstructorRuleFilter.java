/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Matches a constructor declaration; with a type, only the constructors declared directly in that type.
 */
public class ConstructorRuleFilter extends AbstractRuleFilter
{
	private final TypeDeclaration type;

	public ConstructorRuleFilter(boolean inclusive)
	{
		this(null, inclusive);
	}

	public ConstructorRuleFilter(TypeDeclaration type, boolean inclusive)
	{
		super(inclusive);
		this.type = type;
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		return node instanceof MethodDeclaration && ((MethodDeclaration) node).isConstructor() && (type == null || node.getParent() == type);
	}
}
