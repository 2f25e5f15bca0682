/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.element;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

/**
 * A node of the analysis tree (provider, category or rule) with its owner, owned elements and parameters.
 * Elements read from plugin.xml get their id, label, severity and parameters through setInitializationData.
 */
public abstract class AbstractAnalysisElement extends AbstractLightWeightAnalysisElement implements IExecutableExtension
{
	/** Name of the parameter that holds a rule's severity: 0 recommendation, 1 warning, 2 severe. */
	static final String SEVERITY = "SEVERITY"; //$NON-NLS-1$

	private String id;
	private String label;
	private IConfigurationElement config;
	private AbstractAnalysisElement owner;
	private final List<AbstractAnalysisElement> ownedElements = new ArrayList<AbstractAnalysisElement>();
	private final List<AnalysisParameter> parameters = new ArrayList<AnalysisParameter>();

	/**
	 * Reads id, label, the severity attribute and the nested &lt;parameter name value [label]/&gt; elements of the
	 * contribution. Called by IConfigurationElement.createExecutableExtension.
	 */
	@Override
	public void setInitializationData(IConfigurationElement configuration, String propertyName, Object data)
	{
		config = configuration;
		id = configuration.getAttribute("id"); //$NON-NLS-1$
		label = configuration.getAttribute("label"); //$NON-NLS-1$
		String severity = configuration.getAttribute("severity"); //$NON-NLS-1$
		if (severity != null)
			addParameter(new AnalysisParameter(SEVERITY, severity));
		for (IConfigurationElement p : configuration.getChildren("parameter")) //$NON-NLS-1$
		{
			AnalysisParameter parameter = new AnalysisParameter(p.getAttribute("name"), p.getAttribute("value")); //$NON-NLS-1$ //$NON-NLS-2$
			parameter.setLabel(p.getAttribute("label")); //$NON-NLS-1$
			addParameter(parameter);
		}
	}

	/**
	 * @return the contribution this element was made from, or null when it was built in code
	 */
	protected IConfigurationElement getConfigurationElement()
	{
		return config;
	}

	@Override
	public String getId()
	{
		return id != null ? id : getClass().getName();
	}

	@Override
	public String getLabel()
	{
		return label != null ? label : getId();
	}

	public AbstractAnalysisElement getOwner()
	{
		return owner;
	}

	/**
	 * Moves this element under a new owner, linking both ways.
	 */
	public void setOwner(AbstractAnalysisElement newOwner)
	{
		if (owner == newOwner)
			return;
		if (owner != null)
			owner.ownedElements.remove(this);
		owner = newOwner;
		if (newOwner != null)
			newOwner.ownedElements.add(this);
	}

	/**
	 * @return the owned elements in registration order (read only)
	 */
	public List<AbstractAnalysisElement> getOwnedElements()
	{
		return Collections.unmodifiableList(ownedElements);
	}

	/**
	 * @return the provider this element belongs to, following the owners, or null
	 */
	public AbstractAnalysisProvider getProvider()
	{
		for (AbstractAnalysisElement e = this; e != null; e = e.owner)
			if (e instanceof AbstractAnalysisProvider)
				return (AbstractAnalysisProvider) e;
		return null;
	}

	/**
	 * @return the id of the bundle that contributed this element
	 */
	public String getPluginId()
	{
		return config != null ? config.getContributor().getName() : AnalysisCorePlugin.getPluginId();
	}

	/**
	 * @return the "icon" attribute of the contribution, a path in its bundle, or null
	 */
	public String getIconName()
	{
		return config != null ? config.getAttribute("icon") : null; //$NON-NLS-1$
	}

	/**
	 * @return the "helpID" attribute of the contribution, or null
	 */
	public String getHelpID()
	{
		return config != null ? config.getAttribute("helpID") : null; //$NON-NLS-1$
	}

	/**
	 * @return the parameter of that name, or null
	 */
	public AnalysisParameter getParameter(String name)
	{
		for (AnalysisParameter p : parameters)
			if (p.getName().equals(name))
				return p;
		return null;
	}

	/**
	 * @return the parameters themselves (not copies), in declaration order
	 */
	public Collection<AnalysisParameter> getParameterList()
	{
		return parameters;
	}

	public int getParameterCount()
	{
		return parameters.size();
	}

	/**
	 * @return the number of parameters a user edits, that is all but SEVERITY
	 */
	public int getVisibleParameterCount()
	{
		return getParameter(SEVERITY) == null ? parameters.size() : parameters.size() - 1;
	}

	/**
	 * Adds a parameter, replacing one of the same name.
	 */
	public void addParameter(AnalysisParameter parameter)
	{
		AnalysisParameter old = getParameter(parameter.getName());
		if (old != null)
			parameters.set(parameters.indexOf(old), parameter);
		else
			parameters.add(parameter);
	}

	public void addParameters(Collection<AnalysisParameter> list)
	{
		for (AnalysisParameter p : list)
			addParameter(p);
	}

	public void removeAllParameters()
	{
		parameters.clear();
	}
}
