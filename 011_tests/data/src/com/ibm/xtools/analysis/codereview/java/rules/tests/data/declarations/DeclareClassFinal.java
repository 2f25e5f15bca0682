package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleDeclareClassFinal: 1 result, a class that is not final although its constructors
 * are all private, so it cannot be extended.
 */
public class DeclareClassFinal {

    // flagged (at the class name): only private constructors
    private DeclareClassFinal() {
    }

    private DeclareClassFinal(int value) {
    }

    /**
     * The factory is the only way to build an instance; the class stays flagged since no subclass
     * can reach a constructor.
     */
    public static DeclareClassFinal create() {
        return new DeclareClassFinal();
    }
}

// not flagged: already final
final class ClassFinalAlready {

    private ClassFinalAlready() {
    }
}

// not flagged: a protected constructor
class ClassFinalProtected {

    private ClassFinalProtected(int value) {
    }

    /**
     * One protected constructor leaves the class open to subclasses.
     */
    protected ClassFinalProtected() {
    }
}

// not flagged: no constructor
class ClassFinalDefault {
}
