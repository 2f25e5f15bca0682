package com.ibm.rsar.analysis.codereview.pl1;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

import com.ibm.rsar.analysis.codereview.pl1.include.handler.NoDownloadIncludeDirectiveHandler;
import com.ibm.rsaz.analysis.core.logging.Log;

/**
 * The PL/I code review plug-in: installs the include handler that reads %INCLUDE members from the workspace only,
 * and reads the property generators contributed to its extension point.
 */
public class Activator extends Plugin {
	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.codereview.pl1"; //$NON-NLS-1$
	public static final String PROPERTY_GENERATOR_EXTENSION_POINT = PLUGIN_ID + ".propertyGenerator"; //$NON-NLS-1$

	private static Activator plugin;

	private List<IPl1AnalysisPropertyGenerator> generators;

	public static Activator getDefault() {
		return plugin;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start returns, so getDefault stays null if the bundle fails to
		// start.
		plugin = this;
		// From here on, %INCLUDE members are read only from the workspace, through this override.
		CodeReviewResource.setIncludeDirectiveHandlerOverride(new NoDownloadIncludeDirectiveHandler());
	}

	public void stop(BundleContext context) throws Exception {
		// Undone in the reverse order of start, so the override does not outlive the plug-in.
		CodeReviewResource.setIncludeDirectiveHandlerOverride(null);
		plugin = null;
		super.stop(context);
	}

	/** The contributed property generators (each extension's class attribute), created once. */
	public synchronized List<IPl1AnalysisPropertyGenerator> getGenerators() {
		// Lazy and synchronized, so the registry is read once even with concurrent callers.
		// Extensions added after the first call are never picked up.
		if (generators == null) {
			generators = new ArrayList<IPl1AnalysisPropertyGenerator>();
			for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(PROPERTY_GENERATOR_EXTENSION_POINT)) {
				try {
					// Each extension gets a new instance of its class attribute; a class that does
					// not implement the interface fails the cast.
					generators.add((IPl1AnalysisPropertyGenerator) element.createExecutableExtension("class")); //$NON-NLS-1$
				} catch (CoreException | ClassCastException e) {
					// A failing or wrongly typed extension is logged and skipped, so the other
					// extensions still load.
					Log.severe(e.getLocalizedMessage(), e);
				}
			}
		}
		// Every call returns the same mutable list, shared by all callers.
		return generators;
	}
}
