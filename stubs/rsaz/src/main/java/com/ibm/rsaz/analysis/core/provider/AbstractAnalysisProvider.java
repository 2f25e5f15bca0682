/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.provider;

import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.factory.AbstractProjectFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A provider (element type 1): runs its categories over the resources of a run. It keeps a property bag per
 * history through which it hands the parsed resource to its rules.
 */
public abstract class AbstractAnalysisProvider extends AbstractAnalysisElement
{
	private final Map<String, Map<String, Object>> properties = new ConcurrentHashMap<String, Map<String, Object>>();

	/**
	 * Implemented by the converter that imports results of the static-analysis results model into a history
	 * (AbstractAPIProviderConverter, which sits with that model in the com.ibm.common.stubs bundle).
	 */
	public interface APIConverter
	{
	}

	/**
	 * Implemented by the converter that exports a history to the static-analysis results model
	 * (AbstractSAProviderConverter, which sits with that model in the com.ibm.common.stubs bundle).
	 */
	public interface SAConverter
	{
	}

	/**
	 * The provider's converters to and from the static-analysis results model, or null when it has none.
	 */
	protected APIConverter apiConverter;
	protected SAConverter saConverter;

	@Override
	public int getElementType()
	{
		return 1;
	}

	/**
	 * Runs the selected categories of this provider over the analyzed resources of the history.
	 */
	public abstract void analyze(IProgressMonitor monitor, AnalysisHistory history);

	/**
	 * Called before analyze; overrides call super.
	 */
	public void preAnalyze(AnalysisHistory history)
	{
	}

	/**
	 * Releases what a run held; called by subclasses at the end of analyze.
	 */
	protected void tearDown()
	{
	}

	/**
	 * @return a quality score of the run, for providers that compute one
	 */
	public long getAnalysisScore(AnalysisHistory history)
	{
		return 0;
	}

	/**
	 * @return the kind of quality score this provider computes, 0 for none
	 */
	public int getProviderQualityType()
	{
		return 0;
	}

	/**
	 * @return the value stored for that history under that key, or null
	 */
	public Object getProperty(String historyId, String key)
	{
		Map<String, Object> map = properties.get(historyId);
		return map == null ? null : map.get(key);
	}

	public void setProperty(String historyId, String key, Object value)
	{
		Map<String, Object> map = properties.computeIfAbsent(historyId, k -> new ConcurrentHashMap<String, Object>());
		if (value == null)
			map.remove(key);
		else
			map.put(key, value);
	}

	public void removeProperty(String historyId, String key)
	{
		Map<String, Object> map = properties.get(historyId);
		if (map != null)
		{
			map.remove(key);
			if (map.isEmpty())
				properties.remove(historyId);
		}
	}

	/**
	 * @return the owned categories selected in the history, in registration order
	 */
	public Collection<DefaultAnalysisCategory> getSelectedCategories(AnalysisHistory history)
	{
		List<DefaultAnalysisCategory> list = new ArrayList<DefaultAnalysisCategory>();
		for (AbstractAnalysisElement e : getOwnedElements())
			if (e instanceof DefaultAnalysisCategory && history.containsAnalysisElement(e))
				list.add((DefaultAnalysisCategory) e);
		return list;
	}

	/**
	 * @return the factory of the workspace projects this provider analyzes in headless runs, or null when it has none
	 */
	public AbstractProjectFactory getProjectFactory()
	{
		return null;
	}

	/**
	 * @return the ids of the data collectors whose data this provider reads (see AnalysisDataCollectorsManager)
	 */
	public Set<String> getBasicRequiredDataCollectorsID()
	{
		return new HashSet<String>();
	}

	/**
	 * @return the resources of the current run, as given to the AnalysisProviderManager
	 */
	public List<IResource> getResources()
	{
		if (getOwner() instanceof AnalysisProviderManager)
			return ((AnalysisProviderManager) getOwner()).getResources();
		return Collections.emptyList();
	}
}
