package com.ibm.xtools.analysis.codereview.java.rules.tests.data.complexity;

/**
 * Data for RuleAvoidTooManyConstructors with COUNT=3: 1 result, at the name of a class with more
 * than three constructors.
 */
public class AvoidTooManyConstructors {

    private int value;

    // flagged (at the class name): four constructors
    public AvoidTooManyConstructors() {
        // Delegating with this(...) does not reduce the count; all four constructors still count
        // toward COUNT.
        this(0);
    }

    public AvoidTooManyConstructors(int value) {
        this.value = value;
    }

    public AvoidTooManyConstructors(String value) {
        this(Integer.parseInt(value));
    }

    public AvoidTooManyConstructors(long value) {
        this((int) value);
    }

    public int getValue() {
        return value;
    }
}

// not flagged: three constructors
class ThreeConstructors {

    /**
     * Three equals COUNT, and the rule flags only more than three.
     */
    ThreeConstructors() {
    }

    ThreeConstructors(int a) {
    }

    ThreeConstructors(int a, int b) {
    }
}
