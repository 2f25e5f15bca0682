/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.VariableDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * Matches a variable (fragment, parameter, field or local declaration) or an expression whose resolved type has
 * that erased qualified name.
 */
public class TypeRuleFilter extends AbstractRuleFilter
{
	private final String qualifiedName;

	public TypeRuleFilter(String qualifiedName, boolean inclusive)
	{
		super(inclusive);
		this.qualifiedName = qualifiedName;
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		ITypeBinding b;
		if (node instanceof VariableDeclaration)
		{
			IVariableBinding v = ((VariableDeclaration) node).resolveBinding();
			b = v == null ? null : v.getType();
		}
		else if (node instanceof Expression)
			b = ((Expression) node).resolveTypeBinding();
		else if (node instanceof FieldDeclaration)
			b = ((FieldDeclaration) node).getType().resolveBinding();
		else if (node instanceof VariableDeclarationStatement)
			b = ((VariableDeclarationStatement) node).getType().resolveBinding();
		else
			return false;
		if (b == null)
			return handleNullBinding();
		return qualifiedName.equals(b.getErasure().getQualifiedName());
	}
}
