package com.ibm.rsar.team.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;
import com.ibm.team.filesystem.client.FileSystemCore;
import com.ibm.team.process.client.IProcessItemService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.TeamPlatform;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.Test;

/**
 * The result view's action that the analysis framework finds for results: on a result in a project
 * shared from a component of a team area it creates a defect in the team's project area; on a
 * result in a project that is not shared it is off.
 */
public class CreateWorkItemActionTest
{
	private static final String RULE = "com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleHashCodeMethodName"; //$NON-NLS-1$

	@Test
	public void createsADefectFromAResultOfASharedProject() throws Exception
	{
		// Boots the host and a display first; the action and the team client run inside that
		// platform.
		Screens.display();
		// The nanoTime suffix gives each run its own repository URI.
		ITeamRepository repository = TeamPlatform.getTeamRepositoryService().getTeamRepository("https://team.test/" + System.nanoTime()); //$NON-NLS-1$
		repository.login(null);
		IProcessItemService process = (IProcessItemService) repository.getClientLibrary(IProcessItemService.class);
		// Both a task and a defect type are declared, so the assertion below shows that the action
		// chose the defect type.
		IProjectArea area = process.createProjectArea("Shapes", "<process-specification><work-item-type id='task' name='Task'/>" //$NON-NLS-1$ //$NON-NLS-2$
				+ "<work-item-type id='defect' name='Defect'/></process-specification>", null); //$NON-NLS-1$
		ITeamArea team = process.createTeamArea(area, "Shapes Team", null); //$NON-NLS-1$
		IWorkspaceManager scm = SCMPlatform.getWorkspaceManager(repository);
		// Only "shared" is shared, through a component owned by the team area; that team leads the
		// action to its project area.
		FileSystemCore.getSharingManager().share(project("shared"), scm.createWorkspace("My Workspace", null), scm.createComponent("shapes", team, null), null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		AbstractResultAction action = (AbstractResultAction) Screens.extension("com.ibm.rsaz.analysis.core.ui.analysisResultAction", "actionClass", //$NON-NLS-1$ //$NON-NLS-2$
				"com.ibm.rsar.team.ui.workitem.action.CreateWorkItemAction").createExecutableExtension("actionClass"); //$NON-NLS-1$ //$NON-NLS-2$
		// project("unshared") creates a second project with the same file; the action must be off
		// for a result in it.
		select(action, result(project("unshared"))); //$NON-NLS-1$
		assertFalse(action.isEnabled());
		// Looks up the project created above; calling project("shared") again would create it a
		// second time.
		BasicCodeReviewResult result = result(ResourcesPlugin.getWorkspace().getRoot().getProject("shared")); //$NON-NLS-1$
		select(action, result);
		assertTrue(action.isEnabled());
		action.run();

		IWorkItemClient client = (IWorkItemClient) repository.getClientLibrary(IWorkItemClient.class);
		IWorkItem workItem = null;
		// Polls every 50 ms for up to 20 s for work item 1, the first item in this test's
		// repository. On timeout workItem stays null and the next line throws a
		// NullPointerException, not an assertion error.
		for (long end = System.currentTimeMillis() + 20000; workItem == null && System.currentTimeMillis() < end; Thread.sleep(50))
			workItem = client.findWorkItemById(1, IWorkItem.FULL_PROFILE, null);
		assertEquals("defect", workItem.getWorkItemType()); //$NON-NLS-1$
		assertEquals(area.getItemId(), workItem.getProjectArea().getItemId());
		// The summary is the label of the result's owner (the rule), and the description is the
		// result's own label.
		assertEquals(result.getOwner().getLabel(), workItem.getHTMLSummary().getPlainText());
		assertEquals(result.getLabel(), workItem.getHTMLDescription().getPlainText());
	}

	private static IProject project(String name) throws Exception
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		project.create(null);
		project.open(null);
		// The source is one line. Its hashcode method starts at character 14 and is 35 characters
		// long, matching 14 and 35 in result().
		project.getFile("Shape.java").create(new ByteArrayInputStream("class Shape { public int hashcode() { return 1; } }".getBytes("UTF-8")), true, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return project;
	}

	/** A result of the rule on the project's file, as the rule records it. */
	private static BasicCodeReviewResult result(IProject project)
	{
		IFile file = project.getFile("Shape.java"); //$NON-NLS-1$
		AbstractAnalysisRule rule = (AbstractAnalysisRule) AnalysisProviderManager.getInstance().getAnalysisElement(RULE);
		BasicCodeReviewResult result = new BasicCodeReviewResult(file.getFullPath().toString(), 1, 14, 35, 31, file, rule, "history", false); //$NON-NLS-1$
		// The action reads the owner's label for the summary, so the owner must be set.
		result.setOwner(rule);
		return result;
	}

	private static void select(AbstractResultAction action, Object element)
	{
		// The provider's own selection is empty, so the action can only act on the selection
		// carried by the event.
		action.selectionChanged(new SelectionChangedEvent(new ISelectionProvider()
		{
			public void addSelectionChangedListener(ISelectionChangedListener listener)
			{
			}

			public ISelection getSelection()
			{
				return StructuredSelection.EMPTY;
			}

			public void removeSelectionChangedListener(ISelectionChangedListener listener)
			{
			}

			public void setSelection(ISelection selection)
			{
			}
		}, new StructuredSelection(element)));
	}
}
