package com.ibm.xtools.analysis.codereview.java.rules.tests.data.constructors;

/**
 * Data for RuleAvoidReturnTypeForConstructors: 2 results, methods named like their class, which
 * a return type turns from constructors into methods.
 */
public class AvoidReturnTypeForConstructors {

    // not flagged: a constructor
    public AvoidReturnTypeForConstructors() {
    }

    // flagged: a method with the class name
    public void AvoidReturnTypeForConstructors(int value) {
    }
}

/**
 * This package-level class gives the second result, since each type is checked against its own
 * name.
 */
class ReturnTypeOnConstructor {

    // flagged: a method with the class name
    int ReturnTypeOnConstructor() {
        return 0;
    }

    // not flagged: another name
    int returnTypeOnConstructor() {
        // This name differs from the class name only in case, so it does not match.
        return 1;
    }
}
