/*
 * Hides a selected BEAM result by inserting the result's disabling comment at the end of the error
 * line and then marking the result invisible in its analysis history. If a workbench page has an
 * editor whose file input equals the error file, the comment goes into that editor's document,
 * which is then saved. Otherwise the file is read byte by byte, the comment is spliced in before
 * the error line's terminator, and the file contents are replaced. IO, core and bad-location
 * failures are only logged, and in that case the result stays visible.
 */
package com.ibm.rsar.analysis.beam.ui.actions;

import com.ibm.rsar.analysis.beam.core.result.BEAMAnalysisResult;
import com.ibm.rsar.analysis.beam.core.result.PathElement;
import com.ibm.rsar.analysis.beam.ui.BEAMMessages;
import com.ibm.rsaz.analysis.core.element.AbstractLightWeightAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;

public class IgnoreBeamResultAction extends AbstractResultAction {

    /**
     * These are compared with raw bytes from the file stream to find where lines end.
     */
    private static final char CRETURN = '\r';

    private static final char NEW_LINE = '\n';

    /**
     * Constructor
     */
    public IgnoreBeamResultAction() {
        super();
        this.setEnabled(false);
        this.setText(BEAMMessages.ACTION_IGNORE_RESULT);
        this.setToolTipText(BEAMMessages.ACTION_IGNORE_RESULT_TOOLTIP);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction#enableForAnalysisElement(com.ibm.rsaz.analysis.core.element.
     * AbstractLightWeightAnalysisElement)
     */
    @Override
    public void enableForAnalysisElement(AbstractLightWeightAnalysisElement element) {
        // run casts the first selected element to BEAMAnalysisResult, which is the only type that
        // enables the action here.
        this.setEnabled(element instanceof BEAMAnalysisResult);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction#run()
     */
    @Override
    public void run() {
        IStructuredSelection selection = (IStructuredSelection) this.getSelection();
        BEAMAnalysisResult result = (BEAMAnalysisResult) selection.getFirstElement();
        PathElement errorLocation = result.getErrorLocation();

        try {
            // First, attempt to get an open text editor for this file
            IWorkbench workbench = PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench() : null;
            // With no running workbench the window list is empty, so the file is always edited
            // directly.
            IWorkbenchWindow[] windows = workbench == null ? new IWorkbenchWindow[0] : workbench.getWorkbenchWindows();
            ITextEditor textEditor = null;
            for (int i = 0; i < windows.length; i++) {
                IWorkbenchPage[] pages = windows[i].getPages();
                for (int j = 0; j < pages.length; j++) {
                    IEditorReference[] editorrefs = pages[j].getEditorReferences();
                    for (int k = 0; k < editorrefs.length; k++) {
                        IEditorInput input = editorrefs[k].getEditorInput();
                        if ((input instanceof IFileEditorInput)
                                && (((IFileEditorInput) input).getFile().equals(errorLocation.getFile()))) {
                            // The scan continues after a match, so the last matching editor found
                            // is used. getEditor(true) restores it if needed, and the cast expects
                            // a text editor.
                            textEditor = (ITextEditor) editorrefs[k].getEditor(true);
                        }
                    }
                }
            }
            if (textEditor == null) {
                // no open editor - do it by hand
                InputStream is = errorLocation.getFile().getContents();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Lines count from 1, as getLine() does; prev starts at 0 so the first byte is
                // never treated as following a CR.
                int lineCount = 1;
                int prev = 0;
                int line = errorLocation.getLine();
                int c = is.read();
                while (c >= 0) {
                    // precondition: The last character written is at the beginning of the line.
                    if ((c == NEW_LINE) || (prev == CRETURN)) {
                        if (lineCount == line) {
                            bos.write(result.getDisablingComment().getBytes());
                            // attach a CR if needed
                            if (prev == CRETURN) {
                                bos.write(CRETURN);
                            }
                            // write the character we just read.
                            bos.write(c);
                            // write the rest of the file
                            c = is.read();
                            // After the insertion the remaining bytes are copied unchanged and the
                            // scan stops.
                            while (c >= 0) {
                                bos.write(c);
                                c = is.read();
                            }
                            break;
                        }
                        lineCount++;
                        // attach a CR if needed
                        if (prev == CRETURN) {
                            bos.write(CRETURN);
                        }
                        // write the character we just read.
                        bos.write(c);
                    }
                    else if (c != CRETURN) {
                        bos.write(c);
                    }
                    prev = c;
                    c = is.read();
                }
                is.close();
                bos.close();
                // force false and keepHistory true: the write fails with CoreException if the
                // resource is out of sync with the file system, and a local history entry is kept.
                errorLocation.getFile().setContents(new ByteArrayInputStream(bos.toByteArray()), false, true, null);
            }
            else {
                // insert the comment string in the open editor's document.
                IDocumentProvider provider = textEditor.getDocumentProvider();
                IEditorInput input = textEditor.getEditorInput();
                IDocument document = provider.getDocument(input);
                int offset = document.getLineOffset(errorLocation.getLine()) - 1;
                // determine if we should insert before cr or new line
                char cr;
                cr = document.getChar(offset - 1);
                // For a CR/LF ending, step back once more so the comment goes before the CR rather
                // than between CR and LF.
                if (cr == CRETURN) {
                    offset--;
                }
                document.replace(offset, 0, result.getDisablingComment());
                // Saved with overwrite true so the edit reaches the file, as in the direct-write
                // branch.
                provider.saveDocument(null, input, document, true);
            }
            // look up the history, and update it once the result is hidden.
            AnalysisHistory history = AnalysisHistoryFactory.instance().getHistory(result.getHistoryId());
            // set result to be not visible
            result.setVisible(false);
            // The history is looked up before the result is hidden and updated afterwards, so the
            // hidden state is written into it.
            AnalysisHistoryFactory.instance().updateHistory(history);
        }
        catch (IOException e) {
            Log.severe(e.getMessage(), e);
        }
        catch (CoreException e) {
            Log.severe(e.getMessage(), e);
        }
        catch (BadLocationException e) {
            Log.severe(e.getMessage(), e);
        }
    }

}
