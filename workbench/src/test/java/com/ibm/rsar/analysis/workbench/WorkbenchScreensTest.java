package com.ibm.rsar.analysis.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.rsar.analysis.host.Analyze;
import com.ibm.rsar.analysis.reporting.ui.dialogs.ReportDialog;
import com.ibm.rsar.analysis.reporting.ui.internal.editor.ReportEditor;
import com.ibm.rsar.team.build.common.builddefinition.IRSARConfigurationElement;
import com.ibm.rsar.team.build.common.util.RSARBuildConstants;
import com.ibm.rsar.team.build.common.util.RSARBuildUtil;
import com.ibm.rsar.team.build.common.util.RSARHistory;
import com.ibm.rsar.team.build.common.util.RSARResult;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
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
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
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
	private static final String JAVA = "codereview.java.analysisProvider"; //$NON-NLS-1$
	private static final String SOURCE = "package demo;\n\npublic class Shape {\n\tpublic int size;\n\n\tpublic int hashcode() {\n" //$NON-NLS-1$
			+ "\t\tint area = 4;\n\t\treturn area * size;\n\t}\n}\n"; //$NON-NLS-1$

	private static Display display;
	private static Thread ui;
	private static AnalysisHistory history;

	/** Starts the workbench in its own thread on the source, and waits for the results. */
	@BeforeClass
	public static void startWorkbench() throws Exception
	{
		if (System.getenv("DISPLAY") == null) //$NON-NLS-1$
		{
			try
			{
				Process xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "1280x1024x24", "-nolisten", "tcp") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
						.redirectError(ProcessBuilder.Redirect.DISCARD).start();
				String number = new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine();
				Runtime.getRuntime().addShutdownHook(new Thread(xvfb::destroy));
				LibC.INSTANCE.setenv("DISPLAY", ":" + number, 1); //$NON-NLS-1$ //$NON-NLS-2$
			}
			catch (Exception e)
			{
				Assume.assumeNoException("no display and no Xvfb", e); //$NON-NLS-1$
			}
		}
		Path source = Paths.get("target", "sources", "demo", "Shape.java").toAbsolutePath(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		Files.createDirectories(source.getParent());
		Files.write(source, SOURCE.getBytes(StandardCharsets.UTF_8));
		Analyze analyze = new Analyze();
		analyze.ids.add(JAVA);
		CompletableFuture<AnalysisHistory> ready = new CompletableFuture<AnalysisHistory>();
		ui = new Thread(() -> Workbench.run(analyze, Collections.singletonList(source.getParent().getParent()), ready::complete), "workbench"); //$NON-NLS-1$
		ui.setDaemon(true);
		ui.start();
		history = ready.get(5, TimeUnit.MINUTES);
		display = Display.findDisplay(ui);
	}

	@AfterClass
	public static void closeWorkbench() throws Exception
	{
		if (display != null)
			display.syncExec(() -> PlatformUI.getWorkbench().close());
		ui.join(60000);
	}

	/** The results view shows the Java code review's provider, categories and rules with their counts. */
	@Test
	public void resultsView() throws Exception
	{
		List<String> labels = ui(() -> {
			List<String> texts = new ArrayList<String>();
			for (TreeItem category : javaTree().getItem(0).getItems())
				for (TreeItem rule : category.getItems())
					texts.add(rule.getText());
			return texts;
		});
		assertTrue(ui(() -> javaTree().getItem(0).getText()).startsWith("Java Code Review (")); //$NON-NLS-1$
		assertTrue(labels.toString(), labels.stream().anyMatch(l -> l.startsWith("Avoid public fields (1 result, "))); //$NON-NLS-1$
		screenshot("results-view"); //$NON-NLS-1$
	}

	/** Quick Fix in the context menu of a result whose rule has a fix changes the source and removes the result. */
	@Test
	public void quickFix() throws Exception
	{
		AbstractAnalysisResult result = result("RuleAlwaysDeclareConstantLocalVariableFinal"); //$NON-NLS-1$
		MenuItem fix = ui(() -> menuItem(result, UIMessages.action_quickFix));
		assertTrue(ui(fix::isEnabled));
		screenshot("quick-fix"); //$NON-NLS-1$
		ui(() -> select(fix));
		IFile file = (IFile) ((ResourceAnalysisResult) result).getResource();
		assertTrue(new String(Files.readAllBytes(file.getLocation().toFile().toPath()), StandardCharsets.UTF_8).contains("final int area = 4;")); //$NON-NLS-1$
		assertFalse(history.getResults().contains(result));
	}

	/** The Export tool of the results view offers the registered exporters. */
	@Test
	public void exportDialog() throws Exception
	{
		display.asyncExec(() -> select(toolItem(UIMessages.action_export_tooltip)));
		Shell shell = shell(ListDialog.class);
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
		ui(() -> select(button(shell, IDialogConstants.OK_LABEL)));
		assertTrue(ui(() -> PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()) instanceof ReportEditor);
		File reports = new File(Platform.getStateLocation(Platform.getBundle("com.ibm.rsar.analysis.reporting.ui")).toFile(), "reports"); //$NON-NLS-1$ //$NON-NLS-2$
		for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end && !html(reports); Thread.sleep(200))
			;
		assertTrue(html(reports));
		Thread.sleep(3000); // the browser shows the page
		screenshot("report-editor"); //$NON-NLS-1$
	}

	/** The code analysis page of the build definition editor shows the rules of the run in its rule tree. */
	@Test
	public void buildConfigurationEditor() throws Exception
	{
		IBuildDefinitionTemplate template = (IBuildDefinitionTemplate) extension("com.ibm.team.build.common.buildDefinitionTemplates", "id", //$NON-NLS-1$ //$NON-NLS-2$
				"com.ibm.rsar.team.build.common.builddefinition.template.RSARBuildDefinitionTemplate").createExecutableExtension("class"); //$NON-NLS-1$ //$NON-NLS-2$
		IBuildDefinition definition = BuildItemFactory.createBuildDefinition("nightly", template); //$NON-NLS-1$
		IConfigurationProperty rules = BuildItemFactory.createConfigurationProperty();
		rules.setName(IRSARConfigurationElement.PROPERTY_RULE_FILE);
		rules.setValue(new RSARBuildUtil().getRuleString(ruleIds()));
		definition.getConfigurationElement(IRSARConfigurationElement.ELEMENT_ID).getConfigurationProperties().add(rules);
		AbstractConfigurationElementEditor editor = ((IConfigurationElementEditorFactory) extension("com.ibm.team.build.ui.buildConfigurationElementEditors", //$NON-NLS-1$
				"configurationElementId", IRSARConfigurationElement.ELEMENT_ID).createExecutableExtension("class")) //$NON-NLS-1$ //$NON-NLS-2$
				.createElementEditor(IRSARConfigurationElement.ELEMENT_ID, template.getName());
		editor.setWorkingCopy(definition);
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
		ITeamRepository repository = TeamPlatform.getTeamRepositoryService().getTeamRepository("https://team.example/" + System.nanoTime()); //$NON-NLS-1$
		repository.login(null);
		ArrayList<RSARResult> results = new ArrayList<RSARResult>();
		for (AbstractAnalysisResult result : history.getResults())
			results.add(new RSARResult(result.getLabel(), ((ResourceAnalysisResult) result).getResource().getFullPath().toString(),
					((ResourceAnalysisResult) result).getLineNumber(), Integer.parseInt(result.getOwner().getParameter("SEVERITY").getValue()) + 1, true)); //$NON-NLS-1$
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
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
		IConfigurationElement element = extension("com.ibm.team.build.ui.buildResultContributionProviders", "id", RSARBuildConstants.RSAR_BUILDRESULT_ID); //$NON-NLS-1$ //$NON-NLS-2$
		Shell shell = ui(() -> {
			FormToolkit toolkit = new FormToolkit(display);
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
		assertEquals(results.size(), (int) ui(() -> find(shell, Table.class).get(0).getItemCount()));
		screenshot("build-result-page"); //$NON-NLS-1$
		ui(() -> dispose(shell));
	}

	/** The deliver advisor's editor in the process configuration shows the provider and rules of the run. */
	@Test
	public void aspectEditor() throws Exception
	{
		String advisor = "com.ibm.rsar.team.advisor.RSARAnalysisAdvisor"; //$NON-NLS-1$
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
		ITeamRepository repository = TeamPlatform.getTeamRepositoryService().getTeamRepository("https://team.example/" + System.nanoTime()); //$NON-NLS-1$
		repository.login(null);
		IProcessItemService process = (IProcessItemService) repository.getClientLibrary(IProcessItemService.class);
		IProjectArea area = process.createProjectArea("Shapes", "<process-specification><work-item-type id='defect' name='Defect'/></process-specification>", null); //$NON-NLS-1$ //$NON-NLS-2$
		IWorkspaceManager scm = SCMPlatform.getWorkspaceManager(repository);
		AbstractAnalysisResult result = result("RuleAvoidPublicFields"); //$NON-NLS-1$
		FileSystemCore.getSharingManager().share(((ResourceAnalysisResult) result).getResource().getProject(), scm.createWorkspace("My Workspace", null), //$NON-NLS-1$
				scm.createComponent("shapes", process.createTeamArea(area, "Shapes Team", null), null), null); //$NON-NLS-1$ //$NON-NLS-2$
		MenuItem create = ui(() -> menuItem(result, com.ibm.rsar.team.ui.Messages.WORKITEM_ACTION_LABEL));
		assertTrue(ui(create::isEnabled));
		screenshot("create-work-item"); //$NON-NLS-1$
		ui(() -> select(create));
		IWorkItemClient client = (IWorkItemClient) repository.getClientLibrary(IWorkItemClient.class);
		IWorkItem workItem = null;
		for (long end = System.currentTimeMillis() + 20000; workItem == null && System.currentTimeMillis() < end; Thread.sleep(100))
			workItem = client.findWorkItemById(1, IWorkItem.FULL_PROFILE, null);
		assertNotNull(workItem);
		assertEquals("defect", workItem.getWorkItemType()); //$NON-NLS-1$
		assertEquals(result.getOwner().getLabel(), workItem.getHTMLSummary().getPlainText());
	}

	/** Runs in the UI thread and returns its value; its exceptions come back here. */
	private static <T> T ui(Callable<T> task) throws Exception
	{
		Object[] outcome = new Object[2];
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
		Thread.sleep(500);
		ui(() -> {
			Workbench.screenshot(display, new File("target/screenshots/" + name + ".png")); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		});
	}

	/** The result tree of the Java code review tab. */
	private static Tree javaTree()
	{
		for (Tree tree : find(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Tree.class))
			if (tree.getItemCount() > 0 && tree.getItem(0).getText().startsWith("Java Code Review")) //$NON-NLS-1$
				return tree;
		throw new AssertionError("no Java Code Review results in the results view"); //$NON-NLS-1$
	}

	/** A result of the run of the rule whose id ends with the name. */
	private static AbstractAnalysisResult result(String rule)
	{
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
		Tree tree = javaTree();
		TreeItem item = item(tree.getItems(), element);
		tree.setSelection(item);
		Event click = new Event();
		click.item = item;
		tree.notifyListeners(SWT.Selection, click);
		Menu menu = tree.getMenu();
		menu.notifyListeners(SWT.Show, new Event());
		menu.setLocation(tree.toDisplay(item.getBounds().x + 40, item.getBounds().y + item.getBounds().height));
		menu.setVisible(true);
		for (MenuItem menuItem : menu.getItems())
			if (label.equals(menuItem.getText()))
				return menuItem;
		throw new AssertionError("no " + label + " in the context menu"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static TreeItem item(TreeItem[] items, Object element)
	{
		for (TreeItem item : items)
		{
			if (element.equals(item.getData()))
				return item;
			Event expand = new Event();
			expand.item = item;
			item.getParent().notifyListeners(SWT.Expand, expand);
			item.setExpanded(true);
			TreeItem found = item(item.getItems(), element);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Chooses a menu item, tool item or button as a click does (a menu shown closes first). */
	private static Object select(Object widget)
	{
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
		for (ToolBar bar : find(javaTree().getParent().getParent(), ToolBar.class))
			for (ToolItem item : bar.getItems())
				if (toolTip.equals(item.getToolTipText()))
					return item;
		throw new AssertionError("no tool " + toolTip); //$NON-NLS-1$
	}

	private static Shell openReportDialog() throws Exception
	{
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
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point))
			if (value.equals(element.getAttribute(attribute)))
				return element;
		throw new AssertionError("no extension of " + point + " with " + attribute + "=" + value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private static <T extends Control> List<T> find(Control control, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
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
