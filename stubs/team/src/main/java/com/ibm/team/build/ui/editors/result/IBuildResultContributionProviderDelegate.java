/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.ui.editors.result;

import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Creates the provider of a kind of build result contributions for a build result editor
 * (extension point com.ibm.team.build.ui.buildResultContributionProviders).
 */
public interface IBuildResultContributionProviderDelegate {

	/**
	 * @param id the provider's extension id, also the id of its page
	 */
	AbstractBuildResultContributionProvider getBuildResultContributionProvider(FormEditor editor, String id, IBuildResultContext context);
}
