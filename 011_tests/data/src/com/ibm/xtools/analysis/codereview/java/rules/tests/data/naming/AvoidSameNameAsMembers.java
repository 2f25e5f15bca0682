package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleAvoidSameNameAsMembers: 1 result, a method parameter with the name of a field or
 * method of its class.
 */
public class AvoidSameNameAsMembers {

    private int count;

    public int getCount() {
        return count;
    }

    // flagged: the parameter has the name of the field count
    public void change(int count) {
        // this.count reaches the field past the parameter of the same name.
        this.count += count;
    }

    // not flagged: a new name
    public void update(int value) {
        // value matches no field or method of the class, so update gives no result.
        this.count = value;
    }
}
