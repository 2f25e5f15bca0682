/*
 * Highlights, in the source editor, the steps of a BEAM error path that lie in the file where the
 * error occurs. The action is enabled when the selection's first element is a BEAMAnalysisResult
 * or a MarkerPathElement. run resolves either one to its result, shows the result in its rule's
 * viewer and opens the error file. It then finds the editor's StyledText by reading the file and
 * searching the shell's widget tree for a StyledText whose text equals the file's contents. Each
 * path element and the error location that sit in that file get a bold coloured style range.
 */
package com.ibm.rsar.analysis.beam.ui.actions;

import com.ibm.rsar.analysis.beam.core.result.BEAMAnalysisResult;
import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsar.analysis.beam.ui.Activator;
import com.ibm.rsar.analysis.beam.ui.BEAMMessages;
import com.ibm.rsaz.analysis.core.element.AbstractLightWeightAnalysisElement;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;

import java.io.IOException;
import java.io.InputStreamReader;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

public class ColorErrorPathAction extends AbstractResultAction {

    /**
     * Constructor
     */
    public ColorErrorPathAction() {
        super();
        // Starts disabled; enableForAnalysisElement and isEnabled decide availability from the
        // current selection.
        this.setEnabled(false);
        this.setText(BEAMMessages.ACTION_COLOR_ERROR_PATH);
        this.setToolTipText(BEAMMessages.ACTION_COLOR_ERROR_PATH_TOOLTIP);
        this.setImageDescriptor(Activator.getImageDescriptor("/icons/beam_color_path_action.gif"));
    }

    /**
     * When an analysis element is selected in the View, this method is called to activate or deactivate the contribution
     * item depending on the current selection
     * @param element the selected element
     */
    public void enableForAnalysisElement(AbstractLightWeightAnalysisElement element) {
        // Only a BEAMAnalysisResult enables the action here, while isEnabled also accepts a
        // MarkerPathElement.
        this.setEnabled(element instanceof BEAMAnalysisResult);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction#isEnabled()
     */
    public boolean isEnabled() {
        boolean bRetVal = false;
        IStructuredSelection selection = (IStructuredSelection) this.getSelection();
        if (selection != null) {
            Object obj = selection.getFirstElement();
            // Only the first selected element counts, and a null selection leaves the action
            // disabled.
            bRetVal = ((obj instanceof BEAMAnalysisResult) || (obj instanceof MarkerPathElement));
        }
        return bRetVal;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction#run()
     */
    public void run() {
        try {
            IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            IStructuredSelection selection = (IStructuredSelection) this.getSelection();
            // run relies on isEnabled having passed: any first element that is not a
            // BEAMAnalysisResult is cast to MarkerPathElement, and its owning result is used.
            Object obj = selection.getFirstElement();
            BEAMAnalysisResult result = null;
            if (obj instanceof BEAMAnalysisResult) {
                result = (BEAMAnalysisResult) obj;
            }
            else {
            	result = ((MarkerPathElement)obj).getBeamResult();
            }

            // Focus on BEAM view
            AbstractAnalysisRule rule = (AbstractAnalysisRule) result.getOwner();
            // The result's owner must be an AbstractAnalysisRule; its viewer shows the result
            // before the editor takes focus.
            rule.getViewer().showView(result);

            // Set focus on opened editor
            IFile targetfile = result.getErrorLocation().getFile();
            // Opening with activate true brings the error file's editor to the front; the cast
            // expects a text editor.
            ITextEditor textEditor = (ITextEditor) IDE.openEditor(page, targetfile, true);

            // Get StyledText in opened editor
            StyledText styledText = this.findStyledText(textEditor.getEditorSite().getShell(), targetfile);
            if (styledText != null) {
                // To make a complete list of error locations
                MarkerPathElement errorLocation = result.getErrorLocation();
                MarkerPathElement[] path = result.getPath();
                // The combined array holds the path steps in order with the error location last.
                // For example, a 3-step path gives len 4: indexes 0-2 are the path and index 3 is
                // the error.
                int len = 1 + path.length;
                MarkerPathElement[] pathElements = new MarkerPathElement[len];
                int i = 0;
                for (; i < path.length; i++) {
                    pathElements[i] = path[i];
                }
                pathElements[i++] = errorLocation;

                // Colorize path element that belong to targetFile
                for (i = 0; i < pathElements.length; i++) {
                    MarkerPathElement element = pathElements[i];
                    // Elements in other files are skipped, because their offsets refer to a
                    // different document.
                    if (element.getFile().equals(targetfile)) {
                        StyleRange range = new StyleRange();
                        range.start = element.getStart();
                        // getEnd is used as an exclusive end: start 10 and end 15 style 5
                        // characters.
                        range.length = element.getEnd() - range.start;
                        range.fontStyle = SWT.BOLD;
                        // A new Color with RGB 255, 127, 0 is created for each coloured element on
                        // the widget's display.
                        range.foreground = new Color(styledText.getDisplay(), 0xFF, 0x7F, 0);
                        styledText.setStyleRange(range);
                    }
                }
            }
        }
        catch (CoreException e) {
            // Only CoreException from showing the view or opening the editor reaches here, logged
            // with the view-loading message.
            Log.severe(BEAMMessages.ERROR_LOADING_VIEW, e);
        }
    }

    /**
     * Reads the whole file as characters in its declared charset so the text can be compared with
     * widget text. Read failures are logged and give null.
     */
    private StyledText findStyledText(Shell shell, IFile file) {
        try {
            InputStreamReader reader = new InputStreamReader(file.getContents(), file.getCharset());
            StringBuffer buf = new StringBuffer();
            int ch = reader.read();
            while (ch >= 0) {
                buf.append((char) ch);
                ch = reader.read();
            }
            reader.close();

            // Starts the recursive widget search at the editor's shell.
            return this.findStyledText(shell, buf.toString());
        }
        catch (CoreException e) {
            Log.severe(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.severe(e.getMessage(), e);
        }
        return null;
    }

    private StyledText findStyledText(Control control, String content) {
        // Depth-first search: a StyledText matches only when its full text equals content exactly.
        // Otherwise each composite's children are searched in order, and the first match wins.
        if ((control instanceof StyledText) && content.equals(((StyledText) control).getText())) {
            return (StyledText) control;
        }
        else if (control instanceof Composite) {
            Control[] children = ((Composite) control).getChildren();
            for (int i = 0; i < children.length; i++) {
                StyledText ret = this.findStyledText(children[i], content);
                if (ret != null) {
                    return ret;
                }
            }
        }
        return null;
    }

}
