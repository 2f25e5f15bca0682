/*
 * Stores line and comment counts, plus data item and copybook counts, for one element. Each is an
 * int that starts at 0 and is replaced by its setter or increased by its add method.
 */
package com.ibm.rsar.analysis.metrics.cobol.data.util;

/**
 * Holds the line information for cobol metrics.
 */
public class LineInfo {
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    /**
     * Not checked against its parts. Setting linesWithCode to 40 and emptyLines to 10 leaves
     * totalLines at whatever was last set or added.
     */
    private int totalLines;
    private int linesWithCode;
    private int emptyLines;
    private int endOfLineComments;
    private int lineComments;
    /**
     * Independent of lineComments and endOfLineComments: after adding 3 to each, this stays 0
     * unless addTotalComments or setTotalComments is called.
     */
    private int totalComments;
    private int totalDataItemCount;
    private int totalCopybookCount;

    public int getEmptyLines() {
        return emptyLines;
    }

    public void setEmptyLines(int emptyLines) {
        this.emptyLines = emptyLines;
    }

    /**
     * Adds to the current count, so addEmptyLines(2) then addEmptyLines(5) from 0 gives 7, and a
     * negative argument lowers the count.
     */
    public void addEmptyLines(int emptyLines) {
        this.emptyLines += emptyLines;
    }

    public int getEndOfLineComments() {
        return endOfLineComments;
    }

    public void setEndOfLineComments(int endOfLineComments) {
        this.endOfLineComments = endOfLineComments;
    }

    public void addEndOfLineComments(int endOfLineComments) {
        this.endOfLineComments += endOfLineComments;
    }

    public int getLineComments() {
        return lineComments;
    }

    public void setLineComments(int lineComments) {
        this.lineComments = lineComments;
    }

    public void addLineComments(int lineComments) {
        this.lineComments += lineComments;
    }

    public int getLinesWithCode() {
        return linesWithCode;
    }

    public void setLinesWithCode(int linesWithCode) {
        this.linesWithCode = linesWithCode;
    }

    public void addLinesWithCode(int linesWithCode) {
        this.linesWithCode += linesWithCode;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public void addTotalComments(int totalComments) {
        this.totalComments += totalComments;
    }

    public int getTotalLines() {
        return totalLines;
    }

    public void setTotalLines(int totalLines) {
        this.totalLines = totalLines;
    }

    public void addTotalLines(int totalLines) {
        this.totalLines += totalLines;
    }

    public int getTotalDataItemCount() {
        return totalDataItemCount;
    }

    public void setTotalDataItemCount(int totalDataItemCount) {
        this.totalDataItemCount = totalDataItemCount;
    }

    /**
     * Follows the same pattern as the line counters, with plain int addition, so a total beyond
     * Integer.MAX_VALUE wraps to a negative number.
     */
    public void addTotalDataItemCount(int totalDataItemCount) {
        this.totalDataItemCount += totalDataItemCount;
    }

    public int getTotalCopybookCount() {
        return totalCopybookCount;
    }

    public void setTotalCopybookCount(int totalCopybookCount) {
        this.totalCopybookCount = totalCopybookCount;
    }

    public void addTotalCopybookCount(int totalCopybookCount) {
        this.totalCopybookCount += totalCopybookCount;
    }
}
