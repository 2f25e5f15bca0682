// Stand-in for the PL/I compiler option helper of the z/OS tools: the compiler options set for a resource.
package com.ibm.ftt.language.pli.core;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;

/**
 * The PL/I compiler options of a resource: its persistent property compileOptions (qualifier
 * com.ibm.ftt.language.pli.core), else its project's, else none.
 */
public class CompilerOptionHelper {
	public static final QualifiedName COMPILE_OPTIONS = new QualifiedName("com.ibm.ftt.language.pli.core", "compileOptions"); //$NON-NLS-1$ //$NON-NLS-2$

	public static String getCompilerOptions(IResource resource) throws CoreException {
		String options = resource.getPersistentProperty(COMPILE_OPTIONS);
		if (options == null && resource.getProject() != null && resource.getProject().isOpen())
			options = resource.getProject().getPersistentProperty(COMPILE_OPTIONS);
		return options == null ? "" : options; //$NON-NLS-1$
	}
}
