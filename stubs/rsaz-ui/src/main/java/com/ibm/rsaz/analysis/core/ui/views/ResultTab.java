/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.views;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * The tab of one provider in a history tab: a tool bar area above a content area.
 */
public class ResultTab extends Composite
{
	private final Composite toolbarContent;
	private final Composite content;

	/**
	 * @param parent the parent composite
	 * @param style SWT style bits
	 */
	public ResultTab(Composite parent, int style)
	{
		super(parent, style);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		toolbarContent = new Composite(this, SWT.NONE);
		toolbarContent.setLayout(new FillLayout());
		toolbarContent.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		content = new Composite(this, SWT.NONE);
		GridLayout contentLayout = new GridLayout(1, false);
		contentLayout.marginWidth = 0;
		contentLayout.marginHeight = 0;
		content.setLayout(contentLayout);
		content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	}

	/**
	 * @return the area of the view's widgets (GridLayout)
	 */
	public Composite getContent()
	{
		return content;
	}

	/**
	 * @return the area of the view's tool bar
	 */
	public Composite getToolbarContent()
	{
		return toolbarContent;
	}
}
