package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleAvoidShortMethodNames with MINLENGTH=5: 1 result, a method name shorter than five
 * characters; main is allowed.
 */
public class AvoidShortMethodNames {

    // flagged
    public void run() {
    }

    // not flagged: five characters
    public void start() {
    }

    // not flagged: main
    public static void main(String[] args) {
    }
}
