// Stand-in for the COBOL editor's symbol table (no registry serves it): the declaration of a name that no data entry declares.
package com.ibm.systemz.cobol.editor.core.symbolTable;

import com.ibm.systemz.cobol.editor.core.parser.Ast.CobolWord;

import lpg.runtime.IToken;

/**
 * Stands as the declaration of a name used but not declared in the program; it is known by its text.
 */
public class ImplicitCobolWord extends CobolWord {
	public ImplicitCobolWord(IToken token) {
		super(token);
	}
}
