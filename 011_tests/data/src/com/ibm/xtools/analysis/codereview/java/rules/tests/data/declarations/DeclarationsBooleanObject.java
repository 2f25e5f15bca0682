package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleDeclarationsBooleanObject: 2 results, Boolean objects created with new.
 */
public class DeclarationsBooleanObject {

    /**
     * This suppresses the compiler warning for the deprecated Boolean constructors used below.
     */
    @SuppressWarnings("removal")
    public boolean check(String text) {
        // flagged
        Boolean yes = new Boolean(true);
        // flagged
        Boolean parsed = new Boolean(text);
        // not flagged: no new Boolean
        Boolean no = Boolean.FALSE;
        // valueOf returns one of the two shared Boolean instances instead of creating a new one.
        Boolean valued = Boolean.valueOf(text);
        return yes.booleanValue() && parsed.booleanValue() && !no.booleanValue() && valued.booleanValue();
    }
}
