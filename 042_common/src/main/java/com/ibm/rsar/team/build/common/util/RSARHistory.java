/*
 * A serializable snapshot of one analysis build. It holds an id, the execution time, result,
 * resource and rule counts, and six lists of RSARResult split by language and analysis kind. The
 * constructor replaces a null id with an empty string and each null list with an empty list, so
 * the getters never return null. After construction the fields are read only through getters.
 */
package com.ibm.rsar.team.build.common.util;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("nls")
public class RSARHistory implements Serializable {

    /**
     * Changing this fixed serialization version breaks reading histories serialized under the old
     * value.
     */
    private static final long serialVersionUID = 4269826132535678837L;
    
    private String historyId;
    private long executionTime;
    /**
     * The counts are stored as given and are not computed from the result lists.
     */
    private int invisibleResultCount;
    private int resultCount;
    private int numResources;
    private int numRules;
    /**
     * ArrayList is Serializable, and RSARResult implements Serializable, so all six lists
     * serialize with the history.
     */
    private ArrayList<RSARResult> ccppCodeReviewResults;
    private ArrayList<RSARResult> ccppMetricsResults;
    private ArrayList<RSARResult> ccppDataflowResults;
    private ArrayList<RSARResult> javaCodeReviewResults;
    private ArrayList<RSARResult> javaMetricsResults;
    private ArrayList<RSARResult> javaDataflowResults;
    
    /**
     * This is the constructor which creates the object that keeps the results from an RSAR build.
     * Null result lists are replaced by empty ones.
     */
    public RSARHistory(String historyId, long executionTime,
                       int invisibleResultCount,
                       int resultCount, int numberResources,
                       int numberSelectedRules,
                       ArrayList<RSARResult> ccppCodeReviewResults,
                       ArrayList<RSARResult> ccppMetricsResults,
                       ArrayList<RSARResult> ccppDataflowResults, 
                       ArrayList<RSARResult> javaCodeReviewResults, 
                       ArrayList<RSARResult> javaMetricsResults, 
                       ArrayList<RSARResult> javaDataflowResults) {
        super();
        // An empty string stands in for a missing id, so getHistoryId never returns null.
        this.historyId = historyId == null ? "" : historyId;
        this.executionTime = executionTime;
        this.invisibleResultCount = invisibleResultCount;
        this.resultCount = resultCount;
        this.numResources = numberResources;
        this.numRules = numberSelectedRules;
        // Each list passed in is kept by reference rather than copied, so later changes by the
        // caller show in the history.
        this.ccppCodeReviewResults = ensureNotNull(ccppCodeReviewResults);
        this.ccppMetricsResults = ensureNotNull(ccppMetricsResults);
        this.ccppDataflowResults = ensureNotNull(ccppDataflowResults);
        this.javaCodeReviewResults = ensureNotNull(javaCodeReviewResults);
        this.javaMetricsResults = ensureNotNull(javaMetricsResults);
        this.javaDataflowResults = ensureNotNull(javaDataflowResults);
    }

    /**
     * This returns the same list when it is non-null and a new empty list otherwise.
     */
    private ArrayList<RSARResult> ensureNotNull(ArrayList<RSARResult> list) {
        return list == null ? new ArrayList<RSARResult>(0) : list;
    }

    public String getHistoryId() {
        return historyId;
    }

    public long getExecutionTime() {
        return executionTime;
    }

    public int getInvisibleResultCount() {
        return invisibleResultCount;
    }

    public int getResultCount() {
        return resultCount;
    }

    public int getNumberResources() {
        return numResources;
    }

    public int getNumberRules() {
        return numRules;
    }

    /**
     * Each list getter returns the stored list itself, not a copy, so changes made through it
     * alter this history.
     */
    public ArrayList<RSARResult> getCcppCodeReviewResults() {
        return ccppCodeReviewResults;
    }

    public ArrayList<RSARResult> getCcppMetricsResults() {
        return ccppMetricsResults;
    }

    public ArrayList<RSARResult> getCcppDataflowResults() {
        return ccppDataflowResults;
    }

    public ArrayList<RSARResult> getJavaCodeReviewResults() {
        return javaCodeReviewResults;
    }

    public ArrayList<RSARResult> getJavaMetricsResults() {
        return javaMetricsResults;
    }

    public ArrayList<RSARResult> getJavaDataflowResults() {
        return javaDataflowResults;
    }

	
    
}
