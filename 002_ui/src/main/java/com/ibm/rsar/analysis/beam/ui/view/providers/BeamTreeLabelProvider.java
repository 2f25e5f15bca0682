/*
 * Labels tree nodes for the BEAM view: path elements get their own text and icon, while every
 * other object gets the default label and image.
 */
package com.ibm.rsar.analysis.beam.ui.view.providers;

import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsar.analysis.beam.ui.util.Images;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;
import com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeLabelProvider;

import org.eclipse.swt.graphics.Image;

/**
 * Label Provider for the BEAM View
 */
public class BeamTreeLabelProvider extends DefaultViewTreeLabelProvider {

	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeLabelProvider#getText(java.lang.Object)
	 */
	@Override
	public String getText(Object obj) {
		String label = null;
		
		if(obj instanceof MarkerPathElement) {
			MarkerPathElement event = (MarkerPathElement) obj;
			
			StringBuffer sb = new StringBuffer(event.getFile().getName());
			
			sb.append(":").append(event.getLine()).append(" ").append(event.getMessage()); //$NON-NLS-1$
			
			label = sb.toString();
		} else {
			label = super.getText(obj);
		}
		return label;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.ui.views.defaultview.DefaultViewTreeLabelProvider#getImage(java.lang.Object)
	 */
	@Override
	public Image getImage(Object obj) {
		Image image = null;
		if(obj instanceof MarkerPathElement) {
			// Every path element, including the error location, shows the same icon, loaded
			// through the analysis UI plugin with the bundle id com.ibm.rsar.analysis.beam.ui and
			// Images.PATH_IMAGE.
			image = AnalysisUIPlugin.getImage("com.ibm.rsar.analysis.beam.ui", Images.PATH_IMAGE); //$NON-NLS-1$
		} else {
			image = super.getImage(obj);
		}
		return image;
	}
}
