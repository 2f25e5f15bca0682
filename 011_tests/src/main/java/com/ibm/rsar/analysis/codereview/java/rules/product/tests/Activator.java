package com.ibm.rsar.analysis.codereview.java.rules.product.tests;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the Java code review rules test plug-in. Its bundle holds the data/ folder
 * that the tests copy into a workspace project.
 */
public class Activator extends Plugin
{
    /**
     * The plug-in id, the bundle's symbolic name
     */
    public static final String PLUGIN_ID = "com.ibm.rsar.analysis.codereview.java.rules.product.tests"; //$NON-NLS-1$

    /**
     * The unique instance of this plug-in
     */
    private static Activator plugin;

    /**
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(BundleContext context) throws Exception
    {
        // Set only after super.start returns, so a failing start leaves getDefault returning null.
        super.start(context);
        plugin = this;
    }

    /**
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) throws Exception
    {
        // Cleared first, so getDefault returns null while the plug-in shuts down.
        plugin = null;
        super.stop(context);
    }

    /**
     * Gets the unique instance of this plug-in
     * 
     * @return Activator - the instance, or null before start and after stop
     */
    public static Activator getDefault()
    {
        // Static field read without synchronization; callers must handle null outside the started
        // lifetime.
        return plugin;
    }
}
