package com.ibm.rsar.analysis.codereview.cobol;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

import com.ibm.rsaz.analysis.core.logging.Log;

/**
 * Activator of the COBOL code review plug-in. It reads the property generators contributed to the extension
 * point propertyGenerator ({@code <generator class="..."/>}).
 */
public class Activator extends Plugin {

	public static final String PLUGIN_ID = "com.ibm.rsar.analysis.codereview.cobol"; //$NON-NLS-1$

	private static final String GENERATOR_POINT = PLUGIN_ID + ".propertyGenerator"; //$NON-NLS-1$

	/**
	 * Set in start and cleared in stop; null outside that span.
	 */
	private static Activator plugin;

	private List<ICobolAnalysisPropertyGenerator> generators;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the started plug-in, or null
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * @return the property generators of the extension point, made once, in registration order
	 */
	public synchronized List<ICobolAnalysisPropertyGenerator> getGenerators() {
		// Built on the first call and kept afterwards, so contributions added later are not seen.
		// synchronized stops two callers from building two lists.
		if (generators == null) {
			generators = new ArrayList<ICobolAnalysisPropertyGenerator>();
			for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(GENERATOR_POINT)) {
				try {
					// A contribution whose class fails to load, or does not implement the
					// interface, is logged and skipped. The rest are still added.
					generators.add((ICobolAnalysisPropertyGenerator) element.createExecutableExtension("class")); //$NON-NLS-1$
				} catch (CoreException | ClassCastException e) {
					Log.severe(e.getLocalizedMessage(), e);
				}
			}
		}
		// The cached list itself is returned, so every caller shares it.
		return generators;
	}
}
