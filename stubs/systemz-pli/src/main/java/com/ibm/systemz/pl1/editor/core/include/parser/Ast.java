// Stand-in for the include-directive tree of the z/OS PL/I editor parser: a %INCLUDE or %XINCLUDE directive and the members it names.
package com.ibm.systemz.pl1.editor.core.include.parser;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;
import lpg.runtime.IAstVisitor;
import lpg.runtime.IToken;

/**
 * The include directives: IncludeDirective0 %INCLUDE member, ...; IncludeDirective1 %XINCLUDE member, ...;
 * IncludeDirective2 and IncludeDirective3 the same with ddname(member) names. Members are {@link Identifiers} or
 * {@link AbsoluteFilename}s ('file').
 */
public final class Ast {
	private Ast() {
	}

	public interface IIdentifiers extends IAst {
	}

	public interface IIncludeDirective extends IAst {
	}

	/** A node over a span of tokens of the including source. */
	public abstract static class ASTNode implements IAst {
		private final IToken left;
		private final IToken right;
		private IAst parent;

		ASTNode(IToken left, IToken right) {
			this.left = left;
			this.right = right;
		}

		public IToken getLeftIToken() {
			return left;
		}

		public IToken getRightIToken() {
			return right;
		}

		public IAst getParent() {
			return parent;
		}

		public IAst getNextAst() {
			return null;
		}

		@SuppressWarnings("rawtypes")
		public ArrayList getChildren() {
			return new ArrayList<IAst>();
		}

		@SuppressWarnings("rawtypes")
		public ArrayList getAllChildren() {
			return getChildren();
		}

		public IToken[] getPrecedingAdjuncts() {
			return new IToken[0];
		}

		public IToken[] getFollowingAdjuncts() {
			return new IToken[0];
		}

		public void accept(IAstVisitor v) {
		}

		public String toString() {
			return left.getILexStream().toString(left.getStartOffset(), right.getEndOffset());
		}
	}

	/** A member name. */
	public static class Identifiers extends ASTNode implements IIdentifiers {
		public Identifiers(IToken token) {
			super(token, token);
		}
	}

	/** A file named by a string; toString() is the name without the quotes. */
	public static class AbsoluteFilename extends ASTNode {
		public AbsoluteFilename(IToken token) {
			super(token, token);
		}

		public String toString() {
			String text = super.toString();
			return text.length() > 1 ? text.substring(1, text.length() - (text.endsWith("'") || text.endsWith("\"") ? 1 : 0)) : text; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/** The names of a directive in order. */
	public static class IncludeNameList {
		private final List<ASTNode> names = new ArrayList<ASTNode>();

		public void add(ASTNode name) {
			names.add(name);
		}

		public int size() {
			return names.size();
		}

		public ASTNode getNameAt(int i) {
			return names.get(i);
		}
	}

	/** A directive: the adjunct token that spans it, and its names. */
	public abstract static class IncludeDirective extends ASTNode implements IIncludeDirective {
		private final IncludeNameList names;

		IncludeDirective(IToken token, IncludeNameList names) {
			super(token, token);
			this.names = names;
			for (int i = 0; i < names.size(); i++)
				names.getNameAt(i).parent = this;
		}

		public IncludeNameList getIncludeNames() {
			return names;
		}
	}

	public static class IncludeDirective0 extends IncludeDirective {
		public IncludeDirective0(IToken token, IncludeNameList names) {
			super(token, names);
		}
	}

	public static class IncludeDirective1 extends IncludeDirective {
		public IncludeDirective1(IToken token, IncludeNameList names) {
			super(token, names);
		}
	}

	public static class IncludeDirective2 extends IncludeDirective {
		public IncludeDirective2(IToken token, IncludeNameList names) {
			super(token, names);
		}
	}

	public static class IncludeDirective3 extends IncludeDirective {
		public IncludeDirective3(IToken token, IncludeNameList names) {
			super(token, names);
		}
	}
}
