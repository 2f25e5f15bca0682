// Stand-in for CopyStatementHandler of the z/OS COBOL editor (no registry serves it): finds the copybooks that COPY statements name and reads REPLACE statements.
package com.ibm.systemz.cobol.editor.core.copy.handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lpg.runtime.IToken;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.ReplaceStatement;
import com.ibm.systemz.cobol.editor.core.parser.CobolLexerImpl;
import com.ibm.systemz.cobol.editor.core.parser.CobolLexerLpgLexStream;
import com.ibm.systemz.cobol.editor.core.parser.CobolToken;

/**
 * Finds copybooks in the workspace: a file named like the copybook (with no extension, or one of cpy, copy,
 * cbl, cob in either case) in the folder of the copying file, else anywhere in its project.
 */
public class CopyStatementHandler {
	private static final String[] EXTENSIONS = { "", ".cpy", ".CPY", ".copy", ".COPY", ".cbl", ".CBL", ".cob", ".COB" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$

	/** The text of a copybook and the workspace path it was read from. */
	public static final class Copybook {
		private final String fileName;
		private final char[] text;

		public Copybook(String fileName, char[] text) {
			this.fileName = fileName;
			this.text = text;
		}

		public String getFileName() {
			return fileName;
		}

		public char[] getText() {
			return text;
		}
	}

	public CopyStatementHandler() {
	}

	/**
	 * @param name the text name of the COPY statement
	 * @param library its library name, or null
	 * @param includingFileName the workspace path of the copying source
	 * @return the copybook, or null when none is found
	 */
	public Copybook findCopybook(String name, String library, String includingFileName) {
		try {
			IFile including = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(includingFileName));
			IFile file = findIn(including.getParent(), name);
			if (file == null && searchesProject())
				file = findInTree(including.getProject(), name);
			return file == null ? null : new Copybook(file.getFullPath().toOSString(), read(file));
		} catch (CoreException | IOException | RuntimeException e) {
			return null;
		}
	}

	/** Whether copybooks are looked for beyond the folder of the copying source, in its whole project. */
	protected boolean searchesProject() {
		return true;
	}

	private static IFile findIn(IContainer folder, String name) {
		if (folder == null || !folder.exists())
			return null;
		for (String candidate : new String[] { name, name.toUpperCase(Locale.ROOT), name.toLowerCase(Locale.ROOT) })
			for (String extension : EXTENSIONS) {
				IFile file = folder.getFile(new Path(candidate + extension));
				if (file.exists())
					return file;
			}
		return null;
	}

	private static IFile findInTree(IContainer container, String name) throws CoreException {
		if (container == null || !container.exists())
			return null;
		IFile file = findIn(container, name);
		if (file != null)
			return file;
		for (IResource member : container.members())
			if (member instanceof IContainer && !member.getName().startsWith(".")) { //$NON-NLS-1$
				file = findInTree((IContainer) member, name);
				if (file != null)
					return file;
			}
		return null;
	}

	private static char[] read(IFile file) throws CoreException, IOException {
		try (InputStream in = file.getContents(true)) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			in.transferTo(bytes);
			return new String(bytes.toByteArray(), Charset.forName(file.getCharset())).toCharArray();
		}
	}

	/**
	 * Reads the REPLACE statement that starts at an offset of a source.
	 *
	 * @return the statement, or null when no REPLACE statement starts there
	 */
	public ReplaceStatement parseReplaceStmt(char[] input, int startOffset, CobolLexerImpl lexer) {
		CobolLexerLpgLexStream lex = lexer.getILexStream();
		List<IToken> tokens = new ArrayList<IToken>();
		int i = startOffset;
		while (i < input.length) {
			while (i < input.length && Character.isWhitespace(input[i]))
				i++;
			if (i >= input.length)
				break;
			int end;
			int kind = CobolLexerImpl.TK_WORD;
			if (input[i] == '=' && i + 1 < input.length && input[i + 1] == '=') {
				end = i + 2;
				while (end + 1 < input.length && !(input[end] == '=' && input[end + 1] == '='))
					end++;
				end = Math.min(end + 1, input.length - 1);
				kind = CobolLexerImpl.TK_PSEUDOTEXT;
			} else if (input[i] == '.') {
				end = i;
				kind = CobolLexerImpl.TK_DOT;
			} else {
				end = i;
				while (end + 1 < input.length && !Character.isWhitespace(input[end + 1]) && !(input[end + 1] == '.' && (end + 2 >= input.length || Character.isWhitespace(input[end + 2]))))
					end++;
			}
			tokens.add(new CobolToken(lex.getIPrsStream(), i, end, kind, lex));
			if (tokens.size() == 1 && !"REPLACE".equalsIgnoreCase(tokens.get(0).toString())) //$NON-NLS-1$
				return null;
			if (kind == CobolLexerImpl.TK_DOT)
				return new ReplaceStatement(tokens);
			i = end + 1;
		}
		return tokens.isEmpty() ? null : new ReplaceStatement(tokens);
	}
}
