/* Stand-in for the framework's BIRT compatibility plug-in (com.ibm.rsaz.analysis.birt.compatibility), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.birt.compatibility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.birt.core.framework.Platform;
import org.eclipse.birt.core.framework.eclipse.EclipsePlatform;
import org.eclipse.core.internal.registry.ExtensionRegistry;
import org.eclipse.core.runtime.ContributorFactoryOSGi;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Starts the BIRT runtime this bundle carries in the running Eclipse platform, as the plug-ins of an Eclipse
 * installation of BIRT do: it adds BIRT's plugin.xml to the extension registry (read as a plugin.xml of Eclipse 3.2,
 * so that its extension point ids stay as written), and makes the platform BIRT's, so that
 * {@code Platform.startup(PlatformConfig)} finds it running and BIRT reads its extensions from the registry.
 */
public class Activator implements BundleActivator
{
	private static final String BIRT_PLUGIN_XML = "birt/plugin.xml"; //$NON-NLS-1$

	public void start(BundleContext context) throws Exception
	{
		URL url = context.getBundle().getEntry(BIRT_PLUGIN_XML);
		if (url != null)
		{
			String xml;
			try (InputStream in = url.openStream())
			{
				xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			int declarationEnd = xml.startsWith("<?xml") ? xml.indexOf("?>") + 2 : 0; //$NON-NLS-1$ //$NON-NLS-2$
			xml = xml.substring(0, declarationEnd) + "<?eclipse version=\"3.2\"?>" + xml.substring(declarationEnd); //$NON-NLS-1$
			IExtensionRegistry registry = RegistryFactory.getRegistry();
			registry.addContribution(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
					ContributorFactoryOSGi.createContributor(context.getBundle()), false, BIRT_PLUGIN_XML, null,
					((ExtensionRegistry) registry).getTemporaryUserToken());
		}
		Platform.setPlatform(new EclipsePlatform(context, Activator.class.getClassLoader()));
	}

	public void stop(BundleContext context) throws Exception
	{
		Platform.setPlatform(null);
	}
}
