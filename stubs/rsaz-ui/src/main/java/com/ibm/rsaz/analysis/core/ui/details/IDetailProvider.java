/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.details;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.rule.RuleDetailProvider;

import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.swt.widgets.Composite;

/**
 * A panel of extra settings for an analysis element, made from a contribution (hence IExecutableExtension).
 * Whoever shows it calls initializeDetails with the parent, then createDetails, shows getComposite(), and calls
 * okPressed when the user confirms.
 */
public interface IDetailProvider extends IExecutableExtension
{
	/**
	 * Builds the widgets of the panel.
	 *
	 * @param parent the parent composite
	 */
	void initializeDetails(Composite parent);

	/**
	 * Fills the panel for an element.
	 *
	 * @param detailProvider the details of the rule
	 * @param element the element whose settings are shown
	 * @return the composite of the panel
	 */
	Composite createDetails(RuleDetailProvider detailProvider, AbstractAnalysisElement element);

	/**
	 * @return the composite of the panel
	 */
	Composite getComposite();

	/**
	 * Keeps the settings the user made.
	 */
	void okPressed();
}
