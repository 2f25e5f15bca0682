/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;

import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.AbstractTypeDeclaration;
import org.eclipse.jdt.core.dom.AnonymousClassDeclaration;
import org.eclipse.jdt.core.dom.ITypeBinding;

/**
 * Matches a type declaration that implements one of the named interfaces (erased qualified names), directly or
 * through its supertypes.
 */
public class ImplementedInterfaceRuleFilter extends AbstractRuleFilter
{
	private final List<String> interfaces;

	public ImplementedInterfaceRuleFilter(String qualifiedName, boolean inclusive)
	{
		this(new String[] { qualifiedName }, inclusive);
	}

	public ImplementedInterfaceRuleFilter(String[] qualifiedNames, boolean inclusive)
	{
		super(inclusive);
		this.interfaces = list(qualifiedNames);
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		ITypeBinding b;
		if (node instanceof AbstractTypeDeclaration)
			b = ((AbstractTypeDeclaration) node).resolveBinding();
		else if (node instanceof AnonymousClassDeclaration)
			b = ((AnonymousClassDeclaration) node).resolveBinding();
		else
			return false;
		if (b == null)
			return handleNullBinding();
		for (ITypeBinding itf : ASTHelper.getInterfaceList(b))
			if (interfaces.contains(itf.getErasure().getQualifiedName()))
				return true;
		return false;
	}
}
