package com.ibm.rsar.analysis.codereview.cobol.pde.templates;

import org.eclipse.pde.ui.templates.ITemplateSection;
import org.eclipse.pde.ui.templates.NewPluginTemplateWizard;

/**
 * The plug-in content wizard of the New Plug-in Project wizard that makes a plug-in with a custom COBOL rule.
 */
public class CobolCodeReviewRuleNewWizard extends NewPluginTemplateWizard {

	@Override
	public ITemplateSection[] createTemplateSections() {
		// A single section produces the whole plug-in content. Each call creates a new instance.
		return new ITemplateSection[] { new CobolCodeReviewRuleGeneratorTemplateSection() };
	}
}
