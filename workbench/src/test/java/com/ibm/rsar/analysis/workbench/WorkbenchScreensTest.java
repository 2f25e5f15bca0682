package com.ibm.rsar.analysis.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.rsar.analysis.beam.core.result.BEAMAnalysisResult;
import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsar.analysis.beam.ui.BEAMMessages;
import com.ibm.rsar.analysis.codereview.cobol.CodeReviewProvider;
import com.ibm.rsar.analysis.codereview.cobol.CodeReviewResource;
import com.ibm.rsar.analysis.codereview.cobol.custom.rules.AbstractCustomCobolAnalysisRule;
import com.ibm.rsar.analysis.codereview.baseline.ui.CreateBaselineDialog;
import com.ibm.rsar.analysis.codereview.baseline.ui.FailedParseFilesDialog;
import com.ibm.rsar.analysis.host.Analyze;
import com.ibm.rsar.analysis.metrics.oo.model.OOElementToRule;
import com.ibm.rsar.analysis.xml.core.XMLResult;
import com.ibm.rsar.analysis.reporting.ui.dialogs.ReportDialog;
import com.ibm.rsar.analysis.reporting.ui.internal.editor.ReportEditor;
import com.ibm.rsar.team.build.common.builddefinition.IRSARConfigurationElement;
import com.ibm.rsar.team.build.common.util.RSARBuildConstants;
import com.ibm.rsar.team.build.common.util.RSARBuildUtil;
import com.ibm.rsar.team.build.common.util.RSARHistory;
import com.ibm.rsar.team.build.common.util.RSARResult;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.reporting.IAnalysisWriter;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.DiagramEditor;
import com.ibm.rsar.architecturaldiscovery.core.internal.editor.DiagramEditorInput;
import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.Diagram;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;
import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.common.BuildItemFactory;
import com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.build.ui.editors.builddefinition.AbstractConfigurationElementEditor;
import com.ibm.team.build.ui.editors.builddefinition.IConfigurationElementEditorFactory;
import com.ibm.team.build.ui.editors.result.AbstractBuildResultContributionProvider;
import com.ibm.team.build.ui.editors.result.IBuildResultContext;
import com.ibm.team.build.ui.editors.result.IBuildResultContributionProviderDelegate;
import com.ibm.team.filesystem.client.FileSystemCore;
import com.ibm.team.foundation.common.util.XMLMemento;
import com.ibm.team.process.client.IProcessItemService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.ide.ui.IProcessAspectEditorFactory;
import com.ibm.team.process.ide.ui.ProcessAspectEditor;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.TeamPlatform;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.sun.jna.platform.unix.LibC;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.tools.ToolProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.texteditor.ITextEditor;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The screens, each opened in the workbench as bin/workbench starts it (Workbench.run), on the
 * results of a Java code review of a small source, the way a user opens it; each test saves a
 * screenshot of the screen in target/screenshots. Without a display an Xvfb is started; without
 * Xvfb the tests are skipped.
 */
public class WorkbenchScreensTest
{
	/**
	 * The Java code review provider. It is the one chosen for the shared run, and the element the
	 * report menu is opened on.
	 */
	private static final String JAVA = "codereview.java.analysisProvider"; //$NON-NLS-1$
	/**
	 * Made to give the results the tests look for: a public field for Avoid public fields, a local
	 * that the quick fix makes final ("final int area = 4;"), and a method named hashcode for
	 * RuleHashCodeMethodName.
	 */
	private static final String SOURCE = "package demo;\n\npublic class Shape {\n\tpublic int size;\n\n\tpublic int hashcode() {\n" //$NON-NLS-1$
			+ "\t\tint area = 4;\n\t\treturn area * size;\n\t}\n}\n"; //$NON-NLS-1$

	/**
	 * Shared by all tests: the workbench's display and thread, and the first run's history, all
	 * set once in startWorkbench.
	 */
	private static Display display;
	private static Thread ui;
	private static AnalysisHistory history;
	/**
	 * Further runs, each made the first time a test needs it and null until then, so the tests can
	 * run in any order.
	 */
	private static AnalysisHistory beam;
	private static AnalysisHistory xml;
	private static AnalysisHistory metrics;
	/**
	 * Two C functions for the data flow run; the tests look up its ERROR2 and ERROR3 results by
	 * rule id.
	 */
	private static final String BEAM_SOURCE = "struct node { int value; };\n" //$NON-NLS-1$
			+ "int first(struct node *list, int flag)\n{\n\tstruct node *p = 0;\n\tif (flag)\n\t\tp = list;\n\treturn p->value;\n}\n" //$NON-NLS-1$
			+ "int ratio(int a)\n{\n\tint d = 0;\n\treturn a / d;\n}\n"; //$NON-NLS-1$

	/** Starts the workbench in its own thread on the source, and waits for the results. */
	@BeforeClass
	public static void startWorkbench() throws Exception
	{
		// With no X display, Xvfb picks a free display number itself and writes it on its standard
		// output (-displayfd 1).
		if (System.getenv("DISPLAY") == null) //$NON-NLS-1$
		{
			try
			{
				Process xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "1280x1024x24", "-nolisten", "tcp") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
						.redirectError(ProcessBuilder.Redirect.DISCARD).start();
				// Blocks until Xvfb has written the number, that is until its display is ready.
				// Its errors are discarded, so they cannot fill an unread pipe.
				String number = new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine();
				// Xvfb stays up for the whole JVM and is ended when the JVM exits.
				Runtime.getRuntime().addShutdownHook(new Thread(xvfb::destroy));
				// Set through the C library, since Java cannot change its own environment and the
				// display connection reads DISPLAY from it.
				LibC.INSTANCE.setenv("DISPLAY", ":" + number, 1); //$NON-NLS-1$ //$NON-NLS-2$
			}
			catch (Exception e)
			{
				// Any failure to start Xvfb skips the tests rather than failing them.
				Assume.assumeNoException("no display and no Xvfb", e); //$NON-NLS-1$
			}
		}
		// Written under target/sources/demo, so the imported folder, target/sources, holds the
		// source in the folder of its package.
		Path source = Paths.get("target", "sources", "demo", "Shape.java").toAbsolutePath(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		Files.createDirectories(source.getParent());
		Files.write(source, SOURCE.getBytes(StandardCharsets.UTF_8));
		Analyze analyze = new Analyze();
		analyze.ids.add(JAVA);
		CompletableFuture<AnalysisHistory> ready = new CompletableFuture<AnalysisHistory>();
		// Workbench.run blocks until the workbench closes, and its thread becomes the UI thread,
		// so it gets a thread of its own. Daemon, so a workbench left open does not keep the JVM
		// alive. ready gets the history once the results show, or null when there is no run.
		ui = new Thread(() -> Workbench.run(analyze, Collections.singletonList(source.getParent().getParent()), ready::complete), "workbench"); //$NON-NLS-1$
		ui.setDaemon(true);
		ui.start();
		// Fails the class after five minutes; a null here means the run did not start.
		history = ready.get(5, TimeUnit.MINUTES);
		// The display that Display.getDefault() made in the workbench thread.
		display = Display.findDisplay(ui);
	}

	@AfterClass
	public static void closeWorkbench() throws Exception
	{
		// Null when startup failed or timed out. The join is bounded, so a workbench that does not
		// close cannot hang the build.
		if (display != null)
			display.syncExec(() -> PlatformUI.getWorkbench().close());
		ui.join(60000);
	}

	/** The results view shows the Java code review's provider, categories and rules with their counts. */
	@Test
	public void resultsView() throws Exception
	{
		// The provider row, then its categories, then their rules: the labels of the rule rows.
		List<String> labels = ui(() -> {
			List<String> texts = new ArrayList<String>();
			for (TreeItem category : javaTree().getItem(0).getItems())
				for (TreeItem rule : category.getItems())
					texts.add(rule.getText());
			return texts;
		});
		assertTrue(ui(() -> javaTree().getItem(0).getText()).startsWith("Java Code Review (")); //$NON-NLS-1$
		// A rule row reads "label (count, ...": here one result, for the public field.
		assertTrue(labels.toString(), labels.stream().anyMatch(l -> l.startsWith("Avoid public fields (1 result, "))); //$NON-NLS-1$
		screenshot("results-view"); //$NON-NLS-1$
	}

	/** Quick Fix in the context menu of a result whose rule has a fix changes the source and removes the result. */
	@Test
	public void quickFix() throws Exception
	{
		AbstractAnalysisResult result = result("RuleAlwaysDeclareConstantLocalVariableFinal"); //$NON-NLS-1$
		// The context menu is filled and shown before the item is looked up, so the screenshot has
		// it open.
		MenuItem fix = ui(() -> menuItem(result, UIMessages.action_quickFix));
		assertTrue(ui(fix::isEnabled));
		screenshot("quick-fix"); //$NON-NLS-1$
		// Runs in the UI thread and returns after the fix, so the file on disk has already changed
		// below.
		ui(() -> select(fix));
		IFile file = (IFile) ((ResourceAnalysisResult) result).getResource();
		assertTrue(new String(Files.readAllBytes(file.getLocation().toFile().toPath()), StandardCharsets.UTF_8).contains("final int area = 4;")); //$NON-NLS-1$
		// The fixed result leaves the shared run, so no other test can rely on it.
		assertFalse(history.getResults().contains(result));
	}

	/** The Export tool of the results view offers the registered exporters. */
	@Test
	public void exportDialog() throws Exception
	{
		// Posted rather than run with ui. The export dialog is modal and its open returns only
		// once it closes, so shell waits for it instead.
		display.asyncExec(() -> select(toolItem(UIMessages.action_export_tooltip)));
		Shell shell = shell(ListDialog.class);
		// At least two exporters must be registered.
		assertTrue(ui(() -> find(shell, Table.class).get(0).getItemCount()) >= 2);
		screenshot("export-dialog"); //$NON-NLS-1$
		ui(() -> select(button(shell, IDialogConstants.CANCEL_LABEL)));
	}

	/** Report... in the context menu opens the report dialog with the registered reports. */
	@Test
	public void reportDialog() throws Exception
	{
		Shell shell = openReportDialog();
		assertTrue(ui(() -> find(shell, org.eclipse.swt.widgets.List.class).get(0).getItemCount()) > 0);
		screenshot("report-dialog"); //$NON-NLS-1$
		ui(() -> select(button(shell, IDialogConstants.CANCEL_LABEL)));
	}

	/** OK in the report dialog opens the report editor, which writes the report of the run. */
	@Test
	public void reportEditor() throws Exception
	{
		Shell shell = openReportDialog();
		// The report editor must be active as soon as OK has been handled.
		ui(() -> select(button(shell, IDialogConstants.OK_LABEL)));
		assertTrue(ui(() -> PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()) instanceof ReportEditor);
		// The reports are written under the reporting plug-in's state location, in a reports
		// folder searched at any depth.
		File reports = new File(Platform.getStateLocation(Platform.getBundle("com.ibm.rsar.analysis.reporting.ui")).toFile(), "reports"); //$NON-NLS-1$ //$NON-NLS-2$
		// Polls for an .html file for up to two minutes; the assertion below then fails with a
		// clear cause.
		for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end && !html(reports); Thread.sleep(200))
			;
		assertTrue(html(reports));
		// the editor stays open and its browser shows the report page (with no browser it opens an external one and closes)
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && !reportShown(); Thread.sleep(200))
			;
		assertTrue(reportShown());
		Thread.sleep(3000); // the browser draws the page
		screenshot("report-editor"); //$NON-NLS-1$
	}

	/** Whether the report editor is the active editor and its browser has the report's HTML page. */
	private boolean reportShown() throws Exception
	{
		return ui(() -> {
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			// Any browser in the workbench window counts, not only the editor's.
			return window.getActivePage().getActiveEditor() instanceof ReportEditor
					&& find(window.getShell(), Browser.class).stream().anyMatch(b -> b.getUrl().endsWith(".html")); //$NON-NLS-1$
		});
	}

	/** The code analysis page of the build definition editor shows the rules of the run in its rule tree. */
	@Test
	public void buildConfigurationEditor() throws Exception
	{
		// The template and the editor factory come from the extension registry, as the team client
		// finds them; createExecutableExtension makes the class the extension names.
		IBuildDefinitionTemplate template = (IBuildDefinitionTemplate) extension("com.ibm.team.build.common.buildDefinitionTemplates", "id", //$NON-NLS-1$ //$NON-NLS-2$
				"com.ibm.rsar.team.build.common.builddefinition.template.RSARBuildDefinitionTemplate").createExecutableExtension("class"); //$NON-NLS-1$ //$NON-NLS-2$
		IBuildDefinition definition = BuildItemFactory.createBuildDefinition("nightly", template); //$NON-NLS-1$
		IConfigurationProperty rules = BuildItemFactory.createConfigurationProperty();
		rules.setName(IRSARConfigurationElement.PROPERTY_RULE_FILE);
		// The rule file property holds the rules of the first run, so the editor's tree has rows
		// for them.
		rules.setValue(new RSARBuildUtil().getRuleString(ruleIds()));
		definition.getConfigurationElement(IRSARConfigurationElement.ELEMENT_ID).getConfigurationProperties().add(rules);
		AbstractConfigurationElementEditor editor = ((IConfigurationElementEditorFactory) extension("com.ibm.team.build.ui.buildConfigurationElementEditors", //$NON-NLS-1$
				"configurationElementId", IRSARConfigurationElement.ELEMENT_ID).createExecutableExtension("class")) //$NON-NLS-1$ //$NON-NLS-2$
				.createElementEditor(IRSARConfigurationElement.ELEMENT_ID, template.getName());
		editor.setWorkingCopy(definition);
		// Made and opened in the UI thread, as all widget calls must be.
		Shell shell = ui(() -> {
			Shell s = teamShell("Build Definition - nightly"); //$NON-NLS-1$
			editor.createContent(s, new FormToolkit(display));
			s.open();
			return s;
		});
		assertTrue(ui(() -> find(shell, Tree.class).get(0).getItemCount()) > 0);
		screenshot("build-configuration-editor"); //$NON-NLS-1$
		ui(() -> dispose(shell));
	}

	/** The build result page shows the results of the run that a build stored as a contribution. */
	@Test
	public void buildResultPage() throws Exception
	{
		// A URL not used before (nanoTime), so this repository holds nothing another test stored.
		ITeamRepository repository = TeamPlatform.getTeamRepositoryService().getTeamRepository("https://team.example/" + System.nanoTime()); //$NON-NLS-1$
		repository.login(null);
		ArrayList<RSARResult> results = new ArrayList<RSARResult>();
		// Each stored severity is one more than the rule's SEVERITY parameter: "0" gives 1.
		for (AbstractAnalysisResult result : history.getResults())
			results.add(new RSARResult(result.getLabel(), ((ResourceAnalysisResult) result).getResource().getFullPath().toString(),
					((ResourceAnalysisResult) result).getLineNumber(), Integer.parseInt(result.getOwner().getParameter("SEVERITY").getValue()) + 1, true)); //$NON-NLS-1$
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Serialized as an RSARHistory and stored as content of the code analysis result type,
		// which the page reads back through the contribution.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes))
		{
			out.writeObject(new RSARHistory(history.getHistoryId(), 0, 0, results.size(), 1, ruleIds().size(), null, null, null, results, null, null));
		}
		IBuildResult build = BuildItemFactory.createBuildResult(null, "nightly #1"); //$NON-NLS-1$
		IBuildResultContribution contribution = BuildItemFactory.createBuildResultContribution();
		contribution.setExtendedContributionTypeId(RSARBuildConstants.RSAR_BUILDRESULT_ID);
		contribution.setExtendedContributionData(repository.contentManager().storeContent(RSARBuildConstants.RSAR_BUILDRESULT_CONTENTTYPE,
				new ByteArrayInputStream(bytes.toByteArray()), null));
		((ITeamBuildClient) repository.getClientLibrary(ITeamBuildClient.class)).addBuildResultContribution(build, contribution, null);
		// The page provider registered for that contribution type.
		IConfigurationElement element = extension("com.ibm.team.build.ui.buildResultContributionProviders", "id", RSARBuildConstants.RSAR_BUILDRESULT_ID); //$NON-NLS-1$ //$NON-NLS-2$
		Shell shell = ui(() -> {
			FormToolkit toolkit = new FormToolkit(display);
			// The editor stands in only for its toolkit; the context gives the repository and the
			// build result above.
			AbstractBuildResultContributionProvider provider = ((IBuildResultContributionProviderDelegate) element.createExecutableExtension("class")) //$NON-NLS-1$
					.getBuildResultContributionProvider(new ToolkitEditor(toolkit), element.getAttribute("id"), new IBuildResultContext() //$NON-NLS-1$
					{
						public ITeamRepository getTeamRepository()
						{
							return repository;
						}

						public IBuildResult getBuildResult()
						{
							return build;
						}
					});
			provider.initializeContributionProvider(null);
			Shell s = teamShell("Build Result - nightly #1"); //$NON-NLS-1$
			provider.getBuildResultPage().createPartControl(s);
			s.open();
			return s;
		});
		// One table row for each result of the run.
		assertEquals(results.size(), (int) ui(() -> find(shell, Table.class).get(0).getItemCount()));
		screenshot("build-result-page"); //$NON-NLS-1$
		ui(() -> dispose(shell));
	}

	/** The deliver advisor's editor in the process configuration shows the provider and rules of the run. */
	@Test
	public void aspectEditor() throws Exception
	{
		String advisor = "com.ibm.rsar.team.advisor.RSARAnalysisAdvisor"; //$NON-NLS-1$
		// The memento lists the provider and each rule of the run as analysisElement entries.
		StringBuilder elements = new StringBuilder("<analysisElement ID='" + JAVA + "'/>"); //$NON-NLS-1$ //$NON-NLS-2$
		for (String id : ruleIds())
			elements.append("<analysisElement ID='").append(id).append("'/>"); //$NON-NLS-1$ //$NON-NLS-2$
		ProcessAspectEditor editor = ((IProcessAspectEditorFactory) extension("com.ibm.team.process.ide.ui.processAspectEditorFactories", "aspectId", advisor) //$NON-NLS-1$ //$NON-NLS-2$
				.createExecutableExtension("class")).createProcessAspectEditor(advisor); //$NON-NLS-1$
		editor.restoreState(XMLMemento.createReadRoot("<precondition id='" + advisor + "'><severityThreshold severityThresholdAttr='1'/><analysisElements>" //$NON-NLS-1$ //$NON-NLS-2$
				+ elements + "</analysisElements></precondition>")); //$NON-NLS-1$
		Shell shell = ui(() -> {
			Shell s = teamShell("Process Configuration - Deliver"); //$NON-NLS-1$
			editor.createControl(s, new FormToolkit(display));
			s.open();
			return s;
		});
		// Restoring the stored state and drawing it must not mark the editor changed.
		assertFalse(ui(editor::isDirty));
		screenshot("aspect-editor"); //$NON-NLS-1$
		ui(() -> {
			editor.dispose();
			dispose(shell);
			return null;
		});
	}

	/** Create Work Item in the context menu of a result of a shared project creates a defect in the team's project area. */
	@Test
	public void createWorkItem() throws Exception
	{
		// A new repository, as in buildResultPage.
		ITeamRepository repository = TeamPlatform.getTeamRepositoryService().getTeamRepository("https://team.example/" + System.nanoTime()); //$NON-NLS-1$
		repository.login(null);
		IProcessItemService process = (IProcessItemService) repository.getClientLibrary(IProcessItemService.class);
		// The process specification defines the one work item type the defect is created with.
		IProjectArea area = process.createProjectArea("Shapes", "<process-specification><work-item-type id='defect' name='Defect'/></process-specification>", null); //$NON-NLS-1$ //$NON-NLS-2$
		IWorkspaceManager scm = SCMPlatform.getWorkspaceManager(repository);
		AbstractAnalysisResult result = result("RuleAvoidPublicFields"); //$NON-NLS-1$
		// The result's project is shared into a component owned by a team area of that project
		// area, before the action is looked up.
		FileSystemCore.getSharingManager().share(((ResourceAnalysisResult) result).getResource().getProject(), scm.createWorkspace("My Workspace", null), //$NON-NLS-1$
				scm.createComponent("shapes", process.createTeamArea(area, "Shapes Team", null), null), null); //$NON-NLS-1$ //$NON-NLS-2$
		MenuItem create = ui(() -> menuItem(result, com.ibm.rsar.team.ui.Messages.WORKITEM_ACTION_LABEL));
		assertTrue(ui(create::isEnabled));
		screenshot("create-work-item"); //$NON-NLS-1$
		ui(() -> select(create));
		IWorkItemClient client = (IWorkItemClient) repository.getClientLibrary(IWorkItemClient.class);
		IWorkItem workItem = null;
		// Polls for up to 20 seconds, as the work item may appear after select returns. The first
		// work item of the new repository has id 1.
		for (long end = System.currentTimeMillis() + 20000; workItem == null && System.currentTimeMillis() < end; Thread.sleep(100))
			workItem = client.findWorkItemById(1, IWorkItem.FULL_PROFILE, null);
		assertNotNull(workItem);
		assertEquals("defect", workItem.getWorkItemType()); //$NON-NLS-1$
		// The summary is the label of the result's rule.
		assertEquals(result.getOwner().getLabel(), workItem.getHTMLSummary().getPlainText());
	}

	/** The C/C++ data flow tab shows BEAM's results with the steps of their paths. */
	@Test
	public void beamResultsView() throws Exception
	{
		BEAMAnalysisResult result = beamResult("ERROR2"); //$NON-NLS-1$
		String step = ui(() -> {
			Tree tree = beamTree();
			// item expands the rows on the way, so the step rows under the result exist.
			TreeItem item = item(tree.getItems(), result);
			item.setExpanded(true);
			tree.showItem(item);
			// The first child of a result row is the first step of its path.
			return item.getItem(0).getText();
		});
		assertTrue(step, step.contains("\"p\" is initialized to NULL")); //$NON-NLS-1$
		screenshot("beam-results-view"); //$NON-NLS-1$
	}

	/** View Result on a BEAM result opens its error line with BEAM's viewer, on a step of its path the step's line (ShowLineAction). */
	@Test
	public void beamShowLine() throws Exception
	{
		BEAMAnalysisResult result = beamResult("ERROR2"); //$NON-NLS-1$
		ui(() -> select(menuItem(beamTree(), result, UIMessages.action_view)));
		// waitForEditorLine gives a 1-based line, compared with the line of the error location.
		assertEquals(result.getErrorLocation().getLine(), waitForEditorLine("list.c")); //$NON-NLS-1$
		MarkerPathElement step = result.getPath()[0];
		ui(() -> select(menuItem(beamTree(), step, UIMessages.action_view)));
		// The editor already shows the same file, so the wait is for its selection to move to the
		// step's line.
		for (long end = System.currentTimeMillis() + 20000; waitForEditorLine("list.c") != step.getLine() && System.currentTimeMillis() < end; Thread.sleep(100)) //$NON-NLS-1$
			;
		assertEquals(step.getLine(), waitForEditorLine("list.c")); //$NON-NLS-1$
		screenshot("beam-show-line"); //$NON-NLS-1$
	}

	/** Color Error Path in the context menu shows the steps and the error of the result in orange in the editor. */
	@Test
	public void beamColorErrorPath() throws Exception
	{
		BEAMAnalysisResult result = beamResult("ERROR2"); //$NON-NLS-1$
		MenuItem color = ui(() -> menuItem(beamTree(), result, BEAMMessages.ACTION_COLOR_ERROR_PATH));
		assertTrue(ui(color::isEnabled));
		ui(() -> select(color));
		waitForEditorLine("list.c"); //$NON-NLS-1$
		int colored = ui(() -> {
			int n = 0;
			// The text editor adapts to its StyledText; the ranges coloured orange (255, 127, 0)
			// are counted.
			for (StyleRange range : ((StyledText) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor().getAdapter(Control.class))
					.getStyleRanges())
				if (range.foreground != null && range.foreground.getRGB().equals(new RGB(0xFF, 0x7F, 0)))
					n++;
			return n;
		});
		// One orange range for each path step, plus one for the error.
		assertEquals(result.getPath().length + 1, colored);
		screenshot("beam-color-error-path"); //$NON-NLS-1$
	}

	/** Ignore Result in the context menu writes BEAM's disabling comment on the error line and hides the result. */
	@Test
	public void beamIgnoreResult() throws Exception
	{
		// ERROR3, so the shared run's ERROR2, which the other BEAM tests use, stays visible.
		BEAMAnalysisResult result = beamResult("ERROR3"); //$NON-NLS-1$
		MenuItem ignore = ui(() -> menuItem(beamTree(), result, BEAMMessages.ACTION_IGNORE_RESULT));
		screenshot("beam-ignore-result"); //$NON-NLS-1$
		ui(() -> select(ignore));
		IFile file = (IFile) result.getResource();
		// The disabling comment is written into the file on disk.
		assertTrue(new String(Files.readAllBytes(file.getLocation().toFile().toPath()), StandardCharsets.UTF_8).contains(result.getDisablingComment()));
		assertFalse(result.isVisible());
	}

	/** The result tree of the C/C++ data flow run, which is made once. */
	private static Tree beamTree()
	{
		return tree("C/C++ Data Flow Analysis"); //$NON-NLS-1$
	}

	/** The result of the data flow run of the BEAM check. */
	private static BEAMAnalysisResult beamResult(String check) throws Exception
	{
		// The data flow run is made at first use and kept.
		if (beam == null)
			beam = analyze("dataflow.cpp.analysisProvider", "C/C++ Data Flow Analysis", "list.c", BEAM_SOURCE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// An id such as com.ibm.rsar.analysis.cpp.dataflow.ERROR2 matches "ERROR2"; the dot keeps
		// it from matching an id ending in XERROR2.
		for (AbstractAnalysisResult result : beam.getResults())
			if (result.getOwner().getId().endsWith("." + check)) //$NON-NLS-1$
				return (BEAMAnalysisResult) result;
		throw new AssertionError("no result of " + check); //$NON-NLS-1$
	}

	/** Waits for the active editor to show the file, and returns the line of its selection. */
	private static int waitForEditorLine(String name) throws Exception
	{
		// Polls every 100 ms for 20 seconds; gives -1 if no text editor of that file became
		// active.
		for (long end = System.currentTimeMillis() + 20000;; Thread.sleep(100))
		{
			Integer line = ui(() -> {
				IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
				if (editor instanceof ITextEditor && name.equals(editor.getEditorInput().getName()))
				{
					ITextSelection selection = (ITextSelection) ((ITextEditor) editor).getSelectionProvider().getSelection();
					// Selection lines count from 0; the value returned counts from 1.
					return selection.getStartLine() + 1;
				}
				return null;
			});
			if (line != null || System.currentTimeMillis() > end)
				return line == null ? -1 : line;
		}
	}

	/** The XML analysis tab shows the problems of the XML files by rule. */
	@Test
	public void xmlResultsView() throws Exception
	{
		// The first call makes the run, so it must come outside ui. analyze blocks while waiting
		// for the run and its tab, which the UI thread must draw. The call inside ui then finds
		// the run made.
		xmlResult("unclosed.xml"); //$NON-NLS-1$
		// Expands the tree down to the result, so it shows in the screenshot.
		ui(() -> item(xmlTree().getItems(), xmlResult("unclosed.xml"))); //$NON-NLS-1$
		screenshot("xml-results-view"); //$NON-NLS-1$
	}

	/**
	 * The rule's viewer (XMLReviewViewer) opens the file of an XML result with the problem selected; the XML view
	 * has no View Result action, so the result is opened as the framework's View Result opens it.
	 */
	@Test
	public void xmlReviewViewer() throws Exception
	{
		XMLResult result = xmlResult("unclosed.xml"); //$NON-NLS-1$
		ui(() -> {
			// Expands down to the result first; its rule's viewer then opens the file as View
			// Result does.
			item(xmlTree().getItems(), result);
			((AbstractAnalysisRule) result.getOwner()).getViewer().showView(result);
			return null;
		});
		assertEquals(result.getLineNumber(), waitForEditorLine("unclosed.xml")); //$NON-NLS-1$
		screenshot("xml-review-viewer"); //$NON-NLS-1$
	}

	/**
	 * The Ignore Result action that the XML plug-in contributes, on the result selected in the XML view, writes the
	 * $ANALYSIS-IGNORE comment before the element and hides the result (the XML view has no context menu, so the
	 * contributed action is told of the selection as the results view tells its actions).
	 */
	@Test
	public void xmlIgnoreResult() throws Exception
	{
		// plain.xml, so the result in unclosed.xml stays visible for the other XML tests.
		XMLResult result = xmlResult("plain.xml"); //$NON-NLS-1$
		// The action is made from its extension and told of the selection as the results view
		// tells it.
		AbstractResultAction ignore = ui(() -> resultAction(xml, xmlTree(), result, "com.ibm.rsar.analysis.xml.core.ui.action.IgnoreResultAction")); //$NON-NLS-1$
		assertTrue(ui(ignore::isEnabled));
		assertEquals(com.ibm.rsar.analysis.xml.core.Messages.menu_ignore_results_title, ignore.getText());
		ui(() -> {
			ignore.run();
			return null;
		});
		screenshot("xml-ignore-result"); //$NON-NLS-1$
		IFile file = (IFile) result.getResource();
		assertTrue(new String(Files.readAllBytes(file.getLocation().toFile().toPath()), StandardCharsets.UTF_8).contains("$ANALYSIS-IGNORE")); //$NON-NLS-1$
		assertFalse(result.isVisible());
	}

	private static Tree xmlTree()
	{
		return tree("Well-Formedness"); //$NON-NLS-1$
	}

	/** The result of the XML run (made once) in the file. */
	private static XMLResult xmlResult(String file) throws Exception
	{
		// The XML run is made once, on two files given as name and text pairs.
		if (xml == null)
			xml = analyze("xml.analysisProvider", "Well-Formedness", //$NON-NLS-1$ //$NON-NLS-2$
					"unclosed.xml", "<?xml version=\"1.0\"?>\n<config xmlns=\"urn:c\">\n  <entry>\n</config>\n", //$NON-NLS-1$ //$NON-NLS-2$
					"plain.xml", "<?xml version=\"1.0\"?>\n<plain>\n  <x/>\n</plain>\n"); //$NON-NLS-1$ //$NON-NLS-2$
		// Matched by file name; the first result in the file is returned.
		for (AbstractAnalysisResult result : xml.getResults())
			if (file.equals(((XMLResult) result).getResource().getName()))
				return (XMLResult) result;
		throw new AssertionError("no result in " + file + ": " + xml.getResults()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The result action of the class that a plug-in contributes, told of the element selected in the tree as the results view tells its actions. */
	private static AbstractResultAction resultAction(AnalysisHistory run, Tree tree, Object element, String type) throws Exception
	{
		// The contribution whose actionClass is the type, made by the registry as the results view
		// makes it.
		AbstractResultAction action = (AbstractResultAction) extension("com.ibm.rsaz.analysis.core.ui.analysisResultAction", "actionClass", type) //$NON-NLS-1$ //$NON-NLS-2$
				.createExecutableExtension("actionClass"); //$NON-NLS-1$
		// The action acts on the run it is given here.
		action.setHistory(run);
		TreeItem item = item(tree.getItems(), element);
		tree.setSelection(item);
		Event click = new Event();
		click.item = item;
		// The tree is told of the click too, so its own listeners see the selection.
		tree.notifyListeners(SWT.Selection, click);
		IStructuredSelection selection = new StructuredSelection(element);
		// Only getSelection matters; the provider holds just the one element.
		action.selectionChanged(new SelectionChangedEvent(new ISelectionProvider()
		{
			public void setSelection(ISelection s)
			{
			}

			public void removeSelectionChangedListener(ISelectionChangedListener listener)
			{
			}

			public ISelection getSelection()
			{
				return selection;
			}

			public void addSelectionChangedListener(ISelectionChangedListener listener)
			{
			}
		}, selection));
		return action;
	}

	/** Window > Preferences opens the preferences dialog; its C/C++ data flow page: included folders, compiler, macro definitions. */
	@Test
	public void dataFlowPreferencePage() throws Exception
	{
		// menu posts the click, as the preferences dialog is modal.
		menu("Window", "Preferences..."); //$NON-NLS-1$ //$NON-NLS-2$
		Shell shell = shell(PreferenceDialog.class);
		ui(() -> click(find(shell, Tree.class).get(0), "C/C++ Data Flow Analysis")); //$NON-NLS-1$
		// button throws when the Add Folder button is missing, so the lookup checks that the data
		// flow page shows.
		ui(() -> button(shell, UIMessages.preference_custom_button_add_folder));
		// One of the two compiler choices must be selected.
		assertTrue(ui(() -> button(shell, UIMessages.preference_compile_gcc).getSelection() || button(shell, UIMessages.preference_compile_visual_age).getSelection()));
		screenshot("dataflow-preference-page"); //$NON-NLS-1$
		ui(() -> select(button(shell, IDialogConstants.CANCEL_LABEL)));
	}

	/** The C/C++ metrics tab (CppMetricsView on the metrics view of 022 and the OO providers of 026) shows the measures of a C++ file. */
	@Test
	public void cppMetricsView() throws Exception
	{
		cppMetrics();
		assertTrue(ui(() -> measure(cppMetricsTree().getItems()) != null));
		screenshot("cpp-metrics-view"); //$NON-NLS-1$
	}

	/** View Result on the measure of a file opens the file in the editor (OOMetricsViewer, the viewer of the C++ metrics rules). */
	@Test
	public void ooMetricsViewer() throws Exception
	{
		cppMetrics();
		MenuItem view = ui(() -> {
			Tree tree = cppMetricsTree();
			return menuItem(tree, measure(tree.getItems()).getData(), UIMessages.action_view);
		});
		assertTrue(ui(view::isEnabled));
		ui(() -> select(view));
		assertTrue(waitForEditorLine("counter.cpp") > 0); //$NON-NLS-1$
		screenshot("oo-metrics-viewer"); //$NON-NLS-1$
	}

	/** The C/C++ metrics run, made once. */
	private static void cppMetrics() throws Exception
	{
		if (metrics == null)
			metrics = analyze("metrics.cpp.analysisProvider", "Basic Metrics", "counter.cpp", "// counter\nclass Base {\npublic:\n    virtual int get() { return 0; }\n};\n" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					+ "class Counter : public Base {\npublic:\n    int get() { return count; }\n    void add(int n) {\n        if (n > 0 && n < 10)\n" //$NON-NLS-1$
					+ "            count += n;\n    }\nprivate:\n    int count;\n};\n"); //$NON-NLS-1$
	}

	private static Tree cppMetricsTree()
	{
		return tree("Basic Metrics"); //$NON-NLS-1$
	}

	/** The first row (expanded to) of the measure of a file, class or method: what View Result opens. */
	private static TreeItem measure(TreeItem[] items)
	{
		for (TreeItem item : items)
		{
			// Rows whose element is a DomainData are passed over, and their children are searched.
			if (item.getData() instanceof OOElementToRule && !(((OOElementToRule) item.getData()).getElement() instanceof DomainData))
				return item;
			// The Expand event is sent before expanding, as a lazily filled tree creates the
			// children only then.
			Event expand = new Event();
			expand.item = item;
			item.getParent().notifyListeners(SWT.Expand, expand);
			item.setExpanded(true);
			TreeItem found = measure(item.getItems());
			if (found != null)
				return found;
		}
		return null;
	}

	/** The Run Configurations dialog opens a baselined analysis configuration on its tab (BaselineTabGroup). */
	@Test
	public void baselineTabGroup() throws Exception
	{
		Shell shell = openBaselineConfiguration();
		// button throws if New is missing, so the lookup checks that the baseline tab shows.
		ui(() -> button(shell, com.ibm.rsar.analysis.codereview.Messages.BaselinePreferencePage_NEW));
		screenshot("baseline-tab-group"); //$NON-NLS-1$
		ui(() -> select(button(shell, "Close"))); //$NON-NLS-1$
	}

	/** New... on the baseline tab opens the dialog that names a new baseline and the scan it comes from. */
	@Test
	public void createBaselineDialog() throws Exception
	{
		Shell configurations = openBaselineConfiguration();
		// Posted, as the baseline dialog is modal.
		display.asyncExec(() -> select(button(configurations, com.ibm.rsar.analysis.codereview.Messages.BaselinePreferencePage_NEW)));
		Shell shell = shell(CreateBaselineDialog.class);
		screenshot("create-baseline-dialog"); //$NON-NLS-1$
		ui(() -> select(button(shell, IDialogConstants.CANCEL_LABEL)));
		ui(() -> select(button(configurations, "Close"))); //$NON-NLS-1$
	}

	/** Opens Run > Run Configurations... on a new baselined analysis configuration. */
	private static Shell openBaselineConfiguration() throws Exception
	{
		ILaunchManager launches = DebugPlugin.getDefault().getLaunchManager();
		ILaunchConfigurationType analysis = launches.getLaunchConfigurationType("com.ibm.rsaz.analysis.core.ui.launch.analysisLaunchConfigurationType"); //$NON-NLS-1$
		if (launches.getLaunchConfigurations(analysis).length == 0) // the analysis configuration a baseline scans with
			analysis.newInstance(null, "Java code review").doSave(); //$NON-NLS-1$
		// A new name each time (nanoTime), so both baseline tests can each make their own
		// configuration.
		ILaunchConfiguration configuration = launches.getLaunchConfigurationType("com.ibm.rsaz.analysis.core.ui.launch.baselinedAnalysisLaunchConfigurationType") //$NON-NLS-1$
				.newInstance(null, "Baselined review " + System.nanoTime()).doSave(); //$NON-NLS-1$
		return openConfiguration(configuration);
	}

	/** Opens Run > Run Configurations... from the menu bar and picks the configuration in the dialog's tree, as a click does. */
	private static Shell openConfiguration(ILaunchConfiguration configuration) throws Exception
	{
		// menu posts the click; shell then waits for the dialog.
		menu("Run", "Run Configurations..."); //$NON-NLS-1$ //$NON-NLS-2$
		Shell shell = shell(ILaunchConfigurationDialog.class);
		ui(() -> click(find(shell, Tree.class).get(0), configuration.getName()));
		return shell;
	}

	/** Run > Run Configurations... on an analysis configuration shows, for a BEAM rule picked on its rules tab, the rule's option panel. */
	@Test
	public void beamRuleOptions() throws Exception
	{
		ILaunchConfiguration configuration = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType("com.ibm.rsaz.analysis.core.ui.launch.analysisLaunchConfigurationType") //$NON-NLS-1$
				.newInstance(null, "BEAM review " + System.nanoTime()).doSave(); //$NON-NLS-1$
		Shell shell = openConfiguration(configuration);
		// The full rule id, as rulesTabItem matches ids exactly.
		ui(() -> click(rulesTabItem(shell, "com.ibm.rsar.analysis.cpp.dataflow.ERROR2"))); //$NON-NLS-1$
		// The rule's option panel has a label complaint_options, which must be visible once the
		// rule is picked.
		assertTrue(ui(() -> find(shell, org.eclipse.swt.widgets.Label.class).stream().anyMatch(l -> "complaint_options".equals(l.getText()) && l.isVisible()))); //$NON-NLS-1$
		screenshot("beam-rule-options"); //$NON-NLS-1$
		ui(() -> select(button(shell, "Close"))); //$NON-NLS-1$
	}

	/** The row (expanded to) of the analysis rule of the id. */
	private static TreeItem rule(TreeItem[] items, String id)
	{
		return item(items, i -> i.getData() instanceof AbstractAnalysisRule && id.equals(((AbstractAnalysisRule) i.getData()).getId()));
	}

	/**
	 * Rules ticked on the rules tab of an analysis configuration and applied show ticked when the Run Configurations
	 * dialog opens it again, and its Run puts the results of those rules, and of no other, in the results view.
	 */
	@Test
	public void analysisConfigurationRules() throws Exception
	{
		String name = "Declarations review " + System.nanoTime(); //$NON-NLS-1$
		// Kept sorted: the results' rule ids, made distinct and sorted, are compared with this
		// list.
		List<String> ticked = Arrays.asList("com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidPublicFields", //$NON-NLS-1$
				"com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleHashCodeMethodName"); //$NON-NLS-1$
		ILaunchConfiguration configuration = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType("com.ibm.rsaz.analysis.core.ui.launch.analysisLaunchConfigurationType").newInstance(null, name).doSave(); //$NON-NLS-1$
		Shell shell = openConfiguration(configuration);
		ui(() -> {
			for (String id : ticked)
			{
				TreeItem rule = rulesTabItem(shell, id);
				// Ticked and then told with a Selection event whose detail is CHECK, as a click on
				// the box sends, so the tab records it.
				rule.setChecked(true);
				Event check = new Event();
				check.item = rule;
				check.detail = SWT.CHECK;
				rule.getParent().notifyListeners(SWT.Selection, check);
			}
			// Apply saves the ticks before the dialog is closed and opened again.
			select(button(shell, "Appl&y")); //$NON-NLS-1$
			return select(button(shell, "Close")); //$NON-NLS-1$
		});
		Shell reopened = openConfiguration(configuration);
		// Each item is scrolled into view for the screenshot before its tick is read.
		assertTrue(ui(() -> ticked.stream().map(id -> rulesTabItem(reopened, id)).peek(item -> item.getParent().showItem(item)).allMatch(TreeItem::getChecked)));
		screenshot("analysis-configuration-rules"); //$NON-NLS-1$
		LinkedBlockingQueue<AnalysisHistory> runs = new LinkedBlockingQueue<AnalysisHistory>();
		// Registered before Run. It collects every run whose label is the configuration's name:
		// this Run, then the Software Analyzer run below.
		AnalysisProviderManager.getInstance().addResultListener(event -> {
			if (name.equals(((AnalysisHistory) event.getSource()).getLabel()))
				runs.add((AnalysisHistory) event.getSource());
		});
		ui(() -> select(button(reopened, "&Run"))); //$NON-NLS-1$
		// Null after two minutes without a run.
		AnalysisHistory run = runs.poll(2, TimeUnit.MINUTES);
		assertEquals(ticked, run.getResults().stream().map(r -> r.getOwner().getId()).distinct().sorted().collect(Collectors.toList()));
		// the configuration from Software Analyzer on a file in the Project Explorer runs its rules on that file
		IResource file = ((ResourceAnalysisResult) run.getResults().iterator().next()).getResource();
		Tree explorer = ui(() -> explorerTree());
		// Runs the same configuration on one file through the Project Explorer.
		ui(() -> select(softwareAnalyzer(explorer, file, name)));
		AnalysisHistory analyzed = runs.poll(2, TimeUnit.MINUTES);
		assertEquals(ticked, analyzed.getResults().stream().map(r -> r.getOwner().getId()).distinct().sorted().collect(Collectors.toList()));
		// The second run analysed only that file.
		assertTrue(analyzed.getResults().stream().allMatch(r -> file.equals(((ResourceAnalysisResult) r).getResource())));
		List<String> rows = null;
		// Polls up to 20 seconds for the tab's rule rows. && binds first, so the loop goes on
		// while rows is null, or while it is empty with time left.
		for (long end = System.currentTimeMillis() + 20000; rows == null || rows.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100))
			rows = ui(() -> {
				List<String> texts = new ArrayList<String>();
				for (CTabFolder folder : find(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), CTabFolder.class))
					for (CTabItem tab : folder.getItems())
						if (tab.getData() == run)
						{
							folder.setSelection(tab);
							for (Tree tree : find(tab.getControl(), Tree.class))
								for (TreeItem provider : tree.getItems())
									for (TreeItem category : provider.getItems())
										for (TreeItem rule : category.getItems())
											texts.add(rule.getText());
						}
				return texts;
			});
		// One rule row for each ticked rule, each starting with the rule's label and its count.
		assertEquals(rows.toString(), ticked.size(), rows.size());
		for (String id : ticked)
			assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.startsWith(AnalysisProviderManager.getInstance().getAnalysisElement(id).getLabel() + " ("))); //$NON-NLS-1$
		screenshot("analysis-configuration-results"); //$NON-NLS-1$
	}

	/** The row (expanded to) of the rule of the id on the rules tab of the dialog. */
	private static TreeItem rulesTabItem(Shell shell, String id)
	{
		// Searches every tree of the dialog, since the first one holds the configurations.
		for (Tree tree : find(shell, Tree.class))
		{
			TreeItem rule = rule(tree.getItems(), id);
			if (rule != null)
				return rule;
		}
		throw new AssertionError("no rule " + id); //$NON-NLS-1$
	}

	/**
	 * The Project Explorer shows the imported project; Software Analyzer in the context menu of its project, a folder
	 * or a file picked in it cascades to the analysis configurations (003's pop-up action); its Analysis
	 * Configurations... opens the launch dialog on the analysis group, and a configuration made there is in the menu.
	 */
	@Test
	public void multiAnalysisPopup() throws Exception
	{
		IFile file = (IFile) ((ResourceAnalysisResult) result("RuleAvoidPublicFields")).getResource(); //$NON-NLS-1$
		Tree tree = ui(() -> explorerTree());
		// The project, the folder and the file, each with its own context menu.
		for (IResource resource : new IResource[] { file.getProject(), file.getParent(), file })
		{
			List<String> labels = ui(() -> {
				Menu menu = menuItem(tree, resource, "Software Analyzer").getMenu(); //$NON-NLS-1$
				// The Show event fills the cascade, as opening it does.
				menu.notifyListeners(SWT.Show, new Event());
				return Arrays.stream(menu.getItems()).map(MenuItem::getText).collect(Collectors.toList());
			});
			assertTrue(resource + ": " + labels, labels.contains(UIMessages.action_openConfigurations)); //$NON-NLS-1$
			if (resource == file)
				screenshot("multi-analysis-popup"); //$NON-NLS-1$
			ui(() -> {
				// The context menu is closed before the next resource is picked.
				tree.getMenu().setVisible(false);
				return null;
			});
		}
		MenuItem open = ui(() -> softwareAnalyzer(tree, file, UIMessages.action_openConfigurations));
		// Posted, as the configurations dialog is modal.
		display.asyncExec(() -> select(open));
		Shell dialog = shell(ILaunchConfigurationDialog.class);
		// The dialog is opened in analyze mode.
		assertEquals("analyze", ui(() -> ((ILaunchConfigurationDialog) dialog.getData()).getMode())); //$NON-NLS-1$
		Tree types = ui(() -> find(dialog, Tree.class).get(0));
		// Exactly one Software Analyzer type in the dialog's tree.
		assertEquals(1, (long) ui(() -> Arrays.stream(types.getItems()).filter(i -> "Software Analyzer".equals(i.getText())).count())); //$NON-NLS-1$
		ui(() -> {
			click(types, "Software Analyzer"); //$NON-NLS-1$
			// A new configuration gets the name New_configuration, which the menu must then list.
			select(toolItem(dialog, "New launch configuration")); //$NON-NLS-1$
			return select(button(dialog, "Appl&y")); //$NON-NLS-1$
		});
		screenshot("analysis-configurations"); //$NON-NLS-1$
		ui(() -> select(button(dialog, "Close"))); //$NON-NLS-1$
		assertNotNull(ui(() -> softwareAnalyzer(tree, file, "New_configuration"))); //$NON-NLS-1$
	}

	/** The item of the label in the Software Analyzer menu of the resource in the Project Explorer, the menus closed. */
	private static MenuItem softwareAnalyzer(Tree tree, IResource resource, String label)
	{
		Menu menu = menuItem(tree, resource, "Software Analyzer").getMenu(); //$NON-NLS-1$
		menu.notifyListeners(SWT.Show, new Event());
		// Null when the menu has no such item.
		MenuItem item = Arrays.stream(menu.getItems()).filter(i -> label.equals(i.getText())).findFirst().orElse(null);
		// Closed again, so the next lookup starts with no menu shown.
		tree.getMenu().setVisible(false);
		return item;
	}

	/**
	 * The dialog of the files that did not parse lists a COBOL file's syntax errors; the COBOL review refuses its
	 * licence before it parses, so the file is parsed as its run parses it and the dialog opened as the run opens it.
	 */
	@Test
	public void failedParseFilesDialog() throws Exception
	{
		Path folder = Paths.get("target", "sources", "cobol").toAbsolutePath(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Files.createDirectories(folder);
		// XYZZY is no COBOL statement, so the file has exactly one syntax error.
		Files.write(folder.resolve("BROKEN.cbl"), ("       IDENTIFICATION DIVISION.\n       PROGRAM-ID. BROKEN.\n       PROCEDURE DIVISION.\n" //$NON-NLS-1$ //$NON-NLS-2$
				+ "           XYZZY A TO B.\n").getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
		List<IResource> files = new ArrayList<IResource>();
		// Imported as bin/workbench imports it; files then holds the program's resource.
		new Analyze().prepare(Collections.singletonList(folder), files, "cobol"); //$NON-NLS-1$
		HashMap<String, List<String>> errors = new HashMap<String, List<String>>();
		errors.put(files.get(0).getFullPath().toString(),
				new com.ibm.rsar.analysis.codereview.cobol.CodeReviewResource(files.get(0), null, null, new NullProgressMonitor(), false).getParseErrors());
		assertEquals(1, errors.values().iterator().next().size());
		// Opened as the run opens it, and posted as it is modal. errors maps the file's workspace
		// path to its messages.
		display.asyncExec(() -> new FailedParseFilesDialog(display.getActiveShell(), errors).open());
		Shell shell = shell(FailedParseFilesDialog.class);
		screenshot("failed-parse-files-dialog"); //$NON-NLS-1$
		ui(() -> select(button(shell, IDialogConstants.OK_LABEL)));
	}

	/**
	 * The COBOL metrics tab (MetricsResultByRuleView) shows the measures of a program by rule; the provider refuses its
	 * licence, so its registered rules are run on the imported program as its analyze runs them once the licence is granted.
	 */
	@Test
	public void cobolMetricsResultByRuleView() throws Exception
	{
		AnalysisHistory run = licensedMetrics("codemetrics.cobol.analysisProvider", "METRPROG.cbl", String.join("\n", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"       IDENTIFICATION DIVISION.", "       PROGRAM-ID. METRPROG.", "       DATA DIVISION.", "       WORKING-STORAGE SECTION.", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"       01  WS-COUNT       PIC 9(4) VALUE 3.", "       PROCEDURE DIVISION.", "       MAIN-PARA.", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"           PERFORM UNTIL WS-COUNT = 0", "               SUBTRACT 1 FROM WS-COUNT", "           END-PERFORM", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"           STOP RUN.", "")); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(run.getResults().isEmpty());
		Tree tree = runTree(run);
		assertTrue(ui(tree::getItemCount) > 0);
		screenshot("cobol-metrics-result-by-rule-view"); //$NON-NLS-1$
	}

	/** View Result on a PL/I measure opens the program in the editor (MetricsViewer, the viewer of the PL/I metrics rules). */
	@Test
	public void pl1MetricsViewer() throws Exception
	{
		AnalysisHistory run = licensedMetrics("codemetrics.pl1.analysisProvider", "count.pli", String.join("\n", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				" P: PROC OPTIONS(MAIN);", "   DCL (I, N) FIXED BIN(31);", "   N = 0;", "   DO I = 1 TO 10;", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"     IF I > 5 & N < 3 THEN N = N + 1;", "   END;", " END P;", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The file measure, whose View Result opens the program.
		AbstractAnalysisResult result = run.getResults().stream().filter(r -> r instanceof com.ibm.rsar.analysis.metrics.pl1.FileMetricsResult).findFirst().get();
		Tree tree = runTree(run);
		MenuItem view = ui(() -> menuItem(tree, result, UIMessages.action_view));
		assertTrue(ui(view::isEnabled));
		ui(() -> select(view));
		assertTrue(waitForEditorLine("count.pli") > 0); //$NON-NLS-1$
		screenshot("pl1-metrics-viewer"); //$NON-NLS-1$
	}

	/**
	 * A COBOL or PL/I metrics run behind the provider's licence check, in the workbench: the program imported as
	 * bin/workbench imports it, the registered rules run as the provider's analyze runs them once the licence is granted
	 * (as the host's CobolMetricsTest and Pl1MetricsTest run them); then the results view is told of the run.
	 */
	private static AnalysisHistory licensedMetrics(String provider, String name, String text) throws Exception
	{
		// Each provider gets its own folder, so its own project content.
		Path folder = Paths.get("target", "sources", provider).toAbsolutePath(); //$NON-NLS-1$ //$NON-NLS-2$
		Files.createDirectories(folder);
		Files.write(folder.resolve(name), text.getBytes(StandardCharsets.UTF_8));
		Analyze analyze = new Analyze();
		analyze.ids.add(provider);
		List<IResource> files = new ArrayList<IResource>();
		AnalysisHistory run = analyze.prepare(Collections.singletonList(folder), files, provider);
		AbstractAnalysisElement element = AnalysisProviderManager.getInstance().getAnalysisElement(provider);
		// The same steps for both providers: collect the file's metrics, then the project's, then
		// let each selected category analyze the run.
		if (element instanceof com.ibm.rsar.analysis.metrics.cobol.MetricsProvider)
		{
			com.ibm.rsar.analysis.metrics.cobol.MetricsProvider cobol = (com.ibm.rsar.analysis.metrics.cobol.MetricsProvider) element;
			cobol.getDataManager().initialize(run);
			cobol.getDataManager().collectMetrics(new com.ibm.rsar.analysis.metrics.cobol.MetricsResource(cobol, files.get(0), new NullProgressMonitor()));
			cobol.getDataManager().collectProjectMetrics();
			for (DefaultAnalysisCategory category : cobol.getSelectedCategories(run))
				category.analyze(run, new NullProgressMonitor());
		}
		else
		{
			com.ibm.rsar.analysis.metrics.pl1.MetricsProvider pl1 = (com.ibm.rsar.analysis.metrics.pl1.MetricsProvider) element;
			pl1.getDataManager().initialize(run);
			// The PL/I collectMetrics result must be empty for this program.
			assertTrue(pl1.getDataManager().collectMetrics(new com.ibm.rsar.analysis.metrics.pl1.MetricsResource(pl1, files.get(0), new NullProgressMonitor())).isEmpty());
			pl1.getDataManager().collectProjectMetrics();
			for (DefaultAnalysisCategory category : pl1.getSelectedCategories(run))
				category.analyze(run, new NullProgressMonitor());
		}
		// Recording the analysed files and updating the history makes the results view show the
		// run's tab.
		run.setAnalyzedResources(files);
		AnalysisHistoryFactory.instance().updateHistory(run);
		return run;
	}

	/** The tree of the run's tab (its one provider's view), brought to the front as a click on the tab does; waits for the tab. */
	private static Tree runTree(AnalysisHistory run) throws Exception
	{
		// Polls 20 seconds for the tab whose data is the run; gives null after that.
		for (long end = System.currentTimeMillis() + 20000;; Thread.sleep(100))
		{
			Tree found = ui(() -> {
				for (CTabFolder folder : find(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), CTabFolder.class))
					for (CTabItem tab : folder.getItems())
						if (tab.getData() == run)
						{
							folder.setSelection(tab);
							return find(tab.getControl(), Tree.class).get(0);
						}
				return null;
			});
			if (found != null || System.currentTimeMillis() > end)
				return found;
		}
	}

	/** View Result on a pattern of the C/C++ architectural discovery opens its diagram (ArchitecturalDiscoveryViewer, DiagramEditor). */
	@Test
	public void architecturalDiscoveryViewer() throws Exception
	{
		ArchitecturalDiscoveryResult singleton = discovered("designpatterns.Singleton"); //$NON-NLS-1$
		DiagramEditor editor = viewDiagram(singleton);
		assertTrue(ui(() -> ((GraphicalViewer) editor.getAdapter(GraphicalViewer.class)).getContents().getChildren().size()) > 0);
		screenshot("architectural-discovery-viewer"); //$NON-NLS-1$
	}

	/** The diagram editor lays out each pattern with its rule's layout: one diagram of the run for each layout. */
	@Test
	public void diagramEditorLayouts() throws Exception
	{
		discovered("designpatterns.Singleton"); //$NON-NLS-1$
		// Keyed by layout and sorted, with the first result met for each layout, so each layout
		// gets one screenshot.
		Map<Integer, ArchitecturalDiscoveryResult> layouts = new TreeMap<Integer, ArchitecturalDiscoveryResult>();
		for (AbstractAnalysisResult result : discovery.getResults())
			layouts.putIfAbsent(((ArchitecturalDiscoveryResult) result).getLayout(), (ArchitecturalDiscoveryResult) result);
		// The run must give at least two layouts.
		assertTrue(layouts.toString(), layouts.size() > 1);
		for (Map.Entry<Integer, ArchitecturalDiscoveryResult> layout : layouts.entrySet())
		{
			viewDiagram(layout.getValue());
			screenshot("diagram-editor-layout-" + layout.getKey()); //$NON-NLS-1$
		}
	}

	/**
	 * Export on the architectural discovery tab offers its XML exports; the chosen one writes the patterns with the images
	 * of their diagrams, as the export does once its file is chosen (the file dialog is the desktop's own).
	 */
	@Test
	public void architecturalDiscoveryExports() throws Exception
	{
		discovered("designpatterns.Singleton"); //$NON-NLS-1$
		// The Export tool of the discovery tab, found in that tab's tool bar; posted, as the
		// dialog is modal.
		display.asyncExec(() -> select(toolItem(discoveryTree().getParent().getParent(), UIMessages.action_export_tooltip)));
		Shell shell = shell(ListDialog.class);
		List<String> labels = ui(() -> Arrays.stream(find(shell, Table.class).get(0).getItems()).map(TableItem::getText).collect(Collectors.toList()));
		assertTrue(labels.toString(), labels.contains("Architectural Discovery XML")); //$NON-NLS-1$
		screenshot("architectural-discovery-exports"); //$NON-NLS-1$
		ui(() -> select(button(shell, IDialogConstants.CANCEL_LABEL)));
		// The chosen export is then run directly on a file under target/exports, as its file
		// dialog cannot be driven.
		IConfigurationElement chosen = extension("com.ibm.rsaz.analysis.core.analysisExport", "label", "Architectural Discovery XML"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		IAnalysisWriter writer = (IAnalysisWriter) chosen.createExecutableExtension("class"); //$NON-NLS-1$
		Path xml = Paths.get("target", "exports", "patterns.xml").toAbsolutePath(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Files.createDirectories(xml.getParent());
		try (BufferedWriter out = Files.newBufferedWriter(xml, StandardCharsets.UTF_8))
		{
			writer.export(new NullProgressMonitor(), out, discovery, (AbstractAnalysisProvider) AnalysisProviderManager.getInstance().getAnalysisElement(DISCOVERY),
					discovery.getLabel());
		}
		String text = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8);
		// The export names the Registry class with its namespace and carries the images of the
		// diagrams.
		assertTrue(text, text.contains("geometry::Registry") && text.contains("image=")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static final String DISCOVERY = "architecturaldiscovery.cpp.analysisProvider"; //$NON-NLS-1$
	private static AnalysisHistory discovery;

	private static Tree discoveryTree()
	{
		return tree("C/C++ Architectural Discovery"); //$NON-NLS-1$
	}

	/** The pattern of the rule found by the architectural discovery run (made once, on the sources of the host's ArchitecturalDiscoveryTest). */
	private static ArchitecturalDiscoveryResult discovered(String rule) throws Exception
	{
		// Two files: shapes.h with a class hierarchy, and registry.cpp with Registry, which keeps
		// its one instance in a static member behind a private constructor.
		if (discovery == null)
			discovery = analyze(DISCOVERY, "C/C++ Architectural Discovery", "shapes.h", String.join("\n", "namespace geometry {", "class Canvas;", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					"class Shape {", "public:", "\tvirtual ~Shape() {}", "\tvirtual double area() const = 0;", "\tvirtual void draw(Canvas *canvas) = 0;", "};", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					"class Circle : public Shape {", "public:", "\tCircle(double r) : radius(r) {}", "\tdouble area() const { return 3.14 * radius * radius; }", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					"\tvoid draw(Canvas *canvas);", "private:", "\tdouble radius;", "};", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					"class Square : public Shape {", "public:", "\tSquare(double s) : side(s) {}", "\tdouble area() const { return side * side; }", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					"\tvoid draw(Canvas *canvas);", "private:", "\tdouble side;", "};", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					"class Canvas {", "public:", "\tvoid add(Shape *shape);", "private:", "\tShape *shapes[16];", "\tint count;", "};", "}", ""), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
					"registry.cpp", String.join("\n", "#include \"shapes.h\"", "namespace geometry {", "class Registry {", "public:", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					"\tstatic Registry &getInstance() { return instance; }", "\tvoid record(Shape *shape) { last = shape; }", "private:", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"\tRegistry() : last(0) {}", "\tstatic Registry instance;", "\tShape *last;", "};", "Registry Registry::instance;", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					"void Circle::draw(Canvas *canvas) { canvas->add(this); Registry::getInstance().record(this); }", //$NON-NLS-1$
					"void Square::draw(Canvas *canvas) { canvas->add(this); }", "void Canvas::add(Shape *shape) { shapes[count++] = shape; }", "}", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		for (AbstractAnalysisResult result : discovery.getResults())
			if (result.getOwner().getId().endsWith("." + rule)) //$NON-NLS-1$
				return (ArchitecturalDiscoveryResult) result;
		throw new AssertionError("no result of " + rule + ": " + discovery.getResults()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Opens the pattern with View Result in its context menu, and waits for its diagram editor to be the active editor, zoomed to fit. */
	private static DiagramEditor viewDiagram(ArchitecturalDiscoveryResult result) throws Exception
	{
		DiagramEditorInput input = new DiagramEditorInput(new Diagram(result)); // equal to the input of the pattern's editor
		ui(() -> select(menuItem(discoveryTree(), result, UIMessages.action_view)));
		for (long end = System.currentTimeMillis() + 20000;; Thread.sleep(100))
		{
			IEditorPart editor = ui(() -> PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor());
			// Waits for the editor of this pattern's diagram, with a zoom above 0.
			if (editor instanceof DiagramEditor && input.equals(editor.getEditorInput())
					&& ui(() -> editor.getAdapter(ZoomManager.class).getZoom()) > 0)
				return (DiagramEditor) editor; // fitted to its size
			// AssertionError after 20 seconds, naming the editor that is active.
			if (System.currentTimeMillis() > end)
				throw new AssertionError("no diagram of " + result.getLabel() + ": " + editor); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * File > New > Project... > Plug-in Project with 006's template: the template page lists the custom COBOL rule
	 * (CobolCodeReviewRuleNewWizard), its option page (CobolCodeReviewRuleGeneratorTemplateSection) names the rule class
	 * and category and ticks the COBOL elements, and Finish generates the plug-in: the rule class from
	 * templates/cobolruletemplate and its analysisRule extension. The class compiles and, run behind the licence on a
	 * parsed program, reports the elements it visits.
	 */
	@Test
	public void cobolRuleTemplateWizard() throws Exception
	{
		// Keeps the current perspective when the plug-in project is created.
		InstanceScope.INSTANCE.getNode("org.eclipse.ui.ide").put("SWITCH_PERSPECTIVE_ON_PROJECT_CREATION", "never"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		menu("File", "New", "Project..."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Shell shell = shell(WizardDialog.class);
		// The wizard dialog itself, taken from its shell's data.
		WizardDialog dialog = ui(() -> (WizardDialog) shell.getData());
		ui(() -> {
			click(find(shell, Tree.class).get(0), "Plug-in Project"); //$NON-NLS-1$
			return select(button(shell, IDialogConstants.NEXT_LABEL));
		});
		ui(() -> {
			// The first text of the page is the project name, under which the project is looked up
			// below.
			find(dialog.getCurrentPage().getControl(), Text.class).get(0).setText("com.example.cobolrule"); //$NON-NLS-1$
			// Two pages on, to the page of the templates.
			select(button(shell, IDialogConstants.NEXT_LABEL));
			return select(button(shell, IDialogConstants.NEXT_LABEL));
		});
		assertTrue(ui(() -> {
			Composite page = (Composite) dialog.getCurrentPage().getControl();
			// Every check box left off on the page is ticked, and told as a click tells it, before
			// the template is picked.
			for (Button use : find(page, Button.class))
				if ((use.getStyle() & SWT.CHECK) != 0 && !use.getSelection())
				{
					use.setSelection(true);
					use.notifyListeners(SWT.Selection, new Event());
				}
			Table templates = find(page, Table.class).get(0);
			for (TableItem item : templates.getItems())
				if ("Custom COBOL Code Review Rule".equals(item.getText())) //$NON-NLS-1$
				{
					templates.setSelection(item);
					Event event = new Event();
					event.item = item;
					templates.notifyListeners(SWT.Selection, event);
					// True once the template is picked; false fails the assertion.
					return true;
				}
			return false;
		}));
		screenshot("new-plugin-project-templates"); //$NON-NLS-1$
		ui(() -> select(button(shell, IDialogConstants.NEXT_LABEL)));
		ui(() -> {
			Composite page = (Composite) dialog.getCurrentPage().getControl();
			List<Text> texts = find(page, Text.class);
			texts.get(texts.size() - 1).setText("Custom rules"); // the new category's name //$NON-NLS-1$
			Tree elements = find(page, Tree.class).get(0);
			// check expands every row, so the element rows are found at any depth.
			check(elements.getItems(), List.of("Paragraph", "Section", "DataItem", "MoveStmt")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			return null;
		});
		screenshot("cobol-rule-template-options"); //$NON-NLS-1$
		assertTrue(ui(() -> button(shell, IDialogConstants.FINISH_LABEL).isEnabled()));
		ui(() -> select(button(shell, IDialogConstants.FINISH_LABEL)));
		// Waits up to a minute for the wizard to close, that is for Finish to have generated the
		// project.
		for (long end = System.currentTimeMillis() + 60000; ui(() -> !shell.isDisposed()) && System.currentTimeMillis() < end;)
			Thread.sleep(200);

		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("com.example.cobolrule"); //$NON-NLS-1$
		// plugin.xml must hold the generated rule's analysisRule extension.
		String plugin = new String(project.getFile("plugin.xml").getContents().readAllBytes(), StandardCharsets.UTF_8); //$NON-NLS-1$
		assertTrue(plugin, plugin.contains("point=\"com.ibm.rsaz.analysis.core.analysisRule\"") && plugin.contains("class=\"com.example.cobolrule.CobolRule\"")); //$NON-NLS-1$ //$NON-NLS-2$
		Path source = JavaCore.create(project).findType("com.example.cobolrule.CobolRule").getResource().getLocation().toFile().toPath(); //$NON-NLS-1$
		Path classes = Files.createTempDirectory("cobolrule"); //$NON-NLS-1$
		// Compiled on the test class path with annotation processing off; 0 means no errors.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-cp", System.getProperty("java.class.path"), "-d", classes.toString(), source.toString())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The parent loader is the test's, so the loaded rule's superclass is the same
		// AbstractCustomCobolAnalysisRule class and the cast holds.
		AbstractCustomCobolAnalysisRule rule = (AbstractCustomCobolAnalysisRule) new URLClassLoader(new URL[] { classes.toUri().toURL() }, getClass().getClassLoader())
				.loadClass("com.example.cobolrule.CobolRule").getDeclaredConstructor().newInstance(); //$NON-NLS-1$

		IFile program = project.getFile("CUSTPROG.cbl"); //$NON-NLS-1$
		program.create(new ByteArrayInputStream(String.join("\n", "       IDENTIFICATION DIVISION.", "       PROGRAM-ID. CUSTPROG.", "       DATA DIVISION.", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"       WORKING-STORAGE SECTION.", "       01  WS-REC.", "           05  WS-A       PIC 9(4).", "       77  WS-C           PIC X.", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"       PROCEDURE DIVISION.", "       MAIN SECTION.", "       FIRST-PARA.", "           MOVE 1 TO WS-A", "           DISPLAY WS-C.", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"       LAST-PARA.", "           MOVE WS-A TO WS-C", "           STOP RUN.", "").getBytes(StandardCharsets.UTF_8)), true, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		AbstractAnalysisProvider provider = (AbstractAnalysisProvider) AnalysisProviderManager.getInstance().getAnalysisElement("codereview.cobol.analysisProvider"); //$NON-NLS-1$
		// Before the rule analyses, the owner, the run element and the parsed program, keyed by
		// the run's id, are set as a run of the provider sets them.
		rule.setOwner(provider);
		AnalysisHistory run = AnalysisHistoryFactory.instance().createAnalysisHistory("cobol-custom"); //$NON-NLS-1$
		new AnalysisHistoryElement(run, null, rule);
		provider.setProperty(run.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY, new CodeReviewResource(program, null, null, new NullProgressMonitor(), false));
		rule.analyze(run);
		// data items WS-REC, WS-A, WS-C; section MAIN; paragraphs FIRST-PARA and LAST-PARA; the two MOVEs
		assertEquals(List.of(5, 6, 7, 9, 10, 11, 13, 14), run.getResults(rule).stream().map(r -> ((ResourceAnalysisResult) r).getLineNumber()).sorted().collect(Collectors.toList()));

		// a file that does not parse has no model: the rule reports nothing
		IFile broken = project.getFile("BROKEN.cbl"); //$NON-NLS-1$
		broken.create(new ByteArrayInputStream("       IDENTIFICATION DIVISION.\n       PROGRAM-ID. BROKEN.\n       PROCEDURE DIVISION.\n           XYZZY A TO B.\n".getBytes(StandardCharsets.UTF_8)), true, null); //$NON-NLS-1$
		AnalysisHistory brokenRun = AnalysisHistoryFactory.instance().createAnalysisHistory("cobol-custom-broken"); //$NON-NLS-1$
		new AnalysisHistoryElement(brokenRun, null, rule);
		provider.setProperty(brokenRun.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY, new CodeReviewResource(broken, null, null, new NullProgressMonitor(), false));
		rule.analyze(brokenRun);
		assertEquals(0, brokenRun.getResults(rule).size());
	}

	/** Ticks the rows (expanded to) with those labels. */
	private static void check(TreeItem[] items, List<String> labels)
	{
		for (TreeItem item : items)
		{
			if (labels.contains(item.getText()))
				item.setChecked(true);
			// The Expand event is sent before expanding, as in measure.
			Event expand = new Event();
			expand.item = item;
			item.getParent().notifyListeners(SWT.Expand, expand);
			item.setExpanded(true);
			check(item.getItems(), labels);
		}
	}

	/** Runs in the UI thread and returns its value; its exceptions come back here. */
	private static <T> T ui(Callable<T> task) throws Exception
	{
		// Carries the value and the throwable out of the lambda, which cannot assign locals.
		Object[] outcome = new Object[2];
		// syncExec waits for the task; called from the UI thread, it runs the task at once.
		display.syncExec(() -> {
			try
			{
				outcome[0] = task.call();
			}
			catch (Throwable e)
			{
				outcome[1] = e;
			}
		});
		// Exceptions and errors come back unchanged, so failed assertions keep their message.
		if (outcome[1] instanceof Exception)
			throw (Exception) outcome[1];
		if (outcome[1] != null)
			throw (Error) outcome[1];
		@SuppressWarnings("unchecked")
		T value = (T) outcome[0];
		return value;
	}

	/** Saves the screen as target/screenshots/NAME.png, once what is pending is drawn. */
	private static void screenshot(String name) throws Exception
	{
		// Outside the UI thread, so the event loop meanwhile draws what is pending.
		Thread.sleep(500);
		ui(() -> {
			Workbench.screenshot(display, new File("target/screenshots/" + name + ".png")); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		});
	}

	/** The tree of the Project Explorer. */
	private static Tree explorerTree()
	{
		return ((CommonNavigator) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(IPageLayout.ID_PROJECT_EXPLORER))
				.getCommonViewer().getTree();
	}

	/** The result tree of the Java code review tab. */
	private static Tree javaTree()
	{
		return tree("Java Code Review"); //$NON-NLS-1$
	}

	/** The result tree of the provider's tab, brought to the front as a click on its run's and its provider's tabs does. */
	private static Tree tree(String provider)
	{
		// The first tree of the workbench window whose top row starts with the provider's label:
		// "Java Code Review" finds a row "Java Code Review (...".
		for (Tree tree : find(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Tree.class))
			if (Arrays.stream(tree.getItems()).anyMatch(item -> item.getText().startsWith(provider)))
			{
				// Each tab on the way up to the window is selected, so the tree is the one shown
				// in the screenshot.
				for (Control control = tree; control.getParent() != null; control = control.getParent())
					if (control.getParent() instanceof CTabFolder)
						for (CTabItem tab : ((CTabFolder) control.getParent()).getItems())
							if (tab.getControl() == control)
								((CTabFolder) control.getParent()).setSelection(tab);
				return tree;
			}
		List<String> shown = new ArrayList<String>();
		for (Tree tree : find(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Tree.class))
			shown.add(tree.getItemCount() > 0 ? tree.getItem(0).getText() : "");
		throw new AssertionError("no " + provider + " results in the results view: " + shown); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Runs a further analysis in the workbench as bin/workbench runs its own: the files (name, text pairs)
	 * imported into a new project, the provider chosen; waits for the results and for their tab.
	 */
	private static AnalysisHistory analyze(String provider, String label, String... files) throws Exception
	{
		Path folder = Paths.get("target", "sources", provider).toAbsolutePath(); //$NON-NLS-1$ //$NON-NLS-2$
		Files.createDirectories(folder);
		// files alternate name and text, so their count must be even.
		for (int i = 0; i < files.length; i += 2)
			Files.write(folder.resolve(files[i]), files[i + 1].getBytes(StandardCharsets.UTF_8));
		Analyze analyze = new Analyze();
		analyze.ids.add(provider);
		List<IResource> resources = new ArrayList<IResource>();
		AnalysisHistory run = analyze.prepare(Collections.singletonList(folder), resources, provider);
		CompletableFuture<AnalysisHistory> done = new CompletableFuture<AnalysisHistory>();
		// Registered before the run starts, so its event is not missed.
		AnalysisProviderManager.getInstance().addResultListener(event -> {
			if (event.getSource() == run)
				done.complete(run);
		});
		AnalysisProviderManager.getInstance().analyze(run, resources);
		done.get(2, TimeUnit.MINUTES);
		// Then up to 20 seconds for the run's tab; tree throws AssertionError until it shows.
		for (long end = System.currentTimeMillis() + 20000;; Thread.sleep(100))
			try
			{
				ui(() -> tree(label));
				return run;
			}
			catch (AssertionError e)
			{
				if (System.currentTimeMillis() > end)
					throw e;
			}
	}

	/** A result of the run of the rule whose id ends with the name. */
	private static AbstractAnalysisResult result(String rule)
	{
		// Searches only the first, shared run.
		for (AbstractAnalysisResult result : history.getResults())
			if (result.getOwner().getId().endsWith("." + rule)) //$NON-NLS-1$
				return result;
		throw new AssertionError("no result of " + rule); //$NON-NLS-1$
	}

	/** The ids of the rules that ran. */
	private static List<String> ruleIds()
	{
		List<String> ids = new ArrayList<String>();
		for (AbstractAnalysisElement element : history.getSelectAnalysisElements())
			if (element.getElementType() == 3)
				ids.add(element.getId());
		return ids;
	}

	/**
	 * Selects the tree item of the element as a click does, expanding its owners as a user does,
	 * and fills the context menu of the tree as opening it does.
	 *
	 * @return the menu item with the label, shown on the screen
	 */
	private static MenuItem menuItem(Object element, String label)
	{
		return menuItem(javaTree(), element, label);
	}

	private static MenuItem menuItem(Tree tree, Object element, String label)
	{
		TreeItem item = item(tree.getItems(), element);
		tree.setSelection(item);
		Event click = new Event();
		click.item = item;
		tree.notifyListeners(SWT.Selection, click);
		Menu menu = tree.getMenu();
		// Filled as opening it fills it, before its items are read.
		menu.notifyListeners(SWT.Show, new Event());
		// Shown just below the row, 40 pixels in, so the screenshot has it next to the result.
		menu.setLocation(tree.toDisplay(item.getBounds().x + 40, item.getBounds().y + item.getBounds().height));
		menu.setVisible(true);
		for (MenuItem menuItem : menu.getItems())
			if (label.equals(menuItem.getText()))
				return menuItem;
		throw new AssertionError("no " + label + " in the context menu"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static TreeItem item(TreeItem[] items, Object element)
	{
		return item(items, i -> element.equals(i.getData()) || element.equals(Adapters.adapt(i.getData(), IResource.class))); // a Java element of the Project Explorer
	}

	private static TreeItem item(TreeItem[] items, Predicate<TreeItem> match)
	{
		for (TreeItem item : items)
		{
			if (match.test(item))
				return item;
			// Sent before expanding, as in measure, so lazy children exist for the recursion.
			Event expand = new Event();
			expand.item = item;
			item.getParent().notifyListeners(SWT.Expand, expand);
			item.setExpanded(true);
			TreeItem found = item(item.getItems(), match);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Chooses the menu item of the path (labels without mnemonics) in the workbench window's menu bar as clicks on it do, each menu filled as opening it does. */
	private static void menu(String... path) throws Exception
	{
		MenuItem item = ui(() -> {
			MenuItem found = null;
			for (String label : path)
			{
				Menu menu = found == null ? PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getMenuBar() : found.getMenu();
				menu.notifyListeners(SWT.Show, new Event());
				List<String> labels = new ArrayList<String>();
				found = null;
				for (MenuItem entry : menu.getItems())
				{
					labels.add(entry.getText());
					// The mnemonic & and the accelerator after a tab are dropped: "&File" matches
					// "File", and "Text\tCtrl+N" matches "Text".
					if (label.equals(entry.getText().replace("&", "").split("\t")[0])) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						found = entry;
				}
				assertNotNull(label + " not in " + labels, found); //$NON-NLS-1$
			}
			return found;
		});
		// Posted, since the item may open a modal dialog.
		display.asyncExec(() -> select(item));
	}

	/** Clicks the tree item with the text (expanded to), as a user picks it. */
	private static Object click(Tree tree, String text)
	{
		TreeItem item = item(tree.getItems(), i -> text.equals(i.getText()));
		assertNotNull(text, item);
		return click(item);
	}

	private static Object click(TreeItem item)
	{
		item.getParent().setSelection(item);
		Event event = new Event();
		event.item = item;
		item.getParent().notifyListeners(SWT.Selection, event);
		return null;
	}

	/** Chooses a menu item, tool item or button as a click does (a menu shown closes first). */
	private static Object select(Object widget)
	{
		// A shown menu is closed first, as a click on its item closes it.
		if (widget instanceof MenuItem)
			((MenuItem) widget).getParent().setVisible(false);
		Event event = new Event();
		if (widget instanceof MenuItem)
			((MenuItem) widget).notifyListeners(SWT.Selection, event);
		else if (widget instanceof ToolItem)
			((ToolItem) widget).notifyListeners(SWT.Selection, event);
		else
			((Button) widget).notifyListeners(SWT.Selection, event);
		return null;
	}

	/** The tool of the Java tab's tool bar with the tool tip. */
	private static ToolItem toolItem(String toolTip)
	{
		return toolItem(javaTree().getParent().getParent(), toolTip);
	}

	/** The tool with the tool tip in a tool bar of the composite. */
	private static ToolItem toolItem(Composite composite, String toolTip)
	{
		for (ToolBar bar : find(composite, ToolBar.class))
			for (ToolItem item : bar.getItems())
				if (toolTip.equals(item.getToolTipText()))
					return item;
		throw new AssertionError("no tool " + toolTip); //$NON-NLS-1$
	}

	private static Shell openReportDialog() throws Exception
	{
		// The row of the Java provider in the shared run.
		MenuItem report = ui(() -> menuItem(history.getHistoryElement(history.getSelectAnalysisElements().stream()
				.filter(e -> JAVA.equals(e.getId())).findFirst().get()), com.ibm.rsar.analysis.reporting.ui.Messages.report_menu_label));
		display.asyncExec(() -> select(report));
		return shell(ReportDialog.class);
	}

	/** Waits for the shell of a dialog of the type. */
	private static Shell shell(Class<?> dialog) throws Exception
	{
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100))
		{
			Shell shell = ui(() -> {
				for (Shell s : display.getShells())
					if (dialog.isInstance(s.getData()) && s.isVisible())
						return s;
				return null;
			});
			if (shell != null)
				return shell;
		}
		throw new AssertionError("no " + dialog.getSimpleName() + " opened"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static Button button(Shell shell, String label)
	{
		for (Button button : find(shell, Button.class))
			if (label.equals(button.getText()))
				return button;
		throw new AssertionError("no button " + label); //$NON-NLS-1$
	}

	/** A window of the workbench as the team client's editors have them, for the team pages. */
	private static Shell teamShell(String title)
	{
		Shell shell = new Shell(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.SHELL_TRIM);
		shell.setText(title);
		shell.setLayout(new FillLayout());
		shell.setBounds(40, 40, 900, 640);
		return shell;
	}

	private static Object dispose(Shell shell)
	{
		shell.dispose();
		return null;
	}

	private static boolean html(File folder)
	{
		File[] files = folder.listFiles();
		if (files != null)
			for (File file : files)
				if (file.getName().endsWith(".html") || file.isDirectory() && html(file)) //$NON-NLS-1$
					return true;
		return false;
	}

	private static IConfigurationElement extension(String point, String attribute, String value)
	{
		// The first element of the point with that attribute value.
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point))
			if (value.equals(element.getAttribute(attribute)))
				return element;
		throw new AssertionError("no extension of " + point + " with " + attribute + "=" + value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private static <T extends Control> List<T> find(Control control, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		// Depth first, the control itself included.
		if (type.isInstance(control))
			found.add(type.cast(control));
		if (control instanceof Composite)
			for (Control child : ((Composite) control).getChildren())
				found.addAll(find(child, type));
		return found;
	}

	/** The form editor that the team client's build result editor is, for its toolkit. */
	private static final class ToolkitEditor extends FormEditor
	{
		/**
		 * Only the toolkit is used; the pages and saving do nothing.
		 */
		private final FormToolkit toolkit;

		ToolkitEditor(FormToolkit toolkit)
		{
			this.toolkit = toolkit;
		}

		@Override
		public FormToolkit getToolkit()
		{
			return toolkit;
		}

		@Override
		protected void addPages()
		{
		}

		@Override
		public void doSave(IProgressMonitor monitor)
		{
		}

		@Override
		public void doSaveAs()
		{
		}

		@Override
		public boolean isSaveAsAllowed()
		{
			return false;
		}
	}
}
