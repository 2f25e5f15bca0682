package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleDeclareMainMethodLast: 1 result, a main method that is not the last method of the
 * file.
 */
public class DeclareMainMethodLast {

    // flagged: another method follows
    public static void main(String[] args) {
        new DeclareMainMethodLast().run();
    }

    /**
     * This method following main is what gives the result.
     */
    public void run() {
    }
}

/**
 * Same members in reverse order, so only their position differs.
 */
class MainMethodLast {

    public void run() {
    }

    // not flagged: the last method
    public static void main(String[] args) {
        new MainMethodLast().run();
    }
}
