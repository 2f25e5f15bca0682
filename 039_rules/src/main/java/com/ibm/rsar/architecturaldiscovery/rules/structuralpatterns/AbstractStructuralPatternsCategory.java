/*
 * Deprecated category with no behaviour of its own; all analysis goes to the default category.
 */
package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import org.eclipse.core.runtime.IProgressMonitor;

@Deprecated
public class AbstractStructuralPatternsCategory extends DefaultAnalysisCategory
{

	@Override
	@Deprecated
	public void analyze(AnalysisHistory parentHistory, IProgressMonitor pm)
	{
		// The call is passed on unchanged, so results match DefaultAnalysisCategory.
		super.analyze(parentHistory, pm);
	}

}
