/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.ast;

import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.ParenthesizedExpression;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Helpers for rules over the JDT AST.
 */
public final class ASTHelper
{
	private ASTHelper()
	{
	}

	/**
	 * Removes from the list, in place, each node the filter does not pass (see satisfy(List, IRuleFilter[])).
	 */
	public static void satisfy(List<? extends ASTNode> list, IRuleFilter filter)
	{
		satisfy(list, new IRuleFilter[] { filter });
	}

	/**
	 * Removes from the list, in place, each node that some filter does not pass: a filter passes a node when
	 * satisfies(node) == isInclusive().
	 */
	public static void satisfy(List<? extends ASTNode> list, IRuleFilter[] filters)
	{
		list.removeIf(node -> {
			for (IRuleFilter f : filters)
				if (f.satisfies(node) != f.isInclusive())
					return true;
			return false;
		});
	}

	/**
	 * @return the expression inside any number of parentheses; null for null
	 */
	public static Expression removeParenthesis(Expression expression)
	{
		Expression e = expression;
		while (e instanceof ParenthesizedExpression)
			e = ((ParenthesizedExpression) e).getExpression();
		return e;
	}

	/**
	 * @return the node itself when it is a TypeDeclaration, else its nearest enclosing TypeDeclaration, or null
	 */
	public static ASTNode getEnclosingTypeDeclaration(ASTNode node)
	{
		ASTNode n = node;
		while (n != null && !(n instanceof TypeDeclaration))
			n = n.getParent();
		return n;
	}

	/**
	 * @return whether the type, one of its superclasses or one of its interfaces has that (erased) qualified name;
	 *         false for null
	 */
	public static boolean instanceOf(ITypeBinding binding, String qualifiedName)
	{
		for (ITypeBinding t = binding; t != null; t = t.getSuperclass())
			if (qualifiedName.equals(t.getErasure().getQualifiedName()))
				return true;
		for (ITypeBinding t : getInterfaceList(binding))
			if (qualifiedName.equals(t.getErasure().getQualifiedName()))
				return true;
		return false;
	}

	/**
	 * @return every interface the type implements or extends, directly or through its supertypes (not the type
	 *         itself), nearest first; empty for null
	 */
	public static List<ITypeBinding> getInterfaceList(ITypeBinding binding)
	{
		Set<ITypeBinding> result = new LinkedHashSet<ITypeBinding>();
		List<ITypeBinding> todo = new ArrayList<ITypeBinding>();
		for (ITypeBinding t = binding; t != null; t = t.getSuperclass())
			todo.add(t);
		for (int i = 0; i < todo.size(); i++)
			for (ITypeBinding itf : todo.get(i).getInterfaces())
				if (result.add(itf))
					todo.add(itf);
		return new ArrayList<ITypeBinding>(result);
	}

	/**
	 * @return the method that the declared method overrides, looked for in its superclasses (nearest first) and
	 *         then in its interfaces; null when it overrides none or has no binding
	 */
	public static IMethodBinding getFirstParentOverriden(MethodDeclaration declaration)
	{
		IMethodBinding method = declaration.resolveBinding();
		if (method == null || method.isConstructor())
			return null;
		List<ITypeBinding> supertypes = new ArrayList<ITypeBinding>();
		for (ITypeBinding t = method.getDeclaringClass().getSuperclass(); t != null; t = t.getSuperclass())
			supertypes.add(t);
		supertypes.addAll(getInterfaceList(method.getDeclaringClass()));
		for (ITypeBinding t : supertypes)
			for (IMethodBinding m : t.getDeclaredMethods())
				if (method.overrides(m))
					return m;
		return null;
	}
}
