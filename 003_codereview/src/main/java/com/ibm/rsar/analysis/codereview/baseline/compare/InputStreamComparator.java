package com.ibm.rsar.analysis.codereview.baseline.compare;

import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.eclipse.compare.rangedifferencer.IRangeComparator;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A line based comparator implementation for InputStreams
 */
public class InputStreamComparator implements IRangeComparator, ILineComparator {
	/**
	 * Holds every line of the stream, read in full by the constructor.
	 */
	public ArrayList<String> lines = new ArrayList<String>();
	IProgressMonitor m;
	
	/**
	 *  Creates a line based compareable instance of the given InputStream
	 *  
	 * @param is input stream to be processed as a list of individual lines
	 * @param charset to be used when compared input stream contents to strings
	 */
	public InputStreamComparator(InputStream is, String charset, IProgressMonitor monitor) {
		m = monitor;
		
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, charset));
			String line;
			// readLine strips CR, LF or CRLF terminators, so lines match regardless of the
			// line-ending style.
			while( (line=reader.readLine())!=null ){
				lines.add(line);
			}

			reader.close();
			// The stream is closed only on success; after an exception it stays open and lines
			// holds whatever was read so far.
			is.close();
		} catch (UnsupportedEncodingException e) {
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), e);
		} catch (IOException e) {
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * @return the number of lines contained within the InputStream
	 */
	@Override
	public int getRangeCount() {
		return lines.size();
	}

	/**
	 * Retrieves a line from the underlying InputStream if it has been read
	 * 	
	 * @param line index of the line to retrieve
	 * @return retrieved line
	 */
	@Override
	public String getLine(int line) {
		// Throws IndexOutOfBoundsException for an index outside 0 to getRangeCount minus one.
		return (String)lines.get(line);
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
		// The other comparator must also implement ILineComparator or the cast throws
		// ClassCastException.
		String right = ((ILineComparator)otherComparator).getLine(otherIndex);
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
