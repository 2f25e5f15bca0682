package com.ibm.xtools.analysis.codereview.java.rules.tests.data.threads;

/**
 * Data for RuleAvoidCallingOneSynchronizedMethodFromAnother: 3 results, calls to a synchronized
 * method from a synchronized method.
 */
public class AvoidCallingOneSynchronizedMethodFromAnother {

    private int count;

    public synchronized void first() {
        // Each call site counts, so first gives two results and second gives one.
        second(); // flagged
        third(); // flagged
    }

    public synchronized void second() {
        third(); // flagged
        plain(); // not flagged: plain is not synchronized
    }

    public synchronized void third() {
        count++;
    }

    public void plain() {
        first(); // not flagged: plain is not synchronized
    }
}
