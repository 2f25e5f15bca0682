/*
 * A serializable record of one analysis finding. It holds a label, a location, a line number, a
 * severity and a visibility flag, plus optional extra data. The labels for the severity value come
 * from RSARBuildUtil.
 */
package com.ibm.rsar.team.build.common.util;

import java.io.Serializable;

public class RSARResult implements Serializable {

    private static final long serialVersionUID = -4906635050790099838L;
    
    private String label;
    private String location;
    private int lineNumber;
    private int severity;
    private boolean isVisible;
    private String data;
    
    
    
    /**
     * A null label or location is replaced by an empty string. The optional data stays null.
     */
    public RSARResult(String label, String location, int lineNumber, int severity, boolean isVisible) {
        super();
        this.label =  label == null ? "" : label;
        this.location = location == null ? "" : location;
        this.lineNumber = lineNumber;
        this.severity = severity;
        this.isVisible = isVisible;
    }
    
    /**
     * This delegates to the five-argument constructor for the null handling, then stores data as
     * given, even when null.
     */
    public RSARResult(String label, String location, int lineNumber, int severity, boolean isVisible, String data) {
        this(label, location, lineNumber, severity, isVisible);
        this.data = data;
    }
    
    public String getLabel() {
        return label;
    }
    public String getLocation() {
        return location;
    }
    public int getLineNumber() {
        return lineNumber;
    }
    public int getSeverity() {
        return severity;
    }
    public boolean isVisible() {
        return isVisible;
    }
    /**
     * This can return null, unlike getLabel and getLocation.
     */
    public String getData(){
        return data;
    }
    
}
