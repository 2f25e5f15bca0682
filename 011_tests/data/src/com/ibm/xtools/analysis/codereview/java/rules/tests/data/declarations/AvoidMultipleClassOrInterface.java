package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidMultipleClassOrInterface: 3 results, the classes and interfaces declared
 * inside another type.
 */
public class AvoidMultipleClassOrInterface {

    // flagged
    class Inner {
    }

    // flagged
    interface Listener {
        /**
         * A nested interface counts the same as a nested class, whatever its body.
         */
        void changed();
    }
}

// not flagged: a second top-level class
class MultipleTopLevel {

    // flagged
    static class Nested {
    }
}
