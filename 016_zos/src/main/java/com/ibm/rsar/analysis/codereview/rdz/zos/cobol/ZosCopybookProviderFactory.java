/*
 * Hands the COBOL editor's copybook handling a provider for each COPY statement. Every call to
 * getCopybookProvider builds a new ZosCopybookProvider from the statement, project, including
 * file, monitor, cache flag and right margin. supportLevel reports the same level for every
 * project and file.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.cobol;

import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProvider;
import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProviderFactory;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import java.io.InputStream;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class ZosCopybookProviderFactory implements ICopybookProviderFactory {
	
	public static final String copyright ="Licensed Materials - Property of Acme Software 5724-T07(C) Copyright Acme Software 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	protected InputStream copybookInputStream;
	
	public ICopybookProvider getCopybookProvider(CopyStatement copyStmt, IProject project, IFile includingFile, Monitor monitor,
			boolean useCache, int marginR) {
		return new ZosCopybookProvider(copyStmt, project, includingFile, monitor, useCache, marginR);
	}
	
	public int supportLevel(IProject project, IFile file) {
		// The level is fixed at 2; the project and file arguments are not examined.
		return 2;
	}
}
