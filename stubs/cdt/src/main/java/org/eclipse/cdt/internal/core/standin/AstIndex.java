/* Stand-in for CDT's index (IIndex), which the served parser jar only has empty: it answers findBinding and findReferences from the parsed ASTs of its projects. */
package org.eclipse.cdt.internal.core.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.eclipse.cdt.core.dom.IName;
import org.eclipse.cdt.core.dom.ast.ASTVisitor;
import org.eclipse.cdt.core.dom.ast.IASTFileLocation;
import org.eclipse.cdt.core.dom.ast.IASTName;
import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;
import org.eclipse.cdt.core.dom.ast.IBinding;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTQualifiedName;
import org.eclipse.cdt.core.index.IIndex;
import org.eclipse.cdt.core.index.IIndexBinding;
import org.eclipse.cdt.core.index.IIndexName;
import org.eclipse.cdt.internal.core.index.EmptyCIndex;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * An index over the C/C++ files of some projects. A binding it returns stands for one entity across all
 * translation units (the same object for the same class, namespace or field, whichever file names it), as an
 * index binding does. The members the analysis does not call answer as the empty index does.
 */
public class AstIndex
{
	private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();

	private final List<IProject> projects;

	AstIndex(List<IProject> projects)
	{
		this.projects = projects;
	}

	IIndex facade()
	{
		return Facade.of(IIndex.class, this, EmptyCIndex.INSTANCE);
	}

	public void acquireReadLock() throws InterruptedException
	{
		LOCK.readLock().lockInterruptibly();
	}

	public void releaseReadLock()
	{
		LOCK.readLock().unlock();
	}

	/**
	 * @return the index binding of what the AST name denotes, or null when it does not resolve
	 */
	public IIndexBinding findBinding(IName name)
	{
		// Returns null when the parser itself asks, unlike CDT's index, which answers any caller.
		if (!(name instanceof IASTName) || calledByParser())
			return null;
		IBinding binding = ((IASTName) name).resolveBinding();
		Object canonical = IndexBindings.canonical(binding);
		return canonical instanceof IIndexBinding ? (IIndexBinding) canonical : null;
	}

	/**
	 * @return whether the parser's own name resolution asks: it sees the empty index it parsed with, so that it
	 *         does not look its own scopes up again through this index
	 */
	private static boolean calledByParser()
	{
		return StackWalker.getInstance().walk(frames -> frames.map(StackWalker.StackFrame::getClassName)
				.filter(c -> !c.startsWith("org.eclipse.cdt.internal.core.standin.") && !c.startsWith("java.") && !c.startsWith("jdk.")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.findFirst().map(c -> c.startsWith("org.eclipse.cdt.internal.core.dom.")).orElse(Boolean.FALSE)); //$NON-NLS-1$
	}

	/**
	 * @return the names that refer to the binding in the files of the projects (each file's own text, not
	 *         what it includes)
	 */
	public IIndexName[] findReferences(IBinding binding) throws CoreException
	{
		final Object target = IndexBindings.canonical(binding);
		final List<IIndexName> found = new ArrayList<IIndexName>();
		if (target == null)
			return new IIndexName[0];
		for (IFile file : AstIndexManager.files(projects))
		{
			IASTTranslationUnit ast = AstIndexManager.manager().getAST(file, false);
			final String path = ast.getFilePath();
			ast.accept(new ASTVisitor()
			{
				{
					shouldVisitNames = true;
				}

				@Override
				public int visit(IASTName name)
				{
					IASTFileLocation loc = name.getFileLocation();
					if (!(name instanceof ICPPASTQualifiedName) && name.isReference() && loc != null && path.equals(loc.getFileName())
							&& IndexBindings.canonical(name.resolveBinding()) == target)
						found.add(IndexNameHandle.of(name));
					return PROCESS_CONTINUE;
				}
			});
		}
		return found.toArray(new IIndexName[found.size()]);
	}
}
