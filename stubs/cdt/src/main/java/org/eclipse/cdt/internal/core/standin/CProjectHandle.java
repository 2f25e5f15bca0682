/* Stand-in for CDT's ICProject of the workspace model, which the served parser jar cannot run: a workspace project seen as a C/C++ project. */
package org.eclipse.cdt.internal.core.standin;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.model.CModelException;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/**
 * The members of a C/C++ project that the analysis calls; its children are the translation units of its C/C++ files.
 */
public class CProjectHandle
{
	private final IProject project;

	private CProjectHandle(IProject project)
	{
		this.project = project;
	}

	public static ICProject of(IProject project)
	{
		return Facade.of(ICProject.class, new CProjectHandle(project));
	}

	public IProject getProject()
	{
		return project;
	}

	public IResource getResource()
	{
		return project;
	}

	public IResource getUnderlyingResource()
	{
		return project;
	}

	public String getElementName()
	{
		return project.getName();
	}

	public int getElementType()
	{
		return ICElement.C_PROJECT;
	}

	public boolean exists()
	{
		return project.exists();
	}

	public boolean isOpen()
	{
		return project.isOpen();
	}

	public IPath getPath()
	{
		return project.getFullPath();
	}

	public URI getLocationURI()
	{
		return project.getLocationURI();
	}

	public ICProject getCProject()
	{
		return of(project);
	}

	public ICElement getParent()
	{
		// Null here; in CDT the parent of a C project is the C model.
		return null;
	}

	/**
	 * @return the translation units of the project's C/C++ files
	 */
	public ICElement[] getChildren() throws CModelException
	{
		// A flat list of translation units; CDT's C project gives its source roots as children
		// instead.
		List<IFile> files = files();
		ICElement[] units = new ICElement[files.size()];
		for (int i = 0; i < units.length; i++)
			units[i] = TranslationUnitHandle.of(files.get(i));
		return units;
	}

	public boolean hasChildren()
	{
		try
		{
			return getChildren().length > 0;
		}
		catch (CModelException e)
		{
			return false;
		}
	}

	List<IFile> files() throws CModelException
	{
		List<IFile> files = new ArrayList<IFile>();
		try
		{
			SourceFiles.collect(project, files);
		}
		catch (CoreException e)
		{
			throw new CModelException(e);
		}
		return files;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof CProjectHandle && ((CProjectHandle) o).project.equals(project);
	}

	@Override
	public int hashCode()
	{
		return project.hashCode();
	}

	@Override
	public String toString()
	{
		return project.getName();
	}
}
