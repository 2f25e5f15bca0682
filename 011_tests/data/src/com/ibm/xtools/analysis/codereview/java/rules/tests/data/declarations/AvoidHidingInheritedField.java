package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidHidingInheritedFields: 1 result, a field with the name of a field of the
 * superclass.
 */
public class AvoidHidingInheritedField extends HidingFieldBase {

    // flagged: hides HidingFieldBase.count
    protected int count;

    // not flagged: a new name
    protected int size;

    // not flagged: private
    private String name;

    /**
     * name resolves to this class's private field. It hides the base's protected name but is
     * exempt because it is private.
     */
    public String toString() {
        return name + count + size;
    }
}

class HidingFieldBase {

    protected int count;

    protected String name;
}
