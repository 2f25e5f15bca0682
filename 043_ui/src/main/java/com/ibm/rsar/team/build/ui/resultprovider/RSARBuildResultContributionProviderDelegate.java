package com.ibm.rsar.team.build.ui.resultprovider;

import com.ibm.team.build.ui.editors.result.AbstractBuildResultContributionProvider;
import com.ibm.team.build.ui.editors.result.IBuildResultContext;
import com.ibm.team.build.ui.editors.result.IBuildResultContributionProviderDelegate;

import org.eclipse.ui.forms.editor.FormEditor;

/**
 * A build result provider for the build artifacts produced when running an Rational
 * Software Architect build engine.
 *
 */
public class RSARBuildResultContributionProviderDelegate implements
		IBuildResultContributionProviderDelegate {

	/**
	 * Called with the editor, extension id and context, which are passed unchanged to the new
	 * provider.
	 */
	public AbstractBuildResultContributionProvider getBuildResultContributionProvider(FormEditor formEditor, String id, IBuildResultContext iBuildResultContext) {

		// Returns a new provider on every call; none is cached or shared.
		return new RSARBuildResultContributionProvider(formEditor, id, iBuildResultContext);
	}

}
