// Stand-in for the COBOL editor's symbol table (no registry serves it): resolves data names to the entries that declare them.
package com.ibm.systemz.cobol.editor.core.symbolTable;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CobolWord;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.FileDescriptionEntry;

import lpg.runtime.IAst;

/**
 * The names a parse tree declares (data description and file description entries), by upper-case text; the
 * first declaration of a name wins.
 */
public final class SymbolTable {
	private static final Map<IAst, Map<String, CobolWord>> TABLES = new WeakHashMap<IAst, Map<String, CobolWord>>();

	private SymbolTable() {
	}

	/** The word that declares the given word's name in its tree, or an {@link ImplicitCobolWord} for it. */
	public static CobolWord declarationOf(CobolWord word) {
		IAst root = word;
		while (root.getParent() != null)
			root = root.getParent();
		Map<String, CobolWord> table;
		synchronized (TABLES) {
			table = TABLES.get(root);
			if (table == null) {
				table = collect(root);
				TABLES.put(root, table);
			}
		}
		CobolWord declaration = table.get(word.toString().toUpperCase());
		return declaration != null ? declaration : new ImplicitCobolWord(word.getIToken());
	}

	private static Map<String, CobolWord> collect(IAst root) {
		final Map<String, CobolWord> table = new HashMap<String, CobolWord>();
		root.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {
			}

			private void declare(CobolWord name) {
				if (name != null && !table.containsKey(name.toString().toUpperCase()))
					table.put(name.toString().toUpperCase(), name);
			}

			public boolean visit(DataDescriptionEntry1 n) {
				declare(n.getDataName());
				return true;
			}

			public boolean visit(DataDescriptionEntry2 n) {
				declare(n.getDataName());
				return true;
			}

			public boolean visit(FileDescriptionEntry n) {
				declare(n.getFileName());
				return true;
			}
		});
		return table;
	}
}
