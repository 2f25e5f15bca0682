package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleAvoidShortClassNames with MINLENGTH=5: 1 result, a class name shorter than five
 * characters.
 */
public class AvoidShortClassNames {

    // flagged
    class Pair {
    }

    // not flagged: five characters
    class Tuple {
    }
}
