package com.ibm.rsar.team.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rsar.team.build.common.util.RSARBuildConstants;
import com.ibm.rsar.team.build.common.util.RSARHistory;
import com.ibm.rsar.team.build.common.util.RSARResult;
import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.common.BuildItemFactory;
import com.ibm.team.build.common.model.BuildStatus;
import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.build.ui.editors.result.AbstractBuildResultContributionProvider;
import com.ibm.team.build.ui.editors.result.IBuildResultContext;
import com.ibm.team.build.ui.editors.result.IBuildResultContributionProviderDelegate;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.TeamPlatform;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.junit.Test;

/**
 * The build result page: the provider that the build result editor finds for the contribution
 * type reads the analysis history a build stored and shows its results.
 */
public class BuildResultPageTest
{
	@Test
	public void showsTheResultsOfTheStoredHistory() throws Exception
	{
		Display display = Screens.display();
		// The repository URI is unique on each run, so no repository from another run is reused.
		ITeamRepository repository = TeamPlatform.getTeamRepositoryService().getTeamRepository("https://team.test/" + System.nanoTime()); //$NON-NLS-1$
		repository.login(null);
		// The fourth argument becomes the severity column: 2 shows as Warning and 3 as Severe.
		ArrayList<RSARResult> results = new ArrayList<RSARResult>(Arrays.asList(new RSARResult("Avoid public fields", "/p/src/A.java", 4, 2, true), //$NON-NLS-1$ //$NON-NLS-2$
				new RSARResult("Avoid naming a method hashcode", "/p/src/B.java", 7, 3, true))); //$NON-NLS-1$ //$NON-NLS-2$
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes))
		{
			// The history is Java-serialised, and the provider reads it back from this stored
			// content.
			out.writeObject(new RSARHistory("build-7", 120, 0, 2, 2, 55, null, null, null, results, null, null)); //$NON-NLS-1$
		}
		final IBuildResult build = BuildItemFactory.createBuildResult(null, "p #7"); //$NON-NLS-1$
		IBuildResultContribution contribution = BuildItemFactory.createBuildResultContribution();
		// This type id is the one the provider extension is looked up by below.
		contribution.setExtendedContributionTypeId(RSARBuildConstants.RSAR_BUILDRESULT_ID);
		contribution.setExtendedContributionData(repository.contentManager().storeContent(RSARBuildConstants.RSAR_BUILDRESULT_CONTENTTYPE,
				new ByteArrayInputStream(bytes.toByteArray()), null));
		// The provider must report this status unchanged.
		contribution.setStatus(BuildStatus.WARNING);
		((ITeamBuildClient) repository.getClientLibrary(ITeamBuildClient.class)).addBuildResultContribution(build, contribution, null);

		IConfigurationElement element = Screens.extension("com.ibm.team.build.ui.buildResultContributionProviders", "id", RSARBuildConstants.RSAR_BUILDRESULT_ID); //$NON-NLS-1$ //$NON-NLS-2$
		final FormToolkit toolkit = new FormToolkit(display);
		// A bare form editor that only supplies the toolkit. It adds no pages and saves nothing.
		FormEditor editor = new FormEditor()
		{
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
		};
		AbstractBuildResultContributionProvider provider = ((IBuildResultContributionProviderDelegate) element.createExecutableExtension("class")) //$NON-NLS-1$
				.getBuildResultContributionProvider(editor, element.getAttribute("id"), new IBuildResultContext() //$NON-NLS-1$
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
		// Reads the stored contribution before the summary and the status are checked.
		provider.initializeContributionProvider(null);
		assertEquals("View the analysis results", provider.getSummaryText()); //$NON-NLS-1$
		assertEquals(BuildStatus.WARNING, provider.getStatus());

		Shell shell = new Shell(display);
		provider.getBuildResultPage().createPartControl(shell);
		List<String> rows = new ArrayList<String>();
		// Rows from every table are joined as path|line|label|severity, in table and item order.
		for (Table table : Screens.find(shell, Table.class))
			for (TableItem item : table.getItems())
				rows.add(item.getText(0) + "|" + item.getText(1) + "|" + item.getText(2) + "|" + item.getText(3)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Rows follow the order of the stored results list.
		assertEquals(Arrays.asList("/p/src/A.java|4|Avoid public fields|Warning", "/p/src/B.java|7|Avoid naming a method hashcode|Severe"), rows); //$NON-NLS-1$ //$NON-NLS-2$
		shell.dispose();
	}
}
