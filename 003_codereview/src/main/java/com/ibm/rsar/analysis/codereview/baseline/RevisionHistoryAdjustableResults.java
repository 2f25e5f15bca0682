/*
 * Builds a baseline comparing the editor's document with the contents of a team file revision. The
 * constructor names the baseline after the revision timestamp and fetches the revision storage
 * using one of two progress units. It then decodes the contents with the charset of the matching
 * workspace file and wraps the text in a Document. A CoreException or IOException is logged, and
 * every field not yet assigned stays null.
 */
package com.ibm.rsar.analysis.codereview.baseline;

import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Concrete implementation of BaselineAdjustableResults to provide
 * baseline results which are adjusted based on historic document
 * contents as retrieved from a file revision history
 */
public class RevisionHistoryAdjustableResults extends HistoricBaselineResults {
	IDocument currentDocument;
	IDocument historicDocument;
	String baselineName;

	/**
	 * Create a new baseline which captures information about differences between
	 * the editor document and a historic document retrieved from the given file revision
	 */
	public RevisionHistoryAdjustableResults(final IFileRevision revision, ITextEditor editor, IProgressMonitor monitor) {

		SubMonitor progress = SubMonitor.convert(monitor, 2);

		try {
			// SimpleDateFormat with no arguments formats the timestamp in the default locale's
			// short date and time pattern.
			baselineName = new SimpleDateFormat().format(new Date(revision.getTimestamp()));
			IStorage revisionStorage = revision.getStorage(progress.newChild(1));
			// The charset comes from the workspace file at the storage's full path, not from the
			// storage itself.
			IFile resource = ResourcesPlugin.getWorkspace().getRoot().getFile(revisionStorage.getFullPath());
			currentDocument = editor.getDocumentProvider().getDocument(editor.getEditorInput());

			BufferedReader reader = new BufferedReader(new InputStreamReader(revisionStorage.getContents(), resource.getCharset()));
    		StringBuffer contents = new StringBuffer();	
    		char buf[] = new char[2048];
    	      
    		int read = 0;	      
    		do{
    			// A return of -1 marks end of stream; otherwise only the read characters are
    			// appended, since the last chunk may not fill the 2048-char buffer.
    			if( (read=reader.read(buf))==-1 ){
    				break;
    			}
    			contents.append(buf, 0, read);
    	
    			// stop reading if canceled
    			if (monitor.isCanceled()) {
    				// Cancellation is checked on the caller's monitor after each chunk, and the
    				// exception is not caught here, so it propagates out of the constructor.
    				throw new OperationCanceledException();
    			}
    		} while(true);

    		historicDocument = new Document(contents.toString());
    		
		} catch (CoreException e) {
			// For example, if getStorage throws, currentDocument and historicDocument both remain
			// null, while baselineName is already set.
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), e);
		} catch (IOException e) {
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), e);
		}
	}

	@Override
	public void dispose(){
		super.dispose();
		currentDocument = null;
		historicDocument = null;
	}

	@Override
	public IDocument getCurrentDocument() {
		return currentDocument;
	}

	@Override
	public IDocument getHistoricDocument() {
		return historicDocument;
	}

	@Override
	public String getBaselineName() {
		return baselineName;
	}
}
