package com.ibm.rsar.analysis.metrics.core.ui.views;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryListener;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;
import com.ibm.rsaz.analysis.core.ui.views.AbstractAnalysisResultView;
import com.ibm.rsaz.analysis.core.ui.views.ResultTab;
import com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

public abstract class AbstractMetricsView extends AbstractAnalysisResultView implements AnalysisHistoryListener {

  /**
   * The parent results view
   */
  protected ResultTab parent;

  protected List<AbstractResultAction> customActions;

  /**
   * The analysis history
   */
  protected AnalysisHistory history;

  /**
   * The viewer being used
   */
  protected TreeViewer viewer;

  /**
   * The analysis provider used in this view
   */
  protected AbstractAnalysisProvider provider;

  /**
   * The context menu manager
   */
  protected MenuManager menuManager;

  /**
   * The toolbar manager
   */
  protected ToolBarManager toolbarManager;

  /**
   * Created lazily on the first event that arrives before ready(), and set back to null once
   * replayed.
   */
  private List<Integer> queuedEvents = null;
  private boolean ready;

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.rsaz.analysis.core.history.AnalysisHistoryListener#historyEvent(com.ibm.rsaz.analysis.core.history.AnalysisHistory, int)
   */
  public final void historyEvent(AnalysisHistory history, int eventType) {
    // The listener is registered with a shared factory, so events for other histories arrive here
    // too and are ignored.
    if (history.equals(this.history)) {
      // Events arriving while createComposite is still building widgets and actions are held, in
      // order, until ready() replays them.
      if (!ready) {
        if (queuedEvents == null) {
          queuedEvents = new ArrayList<Integer>(2);
        }
        queuedEvents.add(eventType);
      } else {
        handleHistoryEvent(history, eventType);
      }
    }
  }

  protected abstract void handleHistoryEvent(AnalysisHistory history, int eventType);

  /**
   * Create the various SWT widgets associated with this view.
   * 
   * @param results the results frame to which this view will be associated
   */
  protected abstract void createComposite(ResultsFrameView results);

  /**
   * Create any actions that need to be associated with this view. This method is called when the composite is first created.
   * 
   * @param parentShell
   *          the parent shell of the results view
   */
  protected abstract void makeActions(Shell parentShell);

  /**
   * Create a context menu for the results tree viewer
   */
  protected abstract void hookContextMenu();

  /**
   * Creates a toolbar groups and menus.
   */
  protected abstract void contributeToActionBars();

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.rsaz.analysis.core.ui.views.AbstractAnalysisResultView#createComposite(com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView,
   * com.ibm.rsaz.analysis.core.ui.views.ResultTab, com.ibm.rsaz.analysis.core.history.AnalysisHistory,
   * com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider)
   */
  public void createComposite(ResultsFrameView results, ResultTab parent, AnalysisHistory history, AbstractAnalysisProvider provider) {
    this.parent = parent;
    this.history = history;
    this.provider = provider;
    this.ready = false;
    // Registered before the widgets exist; any event arriving in between is queued because ready
    // is false.
    AnalysisHistoryFactory.instance().addHistoryListener(this);
    this.createComposite(results);
    this.toolbarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
    this.toolbarManager.createControl(parent.getToolbarContent());
    this.menuManager = new MenuManager(null);
    this.menuManager.setRemoveAllWhenShown(true);
    // Must run before contributeToActionBars and hookContextMenu, which can only place actions
    // that exist by then.
    this.makeActions();
    this.contributeToActionBars();
    this.hookContextMenu();
    // When the history is busy, actions stay as the subclass created them until a later history
    // event enables them.
    if (!history.isBusy()) {
      enableActions(true);
    }
    this.toolbarManager.update(true);
    ready();
  }

  /**
   * Subclasses may override this, but must still let it set ready, or every later event is queued
   * and never handled.
   */
  protected void ready() {
    ready = true;
    if (queuedEvents != null) {
      for (Integer i : queuedEvents) {
        // Replayed in arrival order, after ready is set, so any event raised during replay is
        // handled directly.
        handleHistoryEvent(history, i);
      }
    }
    queuedEvents = null;
  }

  /**
   * Create the actions
   */
  private void makeActions() {
    // Reset before each subclass makeActions call, which is expected to add its actions here for
    // enableActions.
    customActions = new ArrayList<AbstractResultAction>(4);
    makeActions(parent.getShell());
  }

  protected void enableActions(boolean enable) {
    for (AbstractResultAction action : customActions) {
      action.enableForAnalysisHistory(enable);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.rsaz.analysis.core.ui.views.AbstractAnalysisResultView#dispose()
   */
  public void dispose() {
    // Removed first so no history event reaches this view while its menus are being cleared.
    AnalysisHistoryFactory.instance().removeHistoryListener(this);
    // If the menuManager or toolbarManager fail to be created or initialized, then be sure to not call their respective methods, or else a NullPointerException will be thrown
    if (this.menuManager != null) {
      this.menuManager.removeAll();
    }
    if (this.toolbarManager != null) {
      this.toolbarManager.removeAll();
    }
  }
}
