/* Stand-in support for CDT's workspace model: which workspace files are C/C++ translation units, and their parse by the served parser. */
package org.eclipse.cdt.internal.core.standin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;
import org.eclipse.cdt.core.dom.ast.gnu.c.GCCLanguage;
import org.eclipse.cdt.core.dom.ast.gnu.cpp.GPPLanguage;
import org.eclipse.cdt.core.model.AbstractLanguage;
import org.eclipse.cdt.core.model.ILanguage;
import org.eclipse.cdt.core.parser.DefaultLogService;
import org.eclipse.cdt.core.parser.FileContent;
import org.eclipse.cdt.core.parser.IncludeFileContentProvider;
import org.eclipse.cdt.core.parser.ScannerInfo;
import org.eclipse.cdt.internal.core.index.EmptyCIndex;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * C and C++ sources and headers, told by their file extension as CDT's content types do, and parsed with GCC's
 * or G++'s dialect. Includes are read from disk: the including file's folder first, then the project folder and
 * every project folder that holds a header.
 */
public final class SourceFiles
{
	private static final Set<String> C_SOURCES = new HashSet<String>(Arrays.asList("c")); //$NON-NLS-1$
	private static final Set<String> CXX_SOURCES = new HashSet<String>(Arrays.asList("cpp", "cc", "cxx", "c++", "cp")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	private static final Set<String> HEADERS = new HashSet<String>(Arrays.asList("h", "hh", "hpp", "hxx", "h++", "inl")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	private SourceFiles()
	{
	}

	private static String extension(IResource file)
	{
		String ext = file.getFileExtension();
		// "C" (upper case) is C++ for GCC, "c" is C
		if ("C".equals(ext)) //$NON-NLS-1$
			return "cpp"; //$NON-NLS-1$
		return ext == null ? "" : ext.toLowerCase(Locale.ROOT); //$NON-NLS-1$
	}

	/**
	 * @return whether the file is a C or C++ source or header
	 */
	public static boolean isTranslationUnit(IResource file)
	{
		String ext = extension(file);
		return file.getType() == IResource.FILE && (C_SOURCES.contains(ext) || CXX_SOURCES.contains(ext) || HEADERS.contains(ext));
	}

	public static boolean isHeader(IResource file)
	{
		return HEADERS.contains(extension(file));
	}

	/**
	 * @return G++ for C++ sources and for headers, GCC for C sources
	 */
	public static AbstractLanguage languageOf(IResource file)
	{
		return C_SOURCES.contains(extension(file)) ? GCCLanguage.getDefault() : GPPLanguage.getDefault();
	}

	/**
	 * Adds the C/C++ files under a container to the list, in member order.
	 */
	public static void collect(IContainer container, List<IFile> files) throws CoreException
	{
		if (!container.isAccessible())
			return;
		for (IResource member : container.members())
		{
			if (member instanceof IContainer)
				collect((IContainer) member, files);
			else if (isTranslationUnit(member))
				files.add((IFile) member);
		}
	}

	/**
	 * Parses a file of the workspace with the served parser; the AST's index is empty (the caller sets its own).
	 *
	 * @param skipHeaders whether included files are left out
	 */
	public static IASTTranslationUnit parse(IFile file, boolean skipHeaders) throws CoreException
	{
		String path = file.getLocation().toOSString();
		FileContent content = FileContent.createForExternalFileLocation(path, file.getCharset());
		int options = isHeader(file) ? 0 : ILanguage.OPTION_IS_SOURCE_UNIT;
		return languageOf(file).getASTTranslationUnit(content, new ScannerInfo(new HashMap<String, String>(), includePaths(file.getProject())),
				skipHeaders ? IncludeFileContentProvider.getEmptyFilesProvider() : IncludeFileContentProvider.getSavedFilesProvider(),
				EmptyCIndex.INSTANCE, options, new DefaultLogService());
	}

	private static String[] includePaths(IProject project) throws CoreException
	{
		Set<String> paths = new LinkedHashSet<String>();
		if (project.getLocation() != null)
			paths.add(project.getLocation().toOSString());
		List<IFile> files = new java.util.ArrayList<IFile>();
		collect(project, files);
		for (IFile f : files)
			if (isHeader(f) && f.getParent().getLocation() != null)
				paths.add(f.getParent().getLocation().toOSString());
		return paths.toArray(new String[paths.size()]);
	}
}
