package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleAvoidMethodNameSameAsClass: 3 results, methods (not constructors) named like their
 * class.
 */
public class AvoidMethodsSameNameAsClass {

    // not flagged: a constructor
    public AvoidMethodsSameNameAsClass() {
    }

    // flagged
    public void AvoidMethodsSameNameAsClass(int value) {
    }

    // flagged
    public int AvoidMethodsSameNameAsClass(String value) {
        // A different parameter list does not stop this method from also being reported.
        return value.length();
    }
}

/**
 * A package-private top-level class is checked too, giving the third result.
 */
class SameNameHelper {

    // flagged
    void SameNameHelper() {
    }

    // not flagged: the case differs
    void sameNameHelper(int value) {
    }
}
