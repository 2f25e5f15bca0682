// Stand-in for the default include file provider of the z/OS PL/I editor parser: finds a member in the project of the including file.
package com.ibm.systemz.pl1.editor.core.include.handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

import com.ibm.systemz.pl1.editor.core.include.parser.Ast.AbsoluteFilename;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeDirective;

/**
 * Finds the index-th member of an include directive: a member name as a file of that name (any extension, case
 * ignored) in the including file's folder, else anywhere in its project; a 'file' name relative to the including
 * file's folder.
 */
public class DefaultIncludeFileProvider implements IIncludeFileProvider {
	private IFile found;

	public DefaultIncludeFileProvider(IIncludeDirective directive, IProject project, IFile includingFile, int index, Monitor monitor) {
		if (!(directive instanceof IncludeDirective) || index >= ((IncludeDirective) directive).getIncludeNames().size())
			return;
		Object name = ((IncludeDirective) directive).getIncludeNames().getNameAt(index);
		try {
			if (name instanceof AbsoluteFilename) {
				IFile file = includingFile.getParent().getFile(new Path(name.toString()));
				found = file.exists() ? file : null;
			} else {
				found = find(includingFile.getParent(), name.toString(), false);
				if (found == null && project != null)
					found = find(project, name.toString(), true);
			}
		} catch (CoreException e) {
			found = null;
		}
		if (found != null && found.equals(includingFile))
			found = null;
	}

	private static IFile find(IContainer container, String member, boolean deep) throws CoreException {
		for (IResource resource : container.members()) {
			if (resource instanceof IFile) {
				String base = resource.getName();
				if (base.indexOf('.') > 0)
					base = base.substring(0, base.indexOf('.'));
				if (base.equalsIgnoreCase(member))
					return (IFile) resource;
			}
		}
		if (deep)
			for (IResource resource : container.members())
				if (resource instanceof IContainer && !resource.getName().startsWith(".")) { //$NON-NLS-1$
					IFile file = find((IContainer) resource, member, true);
					if (file != null)
						return file;
				}
		return null;
	}

	public char[] getInputChars() {
		if (found == null)
			return null;
		try (InputStream in = found.getContents(true)) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			in.transferTo(bytes);
			return new String(bytes.toByteArray(), Charset.forName(found.getCharset())).toCharArray();
		} catch (IOException | CoreException e) {
			return null;
		}
	}

	public String getIncludeFilePath() {
		return found == null ? null : found.getFullPath().toOSString();
	}
}
