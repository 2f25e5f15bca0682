package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleAvoidMethodNamesThatOnlyDifferToClassNamebyCase: 1 result, a method whose name
 * differs from its class name only in case.
 */
public class AvoidMethodNamesThatOnlyDifferToClassNamebyCase {

    // not flagged: a constructor
    public AvoidMethodNamesThatOnlyDifferToClassNamebyCase() {
    }

    // flagged
    public void avoidMethodNamesThatOnlyDifferToClassNamebyCase() {
    }

    // not flagged: another name
    public void avoidMethodNames() {
    }
}
