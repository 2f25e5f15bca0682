/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.cpp.core;

import com.ibm.rsaz.analysis.codereview.cpp.Messages;
import com.ibm.rsaz.analysis.core.dataCollectors.AbstractArtifactDataCollector;

/**
 * The C/C++ files of the analysis: sources and headers in projects with the C nature.
 */
public class AnalysisCNatureArtifactCollector extends AbstractArtifactDataCollector
{
	public static final String DEFINED_ID = "com.ibm.rsaz.analysis.codereview.cpp.core.AnalysisCNatureArtifactCollector"; //-NLS-1$

	@Override
	protected String getExtensions()
	{
		return "c,C,cpp,cc,cxx,c++,cp,h,hh,hpp,hxx,h++,inl"; //-NLS-1$
	}

	@Override
	protected String getNatureID()
	{
		return "org.eclipse.cdt.core.cnature"; //-NLS-1$
	}

	@Override
	public String getLabel()
	{
		return Messages.AnalysisCNatureArtifactCollector_label;
	}
}
