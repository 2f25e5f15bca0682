/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.result;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AbstractLightWeightAnalysisElement;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * A finding of a rule (element type 4), kept by an AnalysisHistory.
 */
public abstract class AbstractAnalysisResult extends AbstractLightWeightAnalysisElement
{
	private AbstractAnalysisElement owner;
	private String historyId;
	private boolean visible = true;
	private int elementType = 4;
	private Object ruleSpecificResult;

	/**
	 * @return the rule that found this result
	 */
	public AbstractAnalysisElement getOwner()
	{
		return owner;
	}

	public void setOwner(AbstractAnalysisRule rule)
	{
		owner = rule;
	}

	/**
	 * @return the provider of the owning rule, or null
	 */
	public AbstractAnalysisProvider getProvider()
	{
		return owner == null ? null : owner.getProvider();
	}

	/**
	 * @return the id of the history holding this result
	 */
	/**
	 * @return the id of the owning rule, or null
	 */
	public String getOwnerId()
	{
		return getOwner() == null ? null : getOwner().getId();
	}

	public String getHistoryId()
	{
		return historyId;
	}

	public void setHistoryId(String id)
	{
		historyId = id;
	}

	/**
	 * @return the owning rule's id and this result's identity
	 */
	@Override
	public String getId()
	{
		return (owner == null ? "" : owner.getId()) + "#" + Integer.toHexString(System.identityHashCode(this)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return the label with the rule's parameter values filled in; by default the label
	 */
	public String getLabelWithVariables()
	{
		return getLabel();
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean value)
	{
		visible = value;
	}

	@Override
	public int getElementType()
	{
		return elementType;
	}

	/**
	 * Sets a subclass's own element type (metrics use 1000 to 1003).
	 */
	public void setElementType(int type)
	{
		elementType = type;
	}

	/**
	 * @return the owning rule's icon, or null
	 */
	public String getIconName()
	{
		return owner == null ? null : owner.getIconName();
	}

	public Object getRuleSpecificResult()
	{
		return ruleSpecificResult;
	}

	public void setRuleSpecificResult(Object value)
	{
		ruleSpecificResult = value;
	}

	/**
	 * Releases what the result holds; it is no longer shown.
	 */
	public void dispose()
	{
		ruleSpecificResult = null;
	}
}
