package com.ibm.xtools.analysis.codereview.java.rules.tests.data.cloneable;

/**
 * Data for RuleAvoidOveloadingCloneMethod: 4 results, every clone of a Cloneable class that has
 * more than one.
 */
public class AvoidOveloadingCloneMethod implements Cloneable {

    // flagged
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    // flagged
    public Object clone(boolean deep) {
        return this;
    }
}

/**
 * Results three and four; the overload's parameter type does not matter, only the count.
 */
class OverloadedCloneTwice implements Cloneable {

    // flagged
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    // flagged
    public Object clone(String name) {
        return name;
    }
}

class SingleClone implements Cloneable {

    // not flagged: one clone only
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/**
 * Two clone methods, but without Cloneable neither counts toward the four results.
 */
class OverloadedCloneNotCloneable {

    // not flagged: the class does not implement Cloneable
    public Object clone() {
        return this;
    }

    public Object clone(int depth) {
        return this;
    }
}
