package com.ibm.rsar.architecturaldiscovery.core.internal.editpart;

import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.Diagram;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Create a tree editpart for the provided element view and diagram model instances.
 */
public class DiagramTreeEditPartFactory  implements EditPartFactory {

	/* (non-Javadoc)
	 * @see org.eclipse.gef.EditPartFactory#createEditPart(org.eclipse.gef.EditPart, java.lang.Object)
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof ElementView) {
			return new ElementTreeEditPart((ElementView) model);
		} else if (model instanceof Diagram) {
			return new DiagramTreeEditPart((Diagram) model);
		} else {
			// Only element views and the diagram have tree edit parts; anything else yields null.
			return null;
		}
	}

}
