/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.ui.editors.result;

import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * A page of the build result editor that shows contributions of some extended types.
 */
public abstract class AbstractBuildResultPage extends FormPage {

	/**
	 * The groups the editor orders its pages in.
	 */
	public enum PageGroup {
		OVERVIEW, ANALYSIS, OTHER
	}

	private final String[] contributionIds;
	private final IBuildResultContext context;

	public AbstractBuildResultPage(FormEditor editor, String id, String title, String[] contributionIds, IBuildResultContext context) {
		super(editor, id, title);
		this.contributionIds = contributionIds;
		this.context = context;
	}

	public IBuildResultContext getBuildResultContext() {
		return context;
	}

	/**
	 * @return the contributions of the build result whose type is one of the page's, none when they cannot be read
	 */
	public IBuildResultContribution[] getContributions() {
		try {
			ITeamBuildClient client = (ITeamBuildClient) context.getTeamRepository().getClientLibrary(ITeamBuildClient.class);
			return client.getBuildResultContributions(context.getBuildResult(), contributionIds, null);
		} catch (TeamRepositoryException e) {
			return new IBuildResultContribution[0];
		}
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		managedForm.getForm().setText(getTitle());
		createPageContent(managedForm.getForm().getBody());
		managedForm.getForm().reflow(true);
	}

	/**
	 * Fills the page's body.
	 */
	protected abstract void createPageContent(Composite parent);

	public abstract PageGroup getPageGroup();
}
