package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidDeclaringVariablesInConstructors: 2 results, constructors that declare local
 * variables.
 */
public class AvoidDeclaringVariablesInConstructors {

    private int total;

    // flagged: declares a local variable
    public AvoidDeclaringVariablesInConstructors(int[] values) {
        int sum = 0;
        // The loop variable adds no second result, since results are counted per constructor.
        for (int value : values) {
            sum += value;
        }
        total = sum;
    }

    // not flagged: no local variable
    public AvoidDeclaringVariablesInConstructors() {
        total = 0;
    }

    // not flagged: a method, not a constructor
    public int twice() {
        // Locals in ordinary methods fall outside the rule.
        int result = total * 2;
        return result;
    }
}

/**
 * A package-private constructor in a second class gives the other result.
 */
class LocalInConstructor {

    private String text;

    // flagged: declares a local variable
    LocalInConstructor(String a, String b) {
        String joined = a + b;
        text = joined;
    }

    String getText() {
        return text;
    }
}
