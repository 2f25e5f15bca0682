/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.manager;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.AbstractAnalysisCategory;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.progressMonitor.LocalizedSubProgressMonitor;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * The root of the analysis tree. On first use it reads the providers, categories and rules contributed to the
 * extension points analysisProvider, analysisCategory (owner named by provider="id" or category="id") and
 * analysisRule (owner named by category="id"), in registration order, and runs analyses over them.
 */
public final class AnalysisProviderManager extends AbstractAnalysisElement
{
	private static final String POINT_PREFIX = AnalysisCorePlugin.getPluginId() + "."; //$NON-NLS-1$
	private static final String PROVIDER = "provider", CATEGORY = "category", CLASS = "class", ID = "id"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private static AnalysisProviderManager instance;

	private final Map<String, AbstractAnalysisElement> elements = new HashMap<String, AbstractAnalysisElement>();
	private final List<IResultListener> resultListeners = new CopyOnWriteArrayList<IResultListener>();
	private volatile List<IResource> resources = Collections.emptyList();

	private AnalysisProviderManager()
	{
	}

	/**
	 * @return the manager, with the tree read from the extension registry
	 */
	public static synchronized AnalysisProviderManager getInstance()
	{
		if (instance == null)
		{
			instance = new AnalysisProviderManager();
			instance.load();
		}
		return instance;
	}

	@Override
	public String getId()
	{
		return AnalysisCorePlugin.getPluginId();
	}

	@Override
	public int getElementType()
	{
		return 0;
	}

	private void load()
	{
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		if (registry == null)
		{
			Log.warning("No extension registry: no analysis providers"); //$NON-NLS-1$
			return;
		}
		for (IConfigurationElement ce : registry.getConfigurationElementsFor(POINT_PREFIX + "analysisProvider")) //$NON-NLS-1$
			add(ce, AbstractAnalysisProvider.class, this);
		// categories may name a parent category contributed after them, so owners are resolved once all exist
		Map<AbstractAnalysisElement, IConfigurationElement> categories = new LinkedHashMap<AbstractAnalysisElement, IConfigurationElement>();
		for (IConfigurationElement ce : registry.getConfigurationElementsFor(POINT_PREFIX + "analysisCategory")) //$NON-NLS-1$
		{
			AbstractAnalysisElement category = add(ce, AbstractAnalysisCategory.class, null);
			if (category != null)
				categories.put(category, ce);
		}
		for (Map.Entry<AbstractAnalysisElement, IConfigurationElement> e : categories.entrySet())
		{
			IConfigurationElement ce = e.getValue();
			String ownerId = ce.getAttribute(CATEGORY) != null ? ce.getAttribute(CATEGORY) : ce.getAttribute(PROVIDER);
			AbstractAnalysisElement owner = elements.get(ownerId);
			if (owner instanceof AbstractAnalysisProvider || owner instanceof AbstractAnalysisCategory)
				e.getKey().setOwner(owner);
			else
				skip(ce, "unknown owner " + ownerId); //$NON-NLS-1$
		}
		for (IConfigurationElement ce : registry.getConfigurationElementsFor(POINT_PREFIX + "analysisRule")) //$NON-NLS-1$
		{
			AbstractAnalysisElement owner = elements.get(ce.getAttribute(CATEGORY));
			if (owner instanceof AbstractAnalysisCategory)
				add(ce, AbstractAnalysisRule.class, owner);
			else
				skip(ce, "unknown category " + ce.getAttribute(CATEGORY)); //$NON-NLS-1$
		}
	}

	/**
	 * Makes the element of a contribution, registers it by id and puts it under owner when given.
	 */
	private AbstractAnalysisElement add(IConfigurationElement ce, Class<?> kind, AbstractAnalysisElement owner)
	{
		String id = ce.getAttribute(ID);
		if (id == null || elements.containsKey(id))
		{
			skip(ce, id == null ? "no id" : "duplicate id"); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		try
		{
			Object o;
			if (ce.getAttribute(CLASS) == null && kind == AbstractAnalysisCategory.class)
			{
				o = new DefaultAnalysisCategory();
				((DefaultAnalysisCategory) o).setInitializationData(ce, CLASS, null);
			}
			else
				o = ce.createExecutableExtension(CLASS);
			if (!kind.isInstance(o))
			{
				skip(ce, o.getClass().getName() + " is no " + kind.getSimpleName()); //$NON-NLS-1$
				return null;
			}
			AbstractAnalysisElement element = (AbstractAnalysisElement) o;
			if (owner != null)
				element.setOwner(owner);
			elements.put(id, element);
			return element;
		}
		catch (Exception | LinkageError e)
		{
			skip(ce, e.toString());
			return null;
		}
	}

	private static void skip(IConfigurationElement ce, String reason)
	{
		Log.severe(CoreMessages.bind(CoreMessages.execute_extension_failure,
				new Object[] { ce.getName(), ce.getAttribute(ID), ce.getContributor().getName(), reason }));
	}

	/**
	 * @return any provider, category or rule by id, or null
	 */
	public AbstractAnalysisElement getAnalysisElement(String id)
	{
		return elements.get(id);
	}

	/**
	 * @return every rule of the tree, in tree order
	 */
	public Collection<AbstractAnalysisRule> getAllRules()
	{
		List<AbstractAnalysisRule> rules = new ArrayList<AbstractAnalysisRule>();
		collectRules(this, rules);
		return rules;
	}

	private static void collectRules(AbstractAnalysisElement element, List<AbstractAnalysisRule> rules)
	{
		for (AbstractAnalysisElement e : element.getOwnedElements())
		{
			if (e instanceof AbstractAnalysisRule)
				rules.add((AbstractAnalysisRule) e);
			collectRules(e, rules);
		}
	}

	/**
	 * @return the resources of the current (or last) run
	 */
	public List<IResource> getResources()
	{
		return resources;
	}

	public void addResultListener(IResultListener listener)
	{
		if (!resultListeners.contains(listener))
			resultListeners.add(listener);
	}

	/**
	 * Runs the analysis of the history in a Job.
	 */
	public void analyze(final AnalysisHistory history, final List<IResource> list)
	{
		Job job = new Job(history.getLabel() == null ? "Analysis" : history.getLabel()) //$NON-NLS-1$
		{
			@Override
			protected IStatus run(IProgressMonitor monitor)
			{
				synchronousAnalyze(history, list, monitor);
				return monitor.isCanceled() ? Status.CANCEL_STATUS : Status.OK_STATUS;
			}
		};
		job.setUser(true);
		job.schedule();
	}

	/**
	 * Runs, in this thread, preAnalyze of each provider chosen in the history (by an AnalysisHistoryElement), then
	 * collects the data of the run, then analyze of each provider, over the given resources: each provider's
	 * preAnalyze starts from them as the history's analysed resources, and its analyze from what its preAnalyze left
	 * there; then tells the history and result listeners. A provider whose preAnalyze fails is not analysed.
	 */
	public synchronized void synchronousAnalyze(AnalysisHistory history, List<IResource> list, IProgressMonitor monitor)
	{
		resources = list == null ? new ArrayList<IResource>() : new ArrayList<IResource>(list);
		history.setAnalyzedResources(resources);
		history.setBusy(true);
		AnalysisHistoryFactory.instance().updateHistory(history);
		List<AbstractAnalysisProvider> providers = new ArrayList<AbstractAnalysisProvider>();
		for (AbstractAnalysisElement e : getOwnedElements())
			if (e instanceof AbstractAnalysisProvider && history.containsAnalysisElement(e))
				providers.add((AbstractAnalysisProvider) e);
		monitor.beginTask(history.getLabel() == null ? "" : history.getLabel(), providers.size() + 1); //$NON-NLS-1$
		AnalysisDataCollectorsManager collectors = new AnalysisDataCollectorsManager();
		try
		{
			Map<AbstractAnalysisProvider, List<IResource>> analyzed = new HashMap<AbstractAnalysisProvider, List<IResource>>();
			for (AbstractAnalysisProvider provider : providers)
			{
				try
				{
					history.setAnalyzedResources(resources);
					provider.preAnalyze(history);
					analyzed.put(provider, history.getAnalyzedResources());
				}
				catch (RuntimeException e)
				{
					Log.severe(provider.getLabel() + ": " + e, e); //$NON-NLS-1$
				}
			}
			collectors.setAllArtifacts(resources);
			collectors.collectData(history, new LocalizedSubProgressMonitor(monitor, 1));
			for (AbstractAnalysisProvider provider : providers)
			{
				if (monitor.isCanceled())
					break;
				if (!analyzed.containsKey(provider))
					continue;
				try
				{
					history.setAnalyzedResources(analyzed.get(provider));
					provider.analyze(new LocalizedSubProgressMonitor(monitor, 1), history);
				}
				catch (OperationCanceledException e)
				{
					break;
				}
				catch (Exception e)
				{
					Log.severe(provider.getLabel() + ": " + e, e); //$NON-NLS-1$
				}
			}
		}
		catch (OperationCanceledException e)
		{
			// cancelled while collecting data
		}
		finally
		{
			collectors.tearDown();
			monitor.done();
			history.setBusy(false);
			AnalysisHistoryFactory.instance().updateHistory(history);
			for (IResultListener l : resultListeners)
				l.handleResultChange(new ResultEvent(history));
		}
	}
}
