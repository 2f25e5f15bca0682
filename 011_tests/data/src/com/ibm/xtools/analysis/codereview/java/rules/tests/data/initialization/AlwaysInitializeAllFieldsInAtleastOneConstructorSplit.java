package com.ibm.xtools.analysis.codereview.java.rules.tests.data.initialization;

// flagged: each constructor sets only one of the fields
public class AlwaysInitializeAllFieldsInAtleastOneConstructorSplit {

    private int width;

    private int height;

    public AlwaysInitializeAllFieldsInAtleastOneConstructorSplit(int width) {
        this.width = width;
    }

    /**
     * Together the constructors set both fields, but one constructor must set them all.
     */
    public AlwaysInitializeAllFieldsInAtleastOneConstructorSplit(long height) {
        this.height = (int) height;
    }

    public int area() {
        return width * height;
    }
}
