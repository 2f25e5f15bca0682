package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

import java.io.Serializable;

/**
 * Data for RuleAvoidReImplementingAnInterface: 3 results, at the names of types that list an
 * interface together with one of its subinterfaces. The test checks the lines (40, 44, 49),
 * so keep the layout.
 */
public class AvoidReImplementingAnInterface {

    /** A base interface. */
    interface Shape {
        /**
         * Keep the line count of everything above the flagged types fixed. The test matches
         * results by line number, so an added or removed line shifts them.
         */
        double area();
    }

    /** A subinterface of Shape. */
    interface Polygon extends Shape {
        int sides();
    }

    /** Another subinterface of Shape. */
    interface Named extends Shape {
        /**
         * Named extends Shape, which is what makes NamedShape a result.
         */
        String name();
    }

    // not flagged: one interface
    abstract class Square implements Polygon {
    }

    // not flagged: unrelated interfaces
    abstract class Labelled implements Named, Serializable {
    }

    // not flagged: two subinterfaces, neither extends the other
    abstract class NamedPolygon implements Polygon, Named {
    }

    // flagged: Polygon already extends Shape
    abstract class Triangle implements Shape, Polygon {
    }

    // flagged: the order does not matter
    abstract class Pentagon implements Polygon, Shape {
    }

    // flagged: an interface that extends Named
    // and Shape, which Named extends
    interface NamedShape extends Named, Shape {
    }
}
