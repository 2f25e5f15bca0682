/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java;

import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.progressMonitor.LocalizedSubProgressMonitor;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jdt.core.compiler.IProblem;

/**
 * The Java code review provider: parses each .java file of the run into a CodeReviewResource, stores it under
 * "codereview.java.resource" for the history and runs the selected categories on it. A file with syntax errors
 * is logged and skipped.
 */
public class CodeReviewProvider extends AbstractAnalysisProvider
{
	/** The property key under which the rules find the CodeReviewResource of the file being analyzed. */
	public static final String RESOURCE_PROPERTY = "codereview.java.resource"; //$NON-NLS-1$

	private static final int PROGRESS_SCALE = 10;

	@Override
	public void analyze(IProgressMonitor monitor, AnalysisHistory history)
	{
		String historyId = history.getHistoryId();
		Set<IFile> found = new LinkedHashSet<IFile>();
		collectJavaFiles(history.getAnalyzedResources(), found);
		List<IFile> files = new ArrayList<IFile>(found);
		Collection<DefaultAnalysisCategory> categories = getSelectedCategories(history);
		monitor.beginTask(getLabel(), Math.max(1, files.size() * (categories.size() + 1) * PROGRESS_SCALE));
		try
		{
			for (int i = 0; i < files.size(); i++)
			{
				IFile file = files.get(i);
				if (monitor.isCanceled())
					return;
				monitor.subTask(CoreMessages.bind(CoreMessages.progress_label, i + 1, files.size()) + ": " + file.getFullPath()); //$NON-NLS-1$
				CodeReviewResource resource;
				try
				{
					resource = new CodeReviewResource(file);
				}
				catch (RuntimeException e)
				{
					Log.severe(CoreMessages.bind(CoreMessages.execute_parse_failure, file.getFullPath(), e), e);
					continue;
				}
				monitor.worked(PROGRESS_SCALE);
				String errors = syntaxErrors(resource);
				if (errors != null)
				{
					Log.severe(CoreMessages.bind(CoreMessages.execute_parse_failure, file.getFullPath(), errors));
					monitor.worked(categories.size() * PROGRESS_SCALE);
					continue;
				}
				setProperty(historyId, RESOURCE_PROPERTY, resource);
				try
				{
					for (DefaultAnalysisCategory category : categories)
					{
						if (monitor.isCanceled())
							return;
						try
						{
							category.analyze(history, new LocalizedSubProgressMonitor(monitor, PROGRESS_SCALE));
						}
						catch (OperationCanceledException e)
						{
							return;
						}
						catch (Exception e)
						{
							Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeCategory_failure, category.getLabel()), e);
						}
					}
				}
				finally
				{
					removeProperty(historyId, RESOURCE_PROPERTY);
				}
			}
		}
		finally
		{
			monitor.done();
			tearDown();
		}
	}

	/**
	 * @return the syntax errors of the file, "line n: message" separated by "; ", or null when it parses
	 */
	private static String syntaxErrors(CodeReviewResource resource)
	{
		StringBuilder sb = new StringBuilder();
		for (IProblem p : resource.getResourceCompUnit().getProblems())
		{
			if (p.isError() && (p.getID() & IProblem.Syntax) != 0)
				sb.append(sb.length() == 0 ? "" : "; ").append("line ").append(p.getSourceLineNumber()).append(": ").append(p.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		return sb.length() == 0 ? null : sb.toString();
	}

	/**
	 * Adds the .java files among the resources, looking into folders and projects.
	 */
	private static void collectJavaFiles(Collection<? extends IResource> resources, Set<IFile> files)
	{
		for (IResource r : resources)
		{
			if (r instanceof IFile && "java".equals(r.getFileExtension())) //$NON-NLS-1$
				files.add((IFile) r);
			else if (r instanceof IContainer && r.isAccessible())
			{
				try
				{
					collectJavaFiles(Arrays.asList(((IContainer) r).members()), files);
				}
				catch (CoreException e)
				{
					Log.severe(e.getLocalizedMessage(), e);
				}
			}
		}
	}
}
