// Stand-in for the embedded CICS parser of the z/OS editors (no registry serves it): reads the command of an EXEC CICS block into the CICS tree.
package com.ibm.systemz.common.editor.execcics.ast;

import java.util.List;
import java.util.Locale;

import lpg.runtime.IToken;

/**
 * Reads the tokens of one CICS command (the text between EXEC CICS and END-EXEC): each keyword, with its
 * parenthesized argument when it has one, is an option; RESP, RESP2 and NOHANDLE are gathered in the
 * command's {@link HandleExceptions}.
 */
public final class EmbeddedCicsParser {
	private EmbeddedCicsParser() {
	}

	/**
	 * @param tokens the tokens of the command, without EXEC CICS and END-EXEC
	 * @return the tree of the command, or null when there are no tokens
	 */
	public static ASTNode parse(List<IToken> tokens) {
		if (tokens.isEmpty())
			return null;
		CicsStatement statement = new CicsStatement();
		HandleExceptions handle = null;
		IToken handleLeft = null, handleRight = null;
		int i = 0;
		while (i < tokens.size()) {
			IToken name = tokens.get(i);
			int end = i + 1;
			CicsArgument argument = null;
			if (end < tokens.size() && "(".equals(tokens.get(end).toString())) { //$NON-NLS-1$
				int depth = 0;
				int close = end;
				for (; close < tokens.size(); close++) {
					String text = tokens.get(close).toString();
					depth += "(".equals(text) ? 1 : ")".equals(text) ? -1 : 0; //$NON-NLS-1$ //$NON-NLS-2$
					if (depth == 0)
						break;
				}
				close = Math.min(close, tokens.size() - 1);
				argument = new CicsArgument();
				for (int k = end; k <= close; k++)
					argument.add(new ASTNodeToken(tokens.get(k)));
				argument.setTokens(tokens.get(end), tokens.get(close));
				end = close + 1;
			}
			String word = name.toString().toUpperCase(Locale.ROOT);
			if ("RESP".equals(word) || "RESP2".equals(word) || "NOHANDLE".equals(word)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (handle == null) {
					handle = new HandleExceptions();
					handleLeft = name;
					statement.setHandleExceptions(handle);
				}
				ASTNodeToken keyword = new ASTNodeToken(name);
				if ("RESP".equals(word)) //$NON-NLS-1$
					handle.setRESP(keyword);
				else if ("RESP2".equals(word)) //$NON-NLS-1$
					handle.setRESP2(keyword);
				else
					handle.setNOHANDLE(keyword);
				handle.add(argument);
				handleRight = tokens.get(end - 1);
				handle.setTokens(handleLeft, handleRight);
			} else {
				CicsOption option = new CicsOption();
				option.add(new ASTNodeToken(name));
				option.setArgument(argument);
				option.setTokens(name, tokens.get(end - 1));
				statement.add(option);
			}
			i = end;
		}
		statement.setTokens(tokens.get(0), tokens.get(tokens.size() - 1));
		return statement;
	}
}
