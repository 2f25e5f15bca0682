/*
 * Builds a baseline that pairs the editor's live document with a reference document from a quick
 * diff provider. The constructor does the provider lookup on the UI thread with syncExec and waits
 * for it, passing the document and label back through one-element arrays. On any failure it shows
 * an error dialog and leaves the historic document null. The getters return what the constructor
 * captured, and dispose clears both documents.
 */
package com.ibm.rsar.analysis.codereview.baseline;

import com.ibm.rsar.analysis.codereview.Messages;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsaz.analysis.core.logging.Log;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.quickdiff.IQuickDiffReferenceProvider;
import org.eclipse.ui.texteditor.quickdiff.QuickDiff;
import org.eclipse.ui.texteditor.quickdiff.ReferenceProviderDescriptor;

/**
* Concrete implementation of BaselineAdjustableResults to provide
* baseline results which are adjusted based on historic document
* contents retrieved from a quickdiff.
*/
public class QuickDiffAdjustableResults extends HistoricBaselineResults {
	IDocument quickDiffDocument = null;
	IDocument editorDocument = null;
	String baselineName;
	
	/**
	* Create a new baseline which captures information about differences between
	* the editor document and the reference document provided by a quickdiff provider
	*/
	public QuickDiffAdjustableResults(final IResource resource, final ITextEditor editor, final String quickDiffId, IProgressMonitor progress) {
		editorDocument = editor.getDocumentProvider().getDocument(editor.getEditorInput());
		// One-element arrays let the anonymous Runnable hand values back, since it can only
		// capture effectively final locals.
		final IDocument[] quickDiffDoc = new IDocument[1];
   		final String[] quickDiffLabel = new String[1];
   		
		// Progress is split into three units, and only one of them is passed to the provider's
		// reference download.
		SubMonitor monitor = SubMonitor.convert(progress, 3);
		final SubMonitor downloadMonitor = monitor.newChild(1);
        // Display.getCurrent() is null off the UI thread, so the default display is used and the
        // constructor can run from a background job.
        Display display = Display.getCurrent();
        if (display == null) display = Display.getDefault();
    	final Display uiDisplay = display;
    	Runnable task = new Runnable() {
    		@Override
    		public void run() {
		   		QuickDiff diff = new QuickDiff();
		   		// The "OrDefault" lookup can return a different provider than requested, so the id
		   		// check below treats that case as a missing provider.
		   		IQuickDiffReferenceProvider provider = diff.getReferenceProviderOrDefault(editor, quickDiffId);
		   		if( provider!=null && provider.getId().equals(quickDiffId) ){
		   	   		CoreException ce = null;
		   	   		try {
		   	   			for(Object o : diff.getReferenceProviderDescriptors()){
		   	   				if( o instanceof ReferenceProviderDescriptor && ((ReferenceProviderDescriptor)o).getId().equals(quickDiffId) ){
		   	   	   				// The '&' mnemonic markers are stripped because the label becomes
		   	   	   				// the baseline name and appears in error messages.
		   	   	   				quickDiffLabel[0] = ((ReferenceProviderDescriptor)o).getLabel().replace("&", "");	
		   	   	   			}
		   	   			}
		   	   			provider.setActiveEditor(editor);
		   				quickDiffDoc[0] = provider.getReference(downloadMonitor);
		   			} catch (CoreException e) {
		   				Log.severe(e.getLocalizedMessage(), this.getClass(), e);
		   				ce = e;
						Tracer.trace(getClass(), 1, e.getLocalizedMessage(), e);			
		   			} finally {
		   				// The provider is disposed in finally, so it is released whether
		   				// getReference succeeds or throws.
		   				provider.dispose();
		   			}
		   	   		
		   	   		// A null reference with no exception gets a plain message dialog, while a
		   	   		// CoreException gets an ErrorDialog that shows its status.
		   	   		if( quickDiffDoc[0]==null ){
		   	   			if( ce==null ){
		   	   				MessageDialog.openError(uiDisplay.getActiveShell()
		   	   						, Messages.QuickDiffAdjustableResults_ERROR_TITLE
		   	   						, Messages.bind(Messages.QuickDiffAdjustableResults_ERROR_FAILURE, quickDiffLabel[0]));
		   	   			} else {
		   	   				ErrorDialog.openError(uiDisplay.getActiveShell()
		   	   						, Messages.QuickDiffAdjustableResults_ERROR_TITLE
		   	   						, Messages.bind(Messages.QuickDiffAdjustableResults_ERROR_FAILURE, quickDiffLabel[0])
		   	   						, ce.getStatus());
		   	   			}
		   	   		}
		   		}else{
		   			MessageDialog.openError(uiDisplay.getActiveShell()
		   					, Messages.QuickDiffAdjustableResults_ERROR_TITLE
		   					, Messages.bind(Messages.QuickDiffAdjustableResults_ERROR_MISSING, quickDiffId));
		   		}
    		}	
    	};
    	// syncExec blocks until run() finishes, so the field assignments below see the results.
    	uiDisplay.syncExec(task);
		
		quickDiffDocument = quickDiffDoc[0];
		baselineName = quickDiffLabel[0]; 
	}
	
	@Override
	public void dispose(){
		super.dispose();
		quickDiffDocument = null;
		editorDocument = null;
	}
	

	@Override
	public IDocument getCurrentDocument() {
		return editorDocument;
	}

	@Override
	public IDocument getHistoricDocument() {
		return quickDiffDocument;
	}

	@Override
	public String getBaselineName() {
		return baselineName;
	}
}
