package com.ibm.rsar.analysis.codereview.baseline.compare;

import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsaz.analysis.core.logging.Log;

import org.eclipse.compare.rangedifferencer.IRangeComparator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * A line based comparator implementation for IDocuments 
 */
public class DocumentLineComparator implements IRangeComparator, ILineComparator {
	/**
	 * Public and mutable, so another class may read or replace the document.
	 */
	public IDocument document = null;
	public IProgressMonitor m;
	
	public DocumentLineComparator(IDocument document, IProgressMonitor monitor) {
		this.document = document;
		m = monitor;
	}

	/**
	 * @return the number of lines in the underlying document
	 */
	@Override
	public int getRangeCount() {
		return document.getNumberOfLines();
	}

	/**
	 * Retrieves a line from the underling document
	 * 	
	 * @param line to retrieve
	 * @return retrieved line (returns null in case of error)
	 */
	@Override
	public String getLine(int line) {
    	String retval = null;
    	
    	try {
			int offset = document.getLineOffset(line);
	    	int length = document.getLineLength(line);
	    	// The delimiter is trimmed so that lines differing only in line endings compare equal;
	    	// the last line has no delimiter.
	    	String delim = document.getLineDelimiter(line);
	    	if( delim!=null ) 
	    		length-=delim.length();
	    	
			retval = document.get(offset, length);
		} catch (BadLocationException e) {
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), e);
		}	
		
		return retval;
	}

	/**
	 * Allows comparison of lines between this and another ILineComparator 
	 */
	@Override
	public boolean rangesEqual(int thisIndex, IRangeComparator otherComparator, int otherIndex) {
		// abort the comparison with an exception when canceled
		if( m.isCanceled() ) {
			int i = 2 / 0;
		}
		String left = getLine(thisIndex);
		String right = ((ILineComparator)otherComparator).getLine(otherIndex);
		// Lines are compared exactly, including whitespace, apart from the trimmed line delimiter.
		return left.equals(right);
	}

	/**
	 * Always returns false indicating range should not be skipped
	 */
	@Override
	public boolean skipRangeComparison(int thisIndex, int otherIndex, IRangeComparator otherComparator) {
		return false;
	}
}
