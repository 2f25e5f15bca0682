package com.ibm.rsar.analysis.codereview.cobol.copy.handler;

import com.ibm.systemz.cobol.editor.core.copy.handler.CopyStatementHandler;

/**
 * A copy statement handler that never fetches copybooks from elsewhere: it finds only those that stand beside
 * the copying source (files of the remote-systems temporary project).
 */
public class NoDownloadCopyStatementHandler extends CopyStatementHandler {

	public NoDownloadCopyStatementHandler() {
		super();
	}

	@Override
	protected boolean searchesProject() {
		// With false, copybooks are not looked up elsewhere in the project.
		return false;
	}
}
