package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidSameNamedFields: 10 results, fields of nested types that have the name of a
 * field of an enclosing type.
 */
public class AvoidSameNamedFields {

    /**
     * Three names share one declaration. Each nested field that reuses one gives a separate
     * result.
     */
    private int one, two, three;

    private String four;

    class Inner {
        // flagged: 4 results
        int one, two, three;

        String four;

        // not flagged: a new name
        int five;
    }

    static class StaticNested {
        // flagged: 3 results
        int one;

        long two, three;
    }

    /**
     * Interface fields are implicitly static final but still match by name.
     */
    interface Constants {
        // flagged: 2 results
        int one = 1, two = 2;
    }
}

class SameNamedFieldsOuter {

    /**
     * private on the outer field does not exempt the nested one.
     */
    private int count;

    class Counter {
        // flagged: 1 result
        int count;
    }
}
