package com.ibm.rsar.analysis.codereview.baseline.language;

import com.ibm.rsar.analysis.codereview.Messages;
import com.ibm.rsar.analysis.codereview.baseline.BaselineResultFilter;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.text.IDocument;

/**
 * Abstract class responsible for holding the parsed and analyzed elements of a
 * resource being analyzed by the code review analysis categories.  
 */
public abstract class AbstractReviewResource {

	private BaselineResultFilter filter;
	
	private boolean documentIsPreviousVersion = true;

	private Object compilationUnit = null;

	private IResource resource;

	private IDocument document;

	private boolean unloaded = false;

	/**
	 * Constructor of the AbstractReviewResource instance.
	 * Populate the compilation unit from the document text, installing the baseline
	 * if necessary.
	 * 
	 * @param resourceValue The resource being created
	 * @param document The document to parse, or null to parse the resource's contents
	 * @param filter The baseline result filter for this resource, or null
	 * @param monitor The progress monitor
	 * @param documentIsPreviousVersion True if the document passed will be the baseline version of the file
	 */
	public AbstractReviewResource(IResource resourceValue, IDocument document, BaselineResultFilter filter, IProgressMonitor monitor, boolean documentIsPreviousVersion) {
		this.filter = filter;
		this.documentIsPreviousVersion = documentIsPreviousVersion;
		this.resource = resourceValue;
		this.document = document;
		// Two units of work: the parse uses none of them and the baseline installation takes one.
		SubMonitor sm = SubMonitor.convert(monitor, 2); 
		
		if (documentIsPreviousVersion) {
			sm.subTask(Messages.bind(Messages.AbstractReviewProvider_PARSING_TASK, Messages.AbstractReviewProvider_BASELINE_VERSION));
		} else {
			sm.subTask(Messages.bind(Messages.AbstractReviewProvider_PARSING_TASK, resourceValue.getName()));
		}
		// A null document means the resource's own contents are parsed.
		if (document==null) {
			compilationUnit = parse(resourceValue);
		} else {
			compilationUnit = parse(document.get(), resourceValue);
		}
		sm.subTask(Messages.bind(Messages.AbstractReviewProvider_LOADING_BASELINE_TASK, resourceValue.getName()));
		// The baseline is installed only after parsing, and only when a filter was given.
		if (filter != null) {
			filter.setCurrentResource(resourceValue, sm.newChild(1));
		}
		sm.done();
	}

	/**
	 * Returns the baseline result filter for this resource, if exists, otherwise null.
	 * 
	 * @return The baseline result filter for this resource, if exists, otherwise null.
	 */
	public BaselineResultFilter getBaselineResultsFilter() {
		return this.filter;
	}

	/**
	 * Returns true if the document represents the baseline version, false if it represents
	 * the current version
	 * 
	 * @return true if the document represents the baseline version, false if it represents
	 * the current version
	 */
	public boolean isDocumentPreviousVersion() {
		return this.documentIsPreviousVersion;
	}

	/**
	 * Returns an opaque language-specific compilation unit for the resource.
	 * 
	 * @return a language-specific compilation unit for the resource.
	 */
	public Object getCompilationUnit() {
		if (unloaded) {
			reloadCompilationUnit();
		}
		return compilationUnit;
	}

	/**
	 * Drops the compilation unit; the next {@link #getCompilationUnit()} parses the resource again.
	 */
	public void unloadCompilationUnit() {
		compilationUnit = null;
		unloaded = true;
	}

	/**
	 * Parses the resource again after {@link #unloadCompilationUnit()}.
	 */
	public void reloadCompilationUnit() {
		if (unloaded && resource != null) {
			unloaded = false;
			compilationUnit = document == null ? parse(resource) : parse(document.get(), resource);
		}
	}

	/**
	 * Releases what the resource holds: its compilation unit and document.
	 */
	public void tearDown() {
		compilationUnit = null;
		document = null;
		resource = null;
		unloaded = false;
	}

	/**
	 * Returns the syntax errors that were detected on parsing.
	 * 
	 * @return the syntax errors that were detected on parsing.
	 */
	public abstract List<String> getParseErrors();

	/**
	 * Returns a language-specific compilation unit, based on the content of the resource.
	 * This will do a parse with the resources contents and then reportParseMessages. The source
	 * of the information can come from an IResource, or String 

	 * @param resourceValue
	 * @return Object a compilation unit
	 * */
	public abstract Object parse(IResource resourceValue);

	/**
	 * Returns a language-specific compilation unit, based on the content of the resource.
	 * This will do a parse with the resources contents and then reportParseMessages. The source
	 * of the information can come from an IResource, or String 
	 * @param initialContents
	 * @param resource
	 * @return Object a compilation unit
	 * */
	public abstract Object parse(String initialContents, IResource resource);
	
	/**
	 * Sets the session property indicating whether or not the currently executing parse is being done by Code Review
	 * @param value
	 */
	protected static void setCodeReviewParseProperty(boolean value) {
		String crParseValue = null;
		if (value) {
			// A false value stores null, which clears the session property rather than storing a
			// "no" value.
			crParseValue = "Y"; //$NON-NLS-1$
		}
		try {
			ResourcesPlugin.getWorkspace().getRoot().setSessionProperty(new QualifiedName("com.ibm.rsar.analysis.codereview", "CODEREVIEW_PARSE"), crParseValue); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (CoreException e) {
		}
	}

	/**
	 * Indicates whether or not the current parse is being done by Code Review
	 * @return true if parse is current being done by Code Review
	 */
	protected static boolean isCodeReviewParse() {
		boolean isCRParse = false;
		try {
			Object crParseValue = ResourcesPlugin.getWorkspace().getRoot().getSessionProperty(new QualifiedName("com.ibm.rsar.analysis.codereview", "CODEREVIEW_PARSE")); //$NON-NLS-1$ //$NON-NLS-2$
			// Only the exact string "Y" counts; a missing property or a read failure means the
			// parse is not one done by Code Review.
			isCRParse = (crParseValue!=null && "Y".equals(crParseValue)); //$NON-NLS-1$
		} catch (CoreException e) {
			isCRParse = false;
		}
		return isCRParse;
	}

}
