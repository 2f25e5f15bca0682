/*
 * Wires the COBOL language into the shared code review framework by supplying the factories and
 * identifiers that the abstract provider asks for. The constructor installs converters, and one of
 * them creates CodeReviewResult objects. createCodeReviewResource hands each file to a
 * CodeReviewResource, which parses it. Analysis histories are tagged with properties from every
 * registered ICobolAnalysisPropertyGenerator and later untagged using the keys those generators
 * report. The license check runs silently when no interactive window is available.
 */
package com.ibm.rsar.analysis.codereview.cobol;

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
 * Code Review Provider
 */
public class CodeReviewProvider extends AbstractReviewProvider {

    @SuppressWarnings("nls")
    public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) "
	    + "Copyright Example Vendor 2011, 2012 All Rights Reserved. "
	    + "US Government Users Restricted Rights - Use, duplication or disclosure "
	    + "restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Property key that getResourcePropertyId hands to the framework for COBOL resources.
     */
    public static final String RESOURCE_PROPERTY = "codereview.cobol.resource";//$NON-NLS-1$

    public CodeReviewProvider(){
	// The API converter is specialised only so that the results it creates are CodeReviewResult
	// instances, which keep the AST node.
	this.apiConverter = new APICodeReviewProviderConverter() {
	    @Override
	    protected AbstractAnalysisResult createAnalysisResult(final String resName, final int p_lineNumber,
	            final int p_startPosSelection, final int p_lengthSelection, final IAst node, final IResource resource,
	            final AbstractAnalysisRule rule, final String historyId, final boolean isVisible) {
	        return new CodeReviewResult(resName, p_lineNumber, p_startPosSelection, p_lengthSelection, node, resource,
	                rule, historyId, isVisible);
	    }
	};

	// The SA converter is used as provided, with no COBOL-specific behaviour.
	this.saConverter = new SACodeReviewProviderConverter();
    }

    @Override
    public List<ISAReportType> getReportTypes() {
	final List<ISAReportType> reportList = new ArrayList<ISAReportType>();
	// Only the COBOL code result report type is offered for this language.
	reportList.add(CustomSAReportType.COBOL_CODE_RESULT);
	return reportList;
    }

    @Override
    protected AbstractReviewResource createCodeReviewResource(final IResource resourceValue, final IDocument document,
	    final BaselineResultFilter filter, final IProgressMonitor monitor, final boolean documentIsPreviousVersion) {
	// Every file reviewed through this provider is parsed and reported on by a CodeReviewResource.
	return new CodeReviewResource(resourceValue, document, filter, monitor, documentIsPreviousVersion);
    }

    @Override
    protected String getResourcePropertyId() {
	return RESOURCE_PROPERTY;
    }

    @Override
    protected String getResourceDataCollectorId() {
	// Ties this provider to the collector that picks COBOL files by extension.
	return CobolResourceDataCollector.DEFINED_ID;
    }


    /**
     * Add any extension point properties to this analysis history.  
     * @param history
     * @param resource
     */
    @Override
    protected void addExtensionPointProperties(AnalysisHistory history, IResource resource) {
	
	//loop through the extension point to add all the properties for this resource to the history
        for (ICobolAnalysisPropertyGenerator g : Activator.getDefault().getGenerators()) {
            // Each entry of each generator's map is stored under this history's ID; when two
            // generators return the same key, the later setProperty call for that key comes last.
            Map<String,Object> map = g.getProperties(resource);
            for (String s : map.keySet()) {
        	setProperty(history.getHistoryId(), s,map.get(s)); 
            }
        }
    }
    
    /**
     * Remove any extension point properties from this analysis history.
     * @param history
     */
    @Override
    protected void removeExtensionPointProperties(AnalysisHistory history) {
	// Removal goes by getPropertyKeys, not by the maps from getProperties, so a key that a
	// generator returns only from getProperties stays in the history.
	for (ICobolAnalysisPropertyGenerator g : Activator.getDefault().getGenerators()) {
	    for (String s : g.getPropertyKeys()) 
        	removeProperty(history.getHistoryId(),s);
	}

    }

    /**
     * Mutable holder that lets the anonymous Runnable below write a result into a local that must
     * be final to be captured.
     */
    class BoolWrapper {
	public boolean value;
    }
    
    @Override
    protected boolean checkLicense() throws CoreException {
	
	// Quiet mode starts off and is switched on whenever no user can be shown a license prompt.
	final BoolWrapper quiet = new BoolWrapper();
	quiet.value = false;
	
	// On z/OS or AIX, or without a display, the check is always quiet and the UI thread is never
	// touched.
	boolean isZOSorAIX = "z/OS".equalsIgnoreCase(System.getProperty("os.name"))
		|| "AIX".equalsIgnoreCase(System.getProperty("os.name"));
	 if (isZOSorAIX || !CodeReviewPlugin.hasDisplay())
	 {
	     quiet.value = true;
	 }
	 else
	 {
    	// syncExec blocks until run() has finished on the UI thread, so quiet.value is settled
    	// before getLicense reads it below.
    	Display.getDefault().syncExec(new Runnable() {
    	    public void run() {
    		if (Display.getDefault().getActiveShell() == null) {
    		    quiet.value = true;
    		}
    	    }
    	});
	 }
	// The license is requested for the COBOL code review feature; the quiet flag decides whether a
	// prompt may appear.
	return LicenseRequest.getLicense(Activator.getDefault(), "com.ibm.rsar.analysis.codereview.cobol.feature",
		"1.1.0", quiet.value);
    }
    
    @Override
    public AbstractProjectFactory getProjectFactory() {
	// All languages share one project factory instance.
	return CodeReviewProjectFactory.getInstance();
    }

}
