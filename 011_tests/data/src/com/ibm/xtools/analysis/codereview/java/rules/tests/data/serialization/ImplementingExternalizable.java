package com.ibm.xtools.analysis.codereview.java.rules.tests.data.serialization;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Data for RuleImplementingExternalizable: 1 result, an Externalizable class without the
 * constructor with no arguments that deserialization needs.
 */
public class ImplementingExternalizable implements Externalizable {

    private int value;

    // flagged (at the class name): no constructor without arguments
    public ImplementingExternalizable(int value) {
        this.value = value;
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(value);
    }

    /**
     * readExternal must read values in the order writeExternal wrote them, here a single int.
     */
    public void readExternal(ObjectInput in) throws IOException {
        value = in.readInt();
    }
}

/**
 * The public no-argument constructor lets deserialization create the object before readExternal
 * fills it.
 */
class ExternalizableWithDefault implements Externalizable {

    private int value;

    // not flagged: a constructor without arguments
    public ExternalizableWithDefault() {
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(value);
    }

    public void readExternal(ObjectInput in) throws IOException {
        value = in.readInt();
    }
}
