/*
 * Shows an analysis result as a diagram: the result is wrapped in a Diagram and a
 * DiagramEditorInput, opened in the DiagramEditor on the active workbench page, and zoomed so all
 * content fits.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.raa;

import com.ibm.rsar.architecturaldiscovery.core.internal.editor.DiagramEditor;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.DiagramEditorInput;
import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.Diagram;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ArchitecturalDiscoveryViewer implements IAnalysisViewer {

	public static final String ERROR1 = "Error loading analysis viewer"; //$NON-NLS-1$

	public ArchitecturalDiscoveryViewer() {
		super();

	}

	public void showView(AbstractAnalysisResult element) {

		// The element must be an ArchitecturalDiscoveryResult, or the cast throws
		// ClassCastException.
		ArchitecturalDiscoveryResult adiagramresult = (ArchitecturalDiscoveryResult) element;

		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		Diagram diagram = new Diagram(adiagramresult);

		DiagramEditorInput diagramEditorInput = new DiagramEditorInput(diagram);
		DiagramEditor diagramEditor = null;
		try {

			// The id must match the registered editor, and the cast assumes the part opened is a
			// DiagramEditor.
			diagramEditor = (DiagramEditor) page.openEditor(diagramEditorInput,
				"com.ibm.rsar.architecturaldiscovery.core.internal.editor.DiagramEditor"); //$NON-NLS-1$
			diagramEditor.zoomToFitAll();

		} catch (PartInitException e) {

			// On failure the error is only logged, and zooming is skipped.
			Log.severe(ERROR1, e);
		}
	}

}
