// Stand-in for the COBOL parse tree of the z/OS COBOL editor parser (no registry serves it): the token node FigurativeConstant, a node of the tree that CobolParserImpl builds.
package com.ibm.systemz.cobol.editor.core.parser.Ast;

import lpg.runtime.IToken;

/**
 * A figurative constant such as ZERO or SPACES.
 */
public class FigurativeConstant extends ASTNodeToken {
	public FigurativeConstant(IToken token) {
		super(token);
	}

	/** This constant when it is written as the given word, else null. */
	private ASTNodeToken written(String word) {
		return toString().equalsIgnoreCase(word) ? this : null;
	}

	public ASTNodeToken getZERO() {
		return written("ZERO"); //$NON-NLS-1$
	}

	public ASTNodeToken getZEROS() {
		return written("ZEROS"); //$NON-NLS-1$
	}

	public ASTNodeToken getZEROES() {
		return written("ZEROES"); //$NON-NLS-1$
	}

	public ASTNodeToken getSPACE() {
		return written("SPACE"); //$NON-NLS-1$
	}

	public ASTNodeToken getSPACES() {
		return written("SPACES"); //$NON-NLS-1$
	}

	public ASTNodeToken getHIGH_VALUE() {
		return written("HIGH-VALUE"); //$NON-NLS-1$
	}

	public ASTNodeToken getHIGH_VALUES() {
		return written("HIGH-VALUES"); //$NON-NLS-1$
	}

	public ASTNodeToken getLOW_VALUE() {
		return written("LOW-VALUE"); //$NON-NLS-1$
	}

	public ASTNodeToken getLOW_VALUES() {
		return written("LOW-VALUES"); //$NON-NLS-1$
	}

	public ASTNodeToken getQUOTE() {
		return written("QUOTE"); //$NON-NLS-1$
	}

	public ASTNodeToken getQUOTES() {
		return written("QUOTES"); //$NON-NLS-1$
	}

	public ASTNodeToken getNULL() {
		return written("NULL"); //$NON-NLS-1$
	}

	public ASTNodeToken getNULLS() {
		return written("NULLS"); //$NON-NLS-1$
	}

	/** A DFHRESP(..) macro is a node of its own, never a figurative constant token: null. */
	public CicsDFHRESPmacro getCicsDFHRESPmacro() {
		return null;
	}

	/** A DFHVALUE(..) macro is a node of its own, never a figurative constant token: null. */
	public CicsDFHVALUEmacro getCicsDFHVALUEmacro() {
		return null;
	}

	@Override
	public void enter(Visitor v) {
		v.visit(this);
		v.endVisit(this);
	}
}
