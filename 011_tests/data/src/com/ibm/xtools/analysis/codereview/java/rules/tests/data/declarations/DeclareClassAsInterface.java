package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleDeclareClassAsInterface: 1 result, an abstract class with only abstract methods
 * and constants, which could be an interface.
 */
public abstract class DeclareClassAsInterface {

    /**
     * A static final constant is allowed, so the class still counts as interface-like.
     */
    public static final int VERSION = 1;

    // flagged (at the class name): every method is abstract
    public abstract void open();

    public abstract void close();
}

// not flagged: a method with a body
abstract class ClassAsInterfaceWithBody {

    public abstract void open();

    public void close() {
    }
}

// not flagged: a field that is neither static nor final
abstract class ClassAsInterfaceWithState {

    /**
     * One non-final instance field is enough to keep the class from being flagged.
     */
    protected int state;

    public abstract void open();
}

// not flagged: it extends a class
abstract class ClassAsInterfaceSubclass extends ClassAsInterfaceWithBody {

    /**
     * Only abstract methods, but extending a class keeps it unflagged.
     */
    public abstract void reset();
}
