/*
 * Supplies the COBOL-specific parts of the shared review provider. It creates CodeReviewResource
 * objects and names the property key under which rules find them, which AbstractCodeReviewRule
 * also reads. It also names the collector that gathers files. For each analysis history it copies
 * properties from extension-point generators in and removes them afterwards. It also decides
 * whether the license request runs quietly.
 */
package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.rsar.analysis.codereview.CodeReviewPlugin;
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
import org.eclipse.swt.widgets.Display;

/**
 * Provides all data model resources and categories for rule checking
 * 
 */

public class CodeReviewProvider extends AbstractReviewProvider {

	public static final String copyright = 
		"Licensed Materials - Property of Acme " + 
		"5724-T07(C) Copyright Acme Corp. 2011, 2012 " + 
		"All Rights Reserved. " + "" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure " + 
		"restricted by GSA ADP Schedule Contract with Acme Corp.";
	

	public static final String RESOURCE_PROPERTY = "codereview.cobol.resource"; //$NON-NLS-1$


	protected AbstractReviewResource createCodeReviewResource(IResource resourceValue, IDocument document, BaselineResultFilter filter, IProgressMonitor monitor, boolean documentIsPreviousVersion){
		return new CodeReviewResource(resourceValue, document,filter, monitor, documentIsPreviousVersion);
	}
	
	@Override	
	protected String getResourcePropertyId(){
		return RESOURCE_PROPERTY;
	}
	
	@Override	
	protected String getResourceDataCollectorId(){
		return CobolResourceDataCollector.DEFINED_ID;
	}
	
	@Override
	protected void addExtensionPointProperties(AnalysisHistory history, IResource toCheck){
		// Each registered generator is asked for properties of the checked resource, and each
		// entry is stored against this history; if two generators return the same key, the later
		// value wins.
		for(ICobolAnalysisPropertyGenerator g : Activator.getDefault().getGenerators()){
	    	Map <String, Object> map = g.getProperties(toCheck);
	    	for(String s: map.keySet()){
	    		setProperty(history.getHistoryId(), s, map.get(s));
	    	}
			
		}
	}
	
	@Override
	protected void removeExtensionPointProperties(AnalysisHistory history){
		// Removal goes by each generator's declared keys, not the maps it returned earlier, so
		// keys missing from getPropertyKeys stay set.
		for(ICobolAnalysisPropertyGenerator g : Activator.getDefault().getGenerators()){
			for(String s : g.getPropertyKeys()){
				removeProperty(history.getHistoryId(), s);
			}
		}
	}
	
	/**
	 * A mutable holder, because the anonymous Runnable can capture only effectively final locals.
	 */
	class BoolWrapper{
		public boolean value;
	}
	
	@Override 
	protected boolean checkLicense() throws CoreException {
		final BoolWrapper quiet = new BoolWrapper();
		quiet.value = false;
		
		boolean isZOSorAIX = ("z/OS".equalsIgnoreCase(System.getProperty("os.name")) || "AIX".equalsIgnoreCase(System.getProperty("os.name")));

		// Quiet mode is chosen without touching the UI on the two named operating systems or when
		// there is no display. Otherwise the active shell is checked synchronously on the UI
		// thread, and no active shell also means quiet.
		if(isZOSorAIX || !CodeReviewPlugin.hasDisplay()){
			quiet.value = true;
		}
		else{
			Display.getDefault().syncExec(new Runnable() {
				
				@Override
				public void run() {
					if(Display.getDefault().getActiveShell()==null){
						quiet.value = true;
					}
				}
			});
		}
		return LicenseRequest.getLicense(Activator.getDefault(), "com.ibm.rsar.analysis.codereview.cobol.feature", "1.1.0", quiet.value);  //$NON-NLS-1$ //$NON-NLS-2$

	}

	public AbstractProjectFactory getProjectFactory() {
		return CodeReviewProjectFactory.getInstance();
	}


}
