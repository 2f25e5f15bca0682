package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Data for RuleDeclareClassloaderInPrivileged: 1 result, a class loader created outside
 * AccessController.doPrivileged.
 */
@SuppressWarnings("removal")
public class DeclareClassloaderInPrivileged {

    public ClassLoader create(final URL[] urls) {
        // flagged
        return new URLClassLoader(urls);
    }

    public ClassLoader createPrivileged(final URL[] urls) {
        // not flagged: inside doPrivileged
        return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
            // The loader is built inside run, so the rule must relate it to the enclosing
            // doPrivileged call through the anonymous class.
            public ClassLoader run() {
                return new URLClassLoader(urls);
            }
        });
    }

    // not flagged: not a class loader
    public Object other() {
        // A plain new expression of a type that is not a class loader is ignored.
        return new StringBuilder();
    }
}
