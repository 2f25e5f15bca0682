// Stand-in for CobolParser of the z/OS COBOL editor parser (no registry serves it): what a COBOL parser offers its callers.
package com.ibm.systemz.cobol.editor.core.parser;

import lpg.runtime.IPrsStream;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

/**
 * A COBOL parser over the parse stream its lexer fills.
 */
public interface CobolParser {
	/** The parse stream the lexer fills and the parser reads; errors go to its message handler. */
	IPrsStream getIPrsStream();

	/** Parses the tokens of the stream: the root of the tree, or null after reporting a syntax error. */
	Object parser();

	/** Links the names of the tree to what they name; a null root does nothing. */
	void resolve(ASTNode root, boolean background);
}
