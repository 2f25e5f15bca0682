/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SuperMethodInvocation;

/**
 * Matches a method declaration or invocation whose name equals one of the names (case-sensitive).
 */
public class MethodNameRuleFilter extends AbstractRuleFilter
{
	private final List<String> names;

	public MethodNameRuleFilter(String name, boolean inclusive)
	{
		this(new String[] { name }, inclusive);
	}

	public MethodNameRuleFilter(String[] names, boolean inclusive)
	{
		super(inclusive);
		this.names = list(names);
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		if (node instanceof MethodDeclaration)
			return names.contains(((MethodDeclaration) node).getName().getIdentifier());
		if (node instanceof MethodInvocation)
			return names.contains(((MethodInvocation) node).getName().getIdentifier());
		if (node instanceof SuperMethodInvocation)
			return names.contains(((SuperMethodInvocation) node).getName().getIdentifier());
		return false;
	}
}
