package com.ibm.rsar.analysis.codereview.cobol.pushtoclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ftt.configurations.core.ConfigurationManager;
import com.ibm.ftt.configurations.extensionpoints.ConfigurationClassRegistry;
import com.ibm.rsar.analysis.codereview.cobol.pushtoclient.configurations.CodeReviewConfigurationFile;
import com.ibm.rsar.analysis.codereview.cobol.pushtoclient.ui.ConfigSelectDialog;
import com.ibm.rsar.analysis.host.Analyze;
import com.ibm.rsar.analysis.workbench.Workbench;
import com.sun.jna.platform.unix.LibC;

/**
 * The administrator's export in the workbench: the configuration picked in the export dialog is written for the
 * clients, and a client rebuilds it. Without a display an Xvfb is started; without Xvfb the test is skipped.
 */
public class ExportDialogTest {
	private static final String GROUP = "codereview"; //$NON-NLS-1$
	private static final String SYSTEM = "ZOS2"; //$NON-NLS-1$
	private static Display display;
	private static Thread ui;

	@BeforeClass
	public static void startWorkbench() throws Exception {
		// Xvfb's -displayfd 1 writes the display number it picks to standard output. readLine
		// waits for that line, and the number becomes ":" + number below.
		if (System.getenv("DISPLAY") == null) { //$NON-NLS-1$
			try {
				Process xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "1280x1024x24", "-nolisten", "tcp") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
						.redirectError(ProcessBuilder.Redirect.DISCARD).start();
				String number = new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine();
				// Xvfb is not a child that dies with the JVM, so this hook stops it on exit.
				Runtime.getRuntime().addShutdownHook(new Thread(xvfb::destroy));
				// The variable is set in the native process environment, where SWT reads DISPLAY.
				// The map from System.getenv stays unchanged.
				LibC.INSTANCE.setenv("DISPLAY", ":" + number, 1); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (Exception e) {
				// This marks the whole class as skipped, not failed, when neither a display nor
				// Xvfb is available.
				Assume.assumeNoException("no display and no Xvfb", e); //$NON-NLS-1$
			}
		}
		// A folder already given as a system property is kept; only when it is missing is a fresh
		// temporary folder used.
		if (System.getProperty(ConfigurationClassRegistry.REMOTE_FOLDER) == null) {
			System.setProperty(ConfigurationClassRegistry.REMOTE_FOLDER, Files.createTempDirectory("remote").toString()); //$NON-NLS-1$
		}
		CompletableFuture<Object> ready = new CompletableFuture<Object>();
		// Workbench.run blocks, so it gets its own thread, which becomes the UI thread. The
		// callback completes the future once the workbench is up.
		ui = new Thread(() -> Workbench.run(new Analyze(), Collections.emptyList(), history -> ready.complete(Boolean.TRUE)), "workbench"); //$NON-NLS-1$
		// As a daemon, a workbench that never closes cannot keep the JVM alive.
		ui.setDaemon(true);
		ui.start();
		// Waits at most five minutes; a timeout fails the class setup.
		ready.get(5, TimeUnit.MINUTES);
		// Every UI access in the tests goes through this Display by syncExec.
		display = Display.findDisplay(ui);
	}

	@AfterClass
	public static void closeWorkbench() throws Exception {
		if (display != null) {
			display.syncExec(() -> PlatformUI.getWorkbench().close());
			// Waits at most 60 seconds for the workbench thread to end after close.
			ui.join(60000);
		}
	}

	@Test
	public void configurationPickedInTheDialogIsRebuiltOnTheClient() throws Exception {
		ILaunchConfigurationType type = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurationType(CodeReviewConfigurationFile.RSAR_CONFIG_ID);
		ILaunchConfigurationWorkingCopy wc = type.newInstance(null, "Pushed review"); //$NON-NLS-1$
		wc.setAttribute("rules", Collections.singletonList("rule.a")); //$NON-NLS-1$ //$NON-NLS-2$
		wc.setAttribute("LINE_LIMIT", 100); //$NON-NLS-1$
		ILaunchConfiguration original = wc.doSave();
		Map<String, Object> attributes = original.getAttributes();
		CodeReviewConfigurationFile file = (CodeReviewConfigurationFile) ConfigurationClassRegistry.getConfigurationClassRegistry()
				.findConfigurationFile(CodeReviewConfigurationFile.CODE_REVIEW_CONFIG_FILE_ID, GROUP, SYSTEM);

		// the administrator checks every configuration of the dialog and presses OK
		display.syncExec(() -> {
			// Queued before export() in the same UI runnable, so it fires from the event loop
			// while export shows its dialog. It retries every 200 ms until a shell whose data is a
			// ConfigSelectDialog exists.
			display.timerExec(300, new Runnable() {
				public void run() {
					for (Shell shell : display.getShells()) {
						if (shell.getData() instanceof ConfigSelectDialog) {
							List<Control> controls = new ArrayList<Control>();
							collect(shell, controls);
							for (Control control : controls) {
								if (control instanceof Table) {
									for (TableItem item : ((Table) control).getItems()) {
										item.setChecked(true);
									}
								}
							}
							for (Control control : controls) {
								// The OK button is found by its data, which equals
								// IDialogConstants.OK_ID, not by its label.
								if (control instanceof Button && Integer.valueOf(IDialogConstants.OK_ID).equals(control.getData())) {
									control.notifyListeners(SWT.Selection, null);
								}
							}
							// Returning here stops the retries after the first dialog found.
							return;
						}
					}
					display.timerExec(200, this);
				}
			});
			file.export();
		});
		assertTrue(new File(file.getLocalPath(), "Pushed review.launch").isFile()); //$NON-NLS-1$

		// a client connects after the configuration went away locally
		original.delete();
		new File(file.getLocalPath(), "Pushed review.launch").delete(); //$NON-NLS-1$
		new ConfigurationManager().refresh(GROUP, SYSTEM);
		ILaunchConfiguration[] rebuilt = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurations(type);
		assertEquals(1, rebuilt.length);
		assertEquals("Pushed review", rebuilt[0].getName()); //$NON-NLS-1$
		// The whole map must match, so both "rules" and LINE_LIMIT must survive the round trip.
		assertEquals(attributes, rebuilt[0].getAttributes());
		// Leaves no configuration or file of this name for later tests.
		rebuilt[0].delete();
		new File(file.getLocalPath(), "Pushed review.launch").delete(); //$NON-NLS-1$
	}

	/**
	 * Depth first; the control itself comes before its children.
	 */
	private static void collect(Control control, List<Control> controls) {
		controls.add(control);
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, controls);
			}
		}
	}
}
