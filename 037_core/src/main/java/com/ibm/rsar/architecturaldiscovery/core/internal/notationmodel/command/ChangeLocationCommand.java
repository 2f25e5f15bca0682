/*
 * Undoable GEF command that moves an ElementView to the location of a given rectangle. execute
 * records the view's current location and size, then redo applies the new location, and undo puts
 * back the recorded one; canExecute accepts only move request types.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.command;

import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.ElementView;

import java.text.Collator;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;

public class ChangeLocationCommand extends Command {

	private static final String ERROR3 = "newBounds is null"; //$NON-NLS-1$
	private static final String ERROR2 = "req is null"; //$NON-NLS-1$
	private static final String ERROR1 = "javaElementView is null"; //$NON-NLS-1$
	private static final String MOVE = "move"; //$NON-NLS-1$
	
	private final ElementView javaElementView;
	private final Rectangle newBounds;
	private final ChangeBoundsRequest request;
	private Rectangle oldBounds;

	public ChangeLocationCommand(ElementView javaElementView, ChangeBoundsRequest req, Rectangle newBounds) {
		if (javaElementView == null) {
			throw new IllegalArgumentException(ERROR1);
		}
		if (req == null) {
			throw new IllegalArgumentException(ERROR2);
		}
		if (newBounds == null) {
			throw new IllegalArgumentException(ERROR3);
		}
		this.javaElementView = javaElementView;
		this.request = req;
		// A copy is kept so that later changes to the caller's rectangle do not alter where redo
		// moves the view.
		this.newBounds = newBounds.getCopy();
		super.setLabel(MOVE);
	}

	public boolean canExecute() {
		String type = (String) request.getType();
		// Only plain moves and moves of children are supported.
		if (Collator.getInstance().equals(MOVE, type) || Collator.getInstance().equals("move children", type)) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	public void execute() {
		// The old bounds are captured before the move, so undo needs execute to have run first.
		oldBounds = new Rectangle(javaElementView.getLocation(), javaElementView.getSize());
		redo();
	}

	public void redo() {
		// Only the location of newBounds is applied; its width and height are not used.
		javaElementView.setLocation(newBounds.getLocation());
	}

	public void undo() {
		javaElementView.setLocation(oldBounds.getLocation());
	}

}
