package com.ibm.rsar.analysis.workbench;

import com.ibm.rsar.analysis.host.Analyze;
import com.ibm.rsar.analysis.host.Host;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.ide.application.DelayedEventsProcessor;
import org.eclipse.ui.internal.ide.application.IDEWorkbenchAdvisor;
import org.osgi.framework.Bundle;

/**
 * The workbench start (bin/workbench): boots the host with every plug-in of the class path, opens
 * the IDE's workbench window (its advisor, as the IDE application creates it: menus, Project Explorer)
 * with the analysis results view, imports the given files and folders into a
 * workspace project as bin/analyze does and runs the chosen providers, categories or rules as an
 * analysis launch does (the analyze job), so that the results show in the view, each provider's in
 * its registered result view.
 * <p>
 * Usage: {@code workbench [--rules <provider, category or rule ids, comma separated>] [--screenshot <png file>] [<files or folders>]};
 * with --screenshot, the screen is saved once the results show, and the workbench closes.
 */
public final class Workbench extends IDEWorkbenchAdvisor
{
	private final Analyze analyze;
	private final List<Path> inputs;
	private final Consumer<AnalysisHistory> ready;

	private Workbench(Display display, Analyze analyze, List<Path> inputs, Consumer<AnalysisHistory> ready)
	{
		// The IDE advisor's constructor takes the processor of open-document events, made on the
		// display the workbench then runs on; run passes the same Display.getDefault() to both.
		super(new DelayedEventsProcessor(display));
		this.analyze = analyze;
		this.inputs = inputs;
		this.ready = ready;
	}

	public static void main(String[] args)
	{
		Analyze analyze = new Analyze();
		List<Path> inputs = new ArrayList<Path>();
		File shot = null;
		for (int i = 0; i < args.length; i++)
		{
			// A flag with no argument after it falls through and is taken as an input path. Ids
			// are split on commas and whitespace: "a, b c" gives a, b and c.
			if ("--rules".equals(args[i]) && i + 1 < args.length) //$NON-NLS-1$
				analyze.ids.addAll(Arrays.asList(args[++i].split("[,\\s]+"))); //$NON-NLS-1$
			else if ("--screenshot".equals(args[i]) && i + 1 < args.length) //$NON-NLS-1$
				shot = new File(args[++i]);
			else
				inputs.add(Paths.get(args[i]).toAbsolutePath().normalize());
		}
		// An effectively final copy, as the lambda needs. Without --screenshot, ready is null and
		// the workbench stays open until closed; the exit code is its return code.
		final File file = shot;
		System.exit(run(analyze, inputs, file == null ? null : history -> {
			Display display = Display.getCurrent();
			display.timerExec(1000, () -> { // the results drawn, and the dialogs the run opened
				screenshot(display, file);
				PlatformUI.getWorkbench().close();
			});
		}));
	}

	/**
	 * Boots the host and runs the workbench in this thread until it closes.
	 *
	 * @param analyze the chosen elements (its ids), and the import
	 * @param inputs the files and folders to analyse; none opens the workbench without a run
	 * @param ready called in the UI thread once the run ended and the view shows its results (with null when
	 *            there is no run), or null
	 * @return the workbench's return code (PlatformUI.RETURN_OK when closed normally)
	 */
	public static int run(Analyze analyze, List<Path> inputs, Consumer<AnalysisHistory> ready)
	{
		// Registered before the workbench is created, as the workbench looks the application
		// context up as a service.
		Host.start().getBundleContext().registerService(IApplicationContext.class, new Context(), null);
		// While the workbench runs, every logged status also goes to analyze.report; the finally
		// removes the listener even when the workbench throws.
		ILogListener listener = (status, plugin) -> analyze.report(status);
		Platform.addLogListener(listener);
		// The e4 workbench neither loads nor saves its window model, so each start opens
		// AnalysisPerspective as laid out.
		System.setProperty("persistState", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		try
		{
			Display display = Display.getDefault();
			// Blocks until the workbench closes; postStartup starts the run.
			return PlatformUI.createAndRunWorkbench(display, new Workbench(display, analyze, inputs, ready));
		}
		finally
		{
			Platform.removeLogListener(listener);
		}
	}

	/**
	 * Saves what the screen shows as a PNG file; in the UI thread.
	 */
	public static void screenshot(Display display, File file)
	{
		while (display.readAndDispatch())
			; // what is pending is drawn first
		// Sized to the display's bounds, which span every monitor.
		Image image = new Image(display, display.getBounds().width, display.getBounds().height);
		GC gc = new GC(display);
		gc.copyArea(image, 0, 0);
		// The GC and the image are native resources, disposed as soon as their data is taken.
		gc.dispose();
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { image.getImageData() };
		image.dispose();
		// Uses the absolute file, as a bare name such as shot.png has no parent of its own.
		if (file.getAbsoluteFile().getParentFile() != null)
			file.getAbsoluteFile().getParentFile().mkdirs();
		loader.save(file.getPath(), SWT.IMAGE_PNG);
	}

	@Override
	public String getInitialWindowPerspectiveId()
	{
		return AnalysisPerspective.ID;
	}

	/**
	 * Shows the results view, then imports the inputs and runs their analysis as a job.
	 */
	@Override
	public void postStartup()
	{
		super.postStartup();
		IWorkbenchWindow window = getWorkbenchConfigurer().getWorkbench().getActiveWorkbenchWindow();
		try
		{
			// Shown first, so the results view is open even when there is no run or the run fails.
			window.getActivePage().showView(ResultsFrameView.ID);
			final Display display = window.getShell().getDisplay();
			// No inputs: ready still runs, with null, once postStartup has returned.
			if (inputs.isEmpty())
			{
				if (ready != null)
					display.asyncExec(() -> ready.accept(null));
				return;
			}
			List<IResource> resources = new ArrayList<IResource>();
			// For example, the inputs /w/src and /w/Shape.java give the label "src, Shape.java".
			String label = inputs.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining(", ")); //$NON-NLS-1$
			final AnalysisHistory history = analyze.prepare(inputs, resources, label);
			// Registered before analyze starts, so the event of a fast run is not missed; events
			// of other runs are told apart by identity.
			AnalysisProviderManager.getInstance().addResultListener(event -> {
				if (event.getSource() != history)
					return;
				System.out.println(history.getResults().size() + " results"); //$NON-NLS-1$
				// Posted, so ready runs later in the UI thread, never inside the listener.
				if (ready != null)
					display.asyncExec(() -> ready.accept(history));
			});
			AnalysisProviderManager.getInstance().analyze(history, resources);
		}
		catch (Exception e)
		{
			// Any failure still calls ready, with null, so nobody waiting on it waits forever.
			// This runs in the UI thread, so Display.getCurrent() is its display.
			System.err.println("error: " + e); //$NON-NLS-1$
			if (ready != null)
				Display.getCurrent().asyncExec(() -> ready.accept(null));
		}
	}

	/** The application context the workbench looks up: no arguments, no branding. */
	private static final class Context implements IApplicationContext
	{
		@Override
		public Map<String, Object> getArguments()
		{
			// The workbench gets no command-line arguments: an empty array, not the JVM's.
			return Collections.singletonMap(IApplicationContext.APPLICATION_ARGS, new String[0]);
		}

		@Override
		public void applicationRunning()
		{
		}

		@Override
		public String getBrandingApplication()
		{
			return null;
		}

		@Override
		public String getBrandingName()
		{
			return null;
		}

		@Override
		public String getBrandingDescription()
		{
			return null;
		}

		@Override
		public String getBrandingId()
		{
			return null;
		}

		@Override
		public String getBrandingProperty(String key)
		{
			return null;
		}

		@Override
		public Bundle getBrandingBundle()
		{
			return null;
		}

		@Override
		public void setResult(Object result, IApplication application)
		{
		}
	}
}
