package com.ibm.rsar.analysis.codereview.cobol.pde;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.rsaz.analysis.core.category.AbstractAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;

/**
 * Reads what the analysis framework knows about COBOL code review.
 */
public final class CobolAnalysisUtil {

	/** The id of the COBOL code review provider that custom rule categories belong to. */
	public static final String COBOL_PROVIDER_ID = "codereview.cobol.analysisProvider"; //$NON-NLS-1$

	private CobolAnalysisUtil() {
	}

	/**
	 * @param monitor progress of the load
	 * @return the categories of the COBOL code review provider, nested ones included, in tree order;
	 *         empty when the provider is not installed
	 */
	public static List<AbstractAnalysisCategory> loadCobolAnalysisCategories(IProgressMonitor monitor) {
		List<AbstractAnalysisCategory> categories = new ArrayList<AbstractAnalysisCategory>();
		// A single unit of work. done is reached whether or not the provider is found.
		monitor.beginTask("", 1); //$NON-NLS-1$
		// null when the COBOL provider is not installed, which gives the empty list.
		AbstractAnalysisElement provider = AnalysisProviderManager.getInstance().getAnalysisElement(COBOL_PROVIDER_ID);
		if (provider != null)
			collect(provider, categories);
		monitor.done();
		return categories;
	}

	private static void collect(AbstractAnalysisElement element, List<AbstractAnalysisCategory> categories) {
		for (AbstractAnalysisElement child : element.getOwnedElements()) {
			// Only categories are added and descended into, so anything beneath a non-category is
			// skipped. Parents come before their children. Example: A holding B, then C, gives A,
			// B, C.
			if (child instanceof AbstractAnalysisCategory) {
				categories.add((AbstractAnalysisCategory) child);
				collect(child, categories);
			}
		}
	}
}
