/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.data;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.dataCollectors.AbstractArtifactDataCollector;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.progressMonitor.LocalizedSubProgressMonitor;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;

/**
 * The registry of data collectors and the run that collects their data.
 * <p>
 * Collectors are contributed to the extension point analysisDataCollector as
 * {@code <dataCollector id class><requires id/>*</dataCollector>}, one instance per id. A run collects for the
 * providers and rules selected in a history: the collectors they name in getBasicRequiredDataCollectorsID and
 * every artifact collector; with each collector, those it requires, its composite and its leaves (the collectors
 * that name it as their composite). A collector runs after those it requires and after its composite: root
 * collectors in that order, and each composite runs its leaves in that order.
 */
public class AnalysisDataCollectorsManager
{
	private static final String POINT = AnalysisCorePlugin.getPluginId() + ".analysisDataCollector"; //$NON-NLS-1$

	private static Map<String, IConfigurationElement> contributions;
	private static final Map<String, DataCollector> instances = new HashMap<String, DataCollector>();

	/** The collectors of the current run, in run order. */
	private static List<String> run = Collections.emptyList();
	private static Set<DataCollectionOptions> runOptions = Collections.emptySet();
	private static List<IResource> artifacts = Collections.emptyList();

	private List<IResource> allArtifacts = new ArrayList<IResource>();

	/**
	 * @return the collector registered under that id, or null
	 */
	public static synchronized DataCollector getDataCollector(String id)
	{
		DataCollector collector = instances.get(id);
		if (collector == null && !instances.containsKey(id))
		{
			IConfigurationElement ce = contributions().get(id);
			if (ce != null)
			{
				try
				{
					collector = (DataCollector) ce.createExecutableExtension("class"); //$NON-NLS-1$
					if (collector instanceof AbstractDataCollector)
						((AbstractDataCollector) collector).setId(id);
				}
				catch (CoreException | ClassCastException e)
				{
					Log.severe("Data collector " + id + ": " + e, e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			instances.put(id, collector);
		}
		return collector;
	}

	private static synchronized Map<String, IConfigurationElement> contributions()
	{
		if (contributions == null)
		{
			contributions = new LinkedHashMap<String, IConfigurationElement>();
			if (Platform.getExtensionRegistry() != null)
				for (IConfigurationElement ce : Platform.getExtensionRegistry().getConfigurationElementsFor(POINT))
					if (ce.getAttribute("id") != null) //$NON-NLS-1$
						contributions.put(ce.getAttribute("id"), ce); //$NON-NLS-1$
		}
		return contributions;
	}

	/**
	 * @return the resources the artifact collectors of the current run choose from
	 */
	public static synchronized List<IResource> getAllArtifacts()
	{
		return artifacts;
	}

	/**
	 * Sets the resources (files, folders or projects) of the next run.
	 */
	/** The run this one is nested in (a provider's own collection inside the analysis run), restored by tearDown. */
	private List<String> outerRun = Collections.emptyList();
	private Set<DataCollectionOptions> outerOptions = Collections.emptySet();
	private List<IResource> outerArtifacts = Collections.emptyList();

	public void setAllArtifacts(List<IResource> resources)
	{
		allArtifacts = resources == null ? new ArrayList<IResource>() : new ArrayList<IResource>(resources);
	}

	/**
	 * Collects the data that the providers and rules selected in the history need.
	 */
	public void collectData(AnalysisHistory history, IProgressMonitor monitor)
	{
		Set<String> required = new LinkedHashSet<String>();
		Set<DataCollectionOptions> options = new LinkedHashSet<DataCollectionOptions>();
		for (String id : contributions().keySet())
			if (getDataCollector(id) instanceof AbstractArtifactDataCollector)
				required.add(id);
		for (AbstractAnalysisElement provider : AnalysisProviderManager.getInstance().getOwnedElements())
		{
			if (!history.containsAnalysisElement(provider))
				continue;
			required.addAll(((AbstractAnalysisProvider) provider).getBasicRequiredDataCollectorsID());
			if (provider instanceof DataCollectionOptionsProvider && ((DataCollectionOptionsProvider) provider).getOptions() != null)
				options.addAll(((DataCollectionOptionsProvider) provider).getOptions());
			addRulesOf(provider, history, required);
		}
		Set<String> needed = closure(required);
		List<String> order = new ArrayList<String>();
		for (String id : needed)
			visit(id, needed, order, new LinkedHashSet<String>());
		synchronized (AnalysisDataCollectorsManager.class)
		{
			outerRun = run;
			outerOptions = runOptions;
			outerArtifacts = artifacts;
			run = order;
			runOptions = options;
			artifacts = allArtifacts;
		}
		monitor.beginTask("", order.size()); //$NON-NLS-1$
		try
		{
			for (String id : order)
			{
				DataCollector collector = getDataCollector(id);
				if (monitor.isCanceled())
					throw new OperationCanceledException();
				if (collector instanceof AbstractLeafDataCollector || !(collector instanceof AbstractDataCollector))
					continue;
				monitor.subTask(collector.getLabel());
				try
				{
					((AbstractDataCollector) collector).startCollectingData(new LocalizedSubProgressMonitor(monitor, 1));
				}
				catch (OperationCanceledException e)
				{
					throw e;
				}
				catch (RuntimeException e)
				{
					Log.severe(collector.getLabel() + ": " + e, e); //$NON-NLS-1$
				}
			}
		}
		finally
		{
			monitor.done();
		}
	}

	private static void addRulesOf(AbstractAnalysisElement element, AnalysisHistory history, Set<String> required)
	{
		for (AbstractAnalysisElement e : element.getOwnedElements())
		{
			if (!history.containsAnalysisElement(e))
				continue;
			if (e instanceof AbstractAnalysisRule)
				required.addAll(((AbstractAnalysisRule) e).getBasicRequiredDataCollectorsID());
			else
				addRulesOf(e, history, required);
		}
	}

	/**
	 * @return the collectors given, with those they require, their composites and their leaves
	 */
	private static Set<String> closure(Set<String> required)
	{
		Set<String> needed = new LinkedHashSet<String>();
		Set<String> missing = new HashSet<String>();
		List<String> work = new ArrayList<String>(required);
		while (!work.isEmpty())
		{
			String id = work.remove(0);
			if (needed.contains(id) || missing.contains(id))
				continue;
			DataCollector collector = getDataCollector(id);
			if (collector == null)
			{
				missing.add(id);
				Log.severe("No data collector " + id); //$NON-NLS-1$
				continue;
			}
			needed.add(id);
			for (IConfigurationElement requires : contributions().get(id).getChildren("requires")) //$NON-NLS-1$
				work.add(requires.getAttribute("id")); //$NON-NLS-1$
			if (collector instanceof AbstractLeafDataCollector)
				work.add(((AbstractLeafDataCollector) collector).getCompositeDataCollectorId());
			for (String other : contributions().keySet())
			{
				DataCollector c = getDataCollector(other);
				if (c instanceof AbstractLeafDataCollector && id.equals(((AbstractLeafDataCollector) c).getCompositeDataCollectorId()))
					work.add(other);
			}
		}
		return needed;
	}

	/**
	 * Puts a collector in the run order after those it requires and after its composite.
	 */
	private static void visit(String id, Set<String> needed, List<String> order, Set<String> path)
	{
		if (order.contains(id) || !needed.contains(id) || !path.add(id))
			return;
		for (IConfigurationElement requires : contributions().get(id).getChildren("requires")) //$NON-NLS-1$
			visit(requires.getAttribute("id"), needed, order, path); //$NON-NLS-1$
		DataCollector collector = getDataCollector(id);
		if (collector instanceof AbstractLeafDataCollector)
			visit(((AbstractLeafDataCollector) collector).getCompositeDataCollectorId(), needed, order, path);
		order.add(id);
	}

	static synchronized Collection<DataCollector> childrenOf(String id)
	{
		List<DataCollector> children = new ArrayList<DataCollector>();
		for (String child : run)
		{
			DataCollector c = instances.get(child);
			if (c instanceof AbstractLeafDataCollector && id.equals(((AbstractLeafDataCollector) c).getCompositeDataCollectorId()))
				children.add(c);
		}
		return children;
	}

	static Set<DataCollectionOptions> optionsOf(AbstractDataCollector collector)
	{
		Set<DataCollectionOptions> options = new LinkedHashSet<DataCollectionOptions>();
		Set<DataCollectionOptions> all;
		synchronized (AnalysisDataCollectorsManager.class)
		{
			all = runOptions;
		}
		for (DataCollectionOptions o : all)
			if (collector.understands(o))
				options.add(o);
		if (collector instanceof AbstractLeafDataCollector)
		{
			DataCollector composite = getDataCollector(((AbstractLeafDataCollector) collector).getCompositeDataCollectorId());
			if (composite instanceof DataCollectionOptionsDelegate && ((DataCollectionOptionsDelegate) composite).getOptionsToDelegate() != null)
				options.addAll(((DataCollectionOptionsDelegate) composite).getOptionsToDelegate());
		}
		return options;
	}

	/**
	 * Ends the run: tears each collector of the run down, in reverse order, and forgets the run's data; the
	 * collectors of the run it was nested in keep theirs.
	 */
	public void tearDown()
	{
		List<String> ended;
		synchronized (AnalysisDataCollectorsManager.class)
		{
			ended = run;
			run = outerRun;
			runOptions = outerOptions;
			artifacts = outerArtifacts;
		}
		for (int i = ended.size() - 1; i >= 0; i--)
		{
			DataCollector collector = getDataCollector(ended.get(i));
			if (collector instanceof AbstractDataCollector && !outerRun.contains(ended.get(i)))
			{
				try
				{
					((AbstractDataCollector) collector).tearDown();
				}
				catch (RuntimeException e)
				{
					Log.severe(collector.getLabel() + ": " + e, e); //$NON-NLS-1$
				}
				((AbstractDataCollector) collector).reset();
			}
		}
	}
}
