/* Stand-in for CDT's ITranslationUnit of the workspace model, which the served parser jar cannot run: a C/C++ file of the workspace. */
package org.eclipse.cdt.internal.core.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;

import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;
import org.eclipse.cdt.core.index.IIndex;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.model.ILanguage;
import org.eclipse.cdt.core.model.ITranslationUnit;
import org.eclipse.cdt.core.parser.CodeReader;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The members of a translation unit that the analysis calls, over a workspace file. Its AST is the one the index
 * manager keeps for the file, so every caller sees the same nodes.
 */
public class TranslationUnitHandle
{
	private final IFile file;

	private TranslationUnitHandle(IFile file)
	{
		this.file = file;
	}

	/**
	 * @return the translation unit of a C/C++ file
	 */
	public static ITranslationUnit of(IFile file)
	{
		return Facade.of(ITranslationUnit.class, new TranslationUnitHandle(file));
	}

	public IFile getFile()
	{
		return file;
	}

	public IResource getResource()
	{
		return file;
	}

	public IResource getUnderlyingResource()
	{
		return file;
	}

	public String getElementName()
	{
		return file.getName();
	}

	public int getElementType()
	{
		return ICElement.C_UNIT;
	}

	public boolean exists()
	{
		return file.exists();
	}

	public IPath getPath()
	{
		return file.getFullPath();
	}

	public IPath getLocation()
	{
		return file.getLocation();
	}

	public URI getLocationURI()
	{
		return file.getLocationURI();
	}

	public ICProject getCProject()
	{
		return CProjectHandle.of(file.getProject());
	}

	public ICElement getParent()
	{
		// Here a unit's parent is always its project, whatever folder the file is in; in CDT it is
		// the containing folder or source root.
		return getCProject();
	}

	public boolean isHeaderUnit()
	{
		return SourceFiles.isHeader(file);
	}

	public boolean isSourceUnit()
	{
		return !isHeaderUnit();
	}

	public ILanguage getLanguage()
	{
		return SourceFiles.languageOf(file);
	}

	/**
	 * @return the text of the file, or an empty array when it cannot be read
	 */
	public char[] getContents()
	{
		try (InputStream in = file.getContents(true); Reader reader = new InputStreamReader(in, file.getCharset()))
		{
			StringBuilder text = new StringBuilder();
			char[] buffer = new char[8192];
			for (int n; (n = reader.read(buffer)) > 0;)
				text.append(buffer, 0, n);
			return text.toString().toCharArray();
		}
		catch (IOException | CoreException e)
		{
			org.eclipse.cdt.core.CCorePlugin.log(e);
			return new char[0];
		}
	}

	public CodeReader getCodeReader()
	{
		return new CodeReader(file.getLocation().toOSString(), getContents());
	}

	public IASTTranslationUnit getAST() throws CoreException
	{
		return getAST(null, 0);
	}

	/**
	 * @param index not used: the AST carries the stand-in index of its project
	 * @param style the ITranslationUnit.AST_* flags; AST_SKIP_ALL_HEADERS leaves the included files out
	 * @return the AST kept for the file, parsed anew when the file changed
	 */
	public IASTTranslationUnit getAST(IIndex index, int style) throws CoreException
	{
		if (!file.exists())
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.cdt.core", "No such file: " + file.getFullPath())); //$NON-NLS-1$ //$NON-NLS-2$
		return AstIndexManager.manager().getAST(file, (style & ITranslationUnit.AST_SKIP_ALL_HEADERS) == ITranslationUnit.AST_SKIP_ALL_HEADERS);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof TranslationUnitHandle && ((TranslationUnitHandle) o).file.equals(file);
	}

	@Override
	public int hashCode()
	{
		return file.hashCode();
	}

	@Override
	public String toString()
	{
		return file.getFullPath().toString();
	}
}
