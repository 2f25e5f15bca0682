package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidHidingInheritedStaticMethods: 1 result, a static method with the name and
 * parameters of a static method of the superclass.
 */
public class AvoidHidingInheritedStaticMethods extends HidingStaticBase {

    // flagged: hides HidingStaticBase.create(String)
    public static String create(String name) {
        return name;
    }

    // not flagged: other parameters
    public static String create(int id) {
        return String.valueOf(id);
    }

    // not flagged: the superclass method is not static
    public static void helper(int id) {
    }
}

/**
 * This class has one static and one instance method. A hidden method must match both the name and
 * parameters and be static.
 */
class HidingStaticBase {

    public static String create(String name) {
        return "";
    }

    /**
     * This is an instance method with no parameters, unlike the static helper(int) in the
     * subclass.
     */
    public void helper() {
    }
}
