package com.ibm.rsar.analysis.beam.ui.util;

import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsaz.analysis.core.logging.Log;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Shows the places of BEAM complaints in editors.
 */
public final class PathUtil {

	private PathUtil() {
	}

	/**
	 * Opens the file of the place in its editor and selects the place's line.
	 * 
	 * @param element the place to show
	 */
	public static void showLine(MarkerPathElement element) {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// getActiveWorkbenchWindow is null off the UI thread. In that case, or with no active
		// page, nothing is opened.
		if (window == null || window.getActivePage() == null) {
			return;
		}
		IWorkbenchPage page = window.getActivePage();
		try {
			IEditorPart editor = IDE.openEditor(page, element.getFile(), true);
			// An editor that is not a text editor is opened but not positioned.
			if (editor instanceof ITextEditor) {
				ITextEditor textEditor = (ITextEditor) editor;
				IDocument document = textEditor.getDocumentProvider().getDocument(textEditor.getEditorInput());
				IRegion line = document.getLineInformation(Math.max(0, element.getLine() - 1));
				// Selects the whole line text rather than the place's start and end offsets.
				textEditor.selectAndReveal(line.getOffset(), line.getLength());
			}
		}
		catch (PartInitException e) {
			Log.severe(e.getLocalizedMessage(), e);
		}
		catch (BadLocationException e) {
			// A line past the end of the document is logged, and the opened editor stays.
			Log.severe(e.getLocalizedMessage(), e);
		}
	}
}
