/*
 * Read-only GEF editor that shows a Diagram taken from a DiagramEditorInput, lays its nodes out
 * automatically and offers zoom, navigation actions and an outline page. setInput must store the
 * diagram before the viewer is built: configureGraphicalViewer installs the root edit part, zoom
 * levels, actions and key bindings, and initializeGraphicalViewer then sets the diagram as
 * contents and runs the layout picked from the diagram's layout number. The inner
 * DiagramOutlinePage shares the editor's action registry, edit domain and selection synchronizer,
 * and switches between a tree outline and a thumbnail overview of the main canvas. Saving does
 * nothing and the editor is never reported dirty.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editor;

import com.ibm.rsar.architecturaldiscovery.core.ArchitecturalDiscoveryPlugin;
import com.ibm.rsar.architecturaldiscovery.core.internal.action.OpenAction;
import com.ibm.rsar.architecturaldiscovery.core.internal.action.ShowInPackageViewAction;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout.CircularLayout;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout.FlowLayout;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout.RadialLayout;
import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.DiagramEditPartFactory;
import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.DiagramTreeEditPartFactory;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.Diagram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.draw2d.parts.Thumbnail;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.GraphicalEditor;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

/**
 * Class that displays a file model diagram in the editor.
 * <p>
 * 
 */
public class DiagramEditor extends GraphicalEditor {

    public static final String ID = "com.ibm.rsar.architecturaldiscovery.core.internal.editor.DiagramEditor"; //$NON-NLS-1$

    /**
     * Set only by setInput when the input is a DiagramEditorInput; read by the tooltip, the viewer
     * contents, the layout choice and the outline page.
     */
    private Diagram diagram;

    /**
     * Created in configureGraphicalViewer and installed as the viewer's root, so its ZoomManager
     * is the one the zoom actions, key bindings and zoomToFitAll drive.
     */
    private ScalableFreeformRootEditPart rootEditPart;
    /**
     * Built lazily by getKeyHandler and reused after that.
     */
    private KeyHandler keyHandler;

    /**
     * Latest outline page handed out by getAdapter; the page clears this field when it is
     * disposed.
     */
    private DiagramOutlinePage diagramOutlinePage;

    /** Constructor */
    public DiagramEditor() {
        // GraphicalEditor adds its viewer to the edit domain when it creates the viewer, so the
        // domain has to exist from construction.
        super.setEditDomain(new DefaultEditDomain(this));
    }

    /**
     * Returns diagram tool tip
     * 
     * @return diagram tool tip
     */
    public String getTitleToolTip() {
        // Relies on setInput having stored a diagram.
        return diagram.getLabel();
    }

    /**
     * Gets the figure canvas.
     * 
     * @return the figure canvas.
     */
    protected FigureCanvas getFigureCanvas() {
        // The control of the ScrollingGraphicalViewer this editor uses is a FigureCanvas, which is
        // why the cast holds.
        return (FigureCanvas) getGraphicalViewer().getControl();
    }

    @Override
    protected void configureGraphicalViewer() {
        super.configureGraphicalViewer();
        ScrollingGraphicalViewer viewer = (ScrollingGraphicalViewer) getGraphicalViewer();

        // DiagramRootEditPart is assignable to ScalableFreeformRootEditPart, which gives it the
        // ZoomManager configured below.
        rootEditPart = new DiagramRootEditPart();
        /* Initiate the root edit-part {edit-parts, contains ZoomManager} */
        List<String> zoomLevels = new ArrayList<String>(3);
        // The three fit modes are added as named zoom levels beside the manager's numeric ones, so
        // zoomToFitAll can select FIT_ALL by its text.
        zoomLevels.add(ZoomManager.FIT_ALL);
        zoomLevels.add(ZoomManager.FIT_WIDTH);
        zoomLevels.add(ZoomManager.FIT_HEIGHT);

        ZoomManager manager = rootEditPart.getZoomManager();
        manager.setZoomLevelContributions(zoomLevels);
        IAction zoomIn = new ZoomInAction(manager);
        IAction zoomOut = new ZoomOutAction(manager);

        // getKeyHandler looks these actions up by their GEF zoom ids, so they have to be
        // registered before viewer.setKeyHandler runs at the end of this method.
        getActionRegistry().registerAction(zoomIn);
        getActionRegistry().registerAction(zoomOut);

        getActionRegistry().registerAction(zoomIn);
        getActionRegistry().registerAction(zoomOut);

        IAction showInPackageViewAction = new ShowInPackageViewAction(this);
        getActionRegistry().registerAction(showInPackageViewAction);
        // Listing the id as a selection action makes the editor recompute the action's enablement
        // whenever the diagram selection changes.
        getSelectionActions().add(showInPackageViewAction.getId());

        IAction openAction = new OpenAction(this);
        getActionRegistry().registerAction(openAction);
        getSelectionActions().add(openAction.getId());

        // The viewer uses the same root edit part whose ZoomManager was configured above;
        // DiagramEditPartFactory turns the model objects into edit parts.
        viewer.setRootEditPart(rootEditPart);
        viewer.setEditPartFactory(new DiagramEditPartFactory());
        viewer.setKeyHandler(getKeyHandler());
    }

    @Override
    public void doSave(IProgressMonitor monitor) {
        // diagrams are not editable, so save is not supported
    }

    /**
     * The ZoomManager is read from the viewer property the root edit part publishes; each outline
     * request creates a new DiagramOutlinePage with its own TreeViewer.
     */
    @Override
    public Object getAdapter(Class type) {
        if (type.equals(ZoomManager.class)) {
            Object zoomManager = getGraphicalViewer().getProperty(ZoomManager.class.toString());
            return zoomManager;

        }

        if (type.equals(IContentOutlinePage.class)) {
            diagramOutlinePage = new DiagramOutlinePage(new TreeViewer());
            return diagramOutlinePage;
        }

        return super.getAdapter(type);
    }

    @Override
    protected void initializeGraphicalViewer() {

        // Runs after configureGraphicalViewer, so the root edit part, factory and actions used
        // below are already in place.
        GraphicalViewer viewer = getGraphicalViewer();
        // set the contents of this editor
        viewer.setContents(diagram);
        ContextMenuProvider provider = new DiagramEditorContextMenuProvider(viewer, getActionRegistry());
        viewer.setContextMenu(provider);

        /* Layout the nodes placed into the diagram */
        GraphicalEditPart part = (GraphicalEditPart) viewer.getRootEditPart().getContents();
        // The contents edit part laid out here exists only after setContents above has built the
        // edit parts from the diagram.
        LayoutAlgorithm algorithm = createLayoutAlgorithm();
        algorithm.layout(part);

    }

    private LayoutAlgorithm createLayoutAlgorithm() {
        // Layout value 1 or 4 gives FlowLayout, 3 gives CircularLayout, and 2 or any other value
        // keeps RadialLayout.
        LayoutAlgorithm layout = new RadialLayout();

        switch (diagram.getLayout()) {
        case 1:
            layout = new FlowLayout();
            break;
        case 2:
            layout = new RadialLayout();
            break;
        case 3:
            layout = new CircularLayout();
            break;
        case 4:
            layout = new FlowLayout();
            break;

        }

        return layout;
    }

    @Override
    public boolean isDirty() {
        // Nothing in this editor changes the diagram, so it is never reported dirty.
        return false;
    }

    @Override
    public boolean isSaveAsAllowed() {
        return false;
    }

    @Override
    protected void setInput(IEditorInput input) {
        // Inputs of other types are still accepted by the superclass but leave diagram unset.
        super.setInput(input);
        if (input instanceof DiagramEditorInput) {
            DiagramEditorInput diagramInput = (DiagramEditorInput) input;
            diagram = diagramInput.getDiagram();
            // set the editor tab name from the diagram name
            setPartName(diagramInput.getName());
        }
    }

    /**
     * Sets the diagram zoom.
     */
    public void zoomToFitAll() {
        // FIT_ALL scales to the canvas's client area, so while that area is empty the fit waits
        // for a resize.
        final FigureCanvas canvas = getFigureCanvas();
        if (canvas.getClientArea().isEmpty()) {
            // the workbench sizes a new editor after opening it: fit once it has a size
            canvas.addListener(SWT.Resize, new org.eclipse.swt.widgets.Listener() {
                public void handleEvent(org.eclipse.swt.widgets.Event event) {
                    // Resizes that still leave the area empty are ignored; the listener removes
                    // itself before retrying, so the retry happens once.
                    if (!canvas.getClientArea().isEmpty()) {
                        canvas.removeListener(SWT.Resize, this);
                        zoomToFitAll();
                    }
                }
            });
            return;
        }
        // Selecting the level by its text works because configureGraphicalViewer added FIT_ALL as
        // a zoom level contribution.
        rootEditPart.getZoomManager().setZoomAsText(ZoomManager.FIT_ALL);
    }

    /**
     * Returns the KeyHandler with the zoom in and zoom out key bindings.
     */
    protected KeyHandler getKeyHandler() {
        if (keyHandler == null) {
            // GraphicalViewerKeyHandler provides the viewer's keyboard navigation; the two zoom
            // bindings below are added to it.
            keyHandler = new GraphicalViewerKeyHandler(getGraphicalViewer());
            // Ctrl with '=' zooms in and Ctrl with '-' zooms out, through the actions registered
            // in configureGraphicalViewer.
            keyHandler.put(KeyStroke.getPressed('=', 61, SWT.CTRL), getActionRegistry().getAction(GEFActionConstants.ZOOM_IN));
            keyHandler.put(KeyStroke.getPressed('-', 45, SWT.CTRL), getActionRegistry().getAction(GEFActionConstants.ZOOM_OUT));
        }
        return keyHandler;
    }

    /**
     * The content outline page
     * <p>
     * 
     */
    class DiagramOutlinePage extends ContentOutlinePage implements IAdaptable {

        /**
         * Icon paths are resolved inside this plug-in's bundle by
         * ArchitecturalDiscoveryPlugin.getImageDescriptor.
         */
        private static final String OVERVIEW_IMAGE = "icons/overview.gif"; //$NON-NLS-1$
        private static final String OUTLINE_IMAGE = "icons/outline.gif"; //$NON-NLS-1$
        /**
         * Id under which the outline's context menu is registered with the page site, so other
         * menu contributions can target it.
         */
        private static final String OUTLINE_CONTEXT = "org.eclipse.gef.examples.logic.outline.contextmenu"; //$NON-NLS-1$
        /**
         * Holds the tree control and the overview canvas as two pages, one shown at a time;
         * getControl returns it.
         */
        private PageBook pageBook;
        private Control outline;
        /** The overview. */
        private Canvas overview;
        /**
         * Toolbar toggles kept so showPage can keep their checked states opposite to each other.
         */
        private IAction showOutlineAction, showOverviewAction;
        /**
         * Page ids accepted by showPage.
         */
        static final int OUTLINE_ID = 0;
        static final int OVERVIEW_ID = 1;
        /** The thumbnail. */
        private Thumbnail thumbnail;
        /**
         * Registered on the editor's canvas when the overview is first built, so the thumbnail is
         * dropped if the main canvas goes away first.
         */
        private DisposeListener disposeListener;

        /**
         * Constructs the content outline page for this diagram editor.
         * <p>
         * 
         * @param viewer
         *            the viewer
         */
        public DiagramOutlinePage(EditPartViewer viewer) {
            super(viewer);
        }

        @Override
        public void init(IPageSite pageSite) {
            // The page uses the editor's action registry, so undo and redo in the outline run the
            // editor's own actions.
            super.init(pageSite);
            ActionRegistry registry = getActionRegistry();
            IActionBars bars = pageSite.getActionBars();
            String id = ActionFactory.UNDO.getId();
            bars.setGlobalActionHandler(id, registry.getAction(id));
            id = ActionFactory.REDO.getId();
            bars.setGlobalActionHandler(id, registry.getAction(id));
            bars.updateActionBars();
        }

        @Override
        public Control getControl() {
            return pageBook;
        }

        @Override
        public void createControl(Composite parent) {
            // Both page controls must exist before configureOutlineViewer, whose showPage call
            // switches the page book to the outline.
            pageBook = new PageBook(parent, SWT.NONE);
            outline = getViewer().createControl(pageBook);
            overview = new Canvas(pageBook, SWT.NONE);
            pageBook.showPage(outline);
            configureOutlineViewer();
            hookOutlineViewer();
            // Contents are set last, after the viewer has its domain, factory and selection hook,
            // so the tree edit parts are built with all of them in place.
            initializeOutlineViewer();
        }

        /**
         * Sets up the outline viewer by applying the appropriate EditPart factory, and ContextMenu provider.
         * <p>
         */
        protected void configureOutlineViewer() {
            // Sharing the editor's edit domain and action registry ties the tree to the same
            // command stack and actions as the graphical viewer.
            getViewer().setEditDomain(getEditDomain());
            getViewer().setEditPartFactory(new DiagramTreeEditPartFactory());
            ContextMenuProvider provider = new DiagramEditorContextMenuProvider(getViewer(), getActionRegistry());
            getViewer().setContextMenu(provider);
            getSite().registerContextMenu(OUTLINE_CONTEXT, provider, getSite().getSelectionProvider());

            IToolBarManager tbm = getSite().getActionBars().getToolBarManager();
            showOutlineAction = new Action() {

                @Override
                public void run() {
                    showPage(OUTLINE_ID);
                }
            };
            showOutlineAction.setImageDescriptor(ArchitecturalDiscoveryPlugin.getImageDescriptor(OUTLINE_IMAGE));
            tbm.add(showOutlineAction);
            showOverviewAction = new Action() {

                @Override
                public void run() {
                    showPage(OVERVIEW_ID);
                }
            };
            showOverviewAction.setImageDescriptor(ArchitecturalDiscoveryPlugin.getImageDescriptor(OVERVIEW_IMAGE));
            tbm.add(showOverviewAction);
            // Starts on the tree outline; the thumbnail is not built until the overview is first
            // requested.
            showPage(OUTLINE_ID);
        }

        /**
         * Hooks the viewer.
         */
        protected void hookOutlineViewer() {
            // With the tree viewer in the editor's selection synchronizer, selecting in the tree
            // selects the matching diagram node and the other way round.
            getSelectionSynchronizer().addViewer(getViewer());
        }

        /**
         * Initializes the outline viewer contents.
         */
        protected void initializeOutlineViewer() {
            // Shows the same Diagram as the graphical viewer, with DiagramTreeEditPartFactory
            // building the tree items.
            setContents(diagram);
        }

        /**
         * Sets the contents of this outline page.
         * 
         * @param contents
         *            the new contents
         */
        public void setContents(Object contents) {
            getViewer().setContents(contents);
        }

        @Override
        public Object getAdapter(Class type) {
            // Only the ZoomManager is offered, read from the editor's graphical viewer; any other
            // type gives null without asking a superclass.
            if (type.equals(ZoomManager.class)) {
                return getGraphicalViewer().getProperty(ZoomManager.class.toString());

            }
            return null;
        }

        /**
         * Shows the outline or the overview page
         * 
         * @param pageID
         *            the id
         */
        protected void showPage(int pageID) {
            // Switching to the outline hides the thumbnail, switching to the overview builds it on
            // first use, and any other id changes nothing.
            if (pageID == OUTLINE_ID) {
                showOutlineAction.setChecked(true);
                showOverviewAction.setChecked(false);
                pageBook.showPage(outline);
                if (thumbnail != null) {
                    thumbnail.setVisible(false);
                }
            } else if (pageID == OVERVIEW_ID) {
                if (thumbnail == null) {
                    initializeOverview();
                }
                showOutlineAction.setChecked(false);
                showOverviewAction.setChecked(true);
                pageBook.showPage(overview);
                thumbnail.setVisible(true);
            }
        }

        /**
         * Initialize the overview.
         */
        protected void initializeOverview() {
            // The thumbnail is drawn by its own lightweight system on the overview canvas and
            // mirrors the viewport of the editor's root figure.
            LightweightSystem lws = new LightweightSystem(overview);
            RootEditPart rep = DiagramEditor.this.getGraphicalViewer().getRootEditPart();
            // configureGraphicalViewer installs a ScalableFreeformRootEditPart subtype as root, so
            // this branch is taken for this editor.
            if (rep instanceof ScalableFreeformRootEditPart) {
                ScalableFreeformRootEditPart root = (ScalableFreeformRootEditPart) rep;
                thumbnail = new ScrollableThumbnail((Viewport) root.getFigure());
                thumbnail.setBorder(new MarginBorder(3));
                // The printable layers are the source, so the thumbnail shows the diagram's drawn
                // content.
                thumbnail.setSource(root.getLayer(LayerConstants.PRINTABLE_LAYERS));
                lws.setContents(thumbnail);
                disposeListener = new DisposeListener() {

                    @Override
                    public void widgetDisposed(DisposeEvent e) {
                        if (thumbnail != null) {
                            thumbnail.deactivate();
                            thumbnail = null;
                        }
                    }
                };
                // If the editor canvas is disposed before this page, the listener deactivates and
                // clears the thumbnail, so dispose and showPage then find null.
                getFigureCanvas().addDisposeListener(disposeListener);
            }
        }

        @Override
        public void dispose() {
            // Detaches from the selection synchronizer and the editor canvas before the superclass
            // disposes the viewer.
            unhookOutlineViewer();
            if (thumbnail != null) {
                thumbnail.deactivate();
                thumbnail = null;
            }
            super.dispose();
            // Clears the editor's reference so it no longer points at a disposed page.
            diagramOutlinePage = null;
        }

        /**
         * Unhooks the outline viewer.
         */
        protected void unhookOutlineViewer() {
            getSelectionSynchronizer().removeViewer(getViewer());
            // The listener exists only if the overview was opened, and removing it needs a canvas
            // that still exists and is not disposed, hence the three checks.
            if ((disposeListener != null) && (getFigureCanvas() != null) && (!getFigureCanvas().isDisposed())) {
                getFigureCanvas().removeDisposeListener(disposeListener);
            }
        }
    }
}
