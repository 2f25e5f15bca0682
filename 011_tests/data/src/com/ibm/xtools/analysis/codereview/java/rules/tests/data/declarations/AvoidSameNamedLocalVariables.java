package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidSameNamedLocalVariables: 6 results, a variable of a method body declared
 * again elsewhere in the same method (flagged at the second declaration).
 */
public class AvoidSameNamedLocalVariables {

    public int blocks() {
        {
            int a = 1;
            a++;
        }
        // flagged: a was declared in the block above
        int a = 2;
        // b is scoped to the loop, so declaring it again below compiles.
        for (int b = 0; b < a; b++) {
            a++;
        }
        // flagged: b was declared in the loop above
        int b = a;
        return b;
    }

    public int loops(int[] values) {
        for (int i = 0; i < values.length; i++) {
            // c lives only in the loop body, so the later c compiles.
            int c = values[i];
            values[i] = c * 2;
        }
        // flagged: c was declared in the loop
        int c = values.length;
        // flagged: i was declared in the loop
        int i = c;
        return i;
    }

    public Runnable inner() {
        int d = 0;
        Runnable task = new Runnable() {
            // flagged: d is a variable of the method above
            int d = 1;

            public void run() {
                // This d is the anonymous class's field, which shadows the method's d.
                int e = d;
                e++;
            }
        };
        // flagged: e was declared in run
        int e = d;
        // Reading e here keeps it used.
        return e > 0 ? task : null;
    }

    // not flagged: every name once
    public int plain(int x) {
        int y = x;
        int z = y;
        return z;
    }
}
