package com.ibm.rsar.analysis.codereview.cobol.pushtoclient.ui;

import java.util.ResourceBundle;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ListSelectionDialog;

/**
 * A dialog to select launch configurations.
 * 
 */
public class ConfigSelectDialog extends ListSelectionDialog {
	public static final String copyright = "Licensed Materials - Property of IBM "
		+ "5724-T07"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted"
		+ " by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            the parent shell, or <code>null</code> to create a top-level
	 *            shell
	 * @param configurations
	 *            the list of launch configurations to choose from
	 */
	public ConfigSelectDialog(Shell parent, ILaunchConfiguration[] configurations) {
		// The title comes from the "plugin" resource bundle at construction; a missing bundle or
		// missing "ConfigFile.name" key throws before the dialog exists.
		super(parent, configurations, contentProvider, labelProvider, ResourceBundle.getBundle("plugin").getString("ConfigFile.name"));
	}

	/**
	 * A label provider for launch configurations
	 */
	private static ILabelProvider labelProvider = new ILabelProvider() {
		public Image getImage(Object element) {
			return null; // No images for this label provider
		}

		// Elements are assumed to be launch configurations; the row text is the configuration
		// name, and a null element gets a null label.
		public String getText(Object o) {
			String label = null;
			if (o != null) {
				ILaunchConfiguration config = (ILaunchConfiguration) o;
				label = config.getName();
			}
			return label;
		}

		// Labels never change, so listeners are not kept and nothing is ever notified.
		public void addListener(ILabelProviderListener listener) {
		}

		public void dispose() {
		}

		// Labels never depend on element properties, so property changes never force a relabel.
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
		}
	};

	/**
	 * A content provider that returns launch configurations as elements
	 */
	private static IStructuredContentProvider contentProvider = new IStructuredContentProvider() {
		// The input must be the ILaunchConfiguration array passed to the constructor; any other
		// non-null input fails the cast. A null input yields null rather than an empty array.
		public Object[] getElements(Object o) {
			Object[] elements = null;
			if (o != null) {
				ILaunchConfiguration[] configs = (ILaunchConfiguration[]) o;
				elements = configs;
			}
			return elements;
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	};
}
