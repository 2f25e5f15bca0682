/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.model;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.element.IAnalysisConfiguration;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jface.viewers.TreeViewer;

/**
 * Which providers, categories and rules are chosen, shown as the check marks of a ProviderTreeViewer. Choosing an
 * element chooses everything under it; an element above is chosen while anything under it is. Subclasses follow
 * each change through the hooks elementSelected and elementRemoved.
 */
public class DomainModel
{
	private static final String VARIABLE = ".variable."; //$NON-NLS-1$

	private TreeViewer viewer;
	private final Set<AbstractAnalysisElement> selected = new LinkedHashSet<AbstractAnalysisElement>();

	public DomainModel()
	{
	}

	/**
	 * @param viewer the tree that shows this model
	 */
	public DomainModel(TreeViewer viewer)
	{
		this.viewer = viewer;
	}

	public TreeViewer getViewer()
	{
		return viewer;
	}

	/**
	 * @param viewer the tree that shows this model
	 */
	public void setViewer(TreeViewer viewer)
	{
		this.viewer = viewer;
	}

	/**
	 * @return whether the element is chosen
	 */
	public boolean isChecked(AbstractAnalysisElement element)
	{
		return selected.contains(element);
	}

	/**
	 * @return whether the element is chosen while only some of the elements under it are
	 */
	public boolean isGrayed(AbstractAnalysisElement element)
	{
		if (!isChecked(element))
			return false;
		for (AbstractAnalysisElement child : element.getOwnedElements())
			if (!isChecked(child) || isGrayed(child))
				return true;
		return false;
	}

	/**
	 * Chooses (state true) or drops an element with everything under it, then sets the elements above.
	 */
	public void selectTreeItem(AbstractAnalysisElement element, boolean state)
	{
		setTree(element, state);
		for (AbstractAnalysisElement owner = element.getOwner(); owner != null && !(owner instanceof AnalysisProviderManager); owner = owner.getOwner())
		{
			boolean any = false;
			for (AbstractAnalysisElement child : owner.getOwnedElements())
				any |= isChecked(child);
			set(owner, any);
		}
	}

	private void setTree(AbstractAnalysisElement element, boolean state)
	{
		set(element, state);
		for (AbstractAnalysisElement child : element.getOwnedElements())
			setTree(child, state);
	}

	private void set(AbstractAnalysisElement element, boolean state)
	{
		if (state && selected.add(element))
			elementSelected(element);
		else if (!state && selected.remove(element))
			elementRemoved(element);
	}

	/**
	 * Hook: the element was chosen.
	 */
	protected void elementSelected(AbstractAnalysisElement element)
	{
	}

	/**
	 * Hook: the element was dropped.
	 */
	protected void elementRemoved(AbstractAnalysisElement element)
	{
	}

	/**
	 * Drops every element (through elementRemoved).
	 */
	public void reset()
	{
		for (AbstractAnalysisElement element : new ArrayList<AbstractAnalysisElement>(selected))
			set(element, false);
	}

	/**
	 * Shows the model in its tree.
	 */
	public void updateTree()
	{
		if (viewer != null && viewer.getControl() != null && !viewer.getControl().isDisposed())
			viewer.refresh();
	}

	/**
	 * @return the number of chosen rules under the given root
	 */
	public int getEnabledRuleCount(AnalysisProviderManager manager)
	{
		int count = 0;
		for (AbstractAnalysisRule rule : manager.getAllRules())
			if (isChecked(rule))
				count++;
		return count;
	}

	/**
	 * Takes the choice of another model (without the hooks) and shows it. When that model is an
	 * IAnalysisConfiguration, its rules are chosen by isSelected, and the parameter values it keeps under
	 * "&lt;element id&gt;.variable.&lt;parameter name&gt;" are set on the elements.
	 */
	public void load(DomainModel source)
	{
		IAnalysisConfiguration configuration = source instanceof IAnalysisConfiguration ? (IAnalysisConfiguration) source : null;
		Set<AbstractAnalysisElement> chosen = new LinkedHashSet<AbstractAnalysisElement>();
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		for (AbstractAnalysisRule rule : manager.getAllRules())
			if (configuration != null ? configuration.isSelected(rule) : source.isChecked(rule))
				for (AbstractAnalysisElement e = rule; e != null && e != manager; e = e.getOwner())
					chosen.add(e);
		if (configuration != null)
			loadParameters(manager, configuration);
		selected.clear();
		selected.addAll(chosen);
		updateTree();
	}

	private static void loadParameters(AbstractAnalysisElement element, IAnalysisConfiguration configuration)
	{
		for (AnalysisParameter parameter : element.getParameterList())
		{
			String value = configuration.getAttribute(element.getId() + VARIABLE + parameter.getName(), null);
			if (value != null)
				parameter.setValue(value);
		}
		for (AbstractAnalysisElement child : element.getOwnedElements())
			loadParameters(child, configuration);
	}
}
