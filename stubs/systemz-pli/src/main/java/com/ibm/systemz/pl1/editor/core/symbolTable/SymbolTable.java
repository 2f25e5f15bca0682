// Stand-in for the symbol table of the z/OS PL/I editor parser: links each name of a parsed program to the node that declares it.
package com.ibm.systemz.pl1.editor.core.symbolTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lpg.runtime.IAst;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BeginBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter4;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameterList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePartList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DefineAliasStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DefineOrdinalStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DefineOrdinalStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IBasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclareParameter;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclarePart;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IQualifiedReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IdentifiersList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.LabelList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Level;
import com.ibm.systemz.pl1.editor.core.parser.Ast.PackageBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Pl1SourceProgram;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcedureBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.QualifiedReference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.QualifiedReference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Statement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StatementNode;

/**
 * Declares, per block (the program, PACKAGE, PROCEDURE and BEGIN blocks), the names of its DECLARE statements (with
 * the structure each member belongs to, from the level numbers), its statement labels (a block's own label in the
 * enclosing block), and DEFINE ORDINAL and ALIAS names; then sets {@link Identifiers#setDeclaration} on every name:
 * a declaring name is its own declaration; a reference goes to the innermost block declaring it (a level-1 name
 * before a structure member; a.b.c to the c whose enclosing structures include a and b, in that order; after ->
 * the name is looked up unqualified); a name no block declares gets one {@link ImplicitIdentifier} per name.
 */
public class SymbolTable {
	/** A declared name, the structure it is a member of, and its level. */
	private static final class Symbol {
		final Identifiers name;
		final Symbol structure;

		Symbol(Identifiers name, Symbol structure) {
			this.name = name;
			this.structure = structure;
		}
	}

	/** The names one block declares, and the enclosing block. */
	private static final class Scope {
		final Scope outer;
		final Map<String, List<Symbol>> names = new HashMap<String, List<Symbol>>();

		Scope(Scope outer) {
			this.outer = outer;
		}
	}

	private final Map<ASTNode, Scope> scopes = new HashMap<ASTNode, Scope>();
	private final Map<String, ImplicitIdentifier> implicit = new HashMap<String, ImplicitIdentifier>();

	/** Resolves every name under root. */
	public void resolve(ASTNode root) {
		Scope top = new Scope(null);
		collect(root, top);
		link(root, top);
		setEnvironment(root);
	}

	private void setEnvironment(IAst node) {
		if (node instanceof Pl1SourceProgram)
			((Pl1SourceProgram) node).setEnvironment(this);
		else
			for (Object child : node.getChildren())
				setEnvironment((IAst) child);
	}

	private static boolean isBlock(IAst node) {
		return node instanceof ProcedureBlock || node instanceof BeginBlock || node instanceof PackageBlock;
	}

	private static String key(Identifiers name) {
		return name.toString().toUpperCase();
	}

	private static Symbol declare(Scope scope, Identifiers name, Symbol structure) {
		Symbol symbol = new Symbol(name, structure);
		name.setDeclaration(name);
		List<Symbol> list = scope.names.get(key(name));
		if (list == null)
			scope.names.put(key(name), list = new ArrayList<Symbol>());
		list.add(symbol);
		return symbol;
	}

	private void collect(IAst node, Scope scope) {
		Scope inner = scope;
		if (isBlock(node)) {
			inner = new Scope(scope);
			scopes.put((ASTNode) node, inner);
		}
		if (node instanceof Statement) {
			LabelList labels = ((Statement) node).getLabelPrefix();
			boolean blockStatement = node.getParent() instanceof StatementNode && isBlock(node.getParent().getParent());
			Scope labelScope = blockStatement ? scope.outer != null ? scope.outer : scope : scope;
			if (labels != null)
				for (int i = 0; i < labels.size(); i++)
					declare(labelScope, labels.getLabelAt(i), null);
		}
		if (node instanceof DeclareStatement)
			declareParts(((DeclareStatement) node).getDeclarePartRepeatable(), inner);
		else if (node instanceof DefineOrdinalStatement0 || node instanceof DefineOrdinalStatement1) {
			boolean zero = node instanceof DefineOrdinalStatement0;
			declare(inner, (Identifiers) (zero ? ((DefineOrdinalStatement0) node).getIdentifiers() : ((DefineOrdinalStatement1) node).getIdentifiers()), null);
			IdentifiersList values = zero ? ((DefineOrdinalStatement0) node).getOrdinalValues() : ((DefineOrdinalStatement1) node).getOrdinalValues();
			for (int i = 0; i < values.size(); i++)
				declare(inner, (Identifiers) values.getIdentifiersAt(i), null);
		} else if (node instanceof DefineAliasStatement)
			declare(inner, (Identifiers) ((DefineAliasStatement) node).getIdentifiers(), null);
		for (Object child : node.getChildren())
			collect((IAst) child, inner);
	}

	private static void declareParts(DeclarePartList parts, Scope scope) {
		List<Integer> levels = new ArrayList<Integer>();
		List<Symbol> structures = new ArrayList<Symbol>();
		for (int i = 0; i < parts.size(); i++) {
			IDeclarePart part = parts.getDeclarePartAt(i);
			Level levelNode = part instanceof DeclarePart0 ? ((DeclarePart0) part).getOptionalLevel() : ((DeclarePart1) part).getOptionalLevel();
			int level = level(levelNode);
			while (!levels.isEmpty() && levels.get(levels.size() - 1) >= level) {
				levels.remove(levels.size() - 1);
				structures.remove(structures.size() - 1);
			}
			Symbol structure = level > 1 && !structures.isEmpty() ? structures.get(structures.size() - 1) : null;
			if (part instanceof DeclarePart0) {
				if (!(((DeclarePart0) part).getDeclareName() instanceof Identifiers))
					continue;
				Symbol symbol = declare(scope, (Identifiers) ((DeclarePart0) part).getDeclareName(), structure);
				levels.add(level);
				structures.add(symbol);
			} else
				declareParameters(((DeclarePart1) part).getDeclareParameters(), scope, structure);
		}
	}

	private static void declareParameters(DeclareParameterList parameters, Scope scope, Symbol structure) {
		for (int i = 0; i < parameters.size(); i++) {
			IDeclareParameter parameter = parameters.getDeclareParameterAt(i);
			Object name = parameter instanceof DeclareParameter0 ? ((DeclareParameter0) parameter).getDeclareName()
					: parameter instanceof DeclareParameter2 ? ((DeclareParameter2) parameter).getDeclareName()
							: parameter instanceof DeclareParameter4 ? ((DeclareParameter4) parameter).getDeclareName() : null;
			if (name instanceof Identifiers)
				declare(scope, (Identifiers) name, structure);
			else if (parameter instanceof DeclareParameter1)
				declareParameters(((DeclareParameter1) parameter).getDeclareParameters(), scope, structure);
			else if (parameter instanceof DeclareParameter3)
				declareParameters(((DeclareParameter3) parameter).getDeclareParameters(), scope, structure);
		}
	}

	private static int level(Level level) {
		if (level == null)
			return 1;
		try {
			return Integer.parseInt(level.getINTEGER_LITERAL().toString());
		} catch (NumberFormatException e) {
			return 1;
		}
	}

	private void link(IAst node, Scope scope) {
		Scope inner = scopes.containsKey(node) ? scopes.get(node) : scope;
		if (node instanceof Identifiers && ((Identifiers) node).getDeclaration() == null) {
			Identifiers name = (Identifiers) node;
			Symbol symbol = lookup(inner, key(name), qualifiers(name));
			if (symbol != null)
				name.setDeclaration(symbol.name);
			else {
				ImplicitIdentifier declaration = implicit.get(key(name));
				if (declaration == null)
					implicit.put(key(name), declaration = new ImplicitIdentifier(name.getLeftIToken()));
				name.setDeclaration(declaration);
			}
		}
		for (Object child : node.getChildren())
			link((IAst) child, inner);
	}

	/** The names written before the name with dots (outermost first); none after a locator (->). */
	private static List<String> qualifiers(Identifiers name) {
		List<String> qualifiers = new ArrayList<String>();
		if (!(name.getParent() instanceof BasicReference) || ((BasicReference) name.getParent()).getIdentifiers() != name)
			return qualifiers;
		IQualifiedReference qualifier = ((BasicReference) name.getParent()).getQualifiedReference();
		while (qualifier instanceof QualifiedReference0 || qualifier instanceof QualifiedReference2) {
			IBasicReference basic = qualifier instanceof QualifiedReference0 ? ((QualifiedReference0) qualifier).getBasicReference()
					: basicOf(((QualifiedReference2) qualifier).getReference());
			if (basic instanceof Identifiers) {
				qualifiers.add(key((Identifiers) basic));
				break;
			}
			if (!(basic instanceof BasicReference))
				break;
			qualifiers.add(key((Identifiers) ((BasicReference) basic).getIdentifiers()));
			qualifier = ((BasicReference) basic).getQualifiedReference();
		}
		Collections.reverse(qualifiers);
		return qualifiers;
	}

	private static IBasicReference basicOf(IReference reference) {
		if (reference instanceof Reference0)
			return ((Reference0) reference).getBasicReference();
		if (reference instanceof Reference1)
			return ((Reference1) reference).getBasicReference();
		if (reference instanceof Reference2)
			return ((Reference2) reference).getBasicReference();
		return reference instanceof IBasicReference ? (IBasicReference) reference : null;
	}

	private static Symbol lookup(Scope scope, String name, List<String> qualifiers) {
		for (Scope s = scope; s != null; s = s.outer) {
			List<Symbol> candidates = s.names.get(name);
			if (candidates == null)
				continue;
			Symbol member = null;
			for (Symbol candidate : candidates) {
				if (!qualifiers.isEmpty()) {
					if (qualifiedBy(candidate, qualifiers))
						return candidate;
				} else if (candidate.structure == null)
					return candidate;
				else if (member == null)
					member = candidate;
			}
			if (member != null)
				return member;
		}
		return null;
	}

	/** Do the qualifiers name enclosing structures of the symbol, outermost first, the last its own structure chain? */
	private static boolean qualifiedBy(Symbol symbol, List<String> qualifiers) {
		int q = qualifiers.size() - 1;
		for (Symbol s = symbol.structure; s != null && q >= 0; s = s.structure)
			if (key(s.name).equals(qualifiers.get(q)))
				q--;
		return q < 0;
	}
}
