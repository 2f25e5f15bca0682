// Stand-in for the include file message handler of the z/OS PL/I editor parser: reports an include member's errors at its include directive.
package com.ibm.systemz.pl1.editor.core.include.handler;

import lpg.runtime.IMessageHandler;

import com.ibm.systemz.common.editor.parse.SectionedPrsStream;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerLpgLexStream;

/**
 * Passes a message about an include member on to the including stream, placed at the include directive.
 */
public class IncludeFileMessageHandler implements IMessageHandler {
	@SuppressWarnings("rawtypes")
	private final SectionedPrsStream parent;
	private final int startOffset;
	private final int endOffset;

	@SuppressWarnings("rawtypes")
	public IncludeFileMessageHandler(SectionedPrsStream parent, int startOffset, int endOffset) {
		this.parent = parent;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
	}

	public void handleMessage(int errorCode, int[] msgLocation, int[] errorLocation, String filename, String[] errorInfo) {
		StringBuilder text = new StringBuilder(filename == null ? "" : filename + ": "); //$NON-NLS-1$ //$NON-NLS-2$
		for (String info : errorInfo)
			text.append(info);
		if (parent.getILexStream() instanceof Pl1LexerLpgLexStream)
			((Pl1LexerLpgLexStream) parent.getILexStream()).reportError(errorCode, startOffset, endOffset, text.toString());
	}
}
