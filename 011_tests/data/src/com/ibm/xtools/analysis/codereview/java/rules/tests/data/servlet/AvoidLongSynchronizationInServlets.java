package com.ibm.xtools.analysis.codereview.java.rules.tests.data.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Data for RuleAvoidLongSynchronizationInServlets: 1 result, a synchronized block of more than
 * six statements in a servlet.
 */
public class AvoidLongSynchronizationInServlets extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private int hits;

    private String last;

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // flagged: seven statements
        synchronized (this) {
            // Seven statements, one over the limit of six; removing one would clear the result.
            hits++;
            last = request.getRemoteAddr();
            String agent = request.getHeader("User-Agent");
            log(agent);
            response.setContentType("text/plain");
            // Each println is its own statement, so both count toward the seven.
            response.getWriter().println(hits);
            response.getWriter().println(last);
        }
        // not flagged: two statements
        synchronized (this) {
            hits--;
            last = null;
        }
    }
}

// not flagged: not a servlet
class LongSynchronizationNotServlet {

    private int count;

    void work() {
        // Seven statements as well, but the class is not a servlet, so no result.
        synchronized (this) {
            count++;
            count++;
            count++;
            count++;
            count++;
            count++;
            count++;
        }
    }
}
