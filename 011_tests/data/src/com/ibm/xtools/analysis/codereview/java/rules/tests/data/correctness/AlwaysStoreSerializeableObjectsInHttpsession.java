package com.ibm.xtools.analysis.codereview.java.rules.tests.data.correctness;

import javax.servlet.http.HttpSession;

/**
 * Data for RuleAlwaysStoreSerializeableObjectsInHttpsession: 1 result, a value that is not
 * Serializable stored with HttpSession.setAttribute.
 */
public class AlwaysStoreSerializeableObjectsInHttpsession {

    /**
     * Only the first setAttribute call yields the single result.
     */
    public void store(HttpSession session, Thread worker) {
        // flagged: Thread is not Serializable
        session.setAttribute("worker", worker);
        // not flagged: String and Integer are Serializable
        session.setAttribute("name", "value");
        session.setAttribute("count", Integer.valueOf(1));
        // not flagged: not an HttpSession
        new AttributeHolder().setAttribute("worker", worker);
    }
}

/**
 * Its setAttribute has the same parameters, so only the receiver type sets it apart from
 * HttpSession.
 */
class AttributeHolder {

    public void setAttribute(String name, Object value) {
    }
}
