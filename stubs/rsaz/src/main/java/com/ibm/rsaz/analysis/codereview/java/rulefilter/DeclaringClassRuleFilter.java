/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SuperMethodInvocation;

/**
 * Matches a method invocation whose resolved method is declared in the named type (erased qualified name).
 */
public class DeclaringClassRuleFilter extends AbstractRuleFilter
{
	private final String qualifiedName;

	public DeclaringClassRuleFilter(String qualifiedName, boolean inclusive)
	{
		super(inclusive);
		this.qualifiedName = qualifiedName;
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		IMethodBinding b;
		if (node instanceof MethodInvocation)
			b = ((MethodInvocation) node).resolveMethodBinding();
		else if (node instanceof SuperMethodInvocation)
			b = ((SuperMethodInvocation) node).resolveMethodBinding();
		else
			return false;
		if (b == null)
			return handleNullBinding();
		return qualifiedName.equals(b.getDeclaringClass().getErasure().getQualifiedName());
	}
}
