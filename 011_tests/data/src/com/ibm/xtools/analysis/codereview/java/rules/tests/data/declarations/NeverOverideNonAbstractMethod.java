package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleNeverOverrideNonAbstractMethodWithAbstract: 1 result, an abstract method that
 * overrides a method with a body.
 */
public abstract class NeverOverideNonAbstractMethod extends NonAbstractMethodBase {

    // flagged: NonAbstractMethodBase.work has a body
    public abstract void work();

    // not flagged: overrides an abstract method
    public abstract void plan();

    // not flagged: overrides nothing
    public abstract void rest();
}

abstract class NonAbstractMethodBase {

    /**
     * This body is what makes the abstract redeclaration of work a result.
     */
    public void work() {
    }

    /**
     * Already abstract, so redeclaring plan abstractly adds no result.
     */
    public abstract void plan();
}
