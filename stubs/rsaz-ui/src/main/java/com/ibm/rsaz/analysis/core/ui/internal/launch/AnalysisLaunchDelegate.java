/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.internal.launch;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;

/**
 * Runs an analysis configuration: the rules whose ids it holds as true attributes, over the files of the open
 * projects of the workspace, or of the resources mapped to it when its analysisInput is 3 (a Software Analyzer menu's
 * selection).
 */
public class AnalysisLaunchDelegate implements ILaunchConfigurationDelegate
{
	@Override
	public void launch(ILaunchConfiguration configuration, String mode, ILaunch launch, IProgressMonitor monitor) throws CoreException
	{
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory(configuration.getName());
		for (AbstractAnalysisElement provider : AnalysisProviderManager.getInstance().getOwnedElements())
			select(configuration, history, null, provider);
		List<IResource> files = new ArrayList<IResource>();
		IResource[] mapped = configuration.getAttribute("analysisInput", 0) == 3 ? configuration.getMappedResources() : null; //$NON-NLS-1$
		for (IResource input : mapped != null ? mapped : ResourcesPlugin.getWorkspace().getRoot().getProjects())
			if (input.isAccessible())
				input.accept(resource -> {
					if (resource instanceof IFile)
						files.add(resource);
					return true;
				});
		AnalysisProviderManager.getInstance().synchronousAnalyze(history, files, monitor);
	}

	/** Puts the element in the run when it is a chosen rule or owns one, with its owned elements below it. */
	private static boolean select(ILaunchConfiguration configuration, AnalysisHistory history, AnalysisHistoryElement parent, AbstractAnalysisElement element)
			throws CoreException
	{
		if (element instanceof AbstractAnalysisRule)
		{
			if (!configuration.getAttribute(element.getId(), false))
				return false;
			new AnalysisHistoryElement(history, parent, element);
			return true;
		}
		if (!chosen(configuration, element))
			return false;
		AnalysisHistoryElement historyElement = new AnalysisHistoryElement(history, parent, element);
		for (AbstractAnalysisElement child : element.getOwnedElements())
			select(configuration, history, historyElement, child);
		return true;
	}

	private static boolean chosen(ILaunchConfiguration configuration, AbstractAnalysisElement element) throws CoreException
	{
		if (element instanceof AbstractAnalysisRule)
			return configuration.getAttribute(element.getId(), false);
		for (AbstractAnalysisElement child : element.getOwnedElements())
			if (chosen(configuration, child))
				return true;
		return false;
	}
}
