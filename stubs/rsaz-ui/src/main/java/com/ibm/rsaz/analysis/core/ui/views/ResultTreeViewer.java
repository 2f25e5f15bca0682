/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.views;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;

/**
 * The tree of a result view.
 */
public class ResultTreeViewer extends TreeViewer
{
	/**
	 * @param parent the parent composite
	 * @param style SWT style bits of the tree
	 */
	public ResultTreeViewer(Composite parent, int style)
	{
		super(parent, style);
		setUseHashlookup(true);
	}
}
