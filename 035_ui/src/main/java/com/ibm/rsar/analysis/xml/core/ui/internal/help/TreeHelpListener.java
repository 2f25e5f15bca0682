/*
 * Shows context help for the first selected tree item by passing its data to HelpUtil.displayHelp.
 * Help events from any other widget, or with nothing selected, show nothing.
 */
package com.ibm.rsar.analysis.xml.core.ui.internal.help;

import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class TreeHelpListener implements HelpListener
{

	public void helpRequested(HelpEvent e)
	{
		Object source = e.getSource();
		if (!(source instanceof Tree))
		{
			return;
		}
		Tree tree = (Tree) source;

		TreeItem[] items = tree.getSelection();
		if (items == null || items.length == 0)
		{
			return;
		}
		TreeItem item = items[0];

		Object object = item.getData();

		HelpUtil.displayHelp(object);
	}

}
