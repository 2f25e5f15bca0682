/*
 * Feeds a JFace tree of XML analysis results. An AnalysisHistoryFactory input yields the history
 * elements owned by the provider. When the provider has validation errors, their collection is
 * added as a final item. A history element of type 3 yields its rule's results, skipping invisible
 * ones while hideInvisible is set. Other history elements yield their owned members, a collection
 * yields its contents, and anything else is a leaf.
 */
package com.ibm.rsar.analysis.xml.core.ui.internal.providers;

import com.ibm.rsar.analysis.xml.core.provider.XMLAnalysisProvider;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class XMLViewContentProvider implements ITreeContentProvider
{

	private AnalysisHistory history;

	private XMLAnalysisProvider provider;

	private boolean hideInvisible;

	public XMLViewContentProvider(AnalysisHistory history, XMLAnalysisProvider provider)
	{
		this.provider = provider;
		this.history = history;
		this.hideInvisible = true;
	}

	public Object[] getElements(Object parent)
	{
		if (parent instanceof AnalysisHistoryFactory)
		{
			return getChildren(parent);
		}
		return new Object[0];
	}

	public Object[] getChildren(Object parentElement)
	{
		if (parentElement instanceof AnalysisHistoryFactory)
		{
			AnalysisHistoryElement historyElement = history.getHistoryElement(provider);
			// root
			// get children
			Collection<AnalysisHistoryElement> members = historyElement.getOwnedMembers();
			Object[] elements;
			if (provider.hasValidationErrors())
			{
				// Append the XML validation errors
				// TODO : Force the creation of the XML validation errors, each time the category
				// is targeted
				elements = new Object[members.size() + 1];
				// With two members the array has length three, so toArray fills slots 0 and 1 and
				// the last slot then takes the error collection.
				elements = members.toArray(elements);
				// Add validation errors collection
				elements[elements.length - 1] = provider.getValidationErrors();
			}
			else
			{
				elements = new AnalysisHistoryElement[members.size()];
				elements = members.toArray(elements);
			}
			return elements;
		}
		else if (parentElement instanceof AnalysisHistoryElement)
		{
			AnalysisHistoryElement historyElement = (AnalysisHistoryElement) parentElement;
			AbstractAnalysisElement element = historyElement.getHistory().getAnalysisElement(historyElement);
			// rule element
			if (element.getElementType() == 3)
			{
				AbstractAnalysisRule rule = (AbstractAnalysisRule) element;
				Collection<AbstractAnalysisResult> results = history.getResults(rule);
				// Close up gaps
				List<AbstractAnalysisResult> resultList = new ArrayList<AbstractAnalysisResult>(results.size());
				// Only kept results are copied into the list, so the returned array holds no null
				// gaps where invisible results were skipped.
				for (AbstractAnalysisResult result : results)
				{
					if (hideInvisible && !result.isVisible())
						continue;
					resultList.add(result);
				}
				AbstractAnalysisResult[] elements = new AbstractAnalysisResult[resultList.size()];
				return resultList.toArray(elements);
			}
			// Collection of history elements
			Collection<AnalysisHistoryElement> members = historyElement.getOwnedMembers();
			AnalysisHistoryElement[] elements = new AnalysisHistoryElement[members.size()];
			return members.toArray(elements);
		}
		else if (parentElement instanceof Collection)
		{
			// This branch serves the validation error collection added at the root, whose errors
			// become its children.
			return ((Collection<?>) parentElement).toArray();
		}
		// Unknown element. Must be a result
		return new Object[0];
	}

	public Object getParent(Object element)
	{
		// The viewer is never told any item's parent.
		return null;
	}

	public boolean hasChildren(Object element)
	{
		if (element instanceof Collection || element instanceof AnalysisHistoryFactory)
		{
			return true;
		}
		else if (element instanceof AnalysisHistoryElement)
		{
			// Answers from the visible count, not from hideInvisible, so a rule whose results are
			// all invisible shows no expand arrow even when they would be listed.
			if (((AnalysisHistoryElement) element).getVisibleResults() > 0)
				return true;
			else
				return false;

		}
		return false;
	}

	public void dispose()
	{}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{}

	/**
	 * Only getChildren reads this flag, so the change shows the next time a rule's results are
	 * fetched.
	 */
	public void setHideInvisible(boolean hideInvisible)
	{
		this.hideInvisible = hideInvisible;
	}

}
