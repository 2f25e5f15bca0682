/*
 * Lexes a PL/I include directive by resolving each named include file through
 * DefaultIncludeFileProvider against the workspace project of the top-level source, with no
 * downloading. Each resolved text is lexed by a child Pl1LexerImpl whose prs stream is linked
 * under the current one. Absolute file names, and identifiers with no resolved path other than
 * SQLCA and SQLDA, are reported as errors on the current lex stream. The top-level lexer's
 * copy-file list serves as the chain of files being lexed, for recursion checks. The inherited
 * include directive map collects the child prs streams of each directive.
 */
package com.ibm.rsar.analysis.codereview.pl1.include.handler;

import com.ibm.ftt.common.tracing.Trace;
import com.ibm.systemz.common.editor.Tracer;
import com.ibm.systemz.common.editor.parse.SectionedPrsStream;
import com.ibm.systemz.pl1.editor.core.Messages;
import com.ibm.systemz.pl1.editor.core.include.handler.DefaultIncludeFileProvider;
import com.ibm.systemz.pl1.editor.core.include.handler.IIncludeFileProvider;
import com.ibm.systemz.pl1.editor.core.include.handler.IncludeDirectiveHandler;
import com.ibm.systemz.pl1.editor.core.include.handler.IncludeFileMessageHandler;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.AbsoluteFilename;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeDirective1;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeDirective3;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerImpl;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerLpgLexStream;
import com.ibm.systemz.pl1.editor.core.parser.Pl1PrsStream;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import lpg.runtime.ILexStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

/**
 * Include directive handler that does not download include files.
 */
@SuppressWarnings("restriction")
public class NoDownloadIncludeDirectiveHandler extends IncludeDirectiveHandler {

	/**
	 * Problems are reported through the lex stream rather than the returned status. The result is
	 * CANCEL_STATUS only when cancellation is seen before any work, and OK_STATUS otherwise.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public IStatus doLexCpyBook(IIncludeDirective includeDirective, Pl1LexerImpl lexer, IProgressMonitor monitor) {
		/* Find the top-level prs stream and its lexer */
		SectionedPrsStream<Pl1LexerImpl> tPrsStream = (SectionedPrsStream<Pl1LexerImpl>) lexer.getILexStream().getIPrsStream();
		// The walk goes to the root stream so that file lookup and the copy-file list always use
		// the outermost source, even for a directive inside an include file.
		while (tPrsStream.getParent() != null) {
			tPrsStream = tPrsStream.getParent();
		}
		Pl1LexerImpl tLexer = (Pl1LexerImpl) tPrsStream.lexer;

		/* Before beginning let's check if we have been cancelled */
		if ((lexer.getMonitor() != null && lexer.getMonitor().isCancelled()) || monitor.isCanceled()) {
			// Cancellation is checked only here, not between the names of the directive.
			return Status.CANCEL_STATUS;
		}

		// Workspace file of the top-level source, if it has a file name
		IFile file = null;
		// Without a file name, file stays null and no provider is made, so every identifier falls
		// into the not-found branch.
		if (tLexer.getILexStream().getFileName() != null) {
			file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(tLexer.getILexStream().getFileName()));
		}

		// The index i is passed to the provider and selects which name of the directive it
		// resolves.
		List<Object> copybooksToOpen = getIncludeFileNameList(includeDirective);
		for (int i = 0; i < copybooksToOpen.size(); i++) {
			IIncludeFileProvider provider = null;
			char[] cpyBookChars = null;
			String cpyBookFile = null;

			if (file != null) {
				provider = new DefaultIncludeFileProvider(includeDirective, file.getProject(), file, i, lexer.getMonitor());

				cpyBookChars = provider.getInputChars();
				cpyBookFile = provider.getIncludeFilePath();
			}

			// Entries that are not identifiers are cast to AbsoluteFilename and reported as not
			// found (code 15) across the whole directive, whatever the provider returned.
			if (!(copybooksToOpen.get(i) instanceof IIdentifiers)) {
				AbsoluteFilename abfn = ((AbsoluteFilename) (copybooksToOpen.get(i)));
				// A new handler instance only serves as the trace source.
				Trace.trace(new NoDownloadIncludeDirectiveHandler(), "com.ibm.systemz.pl1.editor.core", 3, "String verification copybook NOT FOUND: " + Messages.copybook_NOT_FOUND);
				Trace.trace(new NoDownloadIncludeDirectiveHandler(), "com.ibm.systemz.pl1.editor.core", 3, "String verification copybook NOT FOUND w/ Formatting: "
						+ MessageFormat.format(Messages.copybook_NOT_FOUND, ((AbsoluteFilename) abfn).getRightIToken().toString()));
				lexer.getILexStream().reportError(
						15,
						includeDirective.getLeftIToken().getStartOffset(),
						includeDirective.getRightIToken().getEndOffset(),
						MessageFormat.format(Messages.copybook_NOT_FOUND, abfn.toString()));

			} else {
				IIdentifiers copybook = ((IIdentifiers) copybooksToOpen.get(i));
				// Names are compared in upper case, so a name that differs only in case counts as
				// already included and is skipped silently.
				if (!getXIncluded().contains(copybook.toString().toUpperCase())) {
					// Only IncludeDirective1 and IncludeDirective3 record the copybook as already included
					if (includeDirective instanceof IncludeDirective1 || includeDirective instanceof IncludeDirective3) {
						// Adding to checked list the copybook to be included
						getXIncluded().add(copybook.toString().toUpperCase());
					}

					// A null or empty resolved path means not found; listeners are notified even
					// for SQLCA and SQLDA.
					if (cpyBookFile == null || cpyBookFile.equals("")) {
						// copybook name
						String filename = copybook.toString();

						// Notify the listeners that the copybook was not found
						lexer.fireEvent("COPYBOOK_NOT_FOUND", filename);

						// generate the error if the copybook was not found.
						// Do not generate an error for SQLCA or SQLDA includes
						if (!"SQLCA".equalsIgnoreCase(filename) && !"SQLDA".equalsIgnoreCase(filename)) {
							// This error spans only the copybook name, not the whole directive.
							Trace.trace(new NoDownloadIncludeDirectiveHandler(), "com.ibm.systemz.pl1.editor.core", 3, "String verification copybookNOTFOUND: " + Messages.copybook_NOT_FOUND);
							Trace.trace(new NoDownloadIncludeDirectiveHandler(), "com.ibm.systemz.pl1.editor.core", 3, "String verification copybookNOTFOUND w/ Formatting: "
									+ MessageFormat.format(Messages.copybook_NOT_FOUND, copybook.toString()));
							lexer.getILexStream().reportError(
									15,
									copybook.getLeftIToken().getStartOffset(),
									copybook.getRightIToken().getEndOffset(),
									MessageFormat.format(Messages.copybook_NOT_FOUND, copybook.toString()));
						}
					} else {
						// The list comes from the top-level lexer, so all nesting levels share it.
						List<String> includeFiles = tLexer.getCopyFiles();

						// Check for recursive includes
						if (includeFiles.contains(cpyBookFile)) {
							// Code 13 is reported when the path is already on the chain being
							// lexed, and the child is not lexed, which stops endless nesting.
							lexer.getILexStream().reportError(
									13,
									includeDirective.getLeftIToken().getStartOffset(),
									includeDirective.getRightIToken().getEndOffset(),
									Messages.RECURSIVE_INCLUDE_ERROR);
						}
						else {
							// The path is added before the child is lexed and removed after, so
							// only the current nesting chain is listed. Including one file twice
							// in a row is therefore not flagged.
							includeFiles.add(cpyBookFile);

							// Create the child lexer
							Pl1LexerImpl childLexer = new Pl1LexerImpl(cpyBookChars, cpyBookFile, this);
							
							// The copybook-not-found listener is passed on so that misses inside
							// nested includes reach the same listener.
							if (lexer.getCopybookNotFoundListener() != null) {
								// Pass the copybook not found listener on to the child lexer
								childLexer.addEventListener(lexer.getCopybookNotFoundListener());
								childLexer.setCopybookNotFoundListener(lexer.getCopybookNotFoundListener());
							}
							
							childLexer.setBackgroundCopybook(lexer.isBackgroundCopybook());

							ILexStream lexStream = lexer.getILexStream();
							ILexStream includeLexStream = childLexer.getILexStream();
							// Or and not symbols and name case settings are copied from the parent
							// stream so the included text is lexed like its parent.
							if (lexStream instanceof Pl1LexerLpgLexStream && includeLexStream instanceof Pl1LexerLpgLexStream) {
								((Pl1LexerLpgLexStream) includeLexStream).setOrSymbols(((Pl1LexerLpgLexStream) lexStream).getOrSymbols());
								((Pl1LexerLpgLexStream) includeLexStream).setNotSymbols(((Pl1LexerLpgLexStream) lexStream).getNotSymbols());
								((Pl1LexerLpgLexStream) includeLexStream).setNamesLowerCase(((Pl1LexerLpgLexStream) lexStream).getNamesLowerCase());
								((Pl1LexerLpgLexStream) includeLexStream).setNamesUpperCase(((Pl1LexerLpgLexStream) lexStream).getNamesUpperCase());
								((Pl1LexerLpgLexStream) includeLexStream).setCharsetEncodingCache(getThreadSafeCharsetEncodingCache());
							}

							/* The parser will use the prs stream defined by the lexer */
							Pl1PrsStream prs = new Pl1PrsStream(childLexer.getILexStream());
							// The handler is given the offsets of the copybook name in the parent,
							// so messages from the include file are tied to that span.
							childLexer.getILexStream().setMessageHandler(
									new IncludeFileMessageHandler((SectionedPrsStream) prs, copybook.getLeftIToken()
											.getStartOffset(), copybook.getRightIToken().getEndOffset()));
							((SectionedPrsStream) lexer.getILexStream().getIPrsStream()).getChildren().add(prs);
							Tracer.trace(this, 2, "adding child PrsStream<" + prs.hashCode() + "> to parent PrsStream<" + lexer.getILexStream().getIPrsStream().hashCode()
									+ " for include file " + cpyBookFile);
							// This parent link is what the root walk at the top follows when a
							// directive inside this include file is handled.
							prs.setParent((SectionedPrsStream) lexer.getILexStream().getIPrsStream());

							// The child lexer is built with this handler and lexes into the new
							// prs stream under the current lexer's monitor.
							childLexer.lexer(lexer.getMonitor(), prs);

							// The path is removed after lexing so that a later, non-nested include
							// of the same file is not reported as recursive.
							includeFiles.remove(cpyBookFile);

							// The list is created on the directive's first resolved name; later
							// names of the same directive append to it.
							List<Pl1PrsStream> list = (List) getIncludeDirectiveMap().get(includeDirective);
							if (list == null) {
								list = new ArrayList<Pl1PrsStream>();
								getIncludeDirectiveMap().put(includeDirective, list);
							}
							list.add(prs);
						}
					}
				}
			}
		}

		// OK is returned even when errors were reported above.
		return Status.OK_STATUS;

	}
}
