package com.ibm.rsar.analysis.codereview.pl1;

import com.ibm.rsar.analysis.codereview.baseline.BaselineResultFilter;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewResource;
import com.ibm.rsar.analysis.codereview.baseline.language.CodeReviewProjectFactory;
import com.ibm.rsaz.analysis.core.factory.AbstractProjectFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.widgets.Display;

/**
 * Provide PL/I information to the rule engine
 * 
 */
public class CodeReviewProvider extends AbstractReviewProvider {

	/**
	 * The resource property id the provider will use to store information for its
	 * CodeReviewResource.
	 */
	public static final String RESOURCE_PROPERTY = "codereview.pl1.resource"; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 * 
	 * @see AbstractReviewProvider#createCodeReviewResource(org.eclipse.core.resources.IResource, org.eclipse.jface.text.IDocument, BaselineResultFilter, org.eclipse.core.runtime.IProgressMonitor, boolean)
	 */
	@Override
	protected AbstractReviewResource createCodeReviewResource(IResource resourceValue,
			IDocument document, BaselineResultFilter filter, IProgressMonitor monitor, boolean documentIsPreviousVersion) {
		return new CodeReviewResource(resourceValue, document, filter, monitor, documentIsPreviousVersion);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see AbstractReviewProvider#getResourcePropertyId()
	 */
	@Override
	protected String getResourcePropertyId() {
		return RESOURCE_PROPERTY;
	}

	/**
	 * Run the resource data collector
	 */
	@Override
	protected String getResourceDataCollectorId() {
		return Pl1ResourceDataCollector.DEFINED_ID;
	}

	/**
	 * Add properties from IPl1AnalysisPropertyGenerator extension points to the current
	 * analysis history.
	 */
	@Override
	protected void addExtensionPointProperties(AnalysisHistory history, IResource resource) {
		// Every registered generator adds its properties under this history id. If two generators
		// return the same key, the later one in the loop wins.
		for (IPl1AnalysisPropertyGenerator generator : Activator.getDefault().getGenerators()) {
			Map<String, Object> map = generator.getProperties(resource);
			for (String key : map.keySet()) {
				setProperty(history.getHistoryId(), key, map.get(key));
			}
		}
	}

	/**
	 * Remove these properties from the analysis history
	 */
	@Override
	protected void removeExtensionPointProperties(AnalysisHistory history) {
		// Only keys that a generator reports from getPropertyKeys are removed. Anything a
		// generator added through getProperties but does not list here stays on the history.
		for (IPl1AnalysisPropertyGenerator generator : Activator.getDefault().getGenerators()) {
			for (String key : generator.getPropertyKeys()) {
				removeProperty(history.getHistoryId(), key);
			}
		}
	}

	/**
	 * This is a mutable holder used only to get a result out of the UI-thread Runnable in
	 * checkLicense.
	 */
	class BoolWrapper {
		public boolean value;
	}

	/**
	 * {@inheritDoc}
	 * @see AbstractReviewProvider.checkLicense()
	 */
	@Override
	protected boolean checkLicense() throws CoreException {

		// The flag lives in a holder object because the Runnable passed to syncExec can only
		// capture final locals, yet it must be able to set the value.
		final BoolWrapper quiet = new BoolWrapper();
		quiet.value = false;
		
		// determine if running on z/OS or AIX
		final boolean isZOSorAIX = "z/OS".equalsIgnoreCase(System.getProperty("os.name")) //$NON-NLS-1$ //$NON-NLS-2$
		|| "AIX".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// the license code may prompt the user with a modal dialog to accept the license.
		// on z/OS or AIX, or when there is no active shell, request the license quietly
		// so that no prompt is attempted.
		if (isZOSorAIX) {
			quiet.value = true;
		}
		else {
			// syncExec blocks until the UI thread has run the check, so quiet.value is settled
			// before getLicense reads it. Asking for the active shell is done on the UI thread.
			try {
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					// With no active shell there is nothing to parent a modal license dialog, so
					// the request is made quietly instead.
					if (Display.getDefault().getActiveShell() == null) {
						quiet.value = true;
					}
				}
			});
			} catch (SWTError | LinkageError e) {
				quiet.value = true; // no display at all (headless)
			}
			
		}
 		// When quiet is true, no license prompt is attempted. The feature id and version string
 		// are passed through unchanged.
 		return LicenseRequest.getLicense(Activator.getDefault(), 
				"com.ibm.rsar.analysis.codereview.pl1.feature", //$NON-NLS-1$
				"1.1.0", //$NON-NLS-1$
				quiet.value);
	}
	
	/**
	 * Return the specific project factory;
	 */
	@Override
	public AbstractProjectFactory getProjectFactory() {
		return CodeReviewProjectFactory.getInstance();
	}
}
