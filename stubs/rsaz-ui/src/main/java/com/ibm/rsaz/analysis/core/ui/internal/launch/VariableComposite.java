/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.internal.launch;

import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.ui.styleparameter.AbstractAnalysisParameterStyle;

import java.text.ParsePosition;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Edits the parameters of an analysis element (all but its severity) in place: one editor a parameter, the one
 * its &lt;parameter style="..."&gt; names, else a text field. Each valid change is stored in the parameter and
 * told to the property change listeners (property: the parameter name).
 */
public class VariableComposite extends Composite
{
	private static final String SEVERITY = "SEVERITY"; //$NON-NLS-1$

	private final ListenerList<IPropertyChangeListener> listeners = new ListenerList<IPropertyChangeListener>();

	/**
	 * @param parent the parent composite
	 * @param element the element whose parameters are edited
	 */
	public VariableComposite(Composite parent, AbstractAnalysisElement element)
	{
		super(parent, SWT.NONE);
		setLayout(new GridLayout(2, false));
		for (AnalysisParameter parameter : element.getParameterList())
		{
			if (SEVERITY.equals(parameter.getName()))
				continue;
			AbstractAnalysisParameterStyle style = findStyle(element, parameter);
			if (style != null)
				addStyleEditor(parameter, style);
			else
				addTextEditor(parameter);
		}
	}

	public void addPropertyChangeListener(IPropertyChangeListener listener)
	{
		listeners.add(listener);
	}

	public void removePropertyChangeListener(IPropertyChangeListener listener)
	{
		listeners.remove(listener);
	}

	private void fire(AnalysisParameter parameter, String oldValue)
	{
		PropertyChangeEvent event = new PropertyChangeEvent(this, parameter.getName(), oldValue, parameter.getValue());
		for (IPropertyChangeListener listener : listeners)
			listener.propertyChange(event);
	}

	private void addStyleEditor(final AnalysisParameter parameter, final AbstractAnalysisParameterStyle style)
	{
		style.setParameter(parameter);
		style.createStyleViewer(this).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		style.addListener(event -> {
			if (Integer.valueOf(AbstractAnalysisParameterStyle.CHANGED).equals(event.getNewValue()) && style.isValid())
			{
				String old = parameter.getValue();
				style.updateParameterValue();
				if (!old.equals(parameter.getValue()))
					fire(parameter, old);
			}
		});
	}

	private void addTextEditor(final AnalysisParameter parameter)
	{
		new Label(this, SWT.NONE).setText(parameter.getLabel());
		final Text text = new Text(this, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text.setText(parameter.getLocalizedValue());
		text.addModifyListener(e -> {
			String value = text.getText().trim();
			if (parameter.isIntegerType() || parameter.isFloatType())
			{
				// numbers are typed in the user's format and stored in the US one; a partial number is not stored
				ParsePosition position = new ParsePosition(0);
				Number n = AnalysisConstants.LOCALIZED_FORMAT.parse(value, position);
				if (n == null || position.getIndex() != value.length() || (parameter.isIntegerType() && n.doubleValue() != n.longValue()))
					return;
				value = parameter.isIntegerType() ? Long.toString(n.longValue()) : AnalysisConstants.AMERICAN_FORMAT.format(n);
			}
			String old = parameter.getValue();
			if (!old.equals(value))
			{
				parameter.setValue(value);
				fire(parameter, old);
			}
		});
	}

	/**
	 * @return a new instance of the style class that the element's contribution names for the parameter, or null
	 */
	private static AbstractAnalysisParameterStyle findStyle(AbstractAnalysisElement element, AnalysisParameter parameter)
	{
		for (IConfigurationElement ce : Platform.getExtensionRegistry().getConfigurationElementsFor("com.ibm.rsaz.analysis.core.analysisRule")) //$NON-NLS-1$
		{
			if (!element.getId().equals(ce.getAttribute("id"))) //$NON-NLS-1$
				continue;
			for (IConfigurationElement p : ce.getChildren("parameter")) //$NON-NLS-1$
			{
				if (parameter.getName().equals(p.getAttribute("name")) && p.getAttribute("style") != null) //$NON-NLS-1$ //$NON-NLS-2$
				{
					try
					{
						return (AbstractAnalysisParameterStyle) p.createExecutableExtension("style"); //$NON-NLS-1$
					}
					catch (CoreException | ClassCastException e)
					{
						Log.severe(e.getLocalizedMessage(), e);
					}
				}
			}
		}
		return null;
	}
}
