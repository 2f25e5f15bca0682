package com.ibm.rsar.analysis.codereview.baseline.compare;

/**
 * A wrapper interface to be used in comparison algorithms which have content
 * which is logically based on a set of lines 
 */
public interface ILineComparator {
	/**
	 * Returns the text of the given zero-based line, without its line delimiter.
	 */
	String getLine(int line);
}
