/*
 * Writes exports of an analysis history by handing file streams to writers contributed through an
 * Eclipse extension point. writeExports builds the output folder from the directory, the optional
 * name, and either the base directory name or the history id. It then passes every configuration
 * element of that extension point to export. Each visible element becomes an IAnalysisWriter that
 * runs once per matching selected provider. Each run writes a new UTF-8 file whose name is
 * numbered past any existing files.
 */
package com.ibm.rsar.analysis.core.reporting.internal.export;

import com.ibm.icu.text.Collator;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.IAnalysisWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;

public class AnalysisExportWriter {


	/**
	 * Used by createFileName: both kinds of slash in a writer's label become an ampersand, so the
	 * label cannot add folder levels, and an underscore comes before a retry number.
	 */
	private static final char AMPERSAND = '&';
	private static final char FORWARD_SLASH = '/';
	private static final char BACKSLASH = '\\';
	private static final char UNDERSCORE = '_';

	private static final String PLUGIN_PROP_CLASS = "class";
	private static final String PLUGIN_PROP_ID = "id";
	private static final String PLUGIN_PROP_LABEL = "label";
	private static final String PLUGIN_PROP_DESCRIPTION = "description";
	private static final String PLUGIN_PROP_PROVIDER = "provider";
	private static final String CHARSET_NAME = "UTF-8";
	private static final String MSG_INVALID_EXPORTER = "Invalid analysis exporter:";
	
	/**
	 * When this attribute equals "false", export skips the element entirely.
	 */
	private static final String PLUGIN_PROP_VISIBLE = "visible";
	
	private AnalysisHistory history;
	private String directory; //destination root folder
	private String name;
	private String baseDirectoryName;
	
	/**
	 * An empty name means writeExports adds no name folder; a null name would fail there on
	 * length(), so this form passes "" instead.
	 */
	public AnalysisExportWriter(AnalysisHistory history, String directory){
		this(history,directory,"",null);
	}
	
	public AnalysisExportWriter(AnalysisHistory history, String directory, String name){
		this(history,directory,name,null);
	}
	
	public AnalysisExportWriter(AnalysisHistory history, String directory, String name,  String baseDirectoryName){
		this.history = history;
		this.directory = directory;
		this.name = name;
		this.baseDirectoryName = baseDirectoryName;
	}
	
	public void writeExports(){
		writeExports(new NullProgressMonitor());
	}
	
	/**
	 * The path ends with a separator. For example, directory "/out", name "run1" and no base
	 * directory name give "/out/run1/<history id>/". A null or empty baseDirectoryName falls back
	 * to the history id.
	 */
	public void writeExports(IProgressMonitor monitor){
		StringBuffer sb = new StringBuffer();
		
		sb.append(this.directory);
		sb.append(File.separatorChar);

		if(this.name.length() > 0)
		{
			sb.append(this.name);
			sb.append(File.separatorChar);
		}
		
		if(this.baseDirectoryName == null || this.baseDirectoryName.length() == 0)
			sb.append(history.getHistoryId());
		else
			sb.append(this.baseDirectoryName);
			
		sb.append(File.separatorChar);

		//Create the output directory if necessary
		String exportOutput = sb.toString();
		File outputDirectory = new File(exportOutput);
		// The result of mkdirs is ignored, so a folder that cannot be created only shows up later,
		// as an IOException when each file is opened.
		outputDirectory.mkdirs();

		//Collect analysis elements that are selected
		Set<AbstractAnalysisElement> selectedAnalysisElements = new HashSet<AbstractAnalysisElement>(history.getSelectAnalysisElements());
		
		//Getting the extension point
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// All export writers come from this extension point. Each configuration element of each
		// extension is handled in turn, and one whose writer cannot be created is logged and
		// skipped.
		IExtensionPoint extensionPoint = registry.getExtensionPoint("com.ibm.rsaz.analysis.core.analysisExport");
		IExtension[] extensions = extensionPoint.getExtensions();

		//Looping over all export elements defined in the plugin.xml extension point
		for(int extensionIndex=0;extensionIndex<extensions.length;extensionIndex++){
			IConfigurationElement[] elements = extensions[extensionIndex].getConfigurationElements();
			
			for(int elementIndex=0;elementIndex<elements.length;elementIndex++){
				export(monitor,selectedAnalysisElements,elements[elementIndex],exportOutput);				
			}
		}
		
	}

	/**
	 * Export processing
	 * @param monitor
	 * @param selectedAnalysisElements
	 * @param element
	 * @param exportOutput
	 */
	private void export(IProgressMonitor monitor, Set<AbstractAnalysisElement> selectedAnalysisElements,IConfigurationElement element, String exportOutput) {
		// Elements are visible by default; only an explicit "false", compared with the default ICU
		// Collator, hides them.
		boolean isVisible=true;
		String visible = element.getAttribute(PLUGIN_PROP_VISIBLE);
		if (visible != null && Collator.getInstance().equals("false",visible))
		{
			isVisible = false;
		}
		if (isVisible)
		{
			String label = element.getAttribute(PLUGIN_PROP_LABEL);
			IAnalysisWriter export = null;
			try{
				// On CoreException the label is logged and export stays null, so this element
				// writes nothing.
				export = (IAnalysisWriter)element.createExecutableExtension(PLUGIN_PROP_CLASS);
			}catch (CoreException e) {
				Log.severe(new StringBuffer(MSG_INVALID_EXPORTER).append(label).toString(), e);
			}
			if(export!=null){
				export.setId(element.getAttribute(PLUGIN_PROP_ID));
				export.setDescription(element.getAttribute(PLUGIN_PROP_DESCRIPTION));
				export.setLabel(label);
				
				//Helps since an export can be limited to a specific provider 
				String providerId = element.getAttribute(PLUGIN_PROP_PROVIDER);
				
				//Going over all providers
				List<?> ownedElements = AnalysisProviderManager.getInstance().getOwnedElements();
				// With no provider attribute, the writer runs once, against the first selected
				// provider in the manager's order. With a provider attribute, it runs for every
				// selected provider whose id matches.
				boolean hasPerformedNullProviderReport = false;
				Iterator<?> ownedIterator = ownedElements.iterator();
				while(ownedIterator.hasNext()){
					AbstractAnalysisProvider provider = (AbstractAnalysisProvider)ownedIterator.next();
					// Providers outside the history's selection are skipped, so an empty selection
					// writes no files for this element.
					if(selectedAnalysisElements.contains(provider)){

						//Export matched using only the Analysis exporter.
						if(providerId ==  null){
							//As the provider is null, we generate the report only once.
							if(!hasPerformedNullProviderReport){
								export(monitor,export,provider,exportOutput);
								hasPerformedNullProviderReport = true;
							}
						}else{
							//We have both an exporter and a provider, a match is necessary
							if(Collator.getInstance().equals(provider.getId() , providerId)) {
								export(monitor,export,provider,exportOutput);
							}	
						}
					}	
				}
			}
		}
	}
	
	/**
	 * Create report and proceed to export
	 * @param monitor
	 * @param export
	 * @param provider
	 * @param exportOutput
	 */
	private void export(IProgressMonitor monitor,IAnalysisWriter export,AbstractAnalysisProvider provider,String exportOutput) {
		StringBuffer sb = new StringBuffer(exportOutput);
		sb.append(File.separator);

		//Calculating the export file name
		String exportDirectory = sb.toString();
		// Tries the plain name first, then numbered names until one is free. For example, if
		// "Report.xml" and "Report_1.xml" exist, the loop settles on "Report_2.xml", so existing
		// files are not overwritten.
		int currentAttempt = 0;
		String xmlFile = exportDirectory + createFileName(export, currentAttempt);
		File file = new File(xmlFile); 
		while(file.exists()) {
			currentAttempt++;
			xmlFile = exportDirectory + createFileName(export, currentAttempt);
			file = new File(xmlFile);			
		}
		
		//Proceed to the actual export in a file
		FileOutputStream fos = null;
		OutputStreamWriter fw = null;
		BufferedWriter writer = null;
		try{
			// An IOException from opening or writing is logged rather than rethrown, so the
			// remaining providers and elements still export.
			fos = new FileOutputStream(xmlFile);
			fw = new OutputStreamWriter(fos,CHARSET_NAME);
			writer = new BufferedWriter(fw);
			// Proceed with closing them in the finally:
			export.export(monitor,writer,history,provider,export.getLabel());
		}catch (IOException e) {
			Log.severe("", e);
		} finally {
			// Closed outermost first. Closing the BufferedWriter flushes it and closes the streams
			// it wraps, so the later closes only matter when an outer wrapper was never built.
			if(writer!=null)
			{
				try
				{
					writer.close();
				}
				catch (IOException ioe)
				{
					Log.severe("", ioe);					
				}
			}
			if(fw!=null)
			{
				try
				{
					fw.close();
				}
				catch (IOException ioe)
				{
					Log.severe("", ioe);					
				}
			}
			if(fos!=null)
			{
				try
				{
					fos.close();
				}
				catch (IOException ioe)
				{
					Log.severe("", ioe);					
				}
			}
		}
	}
	
	/**
	 * @param export
	 * @param number
	 * @return filename 
	 * Create a report name - if number is greater than zero, appends the value of number on name. 
	 */
	private String createFileName(IAnalysisWriter export, int number)
	{
		// Example: label "Rules/Java", number 2 and file type "xml" give "Rules&Java_2.xml"; with
		// number 0 the result is "Rules&Java.xml".
		String label = export.getLabel();
		
	    label = label.replace(BACKSLASH, AMPERSAND);
	    label = label.replace(FORWARD_SLASH, AMPERSAND);
	    
	    StringBuffer sb = new StringBuffer(label);

	    if(number > 0) {
	        sb.append(UNDERSCORE).append(number);
	    }
	    
	    sb.append('.').append(export.getFileType());
	    return sb.toString();
	}
}
