// Stand-in for BaseIncludeStatementHandler of the z/OS editors' parse support (no registry serves it): the base of the handlers that read included sources.
package com.ibm.systemz.common.editor.parse;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;

import com.ibm.systemz.common.editor.cache.CharsetEncoding;

/**
 * Reads the sources that include statements name, for a lexer.
 *
 * @param <L> the lexer of the language
 * @param <S> the include statement of the language
 */
public abstract class BaseIncludeStatementHandler<L, S> {
	/** A job that reads an included source in the background; callers wait for these jobs to end. */
	public abstract static class CopybookLexerJob extends Job {
		public CopybookLexerJob(String name) {
			super(name);
		}
	}

	/** Reads the sources that the statement names into child streams of the lexer's stream. */
	public abstract IStatus doLexCpyBook(S statement, L lexer, IProgressMonitor monitor);

	/** The encoding that counts the bytes of included sources, or null. */
	public abstract CharsetEncoding getThreadSafeCharsetEncodingCache();
}
