package com.ibm.rsar.analysis.xml.core.provider;

import com.ibm.rsar.analysis.xml.core.Messages;
import com.ibm.rsar.analysis.xml.core.XMLResource;
import com.ibm.rsar.analysis.xml.core.validator.IValidationError;
import com.ibm.rsar.analysis.xml.core.validator.XMLValidationError;
import com.ibm.rsar.analysis.xml.core.validator.XMLValidator;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * The XML analysis provider: checks that each XML file of the run is well-formed, parses the well-formed ones
 * into an XMLResource and runs the selected categories on each file in turn. The rules read the file's
 * XMLResource and validation errors from the provider's properties.
 */
public class XMLAnalysisProvider extends AbstractAnalysisProvider {
	/**
	 * Property under which the rules find the XMLResource of the file being analyzed, parsed and with its node
	 * positions loaded; not set for a file that is not well-formed.
	 */
	public static final String RESOURCE_PROPERTY = "xml.resource"; //$NON-NLS-1$

	/**
	 * Property under which the rules find the well-formedness problems (a List of XMLValidationError) of the file
	 * being analyzed.
	 */
	public static final String VALIDATION_PROPERTY = "xml.validation.errors"; //$NON-NLS-1$

	private static final String XML_EXTENSION = "xml"; //$NON-NLS-1$

	private final List<IValidationError> validationErrors = new ArrayList<IValidationError>();

	private final Collection<IValidationError> validationErrorsView = Collections.unmodifiableList(validationErrors);

	@Override
	public void analyze(IProgressMonitor monitor, AnalysisHistory history) {
		// Errors of the last run are dropped so hasValidationErrors() speaks of this run only.
		validationErrors.clear();
		String historyId = history.getHistoryId();
		List<IFile> files = getXMLFiles(history);
		Collection<DefaultAnalysisCategory> categories = getSelectedCategories(history);
		// One unit per file for validation plus one per category: 3 files and 2 categories make 9
		// units.
		SubMonitor sm = SubMonitor.convert(monitor, getLabel(), files.size() * (categories.size() + 1));
		try {
			for (IFile file : files) {
				if (sm.isCanceled()) {
					throw new OperationCanceledException();
				}
				sm.subTask(file.getFullPath().toString());
				XMLValidator validator = new XMLValidator(file);
				List<XMLValidationError> errors = validator.validate();
				validationErrors.addAll(errors);
				XMLResource resource = null;
				// Only a well-formed file is parsed; otherwise the rules get a null resource and
				// only the errors.
				if (validator.isWellFormed()) {
					resource = new XMLResource(file);
					try {
						resource.getParsedDocumentAndLoadContents();
					} catch (Exception e) {
						// XMLResource has logged it
						resource = null;
					}
				} else {
					Log.info(NLS.bind(Messages.blocking_xml_validation_error, file.getFullPath()));
				}
				// Set before the categories run and replaced for each file, so the rules read the
				// current file.
				setProperty(historyId, RESOURCE_PROPERTY, resource);
				setProperty(historyId, VALIDATION_PROPERTY, errors);
				sm.worked(1);
				for (DefaultAnalysisCategory category : categories) {
					try {
						category.analyze(history, sm.newChild(1));
					} catch (OperationCanceledException e) {
						throw e;
					} catch (Exception e) {
						Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeCategory_failure, category.getLabel()), e);
					}
				}
			}
		} finally {
			// Removed even on cancel or failure, so no later reader finds the last file's
			// resource.
			removeProperty(historyId, RESOURCE_PROPERTY);
			removeProperty(historyId, VALIDATION_PROPERTY);
			tearDown();
			sm.done();
		}
	}

	/**
	 * @return the XML files among the analyzed resources, with the files of folders and projects
	 */
	private List<IFile> getXMLFiles(AnalysisHistory history) {
		List<IResource> resources = history.getAnalyzedResources();
		if (resources == null || resources.isEmpty()) {
			// With no analyzed resources in the history, the provider's own resources are used.
			resources = getResources();
		}
		// A file reached both directly and through its folder is analyzed once, in the order first
		// reached.
		Set<IFile> files = new LinkedHashSet<IFile>();
		for (IResource resource : resources) {
			collectXMLFiles(resource, files);
		}
		return new ArrayList<IFile>(files);
	}

	private void collectXMLFiles(IResource resource, Set<IFile> files) {
		if (resource instanceof IFile) {
			// The extension is compared ignoring case, so a.XML counts; a file without an
			// extension never does.
			if (XML_EXTENSION.equalsIgnoreCase(resource.getFileExtension())) {
				files.add((IFile) resource);
			}
		} else if (resource instanceof IContainer && resource.isAccessible()) {
			try {
				for (IResource member : ((IContainer) resource).members()) {
					collectXMLFiles(member, files);
				}
			} catch (CoreException e) {
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
	}

	/**
	 * @return true when the last run found well-formedness problems
	 */
	public boolean hasValidationErrors() {
		return !validationErrors.isEmpty();
	}

	/**
	 * @return the well-formedness problems of the last run, the same collection on each call
	 */
	public Collection<IValidationError> getValidationErrors() {
		return validationErrorsView;
	}

	/**
	 * Forgets the validation errors of the last run.
	 */
	public void dispose() {
		validationErrors.clear();
	}
}
