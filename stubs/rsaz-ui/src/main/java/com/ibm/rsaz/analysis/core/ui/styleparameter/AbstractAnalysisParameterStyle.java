/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.styleparameter;

import com.ibm.rsaz.analysis.core.element.AnalysisParameter;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * An editor of one rule parameter, named by the "style" attribute of the parameter's &lt;parameter&gt; element in
 * plugin.xml. VariableComposite makes it, sets its parameter, asks createStyleViewer and listens to it: the
 * event's new value is the kind passed to fireListeners (CHANGED or FOCUS).
 */
public abstract class AbstractAnalysisParameterStyle
{
	/** fireListeners kind: the user changed the value. */
	public static final int CHANGED = 0;

	/** fireListeners kind: the editor got the focus. */
	public static final int FOCUS = 1;

	private AnalysisParameter parameter;
	private final ListenerList<IPropertyChangeListener> listeners = new ListenerList<IPropertyChangeListener>();

	/**
	 * Builds the editor; it shows the value with updateEditField.
	 *
	 * @return the top control of the editor
	 */
	public abstract Control createStyleViewer(Composite parent);

	/**
	 * @return the control that edits the value
	 */
	public abstract Control getEditControl();

	/**
	 * @return whether the text in the editor is a valid value
	 */
	public abstract boolean isValid();

	/**
	 * Shows the parameter's value in the editor.
	 */
	public abstract void updateEditField();

	/**
	 * Stores the editor's value in the parameter.
	 */
	public abstract void updateParameterValue();

	public AnalysisParameter getParameter()
	{
		return parameter;
	}

	public void setParameter(AnalysisParameter parameter)
	{
		this.parameter = parameter;
	}

	public void addListener(IPropertyChangeListener listener)
	{
		listeners.add(listener);
	}

	public void removeListener(IPropertyChangeListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * Tells the listeners, with an event whose property is the parameter name and whose new value is kind.
	 *
	 * @param kind CHANGED or FOCUS
	 */
	public void fireListeners(int kind)
	{
		PropertyChangeEvent event = new PropertyChangeEvent(this, parameter == null ? null : parameter.getName(), null, Integer.valueOf(kind));
		for (IPropertyChangeListener listener : listeners)
			listener.propertyChange(event);
	}
}
