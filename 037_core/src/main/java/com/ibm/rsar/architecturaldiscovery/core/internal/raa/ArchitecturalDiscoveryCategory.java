/*
 * Deprecated analysis category whose constructor and analyze method only pass straight to
 * DefaultAnalysisCategory, so it behaves like its superclass.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.raa;

import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Deprecated. Do not use.
 * 
 *
 * @deprecated
 */
@Deprecated
public class ArchitecturalDiscoveryCategory extends DefaultAnalysisCategory {

	@Deprecated
	public ArchitecturalDiscoveryCategory() {
		super();
	}

	@Override
	@Deprecated
	public void analyze(AnalysisHistory history, IProgressMonitor monitor) {
		
		super.analyze(history, monitor);
		
	}

}
