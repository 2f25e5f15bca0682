package com.ibm.xtools.analysis.codereview.java.rules.tests.data.correctness;

import java.io.Externalizable;

import javax.servlet.http.HttpSession;

public abstract class AlwaysStoreSerializeableObjectsInHttpsessionInherited implements Externalizable {

    /**
     * The class is abstract, so readExternal and writeExternal need no body, yet this still counts
     * as Serializable.
     */
    public void store(HttpSession session) {
        // not flagged: Serializable through Externalizable
        session.setAttribute("self", this);
    }
}
