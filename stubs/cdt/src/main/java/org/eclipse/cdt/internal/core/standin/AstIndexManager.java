/* Stand-in for CDT's index manager (CCorePlugin.getIndexManager), which the served parser jar lacks: its index is built from the parsed ASTs of the projects. */
package org.eclipse.cdt.internal.core.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;
import org.eclipse.cdt.core.index.IIndex;
import org.eclipse.cdt.core.index.IIndexManager;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Keeps one AST per workspace file (parsed again when the file changes), so that the workspace model, the code
 * review resources and the index see the same nodes; indexing a project parses all its C/C++ files. Indexing is
 * synchronous, so the indexer is always idle.
 */
public class AstIndexManager
{
	private static final AstIndexManager INSTANCE = new AstIndexManager();
	private static final IIndexManager FACADE = Facade.of(IIndexManager.class, INSTANCE);

	private final Map<IFile, Parsed> asts = new ConcurrentHashMap<IFile, Parsed>();

	private static final class Parsed
	{
		final long stamp;
		final boolean skipHeaders;
		final IASTTranslationUnit ast;

		Parsed(long stamp, boolean skipHeaders, IASTTranslationUnit ast)
		{
			this.stamp = stamp;
			this.skipHeaders = skipHeaders;
			this.ast = ast;
		}
	}

	private AstIndexManager()
	{
	}

	public static IIndexManager getInstance()
	{
		return FACADE;
	}

	static AstIndexManager manager()
	{
		return INSTANCE;
	}

	/**
	 * @return the AST of the file, whose index is the stand-in index of its project
	 */
	IASTTranslationUnit getAST(IFile file, boolean skipHeaders) throws CoreException
	{
		long stamp = file.getModificationStamp();
		Parsed parsed = asts.get(file);
		if (parsed == null || parsed.stamp != stamp || parsed.skipHeaders && !skipHeaders)
		{
			IASTTranslationUnit ast = SourceFiles.parse(file, skipHeaders);
			if (parsed != null)
				IndexBindings.clear(); // the bindings of the old AST are stale
			ast.setIndex(new AstIndex(Arrays.asList(file.getProject())).facade());
			parsed = new Parsed(stamp, skipHeaders, ast);
			asts.put(file, parsed);
		}
		return parsed.ast;
	}

	public IIndex getIndex(ICProject project)
	{
		return getIndex(new ICProject[] { project });
	}

	public IIndex getIndex(ICProject project, int options)
	{
		// The options are ignored here; CDT's manager uses them to add the dependent or
		// depended-on projects.
		return getIndex(new ICProject[] { project });
	}

	public IIndex getIndex(ICProject[] projects, int options)
	{
		return getIndex(projects);
	}

	/**
	 * @return the index over the translation units of the projects
	 */
	public IIndex getIndex(ICProject[] projects)
	{
		Set<IProject> list = new LinkedHashSet<IProject>();
		for (ICProject p : projects)
			if (p != null)
				list.add(p.getProject());
		return new AstIndex(new ArrayList<IProject>(list)).facade();
	}

	/**
	 * Parses the C/C++ files of the project that are not parsed yet or have changed.
	 */
	public void reindex(ICProject project)
	{
		try
		{
			// Parses in the calling thread; CDT's reindex schedules the work for its indexer job
			// and returns at once.
			for (ICElement unit : project.getChildren())
				getAST((IFile) unit.getResource(), false);
		}
		catch (CoreException e)
		{
			org.eclipse.cdt.core.CCorePlugin.log(e);
		}
	}

	/**
	 * Parses the given translation units (and those of the given projects) where they changed.
	 */
	public void update(ICElement[] elements, int options) throws CoreException
	{
		for (ICElement e : elements)
		{
			if (e instanceof ICProject)
				reindex((ICProject) e);
			else if (e != null && e.getResource() instanceof IFile && SourceFiles.isTranslationUnit(e.getResource()))
				getAST((IFile) e.getResource(), false);
		}
	}

	public boolean joinIndexer(int waitMaxMillis, IProgressMonitor monitor)
	{
		// True at once because nothing runs in the background; CDT's manager waits up to
		// waitMaxMillis and returns false if the indexer is still busy.
		return true;
	}

	public boolean isIndexerIdle()
	{
		return true;
	}

	public boolean isProjectIndexed(ICProject project)
	{
		// True even for a project never reindexed, since files are parsed when they are first
		// asked for.
		return true;
	}

	/**
	 * @return the C/C++ files of the projects
	 */
	static List<IFile> files(List<IProject> projects) throws CoreException
	{
		List<IFile> files = new ArrayList<IFile>();
		for (IProject p : projects)
			SourceFiles.collect(p, files);
		return files;
	}
}
