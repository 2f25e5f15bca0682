package com.ibm.xtools.analysis.codereview.java.rules.tests.data.initialization;

/**
 * Data for RuleInitialializingLocalVariables: 5 results, local variables declared without an
 * initializer.
 */
public class InitialializingLocalVariables {

    // not flagged: a field
    private int total;

    public int compute(int value) {
        int a; // flagged
        // c has an initializer, so this line yields one result.
        int b, c = 0; // flagged: b
        String text; // flagged
        a = value;
        b = a + c;
        text = String.valueOf(b);
        // Declared with a value; the five results are a, b, text, square and sum.
        int d = text.length();
        return d + total;
    }

    public void loop(int[] values) {
        for (int i = 0; i < values.length; i++) {
            int square; // flagged
            square = values[i] * values[i];
            total += square;
        }
        long sum; // flagged
        sum = total;
        total = (int) sum;
    }
}
