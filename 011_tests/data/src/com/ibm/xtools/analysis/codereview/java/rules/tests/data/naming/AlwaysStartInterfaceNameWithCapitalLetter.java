package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleAlwaysStartInterfaceNameWithCapitalLetter: 1 result, an interface whose name
 * starts with a lower-case letter.
 */
public class AlwaysStartInterfaceNameWithCapitalLetter {

    // flagged
    interface listener {
        void changed();
    }

    // not flagged: a capital letter
    interface Handler {
        void handle();
    }

    // not flagged: a class
    class lowerCaseClass {
    }
}
