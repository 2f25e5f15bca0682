package com.ibm.rsar.analysis.host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IWorkspaceDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.osgi.framework.startlevel.BundleStartLevel;
import org.osgi.framework.wiring.FrameworkWiring;

/**
 * The host: boots the Eclipse platform (Equinox) in the running JVM, once per JVM, with every
 * bundle of the class path installed and started, as an Eclipse installation would run the
 * plug-ins. Every class comes from the application class path, so the classes the JVM loads and
 * the classes the bundles see are the same.
 */
public final class Host
{
	/** The bundles started first, in this order, each on its own start level. */
	private static final List<String> ORDER = Arrays.asList("org.eclipse.equinox.common", "org.apache.felix.scr", //$NON-NLS-1$ //$NON-NLS-2$
			"org.eclipse.equinox.registry", "org.eclipse.equinox.preferences", "org.eclipse.core.jobs", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"org.eclipse.core.contenttype", "org.eclipse.equinox.app", "org.eclipse.core.runtime", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"org.eclipse.core.filesystem", "org.eclipse.core.expressions", "org.eclipse.core.resources", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"org.eclipse.core.commands", "org.eclipse.text", "org.eclipse.jdt.core.compiler.batch", "org.eclipse.jdt.core"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/** Code-source location (a jar or a classes folder) of each installed bundle. */
	private static final Map<Path, Bundle> BUNDLES = new HashMap<Path, Bundle>();

	/** The bundle that nests each jar of a Bundle-ClassPath (PDE build's pdebuild.jar), for the jar put on the class path itself. */
	private static final Map<String, Bundle> NESTED = new HashMap<String, Bundle>();

	private static Framework framework;

	private Host()
	{
	}

	/**
	 * Boots the platform unless it runs already, with a new workspace in a temporary folder.
	 *
	 * @return the running framework
	 */
	public static synchronized Framework start()
	{
		if (framework != null)
			return framework;
		try
		{
			Path tmp = Files.createTempDirectory("analysis-host"); //$NON-NLS-1$
			Map<String, String> cfg = new HashMap<String, String>();
			cfg.put(Constants.FRAMEWORK_STORAGE, tmp.resolve("config").toString()); //$NON-NLS-1$
			cfg.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
			cfg.put("osgi.instance.area", tmp.resolve("ws").toUri().toString()); //$NON-NLS-1$ //$NON-NLS-2$
			// Every class is delegated to the application class loader, so the bundles see the
			// same classes as the JVM.
			cfg.put(Constants.FRAMEWORK_BOOTDELEGATION, "*"); //$NON-NLS-1$
			cfg.put("osgi.parentClassloader", "app"); //$NON-NLS-1$ //$NON-NLS-2$
			// With a beginning level of 100 and no bundle above it, every bundle starts when the
			// framework starts.
			cfg.put(Constants.FRAMEWORK_BEGINNING_STARTLEVEL, "100"); //$NON-NLS-1$
			cfg.put("osgi.ws", "gtk"); //$NON-NLS-1$ //$NON-NLS-2$
			cfg.put("osgi.os", "linux"); //$NON-NLS-1$ //$NON-NLS-2$
			// Only aarch64 or x86_64; any other architecture is given as x86_64.
			cfg.put("osgi.arch", "aarch64".equals(System.getProperty("os.arch")) ? "aarch64" : "x86_64"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			cfg.put("osgi.nl", "en_US"); //$NON-NLS-1$ //$NON-NLS-2$
			// The first FrameworkFactory found on the class path is used.
			Framework fw = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(cfg);
			fw.init();
			Map<String, Bundle> byName = new LinkedHashMap<String, Bundle>();
			for (Path location : bundleLocations())
			{
				// "reference:" installs the jar or folder where it is, without copying it.
				Bundle bundle = fw.getBundleContext().installBundle("reference:" + location.toUri()); //$NON-NLS-1$
				BUNDLES.put(location, bundle);
				for (String nested : String.valueOf(bundle.getHeaders().get(Constants.BUNDLE_CLASSPATH)).split("\\s*,\\s*")) //$NON-NLS-1$
					NESTED.putIfAbsent(nested, bundle);
				// For a duplicate symbolic name, only the first bundle is ordered here; the others
				// keep their installed state.
				byName.putIfAbsent(bundle.getSymbolicName(), bundle);
			}
			// resolved before any starts, every plug-in's extensions are in the registry from the start
			fw.adapt(FrameworkWiring.class).resolveBundles(null);
			List<Bundle> ordered = new ArrayList<Bundle>();
			for (String name : ORDER)
				if (byName.containsKey(name))
					ordered.add(byName.remove(name));
			ordered.addAll(byName.values());
			// The bundles in ORDER get levels 2, 3 and so on in that order, and the rest follow.
			// Any bundle past the 99th shares level 100.
			int level = 2;
			for (Bundle bundle : ordered)
				bundle.adapt(BundleStartLevel.class).setStartLevel(Math.min(level++, 100)); // no level above the beginning one
			for (Bundle bundle : ordered)
			{
				// a framework extension (PDE's org.eclipse.osgi.compatibility.state) installed after init: its activator starts as Equinox starts those present at init
				String extension = bundle.getHeaders().get("ExtensionBundle-Activator"); //$NON-NLS-1$
				// Only a resolved extension has its classes available, so only then is its
				// activator run.
				if (extension != null && bundle.getState() == Bundle.RESOLVED)
					((BundleActivator) Class.forName(extension).getDeclaredConstructor().newInstance()).start(fw.getBundleContext());
				// Fragments attach to their host and are not started themselves.
				if (bundle.getHeaders().get(Constants.FRAGMENT_HOST) != null)
					continue;
				try
				{
					// Before fw.start this only marks the bundle as started; it activates when the
					// start level reaches its level, which is why the levels are set first.
					bundle.start();
				}
				catch (BundleException e)
				{
					// A bundle that fails is reported, and the boot goes on.
					System.err.println("host: bundle " + bundle.getSymbolicName() + " did not start: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			fw.start();
			framework = fw;
			IWorkspaceDescription description = ResourcesPlugin.getWorkspace().getDescription();
			// No automatic builds: imported projects build only when asked.
			description.setAutoBuilding(false);
			ResourcesPlugin.getWorkspace().setDescription(description);
			// The hook calls stop again after main has; stop returns at once on the second call.
			Runtime.getRuntime().addShutdownHook(new Thread(Host::stop));
			return fw;
		}
		catch (Exception e)
		{
			throw new IllegalStateException("The Eclipse platform did not start", e); //$NON-NLS-1$
		}
	}

	/** Saves the workspace and stops the platform. */
	public static synchronized void stop()
	{
		if (framework == null)
			return;
		try
		{
			// Saved before the framework stops, while the resources bundle still runs.
			ResourcesPlugin.getWorkspace().save(true, null);
		}
		catch (Exception e)
		{
			// the workspace is temporary: nothing is lost
		}
		try
		{
			framework.stop();
			// Waits at most 30 s for the stop.
			framework.waitForStop(30000);
		}
		catch (Exception e)
		{
			System.err.println("host: " + e.getMessage()); //$NON-NLS-1$
		}
		framework = null;
	}

	/**
	 * The jars and classes folders of the class path whose manifest names a bundle, but the
	 * framework itself. The manifests are enumerated through the class loader, which also sees
	 * the entries of a manifest-only class path jar.
	 */
	private static List<Path> bundleLocations() throws IOException
	{
		List<Path> locations = new ArrayList<Path>();
		Enumeration<URL> manifests = ClassLoader.getSystemClassLoader().getResources(JarFile.MANIFEST_NAME);
		while (manifests.hasMoreElements())
		{
			URL url = manifests.nextElement();
			String name;
			try (InputStream in = url.openStream())
			{
				name = new Manifest(in).getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME);
			}
			// The framework is the running system bundle and is not installed again; its name may
			// carry directives after ";".
			if (name == null || name.startsWith("org.eclipse.osgi;") || name.equals("org.eclipse.osgi")) //$NON-NLS-1$ //$NON-NLS-2$
				continue;
			String spec = url.toString();
			// "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" gives "file:/x/a.jar"; a classes folder's
			// manifest URL loses its "META-INF/MANIFEST.MF" suffix.
			spec = spec.startsWith("jar:") ? spec.substring(4, spec.indexOf("!/")) //$NON-NLS-1$ //$NON-NLS-2$
					: spec.substring(0, spec.length() - JarFile.MANIFEST_NAME.length());
			Path location = normalize(new File(URI.create(spec)).toPath());
			// A location with two manifests is installed only once.
			if (!locations.contains(location))
				locations.add(location);
		}
		return locations;
	}

	private static Path normalize(Path path)
	{
		return path.toAbsolutePath().normalize();
	}

	/**
	 * Maps a class to the bundle installed from the jar or classes folder that holds it, so that
	 * FrameworkUtil.getBundle, Plugin.getBundle and FileLocator work for classes the application
	 * class loader defined.
	 */
	public static final class BundleFinder implements FrameworkUtilHelper
	{
		@Override
		public Optional<Bundle> getBundle(Class<?> classFromBundle)
		{
			CodeSource source = classFromBundle.getProtectionDomain().getCodeSource();
			// Classes without a code source, such as the JDK's, belong to no bundle.
			if (source == null || source.getLocation() == null)
				return Optional.empty();
			try
			{
				Path location = normalize(new File(source.getLocation().toURI()).toPath());
				Bundle bundle = BUNDLES.get(location);
				// If no bundle was installed from this location, the jar's file name is looked up
				// among the nested jar names.
				return Optional.ofNullable(bundle != null ? bundle : NESTED.get(location.getFileName().toString()));
			}
			catch (Exception e)
			{
				return Optional.empty();
			}
		}
	}
}
