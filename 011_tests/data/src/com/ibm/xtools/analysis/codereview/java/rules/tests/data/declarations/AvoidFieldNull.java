package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidFieldNull: 1 result, a private field that is used but never set to a
 * value other than null.
 */
public class AvoidFieldNull {

    // flagged: used, never given a value
    private String name;

    // not flagged: set in setLabel
    private String label = null;

    // not flagged: given a value where it is declared
    private String title = "title";

    // not flagged: never used
    private String unused;

    // not flagged: not private
    protected String description;

    public void setLabel(String value) {
        // Any assignment outside the declaration clears label, even though it starts null.
        label = value;
    }

    /**
     * Only name is both read and never assigned. unused is never read, so it is exempt.
     */
    public String describe() {
        return name + label + title + description;
    }
}
