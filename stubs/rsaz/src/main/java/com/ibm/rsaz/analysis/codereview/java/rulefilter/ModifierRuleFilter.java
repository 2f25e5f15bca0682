/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.BodyDeclaration;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.SuperMethodInvocation;
import org.eclipse.jdt.core.dom.VariableDeclarationExpression;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * Matches a node that has a modifier: the modifiers as written on a type, method, field, initializer or
 * variable declaration (a fragment takes its declaration's), or those of the resolved method of an invocation.
 * <p>
 * Codes: 11 abstract, 12 final, 14 public, 15 protected, 16 private, 18 synchronized, 19 static. Codes below 11
 * are JDT {@link Modifier} bit masks, matched when all of their bits are set: RuleAvoidVolatileArrayFields passes 2
 * (Modifier.PRIVATE); the clone rules pass Modifier.PRIVATE | Modifier.PROTECTED (6), and other rules 6 literally,
 * which RuleAvoidUnaccessibleClass combines with (16, true), private: so 6 never drops a private type on its own.
 * The one exception is 8, which means final, not
 * Modifier.STATIC: its only user, RuleAvoidFieldNull, comments (16, true), (19, false), (8, false) as "a private,
 * non static, non final field", where 19 already excludes static.
 */
public class ModifierRuleFilter extends AbstractRuleFilter
{
	private final int code;

	public ModifierRuleFilter(int code, boolean inclusive)
	{
		super(inclusive);
		this.code = code;
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		ASTNode n = node instanceof VariableDeclarationFragment ? node.getParent() : node;
		int modifiers;
		if (n instanceof BodyDeclaration)
			modifiers = ((BodyDeclaration) n).getModifiers();
		else if (n instanceof VariableDeclarationStatement)
			modifiers = ((VariableDeclarationStatement) n).getModifiers();
		else if (n instanceof VariableDeclarationExpression)
			modifiers = ((VariableDeclarationExpression) n).getModifiers();
		else if (n instanceof SingleVariableDeclaration)
			modifiers = ((SingleVariableDeclaration) n).getModifiers();
		else if (n instanceof MethodInvocation || n instanceof SuperMethodInvocation)
		{
			IMethodBinding b = n instanceof MethodInvocation ? ((MethodInvocation) n).resolveMethodBinding()
					: ((SuperMethodInvocation) n).resolveMethodBinding();
			if (b == null)
				return handleNullBinding();
			modifiers = b.getModifiers();
		}
		else
			return false;
		switch (code)
		{
			case 8:
			case 12:
				return Modifier.isFinal(modifiers);
			case 11:
				return Modifier.isAbstract(modifiers);
			case 14:
				return Modifier.isPublic(modifiers);
			case 15:
				return Modifier.isProtected(modifiers);
			case 16:
				return Modifier.isPrivate(modifiers);
			case 18:
				return Modifier.isSynchronized(modifiers);
			case 19:
				return Modifier.isStatic(modifiers);
			default:
				return code < 11 && (modifiers & code) == code;
		}
	}
}
