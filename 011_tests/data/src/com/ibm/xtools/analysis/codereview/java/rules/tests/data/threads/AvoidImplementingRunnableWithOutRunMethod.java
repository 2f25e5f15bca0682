package com.ibm.xtools.analysis.codereview.java.rules.tests.data.threads;

/**
 * Data for RuleAvoidImplementingRunnableWithOutRunMethod: 1 result, a Runnable class that neither
 * declares nor inherits a run method.
 */
public abstract class AvoidImplementingRunnableWithOutRunMethod implements Runnable {

    // flagged (at the class name): no run method
    public void execute() {
    }
}

// not flagged: declares run
class RunnableWithRun implements Runnable {

    /**
     * An empty run still counts as declaring it.
     */
    public void run() {
    }
}

// not flagged: inherits run from Thread
class RunnableThread extends Thread implements Runnable {
}
