/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.internal.launch;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.rule.RuleDetailProvider;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
import com.ibm.rsaz.analysis.core.ui.details.IDetailProvider;
import com.ibm.rsaz.analysis.core.ui.model.DomainModel;
import com.ibm.rsaz.analysis.core.ui.views.ProviderTreeViewer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * The rules of an analysis configuration: the provider/category/rule tree with check boxes and, beside it, the
 * panel of the selected rule's detail provider (the detailProvider of its &lt;analysisRule&gt;). The panels find
 * the launch dialog from their parent, so the nesting (the tab control a sash, two composites, the panel parent) is fixed.
 * The ticked rules are stored in the configuration as true attributes under the rules' ids, as AnalysisLaunchDelegate reads them.
 */
public class AnalysisRulesTab extends AbstractLaunchConfigurationTab
{
	private Composite details;
	private DomainModel model;

	@Override
	public void createControl(Composite parent)
	{
		SashForm sash = new SashForm(parent, SWT.HORIZONTAL);
		model = new DomainModel();
		ProviderTreeViewer tree = new ProviderTreeViewer(sash, model);
		tree.addCheckStateListener(event -> updateLaunchConfigurationDialog());
		Composite outer = new Composite(sash, SWT.NONE);
		outer.setLayout(new FillLayout());
		Composite inner = new Composite(outer, SWT.NONE);
		inner.setLayout(new FillLayout());
		details = new Composite(inner, SWT.NONE);
		details.setLayout(new FillLayout());
		tree.addSelectionChangedListener(event -> showDetails(((IStructuredSelection) event.getSelection()).getFirstElement()));
		setControl(sash);
	}

	/** Shows the panel of the rule's detail provider, if it has one. */
	private void showDetails(Object element)
	{
		for (Control control : details.getChildren())
			control.dispose();
		IConfigurationElement rule = element instanceof AbstractAnalysisRule ? contribution(((AbstractAnalysisElement) element).getId()) : null;
		if (rule != null)
			try
			{
				IDetailProvider provider = (IDetailProvider) rule.createExecutableExtension("detailProvider"); //$NON-NLS-1$
				provider.initializeDetails(details);
				provider.createDetails(new RuleDetailProvider(rule.getAttribute("detailContentFile")), (AbstractAnalysisElement) element); //$NON-NLS-1$
			}
			catch (CoreException | RuntimeException e)
			{
				Log.severe(e.getMessage(), e);
			}
		details.layout(true, true);
	}

	/** The &lt;analysisRule&gt; of the id that names a detail provider, or null. */
	private static IConfigurationElement contribution(String id)
	{
		for (IConfigurationElement rule : Platform.getExtensionRegistry().getConfigurationElementsFor("com.ibm.rsaz.analysis.core.analysisRule")) //$NON-NLS-1$
			if (id.equals(rule.getAttribute("id")) && rule.getAttribute("detailProvider") != null) //$NON-NLS-1$ //$NON-NLS-2$
				return rule;
		return null;
	}

	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration)
	{
		store(configuration, new DomainModel());
	}

	@Override
	public void initializeFrom(ILaunchConfiguration configuration)
	{
		model.reset();
		try
		{
			for (AbstractAnalysisRule rule : AnalysisProviderManager.getInstance().getAllRules())
				if (configuration.getAttribute(rule.getId(), false))
					model.selectTreeItem(rule, true);
		}
		catch (CoreException e)
		{
			Log.severe(e.getMessage(), e);
		}
		model.updateTree();
	}

	@Override
	public void performApply(ILaunchConfigurationWorkingCopy configuration)
	{
		store(configuration, model);
	}

	/** Writes each rule that the model chooses as a true attribute under its id, and drops the attributes of the others. */
	private static void store(ILaunchConfigurationWorkingCopy configuration, DomainModel choice)
	{
		for (AbstractAnalysisRule rule : AnalysisProviderManager.getInstance().getAllRules())
			if (choice.isChecked(rule))
				configuration.setAttribute(rule.getId(), true);
			else
				configuration.removeAttribute(rule.getId());
	}

	@Override
	public String getName()
	{
		return UIMessages.launch_rulesTab;
	}
}
