/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.internal.actions;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowPulldownDelegate2;

/**
 * The "Analysis" cascade of a pop-up menu (object contribution) or of a tool bar pull-down: the action gets this
 * delegate as its menu creator, and the menu offers the analysis configurations. Subclasses fill the menu with the
 * configurations to launch by overriding getMenu(Menu).
 */
public class MultiAnalysisActionDelegate implements IObjectActionDelegate, IWorkbenchWindowPulldownDelegate2, IMenuCreator
{
	private Menu menu;

	@Override
	public void selectionChanged(IAction action, ISelection selection)
	{
		action.setMenuCreator(this);
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart)
	{
	}

	@Override
	public void init(IWorkbenchWindow window)
	{
	}

	/**
	 * The action only opens its menu.
	 */
	@Override
	public void run(IAction action)
	{
	}

	/**
	 * @return a cascade menu under parent that opens the analysis configurations
	 */
	@Override
	public Menu getMenu(Menu parent)
	{
		return fill(new Menu(parent));
	}

	/**
	 * @return a drop-down menu on parent, with the items of getMenu(Menu)
	 */
	@Override
	public Menu getMenu(Control parent)
	{
		dispose();
		menu = fill(new Menu(parent));
		return menu;
	}

	private static Menu fill(Menu newMenu)
	{
		new ActionContributionItem(new OpenAnalysisConfigurations()).fill(newMenu, -1);
		return newMenu;
	}

	@Override
	public void dispose()
	{
		if (menu != null && !menu.isDisposed())
			menu.dispose();
		menu = null;
	}
}
