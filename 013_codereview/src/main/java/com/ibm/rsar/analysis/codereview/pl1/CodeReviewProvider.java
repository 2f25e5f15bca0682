/*
 * Adds PL1 support to the shared review provider. It builds the converters that turn rule hits
 * into PL1 review results, wraps each resource and document in a PL1 review resource, and supplies
 * the property key, data collector, report type and project factory the base class asks for. For
 * each analysis history it copies the properties of every registered generator in, and later
 * removes those generators' keys. Before analysis it requests a license, quietly when no popup can
 * be shown.
 */
package com.ibm.rsar.analysis.codereview.pl1;

import com.ibm.common.components.staticanalysis.core.results.exporter.pdf.ISAReportType;
import com.ibm.rsar.analysis.codereview.CodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.baseline.BaselineResultFilter;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewResource;
import com.ibm.rsar.analysis.codereview.baseline.language.CodeReviewProjectFactory;
import com.ibm.rsar.analysis.codereview.converters.APICodeReviewProviderConverter;
import com.ibm.rsar.analysis.codereview.converters.SACodeReviewProviderConverter;
import com.ibm.rsar.analysis.generation.library.results.exporter.pdf.CustomSAReportType;
import com.ibm.rsaz.analysis.core.factory.AbstractProjectFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lpg.runtime.IAst;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.widgets.Display;

/**
 * {@link CodeReviewProvider} implementation for PL1 technology.
 * 
 */
public class CodeReviewProvider extends AbstractReviewProvider{
	
	/**
	 * Returned by getResourcePropertyId as this provider's resource property key.
	 */
	public static final String RESOURCE_PROPERTY = "codereview.pl1.resource"; //$NON-NLS-1$
	
	public CodeReviewProvider(){
		// The API converter is subclassed so that each result it creates is a PL1 CodeReviewResult
		// carrying the given AST node, resource, rule and history id.
		this.apiConverter = new APICodeReviewProviderConverter(){

			@Override
			protected AbstractAnalysisResult createAnalysisResult(String resName, int p_lineNumber,
					int p_startPosSelection, int p_lengthSelection,
					IAst pAst, IResource l_resource,
					AbstractAnalysisRule pARule, String p_idHistory, boolean p_reported) {

				return new CodeReviewResult(resName, p_lineNumber, p_startPosSelection, p_lengthSelection, pAst, l_resource,
							pARule, p_idHistory, p_reported);
				
			}
			
		};
		saConverter = new SACodeReviewProviderConverter();
	}
 

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider#getReportTypes()
	 */
	@Override
	public List<ISAReportType> getReportTypes()
	{
		// A new list is built on each call and holds only the PL1 code result report type.
		List<ISAReportType> reportList = new ArrayList<ISAReportType>();
		reportList.add(CustomSAReportType.PLI_CODE_RESULT);
		return reportList;
	}
	
	@Override
	protected AbstractReviewResource createCodeReviewResource(IResource resourceValue,
			IDocument document, BaselineResultFilter filter, IProgressMonitor monitor, boolean documentIsPreviousVersion){

		return new CodeReviewResource(resourceValue, document, filter, monitor, documentIsPreviousVersion);

	}
	
	@Override
	protected String getResourcePropertyId(){
		return RESOURCE_PROPERTY;
	}
	
	@Override
	protected String getResourceDataCollectorId() {
		return Pl1ResourceDataCollector.DEFINED_ID;
	}


	@Override
	protected void addExtensionPointProperties(AnalysisHistory history, IResource resource){
		// Each generator's map is copied entry by entry into the history. If two generators return
		// the same key, setProperty is called for it twice, the later generator last.
		for(IPl1AnalysisPropertyGenerator g: Activator.getDefault().getGenerators()){
			Map<String, Object> map = g.getProperties(resource);
			for(String s: map.keySet()){
				setProperty(history.getHistoryId(), s, map.get(s));
			}
		}
		
	}
	
	@Override
	protected void removeExtensionPointProperties(AnalysisHistory history){
		// Keys come from each generator's getPropertyKeys, not from the maps added earlier, so a
		// key returned by getProperties but not listed here stays set.
		for(IPl1AnalysisPropertyGenerator g: Activator.getDefault().getGenerators()){
			for(String s: g.getPropertyKeys()){
				removeProperty(history.getHistoryId(), s);
			}
		}

		
	}

	// mutable holder so the UI runnable can report back
	class BoolWrapper{public boolean value;}
	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider#checkLicense()
	 */
	@Override
	protected boolean checkLicense() throws CoreException
	{
		// The final holder lets the anonymous Runnable below set the flag, since a captured local
		// cannot be reassigned.
		final BoolWrapper quiet = new BoolWrapper();
		quiet.value = false;
		
		// os.name is compared ignoring case. On these systems, or when there is no display, the
		// request is made quietly.
		boolean isZOSorAIX = "z/OS".equalsIgnoreCase(System.getProperty("os.name")) || "AIX".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (isZOSorAIX || !CodeReviewPlugin.hasDisplay())	{
			quiet.value = true;
		} else {
			// syncExec blocks until the runnable has run on the UI thread, so quiet.value is
			// settled before getLicense reads it.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					if (Display.getDefault().getActiveShell() == null) {
						quiet.value = true; // we are in a display that does not support any popup
					}
				}
			});
		}
		
		// quiet is true when there is no display or no active shell to show a popup in.
		return LicenseRequest.getLicense(Activator.getDefault(),
				"com.ibm.rsar.analysis.codereview.pl1.feature", // productId - this plugin //$NON-NLS-1$
				"1.1.0", // version of the product //$NON-NLS-1$
				quiet.value);
	}

	/*
	  (non-Javadoc)
	 * @see com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider#getProjectFactory()
	 */
	@Override
	public AbstractProjectFactory getProjectFactory(){
		// Uses the common singleton factory rather than a PL1-specific one.
		return CodeReviewProjectFactory.getInstance();
	}
	
}
