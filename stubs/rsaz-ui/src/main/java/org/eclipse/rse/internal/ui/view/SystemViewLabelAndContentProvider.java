// Stand-in for RSE's SystemViewLabelAndContentProvider (org.eclipse.rse.ui, which no registry serves): the images of remote system objects.
package org.eclipse.rse.internal.ui.view;

import org.eclipse.swt.graphics.Image;

/**
 * Gives the image of a remote system object. No remote system (RSE) is connected in this platform, so no element
 * is one: the answer is null, and callers fall back to the workbench label provider for workspace resources.
 */
public class SystemViewLabelAndContentProvider {
	/**
	 * Always gives null in this stub, unlike RSE's provider, which gives the image of each system
	 * view element.
	 */
	public Image getImage(Object element) {
		return null;
	}
}
