// Stand-in for com.ibm.systemz.common.editor.parse.AdjunctExt of the z/OS editor support: an adjunct of a parse stream (comments, text past the right margin, include directives).
package com.ibm.systemz.common.editor.parse;

import lpg.runtime.Adjunct;
import lpg.runtime.IPrsStream;

/**
 * An adjunct token: text of the source that is no token of the program, such as a comment, text past the right
 * margin or an include directive. Its line and columns (1-based) are those of its place in the source of its
 * stream; it stands after the token of its token index.
 */
public class AdjunctExt extends Adjunct {
	public AdjunctExt(IPrsStream prsStream, int startOffset, int endOffset, int kind) {
		super(prsStream, startOffset, endOffset, kind);
	}
}
