/* Stand-in for CDT's CoreModel, whose class in the served parser jar cannot initialize (it needs CDT's whole workspace model). */
package org.eclipse.cdt.core.model;

import org.eclipse.cdt.core.CCProjectNature;
import org.eclipse.cdt.core.CProjectNature;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.internal.core.standin.CProjectHandle;
import org.eclipse.cdt.internal.core.standin.ProjectDescriptionHandle;
import org.eclipse.cdt.internal.core.standin.SourceFiles;
import org.eclipse.cdt.internal.core.standin.TranslationUnitHandle;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * The C model of the workspace: a project is a C project, and a C/C++ source or header file a translation unit
 * whose AST the parser gives.
 */
public class CoreModel
{
	public static final String CORE_MODEL_ID = "org.eclipse.cdt.core.coremodel"; //$NON-NLS-1$

	private static final CoreModel INSTANCE = new CoreModel();

	private CoreModel()
	{
	}

	public static CoreModel getDefault()
	{
		return INSTANCE;
	}

	/**
	 * @return the C project of a project, the translation unit of a C/C++ file, or null
	 */
	public ICElement create(IResource resource)
	{
		if (resource instanceof IProject)
			return create((IProject) resource);
		if (resource instanceof IFile)
			return create((IFile) resource);
		return null;
	}

	/**
	 * @return the translation unit of a C/C++ source or header, or null for other files
	 */
	public ICElement create(IFile file)
	{
		// Only C/C++ sources and headers give an element here; CDT's CoreModel also gives elements
		// for binaries and archives.
		return file != null && SourceFiles.isTranslationUnit(file) ? TranslationUnitHandle.of(file) : null;
	}

	public ICProject create(IProject project)
	{
		return project == null ? null : CProjectHandle.of(project);
	}

	/**
	 * @return the build settings of a C/C++ project, or null for another project
	 */
	public ICProjectDescription getProjectDescription(IProject project)
	{
		return project != null && (hasCNature(project) || hasCCNature(project)) ? ProjectDescriptionHandle.of(project) : null;
	}

	public static boolean isTranslationUnit(IFile file)
	{
		return file != null && SourceFiles.isTranslationUnit(file);
	}

	public static boolean hasCNature(IProject project)
	{
		return hasNature(project, CProjectNature.C_NATURE_ID);
	}

	public static boolean hasCCNature(IProject project)
	{
		return hasNature(project, CCProjectNature.CC_NATURE_ID);
	}

	private static boolean hasNature(IProject project, String id)
	{
		try
		{
			return project.isOpen() && project.hasNature(id);
		}
		catch (CoreException e)
		{
			return false;
		}
	}
}
