// Stand-in for the include directive handler of the z/OS PL/I editor parser: resolves %INCLUDE members in the including file's project and lexes each into a child stream.
package com.ibm.systemz.pl1.editor.core.include.handler;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

import com.ibm.systemz.common.editor.cache.CharsetEncoding;
import com.ibm.systemz.common.editor.parse.BaseIncludeStatementHandler;
import com.ibm.systemz.pl1.editor.core.Messages;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeDirective;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerImpl;
import com.ibm.systemz.pl1.editor.core.parser.Pl1PrsStream;

/**
 * Handles the include directives a lexer meets: {@link #doLexCpyBook} finds each member of the directive in the
 * project of the including file and lexes it into a child stream of the including stream; a member that is not
 * found is reported (code 15, except SQLCA and SQLDA), a member that includes itself too (code 13).
 */
public class IncludeDirectiveHandler extends BaseIncludeStatementHandler<Pl1LexerImpl, IIncludeDirective> {
	private final List<String> xIncluded = new ArrayList<String>();
	@SuppressWarnings("rawtypes")
	private final Map includeDirectiveMap = new HashMap();

	/** The member names (IIdentifiers) and file names (AbsoluteFilename) the directive names, in order. */
	public List<Object> getIncludeFileNameList(IIncludeDirective directive) {
		List<Object> names = new ArrayList<Object>();
		if (directive instanceof IncludeDirective)
			for (int i = 0; i < ((IncludeDirective) directive).getIncludeNames().size(); i++)
				names.add(((IncludeDirective) directive).getIncludeNames().getNameAt(i));
		return names;
	}

	/** The upper-case names of the members included by %XINCLUDE so far (each is included once). */
	public List<String> getXIncluded() {
		return xIncluded;
	}

	/** Directive to the list of the streams lexed for it. */
	@SuppressWarnings("rawtypes")
	public Map getIncludeDirectiveMap() {
		return includeDirectiveMap;
	}

	/** Forgets the members included so far: a new source is being lexed. */
	public void reset() {
		xIncluded.clear();
		includeDirectiveMap.clear();
	}

	public CharsetEncoding getThreadSafeCharsetEncodingCache() {
		return null;
	}

	/** Lexes each member of the directive found in the project of the outermost file into a child stream. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public IStatus doLexCpyBook(IIncludeDirective directive, Pl1LexerImpl lexer, IProgressMonitor monitor) {
		Pl1PrsStream prs = (Pl1PrsStream) lexer.getILexStream().getIPrsStream();
		Pl1PrsStream top = prs;
		while (top.getParent() != null)
			top = (Pl1PrsStream) top.getParent();
		String topName = top.getILexStream().getFileName();
		IFile file = topName == null ? null : ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(topName));
		List<Object> names = getIncludeFileNameList(directive);
		for (int i = 0; i < names.size(); i++) {
			String name = names.get(i).toString();
			IIncludeFileProvider provider = file == null ? null : new DefaultIncludeFileProvider(directive, file.getProject(), file, i, lexer.getMonitor());
			String path = provider == null ? null : provider.getIncludeFilePath();
			if (path == null) {
				if (!(names.get(i) instanceof IIdentifiers) || (!"SQLCA".equalsIgnoreCase(name) && !"SQLDA".equalsIgnoreCase(name))) //$NON-NLS-1$ //$NON-NLS-2$
					lexer.getILexStream().reportError(15, directive.getLeftIToken().getStartOffset(), directive.getRightIToken().getEndOffset(),
							MessageFormat.format(Messages.copybook_NOT_FOUND, name));
				continue;
			}
			List<String> open = top.lexer.getCopyFiles();
			if (open.contains(path)) {
				lexer.getILexStream().reportError(13, directive.getLeftIToken().getStartOffset(), directive.getRightIToken().getEndOffset(),
						Messages.RECURSIVE_INCLUDE_ERROR);
				continue;
			}
			open.add(path);
			Pl1LexerImpl child = new Pl1LexerImpl(provider.getInputChars(), path, this);
			Pl1PrsStream childPrs = new Pl1PrsStream(child.getILexStream());
			child.getILexStream().setMessageHandler(new IncludeFileMessageHandler(prs, directive.getLeftIToken().getStartOffset(),
					directive.getRightIToken().getEndOffset()));
			prs.getChildren().add(childPrs);
			childPrs.setParent(prs);
			child.lexer(lexer.getMonitor(), childPrs);
			open.remove(path);
			List list = (List) includeDirectiveMap.get(directive);
			if (list == null)
				includeDirectiveMap.put(directive, list = new ArrayList());
			list.add(childPrs);
		}
		return Status.OK_STATUS;
	}
}
