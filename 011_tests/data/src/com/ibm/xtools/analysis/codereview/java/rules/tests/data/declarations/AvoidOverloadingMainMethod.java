package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidOverloadingMainMethod: 4 results, every method named main in a file that has
 * more than one.
 */
public class AvoidOverloadingMainMethod {

    // flagged
    public static void main(String[] args) {
        // The call is not a result. The four results are the four main declarations across both
        // classes.
        main(args.length);
    }

    // flagged
    public static void main(int count) {
    }

    // flagged
    public void main() {
    }
}

/**
 * A main in a second class still counts toward the same file.
 */
class SecondMain {

    // flagged
    public static void main(String[] args) {
    }

    // not flagged: another name
    public static void mainLoop() {
    }
}
