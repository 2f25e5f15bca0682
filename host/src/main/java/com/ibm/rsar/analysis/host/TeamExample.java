package com.ibm.rsar.analysis.host;

import com.ibm.rsar.team.build.common.builddefinition.IRSARConfigurationElement;
import com.ibm.rsar.team.build.common.builddefinition.template.RSARBuildDefinitionTemplate;
import com.ibm.rsar.team.build.common.util.RSARBuildConstants;
import com.ibm.rsar.team.build.common.util.RSARBuildUtil;
import com.ibm.rsar.team.build.common.util.RSARHistory;
import com.ibm.rsar.team.build.common.util.RSARResult;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.common.BuildItemFactory;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.filesystem.client.FileSystemCore;
import com.ibm.team.filesystem.client.IShare;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.client.IProcessItemService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.TeamPlatform;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.client.WorkItemWorkingCopy;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.rcp.ui.WorkItemUIOperation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * The team example (bin/team-example): plays the team client against the in-memory team
 * repository of stubs/team. It delivers a change set with a Java file that has a severe finding and
 * one with a clean file through the deliver advisor that the process configures (041), runs the
 * analysis of a build of the code analysis build definition (042), stores its history as a build
 * result contribution and reads it back as the build result page does (043), and creates a defect
 * work item from a result as the "create work item" action does (047). It prints what happens.
 */
public final class TeamExample
{
	/**
	 * Indexed by the SEVERITY parameter of a result's rule, 0 to 2. Any other value throws
	 * ArrayIndexOutOfBoundsException when printed.
	 */
	private static final String[] SEVERITIES = { "recommendation", "warning", "severe" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private static final String ADVISOR = "com.ibm.rsar.team.advisor.RSARAnalysisAdvisor"; //$NON-NLS-1$
	private static final String CATEGORY = "codereview.java.category.declarations"; //$NON-NLS-1$
	/**
	 * The %s receives the analysisElement entries that run builds from chosenElements.
	 */
	private static final String PROCESS = "<process-specification>" //$NON-NLS-1$
			+ "<work-item-type id='defect' name='Defect'/><work-item-type id='task' name='Task'/>" //$NON-NLS-1$
			+ "<operation id='com.ibm.team.scm.client.deliver'><preconditions><precondition id='" + ADVISOR + "'>" //$NON-NLS-1$ //$NON-NLS-2$
			+ "<severityThreshold severityThresholdAttr='2'/><analysisElements>%s</analysisElements>" //$NON-NLS-1$
			+ "</precondition></preconditions></operation></process-specification>"; //$NON-NLS-1$
	/**
	 * BAD has the severe finding that the advisor is expected to refuse. CLEAN is delivered after
	 * it.
	 */
	private static final String BAD = "package demo;\n\npublic class Shape {\n\tpublic int hashcode() {\n\t\treturn 1;\n\t}\n}\n"; //$NON-NLS-1$
	private static final String CLEAN = "package demo;\n\nclass Circle {\n\tprivate int radius;\n\n\tint radius() {\n\t\treturn radius;\n\t}\n}\n"; //$NON-NLS-1$

	private final IProgressMonitor monitor = new NullProgressMonitor();

	TeamExample()
	{
	}

	public static void main(String[] args) throws Exception
	{
		Host.start();
		new TeamExample().run();
		System.exit(0);
	}

	void run() throws Exception
	{
		// A new URI on every run, so each run gets its own repository in the same JVM.
		ITeamRepository repository = TeamPlatform.getTeamRepositoryService().getTeamRepository("https://team.example/ccm/" + System.nanoTime()); //$NON-NLS-1$
		repository.login(monitor);
		IProcessItemService process = (IProcessItemService) repository.getClientLibrary(IProcessItemService.class);
		// the advisor's configuration as its editor saves it: the chosen provider, category and rules
		StringBuilder chosen = new StringBuilder();
		for (AbstractAnalysisElement element : chosenElements())
			chosen.append("<analysisElement ID='").append(element.getId()).append("'/>"); //$NON-NLS-1$ //$NON-NLS-2$
		// The advisor checks exactly the elements of chosenElements: the provider, the category
		// and its rules.
		IProjectArea projectArea = process.createProjectArea("Shapes", String.format(PROCESS, chosen), monitor); //$NON-NLS-1$
		ITeamArea team = process.createTeamArea(projectArea, "Shapes Team", monitor); //$NON-NLS-1$
		IWorkspaceManager scm = SCMPlatform.getWorkspaceManager(repository);
		IComponent component = scm.createComponent("shapes", team, monitor); //$NON-NLS-1$
		IWorkspaceConnection stream = scm.createStream(team, "Shapes Stream", monitor); //$NON-NLS-1$
		IWorkspaceConnection workspace = scm.createWorkspace("My Shapes Workspace", monitor); //$NON-NLS-1$
		// The Java project must exist and be shared before the files are written and committed.
		IProject project = javaProject("shapes"); //$NON-NLS-1$
		IShare share = FileSystemCore.getSharingManager().share(project, workspace, component, monitor);
		System.out.println("shared " + share.getPath() + " from component " + component.getName()); //$NON-NLS-1$ //$NON-NLS-2$

		IFile bad = write(project, "src/demo/Shape.java", BAD); //$NON-NLS-1$
		deliver(workspace, stream, component, IChange.MODIFY, bad);
		IFile clean = write(project, "src/demo/Circle.java", CLEAN); //$NON-NLS-1$
		deliver(workspace, stream, component, IChange.ADD, clean);

		IBuildResult build = build(repository, Arrays.asList(bad, clean));
		RSARHistory read = readBack(repository, build);

		// The last history is the build's, because readBack and createWorkItem create none before
		// this point. Only the first result becomes a work item.
		AnalysisHistory last = AnalysisHistoryFactory.instance().getHistoryList().get(AnalysisHistoryFactory.instance().getHistoryList().size() - 1);
		if (read != null && !last.getResults().isEmpty())
			createWorkItem((ResourceAnalysisResult) last.getResults().iterator().next());
	}

	/** Delivers one change set with one changed file, and says whether the advisor let it through. */
	private void deliver(IWorkspaceConnection workspace, IWorkspaceConnection stream, IComponent component, int kind, IFile file)
			throws TeamRepositoryException
	{
		IChangeSetHandle changeSet = workspace.createChangeSet(component, "Change " + file.getName(), monitor); //$NON-NLS-1$
		// The path is relative to the workspace root, e.g. "shapes/src/demo/Shape.java".
		workspace.commit(changeSet, kind, file.getFullPath().makeRelative().toString(), monitor);
		try
		{
			// A refusing advisor makes deliver throw TeamOperationCanceledException, caught below.
			workspace.deliver(stream, Collections.singletonList(changeSet), monitor);
			System.out.println("deliver " + file.getName() + ": accepted"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (TeamOperationCanceledException e)
		{
			System.out.println("deliver " + file.getName() + ": refused: " + e.getInfos().get(0).getSummary()); //$NON-NLS-1$ //$NON-NLS-2$
			// The advisor's analysis is taken to be the most recently created history.
			AnalysisHistory history = AnalysisHistoryFactory.instance().getHistoryList().get(AnalysisHistoryFactory.instance().getHistoryList().size() - 1);
			for (AbstractAnalysisResult result : history.getResults())
				System.out.println("  " + SEVERITIES[severity(result)] + " " + location(result) + " " + result.getLabel()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	/**
	 * Plays the build engine: a build of a code analysis definition whose rule string names the
	 * rules of the process's categories; the history of its run is stored as a contribution.
	 */
	private IBuildResult build(ITeamRepository repository, List<IFile> files) throws Exception
	{
		IBuildDefinition definition = BuildItemFactory.createBuildDefinition("shapes.analysis", new RSARBuildDefinitionTemplate()); //$NON-NLS-1$
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		List<String> ruleIds = new ArrayList<String>();
		for (AbstractAnalysisElement rule : chosenElements())
			if (rule.getElementType() == 3)
				ruleIds.add(rule.getId());
		IConfigurationProperty ruleFile = BuildItemFactory.createConfigurationProperty();
		ruleFile.setName(IRSARConfigurationElement.PROPERTY_RULE_FILE);
		ruleFile.setValue(new RSARBuildUtil().getRuleString(ruleIds));
		definition.getConfigurationElement(IRSARConfigurationElement.ELEMENT_ID).getConfigurationProperties().add(ruleFile);

		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("Build shapes.analysis"); //$NON-NLS-1$
		String rules = definition.getConfigurationElement(IRSARConfigurationElement.ELEMENT_ID).getConfigurationProperty(IRSARConfigurationElement.PROPERTY_RULE_FILE).getValue();
		// select also adds each element's owners, so the history holds the provider and category
		// above every rule.
		for (String id : new RSARBuildUtil().getElementIds(rules))
			select(history, manager.getAnalysisElement(id));
		manager.synchronousAnalyze(history, new ArrayList<IResource>(files), monitor);
		ArrayList<RSARResult> results = new ArrayList<RSARResult>();
		for (AbstractAnalysisResult result : history.getResults())
			results.add(new RSARResult(result.getLabel(), ((ResourceAnalysisResult) result).getResource().getFullPath().toString(),
					((ResourceAnalysisResult) result).getLineNumber(), severity(result) + 1, result.isVisible()));
		AnalysisHistory.AnalysisHistoryResultTracker count = history.countHistoryResults();
		// The number of files analysed is recorded as the number of resources, and the number of
		// rule ids as the number of rules.
		RSARHistory record = new RSARHistory(history.getHistoryId(), count.getExecutionTime(), count.getInvisibleResultCount(), count.getResultCount(),
				files.size(), ruleIds.size(), null, null, null, results, null, null);

		// Java serialization: readBack reads it with ObjectInputStream, so RSARHistory and
		// RSARResult must stay serializable and compatible both ways.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes))
		{
			out.writeObject(record);
		}
		IBuildResult build = BuildItemFactory.createBuildResult(definition, "shapes.analysis #1"); //$NON-NLS-1$
		IBuildResultContribution contribution = BuildItemFactory.createBuildResultContribution();
		contribution.setLabel("Code analysis"); //$NON-NLS-1$
		contribution.setExtendedContributionTypeId(RSARBuildConstants.RSAR_BUILDRESULT_ID);
		contribution.setExtendedContributionData(repository.contentManager().storeContent(RSARBuildConstants.RSAR_BUILDRESULT_CONTENTTYPE,
				new ByteArrayInputStream(bytes.toByteArray()), monitor));
		((ITeamBuildClient) repository.getClientLibrary(ITeamBuildClient.class)).addBuildResultContribution(build, contribution, monitor);
		System.out.println("build " + build.getLabel() + ": " + results.size() + " results stored as a build result contribution"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return build;
	}

	/** Reads the history of a build result back, as RSARBuildResultPage does. */
	private RSARHistory readBack(ITeamRepository repository, IBuildResult build) throws Exception
	{
		RSARHistory history = null;
		// With several contributions of this type, the last one read is returned.
		for (IBuildResultContribution contribution : ((ITeamBuildClient) repository.getClientLibrary(ITeamBuildClient.class))
				.getBuildResultContributions(build, new String[] { RSARBuildConstants.RSAR_BUILDRESULT_ID }, monitor))
			try (ObjectInputStream in = new ObjectInputStream(repository.contentManager().retrieveContentStream(contribution.getExtendedContributionData(), monitor)))
			{
				history = (RSARHistory) in.readObject();
			}
		System.out.println("build result read back: " + history.getResultCount() + " results, " + history.getNumberRules() + " rules, " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ history.getNumberResources() + " locations"); //$NON-NLS-1$
		for (RSARResult result : history.getJavaCodeReviewResults())
			System.out.println("  " + result.getLocation() + ":" + result.getLineNumber() + " " + new RSARBuildUtil().getSeverityString(result.getSeverity()) //$NON-NLS-1$ //$NON-NLS-2$
					+ " " + result.getLabel()); //$NON-NLS-1$
		return history;
	}

	/** Creates a defect from a result, as CreateWorkItemAction does when the component belongs to a team area. */
	private void createWorkItem(final ResourceAnalysisResult result) throws TeamRepositoryException
	{
		for (IShare share : FileSystemCore.getSharingManager().allShares(monitor))
		{
			// Only the share whose project holds the result's resource is used.
			if (!result.getResource().getProject().equals(share.getShareable().getAdapter(IResource.class)))
				continue;
			ITeamRepository repository = TeamPlatform.getTeamRepositoryService().getTeamRepository(share.getSharingDescriptor().getRepositoryId());
			IComponent component = (IComponent) repository.itemManager().fetchCompleteItem(share.getSharingDescriptor().getComponent(), 0, monitor);
			// The component was created with the team area as owner, which is why the cast holds.
			ITeamArea team = (ITeamArea) repository.itemManager().fetchCompleteItem(component.getOwner(), 0, monitor);
			IWorkItemClient client = (IWorkItemClient) repository.getClientLibrary(IWorkItemClient.class);
			// An array, so the anonymous operation can hand the created item out.
			final IWorkItem[] created = new IWorkItem[1];
			new WorkItemUIOperation("Create work item") //$NON-NLS-1$
			{
				@Override
				protected void execute(WorkItemWorkingCopy workingCopy, IProgressMonitor m)
				{
					created[0] = workingCopy.getWorkItem();
					// The summary is the label of the result's rule, and the description is the
					// label of the result.
					workingCopy.getWorkItem().setHTMLSummary(XMLString.createFromPlainText(result.getOwner().getLabel()));
					workingCopy.getWorkItem().setHTMLDescription(XMLString.createFromPlainText(result.getLabel()));
				}
			}.run(client.findWorkItemType(team.getProjectArea(), "defect", monitor), monitor); //$NON-NLS-1$
			// Fetched again with the full profile, to print what the repository stored.
			IWorkItem workItem = client.findWorkItemById(created[0].getId(), IWorkItem.FULL_PROFILE, monitor);
			System.out.println("work item " + workItem.getId() + " (" + workItem.getWorkItemType() + "): " + workItem.getHTMLSummary().getPlainText() //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ " | " + workItem.getHTMLDescription().getPlainText()); //$NON-NLS-1$
		}
	}

	/** The Java code review provider, its declarations category and the category's rules. */
	private static List<AbstractAnalysisElement> chosenElements()
	{
		AbstractAnalysisElement category = AnalysisProviderManager.getInstance().getAnalysisElement(CATEGORY);
		// A copy, so that the category's own list is not changed. After the two inserts the order
		// is provider, category, then its rules.
		List<AbstractAnalysisElement> chosen = new ArrayList<AbstractAnalysisElement>(category.getOwnedElements());
		chosen.add(0, category);
		chosen.add(0, category.getOwner());
		return chosen;
	}

	/** Chooses an element and the elements above it in a history. */
	private static AnalysisHistoryElement select(AnalysisHistory history, AbstractAnalysisElement element)
	{
		// The recursion stops at the manager, the root of the element tree, or at a missing
		// element.
		if (element == null || element instanceof AnalysisProviderManager)
			return null;
		AnalysisHistoryElement parent = select(history, element.getOwner());
		// An element already in the history is reused, so owners shared by several rules are added
		// once. The owner is selected first, so it exists before its child is attached.
		AnalysisHistoryElement existing = history.getHistoryElement(element);
		return existing != null ? existing : new AnalysisHistoryElement(history, parent, element);
	}

	private static int severity(AbstractAnalysisResult result)
	{
		// A SEVERITY value that is not a whole number throws NumberFormatException.
		return Integer.parseInt(result.getOwner().getParameter("SEVERITY").getValue()); //$NON-NLS-1$
	}

	private static String location(AbstractAnalysisResult result)
	{
		return ((ResourceAnalysisResult) result).getResource().getFullPath() + ":" + ((ResourceAnalysisResult) result).getLineNumber(); //$NON-NLS-1$
	}

	private static IFile write(IProject project, String path, String text) throws Exception
	{
		IFile file = project.getFile(path);
		// create fails if the file already exists. The project made by javaProject is always new.
		file.create(new ByteArrayInputStream(text.getBytes("UTF-8")), true, null); //$NON-NLS-1$
		return file;
	}

	/** A Java project with a source folder src on the running JRE. */
	private static IProject javaProject(String name) throws Exception
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		// Tries "shapes", then "shapes2", "shapes3" and so on, so runs in an existing workspace
		// get a fresh project.
		for (int n = 2; project.exists(); n++)
			project = ResourcesPlugin.getWorkspace().getRoot().getProject(name + n);
		project.create(null);
		project.open(null);
		project.getFolder("src").create(true, true, null); //$NON-NLS-1$
		project.getFolder("src/demo").create(true, true, null); //$NON-NLS-1$
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { JavaCore.NATURE_ID });
		project.setDescription(description, null);
		IJavaProject javaProject = JavaCore.create(project);
		// The only entries are the source folder src and the running JRE's jrt-fs.jar. The output
		// folder is bin.
		javaProject.setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(project.getFolder("src").getFullPath()), //$NON-NLS-1$
				JavaCore.newLibraryEntry(new org.eclipse.core.runtime.Path(System.getProperty("java.home") + "/lib/jrt-fs.jar"), null, null) }, //$NON-NLS-1$ //$NON-NLS-2$
				project.getFullPath().append("bin"), null); //$NON-NLS-1$
		return project;
	}
}
