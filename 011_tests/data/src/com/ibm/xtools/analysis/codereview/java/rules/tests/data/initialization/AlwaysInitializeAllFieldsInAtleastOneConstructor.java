package com.ibm.xtools.analysis.codereview.java.rules.tests.data.initialization;

/**
 * Data for RuleAlwaysInitializeAllFieldsInAtleastOneConstructor: 1 result, a class none of whose
 * constructors sets all of its fields.
 */
public class AlwaysInitializeAllFieldsInAtleastOneConstructor {

    private int width;

    private int height;

    // flagged (at the class name): height is never set
    public AlwaysInitializeAllFieldsInAtleastOneConstructor(int width) {
        this.width = width;
    }

    /**
     * height is only read here, never written, which is why the class is a result.
     */
    public int area() {
        return width * height;
    }
}

// not flagged: the constructor sets every field
class AllFieldsInitialized {

    private int width;

    private String name;

    AllFieldsInitialized(int width, String name) {
        this.width = width;
        this.name = name;
    }

    String describe() {
        return name + width;
    }
}

// not flagged: the field has an initializer, and the static field is not counted
class FieldsWithInitializers {

    /**
     * An initializer counts as setting the field, so the constructor need not assign it.
     */
    private int width = 1;

    /**
     * Static fields are left out of the check.
     */
    private static int instances;

    FieldsWithInitializers() {
        instances++;
    }

    int getWidth() {
        return width;
    }
}
