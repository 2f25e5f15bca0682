package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidUnaccessibleClass: 1 result, a private top-level class with no public
 * constructor, no static field and no main method, which no code can reach.
 * On purpose this file does not compile: a top-level class cannot be private.
 */
public class AvoidUnaccessibleClass {
}

// flagged
private class UnaccessibleHelper {

    private int value;

    /**
     * This constructor is package-private, not public, so it gives no way in.
     */
    UnaccessibleHelper() {
    }

    int getValue() {
        return value;
    }
}

// not flagged: a public constructor
private class UnaccessibleWithConstructor {

    public UnaccessibleWithConstructor() {
    }
}

// not flagged: a static field
private class UnaccessibleWithStaticField {

    /**
     * A static field is enough to exempt the class.
     */
    static int instances;
}

// not flagged: a main method
private class UnaccessibleWithMain {

    public static void main(String[] args) {
    }
}
