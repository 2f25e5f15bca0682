package com.ibm.xtools.analysis.codereview.java.rules.tests.data.threads;

/**
 * Data for RuleAlwaysUseSynchronizeForRunImplementingMethods: 1 result, a run method of a
 * Runnable that uses a field of its class without synchronization.
 */
public class AlwaysUseSynchronizeForRunImplementingMethods implements Runnable {

    private int count;

    // flagged: uses the field count
    public void run() {
        // Changing the field count without synchronization is what gives the result.
        count++;
    }
}

class SynchronizedRun implements Runnable {

    private int count;

    // not flagged: synchronized
    public synchronized void run() {
        count++;
    }
}

class RunWithoutFields implements Runnable {

    // not flagged: uses no field
    public void run() {
        // Only locals are used, so nothing here counts as field access.
        int local = 0;
        local++;
    }
}
