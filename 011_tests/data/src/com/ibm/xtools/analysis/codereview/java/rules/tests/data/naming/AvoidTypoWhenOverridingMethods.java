package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleAvoidTypoWhenOverridingMethods: 3 results, methods whose names are one letter or
 * a case away from the name of a method they were probably meant to override.
 */
public class AvoidTypoWhenOverridingMethods {

    private int id;

    // flagged: toString with a lower-case s
    public String tostring() {
        return String.valueOf(id);
    }

    // flagged: hashCode with a lower-case c
    public int hashcode() {
        return id;
    }

    // not flagged: the right names
    public String toString() {
        // toString calls tostring, so the near-miss name is still used.
        return tostring();
    }

    public int hashCode() {
        return hashcode();
    }
}

class TypoBase {

    public void update(int value) {
    }
}

/**
 * updat is one letter off the inherited update and takes the same int; updte takes a String, so it
 * passes.
 */
class TypoChild extends TypoBase {

    // flagged: update without the e
    public void updat(int value) {
    }

    // not flagged: other parameters
    public void updte(String value) {
    }
}
