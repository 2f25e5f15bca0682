package com.ibm.xtools.analysis.codereview.java.rules.tests.data.servlet;

import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;

/**
 * Data for RuleNeverImplementSingleThreadModelInServlets: 1 result, a servlet that implements
 * SingleThreadModel.
 */
@SuppressWarnings("deprecation")
public class AvoidImplementingSingleThreadModel extends HttpServlet implements SingleThreadModel {

    /**
     * Declared because HttpServlet is Serializable.
     */
    private static final long serialVersionUID = 1L;
}

// not flagged: not a servlet
@SuppressWarnings("deprecation")
class SingleThreadNotServlet implements SingleThreadModel {
}

// not flagged: does not implement SingleThreadModel
class PlainServlet extends HttpServlet {

    /**
     * Declared because HttpServlet is Serializable; without SingleThreadModel this class gives no
     * result.
     */
    private static final long serialVersionUID = 1L;
}
