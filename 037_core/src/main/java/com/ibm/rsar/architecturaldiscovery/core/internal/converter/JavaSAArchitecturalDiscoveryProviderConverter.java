/*
 * Converts the architectural discovery results stored in an analysis history into structural rule
 * results of a static analysis import. For each result recorded for the given rule, it builds one
 * structural result named by that result's label and attaches the exported image as an import
 * file. It also records how many associations the result has and adds a source for each element
 * that is a resource. Each finished structural result is then added as a child of the import rule.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.converter;

import com.ibm.common.components.staticanalysis.core.exceptions.SAImportException;
import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.results.ISASource;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportFile;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRule;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportStructuralRuleResult;
import com.ibm.common.components.staticanalysis.internal.core.results.importers.SAImportStructuralRuleResult;
import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.converter.AbstractSAProviderConverter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.File;
import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * Converter that turns Architectural Discovery results into structural rule results.
 */
public class JavaSAArchitecturalDiscoveryProviderConverter extends AbstractSAProviderConverter {

	@Override
	protected void addRuleResult(AnalysisHistory history, ISAImportResult result, AbstractAnalysisRule saRule,
			ISAImportRule apiRule, Map<IResource, ISAFile> resourceMap) throws SAImportException {

		for (AbstractAnalysisResult aaResult : history.getResults(saRule)) {
			// The cast assumes every result the history holds for this rule is an
			// ArchitecturalDiscoveryResult; any other type throws ClassCastException.
			final ArchitecturalDiscoveryResult adResult = (ArchitecturalDiscoveryResult) aaResult;
			final ISAImportStructuralRuleResult structResult = new SAImportStructuralRuleResult(adResult.getLabel(),
					result);
			// The exported image path both creates the import file and backs its java.io.File, and
			// the qualified name simply reuses the file's name.
			final ISAImportFile file = result.createFile(adResult.getExportedImage());
			file.setFile(new File(adResult.getExportedImage()));
			file.setQualifiedName(file.getName());
			structResult.setImage(file);
			structResult.setNumAssociations(adResult.getAssociations().size());
			for (ElementData element : adResult.getElements()) {
				// Elements that are not ResourceData add no source, so the source count can be
				// lower than the element count.
				if (element instanceof ResourceData) {
					structResult.addSource((ISASource) getSAFileFromResource( ( (ResourceData) element).getResource(),
							resourceMap, result));
				}
			}
			// The result is attached only after its image, association count and sources are set.
			apiRule.addChild(structResult);
		}
	}
}
