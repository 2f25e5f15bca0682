/*
 * Supplies the build result editor with a result page and a summary entry for this extension's
 * build contributions. initializeContributionProvider caches the contribution array once, and
 * getSummaryText and getStatus both read that cache, so before it runs they report no results and
 * an OK status. The summary link switches the editor to the page keyed by this provider's
 * extension id, which is the same id given to the result page when it is built.
 */
package com.ibm.rsar.team.build.ui.resultprovider;

import com.ibm.rsar.team.build.ui.Messages;
import com.ibm.rsar.team.build.ui.resultpage.RSARBuildResultPage;
import com.ibm.team.build.common.model.BuildStatus;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.build.ui.editors.result.AbstractBuildResultContributionProvider;
import com.ibm.team.build.ui.editors.result.AbstractBuildResultPage;
import com.ibm.team.build.ui.editors.result.IBuildResultContext;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * A provider to get results from the source build when an
 * Rational Software Architect build engine built the code.
 *
 */
public class RSARBuildResultContributionProvider extends
		AbstractBuildResultContributionProvider {

	/**
	 * Set only by initializeContributionProvider and null until then; readers treat null the same
	 * as an empty array.
	 */
	private IBuildResultContribution[] contributions;

	public RSARBuildResultContributionProvider(FormEditor buildEditor,
			String extensionId, IBuildResultContext context) {
		super(buildEditor, extensionId, context);
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.ui.editors.result.AbstractBuildResultContributionProvider#getBuildResultPage()
	 */
	public AbstractBuildResultPage getBuildResultPage() {

		// return the result page instance
		return new RSARBuildResultPage(getBuildResultEditor(), 
				getExtensionId(), 
				Messages.RSARresults_title, 
				getExtendedContributionIds(), 
				this.getBuildResultContext());
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.ui.editors.result.AbstractBuildResultContributionProvider#initializeContributionProvider(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void initializeContributionProvider(IProgressMonitor monitor)
			throws Exception {
		// The contributions are read once here, so the summary text and status reflect this
		// snapshot until this method runs again.
		this.contributions = getContributions();
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.ui.editors.result.AbstractBuildResultContributionProvider#getExtendedContributionIds()
	 */
	public String[] getExtendedContributionIds() {
		return new String[] {"com.ibm.rsar.team.build.ui.resultprovider"}; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.ui.editors.result.IBuildResultContributionProvider#getSummaryText()
	 */
	public String getSummaryText() {
		String summaryText;

		// A null array (not yet initialized) and an empty array both lead to the "none available"
		// text.
		if (this.contributions != null && this.contributions.length > 0) {

			summaryText = Messages.RSARresults_view;
		} else {
			summaryText = Messages.RSARresults_none_available;
		}
		return summaryText;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.ui.editors.result.IBuildResultContributionProvider#getSummaryTitle()
	 */
	public String getSummaryTitle() {
		StringBuffer result = new StringBuffer(Messages.RSARresults_title);
		result.append(":"); //$NON-NLS-1$
		return result.toString();
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.ui.editors.result.IBuildResultContributionProvider#isSummaryLink()
	 */
	public boolean isSummaryLink() {
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.ui.editors.result.IBuildResultContributionProvider#summaryLinkActivated()
	 */
	public void summaryLinkActivated() {
		
		// This works because getBuildResultPage created the page with getExtensionId() as its id.
		getBuildResultEditor().setActivePage(this.getExtensionId());
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.build.ui.editors.result.IBuildResultContributionProvider#getStatus()
	 */
	public BuildStatus getStatus() {
		// Starting at OK means no contributions yields OK, and each contribution can only raise
		// the level: statuses OK, WARNING, ERROR give ERROR.
		BuildStatus status = BuildStatus.OK;
		if (contributions != null) {
			BuildStatus nextStatus;

			for (int i = 0; i < contributions.length; i++) {
				nextStatus = contributions[i].getStatus();
				// A status only replaces the current one when it is strictly more severe, so equal
				// statuses leave the result unchanged.
				if (nextStatus.isMoreSevere(status)) {
					status = nextStatus;
				}
			}
		}
		return status;
	}
}
