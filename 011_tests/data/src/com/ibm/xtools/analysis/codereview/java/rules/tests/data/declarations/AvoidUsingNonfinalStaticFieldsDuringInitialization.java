package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidUsingNonfinalStaticFieldsDuringInitialization: 3 results, uses of static
 * fields that are not final in field initializers and initializer blocks.
 */
public class AvoidUsingNonfinalStaticFieldsDuringInitialization {

    /**
     * counter is not final, so every read of it in an initializer counts.
     */
    static int counter = 5;

    static final int LIMIT = 10;

    // flagged: counter
    int first = counter + 1;

    // not flagged: LIMIT is final
    static int doubled = LIMIT * 2;

    static {
        // flagged: doubled and counter
        doubled = counter;
    }

    // not flagged: a use in a method
    int next() {
        // Reads in method bodies fall outside the rule, so counter++ here is not a result.
        return counter++;
    }
}
