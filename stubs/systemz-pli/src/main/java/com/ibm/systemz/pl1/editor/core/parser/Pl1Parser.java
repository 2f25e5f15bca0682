// Stand-in for the parser interface of the z/OS PL/I editor parser.
package com.ibm.systemz.pl1.editor.core.parser;

import lpg.runtime.IPrsStream;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;

/**
 * A PL/I parser over the parse stream its lexer fills.
 *
 * @param <L> the lexer type of the stream
 */
public interface Pl1Parser<L> {
	IPrsStream getIPrsStream();

	/** Parses the stream: the {@link Ast.Pl1SourceProgramList}, or null after a syntax error (reported). */
	Object parser();

	/** Links every name of the tree to its declaration ({@link Ast.Identifiers#getDeclaration()}). */
	void resolve(ASTNode root, boolean reportUnresolved);
}
