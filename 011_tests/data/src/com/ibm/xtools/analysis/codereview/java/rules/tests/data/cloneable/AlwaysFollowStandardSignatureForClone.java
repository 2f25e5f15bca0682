package com.ibm.xtools.analysis.codereview.java.rules.tests.data.cloneable;

/**
 * Data for RuleAlwaysFollowStandardSignatureForClone: 2 results.
 */
public class AlwaysFollowStandardSignatureForClone implements Cloneable {

    // flagged: the return type is not Object
    public AlwaysFollowStandardSignatureForClone clone() {
        return this;
    }
}

/**
 * The second of the two results; any added parameter breaks the standard signature.
 */
class CloneWithParameter implements Cloneable {

    // flagged: clone takes a parameter
    public Object clone(boolean deep) {
        return this;
    }
}

class CloneStandard implements Cloneable {

    // not flagged: the standard signature
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/**
 * The return type and parameter would be flagged, but the rule applies only to Cloneable classes.
 */
class CloneNotCloneable {

    // not flagged: the class does not implement Cloneable
    public String clone(int depth) {
        return "";
    }
}
