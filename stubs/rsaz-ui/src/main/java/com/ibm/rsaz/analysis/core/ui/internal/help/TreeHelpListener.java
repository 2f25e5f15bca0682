/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.internal.help;

import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * F1 on an analysis tree shows the help of the selected node.
 */
public class TreeHelpListener implements HelpListener
{
	@Override
	public void helpRequested(HelpEvent e)
	{
		if (e.getSource() instanceof Tree)
		{
			TreeItem[] items = ((Tree) e.getSource()).getSelection();
			if (items.length > 0)
				HelpUtil.displayHelp(items[0].getData());
		}
	}
}
