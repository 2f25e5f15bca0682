package com.ibm.rsar.architecturaldiscovery.core.internal.editpart;

import com.ibm.rsar.architecturaldiscovery.core.internal.editor.LayoutAlgorithm;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.RSAZDiagramRootEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout.CircularLayout;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout.FlowLayout;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.layout.RadialLayout;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.AssociationView;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.Diagram;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.widgets.Shell;

/**
 * Create an editpart for the provided diagram, element view and association view model instances.
 */
public class DiagramEditPartFactory implements EditPartFactory {

    /**
     * @see org.eclipse.gef.EditPartFactory#createEditPart(org.eclipse.gef.EditPart,
     *      java.lang.Object)
     */
    public EditPart createEditPart(EditPart context, Object model) {
        Object editPart = null;
        if (model instanceof Diagram) {
            editPart = new DiagramEditPart();
        } else if (model instanceof ElementView) {
            editPart = new ElementEditPart();
        } else if (model instanceof AssociationView) {
            editPart = new AssociationEditPart();
        }
        // Unknown model types yield null rather than an exception.
        if (editPart != null) {
            ((EditPart) editPart).setModel(model);
        }
        return (EditPart) editPart;
    }

    /**
     * Creates an edit-part instance for the given diagram model instance,
     * applies the diagram's layout to its elements and connections, and returns the
     * new edit-part.
     * 
     * @param diagram
     *                A model instance to create an off-screen edit-part from
     * @param shell
     *                A shell for use as a parent
     * @return A new off-screen edit-part
     */
    public static DiagramEditPart createOffScreenEditPart(Diagram diagram, Shell shell) {

        GraphicalViewer viewer = new ScrollingGraphicalViewer();
        // The viewer needs a control before contents can be laid out; the shell only serves as its
        // parent.
        viewer.createControl(shell);
        // The false argument builds the root in off-screen mode, which ElementEditPart checks
        // before making accessibility support.
        RootEditPart rootEditPart = new RSAZDiagramRootEditPart(false);
        viewer.setRootEditPart(rootEditPart);
        viewer.setEditPartFactory(new DiagramEditPartFactory());
        viewer.setContents(diagram);

        GraphicalEditPart graphicalEditPart = (GraphicalEditPart) rootEditPart.getContents();

        LayoutAlgorithm algorithm = createLayoutAlgorithm(diagram);
        // Layout runs after setContents so the edit parts and figures already exist.
        algorithm.layout(graphicalEditPart);
        // Flushing applies pending layout and refresh work before the part is returned.
        viewer.flush();

        return (DiagramEditPart) viewer.getContents();
    }
    
    private static LayoutAlgorithm createLayoutAlgorithm(Diagram diagram) {
        // Any layout code other than 1 to 4 falls back to the radial layout; codes 1 and 4 both
        // map to FlowLayout.
        LayoutAlgorithm layout = new RadialLayout(); // default from initialization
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
}
