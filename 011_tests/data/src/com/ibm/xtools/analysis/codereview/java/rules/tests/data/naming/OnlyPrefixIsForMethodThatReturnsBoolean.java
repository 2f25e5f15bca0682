package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleOnlyPrefixIsForMethodThatReturnsBoolean: 2 results, methods named is... that do
 * not return a boolean.
 */
public class OnlyPrefixIsForMethodThatReturnsBoolean {

    // flagged
    public int isCount() {
        return 0;
    }

    // flagged
    public String isName() {
        // A String return type counts as not boolean, just like int.
        return "";
    }

    // not flagged: boolean and Boolean
    public boolean isValid() {
        return true;
    }

    /**
     * The boxed Boolean return type is accepted like primitive boolean.
     */
    public Boolean isReady() {
        return Boolean.TRUE;
    }

    // not flagged: no capital letter after is
    public int island() {
        return 1;
    }
}
