/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.ui.editors.result;

import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.common.model.BuildStatus;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Shows the contributions of some extended types of a build result: a summary line on the editor's
 * overview, a status, and a page of its own.
 */
public abstract class AbstractBuildResultContributionProvider {

	private final FormEditor editor;
	private final String extensionId;
	private final IBuildResultContext context;

	public AbstractBuildResultContributionProvider(FormEditor editor, String extensionId, IBuildResultContext context) {
		this.editor = editor;
		this.extensionId = extensionId;
		this.context = context;
	}

	public FormEditor getBuildResultEditor() {
		return editor;
	}

	public String getExtensionId() {
		return extensionId;
	}

	public IBuildResultContext getBuildResultContext() {
		return context;
	}

	/**
	 * @return the contributions of the build result whose type is one of getExtendedContributionIds(),
	 *         none when they cannot be read
	 */
	public IBuildResultContribution[] getContributions() {
		try {
			ITeamBuildClient client = (ITeamBuildClient) context.getTeamRepository().getClientLibrary(ITeamBuildClient.class);
			return client.getBuildResultContributions(context.getBuildResult(), getExtendedContributionIds(), null);
		} catch (TeamRepositoryException e) {
			return new IBuildResultContribution[0];
		}
	}

	/**
	 * Called once before the summary, the status and the page are asked for.
	 */
	public abstract void initializeContributionProvider(IProgressMonitor monitor) throws Exception;

	public abstract String[] getExtendedContributionIds();

	/**
	 * @return the page, or null when the provider has none
	 */
	public abstract AbstractBuildResultPage getBuildResultPage();

	public abstract String getSummaryTitle();

	public abstract String getSummaryText();

	public abstract boolean isSummaryLink();

	public abstract void summaryLinkActivated();

	public abstract BuildStatus getStatus();
}
