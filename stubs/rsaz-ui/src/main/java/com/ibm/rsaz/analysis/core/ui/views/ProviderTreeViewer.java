/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.views;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;
import com.ibm.rsaz.analysis.core.ui.internal.help.TreeHelpListener;
import com.ibm.rsaz.analysis.core.ui.model.DomainModel;

import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

/**
 * The analysis tree (providers, categories, rules) with a check box on each element, showing and changing the
 * choice of a DomainModel.
 */
public class ProviderTreeViewer extends CheckboxTreeViewer
{
	/**
	 * @param parent the parent composite
	 * @param model the choice shown; it gets this viewer as its tree
	 */
	public ProviderTreeViewer(Composite parent, final DomainModel model)
	{
		super(parent, SWT.CHECK | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		model.setViewer(this);
		setContentProvider(new ITreeContentProvider()
		{
			@Override
			public Object[] getElements(Object input)
			{
				return getChildren(input);
			}

			@Override
			public Object[] getChildren(Object parent)
			{
				return parent instanceof AbstractAnalysisElement ? ((AbstractAnalysisElement) parent).getOwnedElements().toArray() : new Object[0];
			}

			@Override
			public Object getParent(Object element)
			{
				return element instanceof AbstractAnalysisElement ? ((AbstractAnalysisElement) element).getOwner() : null;
			}

			@Override
			public boolean hasChildren(Object element)
			{
				return element instanceof AbstractAnalysisElement && !((AbstractAnalysisElement) element).getOwnedElements().isEmpty();
			}
		});
		setLabelProvider(new LabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				return element instanceof AbstractAnalysisElement ? ((AbstractAnalysisElement) element).getLabel() : super.getText(element);
			}

			@Override
			public Image getImage(Object element)
			{
				return element instanceof AbstractAnalysisElement
						? AnalysisUIPlugin.getImage(((AbstractAnalysisElement) element).getPluginId(), ((AbstractAnalysisElement) element).getIconName())
						: null;
			}
		});
		setCheckStateProvider(new ICheckStateProvider()
		{
			@Override
			public boolean isChecked(Object element)
			{
				return element instanceof AbstractAnalysisElement && model.isChecked((AbstractAnalysisElement) element);
			}

			@Override
			public boolean isGrayed(Object element)
			{
				return element instanceof AbstractAnalysisElement && model.isGrayed((AbstractAnalysisElement) element);
			}
		});
		addCheckStateListener(event -> {
			if (event.getElement() instanceof AbstractAnalysisElement)
			{
				model.selectTreeItem((AbstractAnalysisElement) event.getElement(), event.getChecked());
				model.updateTree();
			}
		});
		addHelpListener(new TreeHelpListener());
		setInput(AnalysisProviderManager.getInstance());
	}
}
