/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Type;

/**
 * Matches a method (not a constructor) whose return type is the given one: a primitive or simple name such as
 * "void" or "Boolean" matches the type as written or the resolved type's simple name; a qualified name such as
 * "java.lang.String" matches the resolved (erased) type, or the type as written.
 */
public class ReturnTypeRuleFilter extends AbstractRuleFilter
{
	private final String typeName;

	public ReturnTypeRuleFilter(String typeName, boolean inclusive)
	{
		super(inclusive);
		this.typeName = typeName;
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		if (!(node instanceof MethodDeclaration) || ((MethodDeclaration) node).isConstructor())
			return false;
		Type type = ((MethodDeclaration) node).getReturnType2();
		if (type == null)
			return false;
		if (type.toString().equals(typeName))
			return true;
		ITypeBinding b = type.resolveBinding();
		if (b == null)
			return typeName.indexOf('.') < 0 ? false : handleNullBinding();
		return typeName.indexOf('.') < 0 ? typeName.equals(b.getName()) : typeName.equals(b.getErasure().getQualifiedName());
	}
}
