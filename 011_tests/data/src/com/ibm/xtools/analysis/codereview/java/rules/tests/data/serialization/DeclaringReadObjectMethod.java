package com.ibm.xtools.analysis.codereview.java.rules.tests.data.serialization;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Data for RuleDeclaringReadObjectMethod: 2 results, readObject methods of serializable classes
 * declared synchronized.
 */
public class DeclaringReadObjectMethod implements Serializable {

    private static final long serialVersionUID = 1L;

    // flagged
    private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores the non-serializable-marked state as usual; only the synchronized modifier
        // gives the result.
        in.defaultReadObject();
    }
}

/**
 * Serializable is inherited here, not declared, yet the class is still checked.
 */
class ReadObjectInSubclass extends DeclaringReadObjectMethod {

    private static final long serialVersionUID = 1L;

    // flagged: Serializable through the superclass
    private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}

class ReadObjectNotSynchronized implements Serializable {

    private static final long serialVersionUID = 1L;

    // not flagged: not synchronized
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}

/**
 * Without Serializable, a synchronized readObject gives no result.
 */
class ReadObjectNotSerializable {

    // not flagged: the class is not Serializable
    synchronized void readObject(ObjectInputStream in) {
    }
}
