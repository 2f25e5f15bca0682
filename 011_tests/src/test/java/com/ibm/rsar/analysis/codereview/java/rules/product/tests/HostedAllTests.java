package com.ibm.rsar.analysis.codereview.java.rules.product.tests;

import com.ibm.rsar.analysis.host.Host;

import org.junit.runner.RunWith;

/**
 * Runs {@link AllTests} under Surefire, inside the Eclipse platform booted in-process by the host,
 * as a plug-in test would run inside a launched workbench.
 */
@RunWith(org.junit.runners.AllTests.class)
public class HostedAllTests
{
    /**
     * Boots the host (once per JVM), then builds the suite
     * 
     * @return junit.framework.Test - the suite of all rule tests
     */
    public static junit.framework.Test suite()
    {
        // The rule tests run inside the platform, so the host has to be up before the suite is
        // built, not just before it runs.
        Host.start();
        return AllTests.suite();
    }
}
