/*
 * Turns drags of element parts into location changes on their ElementView, and refuses both
 * creation and resizing.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editpart;

import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.command.ChangeLocationCommand;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

class DiagramXYLayoutEditPolicy extends XYLayoutEditPolicy {

protected Command createChangeConstraintCommand(
	ChangeBoundsRequest request, EditPart child, Object constraint)
{
	if (child instanceof ElementEditPart
	 && constraint instanceof Rectangle) {
		// The request is passed along with the new rectangle. Other children or constraints go to
		// super, which in GEF calls the two-argument overload below and so gets null.
		return new ChangeLocationCommand(
				(ElementView) child.getModel(),
				request, (Rectangle) constraint);
	} else {
		return super.createChangeConstraintCommand(request, child, constraint);
	}
}

protected EditPolicy createChildEditPolicy(EditPart child) {
	// Children can be moved but get no resize handles.
	return new NonResizableEditPolicy();
}

protected Command createChangeConstraintCommand(EditPart child,
												Object constraint) {
	// Null means no command, so such changes are not executable.
	return null;
}

protected Command getCreateCommand(CreateRequest request) {
	// Returning null disables creation requests.
	return null;
}
}
