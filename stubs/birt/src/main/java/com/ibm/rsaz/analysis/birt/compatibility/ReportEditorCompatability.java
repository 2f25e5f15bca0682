/* Stand-in for the framework's BIRT compatibility plug-in (com.ibm.rsaz.analysis.birt.compatibility), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.birt.compatibility;

import java.io.FileInputStream;
import java.util.Map;

import org.eclipse.birt.report.engine.api.EngineConfig;
import org.eclipse.birt.report.engine.api.EngineConstants;
import org.eclipse.birt.report.engine.api.HTMLEmitterConfig;
import org.eclipse.birt.report.engine.api.HTMLRenderOption;
import org.eclipse.birt.report.engine.api.IRenderOption;
import org.eclipse.birt.report.engine.api.PDFRenderOption;

/**
 * What a report run sets up in the way of the BIRT version the platform has (this one: BIRT 4.6): the XML data
 * an exported report reads, the emitter and the render options of HTML and PDF output.
 */
public class ReportEditorCompatability
{
	/** The application context keys under which BIRT's XML data sources read their input stream */
	private static final String[] INPUT_STREAM_KEYS = { "org.eclipse.datatools.enablement.oda.xml.inputStream", //$NON-NLS-1$
			"org.eclipse.birt.report.data.oda.xml.inputStream" }; //$NON-NLS-1$
	/** The application context keys that tell them whether to close it */
	private static final String[] CLOSE_STREAM_KEYS = { "org.eclipse.datatools.enablement.oda.xml.closeInputStream", //$NON-NLS-1$
			"org.eclipse.birt.report.data.oda.xml.closeInputStream" }; //$NON-NLS-1$
	/** The application context key of the input stream's encoding */
	public static final String ENCODING_KEY = "org.eclipse.datatools.enablement.oda.xml.encoding"; //$NON-NLS-1$

	protected ReportEditorCompatability()
	{
	}

	/**
	 * Gives the XML data sources of a report the stream to read; the caller closes it.
	 */
	public static void addStreamToContextMap(Map<Object, Object> contextMap, FileInputStream stream)
	{
		for (String key : INPUT_STREAM_KEYS)
			contextMap.put(key, stream);
		for (String key : CLOSE_STREAM_KEYS)
			contextMap.put(key, Boolean.FALSE);
	}

	/**
	 * Records the encoding of that stream. The XML data sources of BIRT 4.6 read it from the XML declaration.
	 */
	public static void setEncodingOnContextMap(Map<Object, Object> contextMap, String encoding)
	{
		contextMap.put(ENCODING_KEY, encoding);
	}

	/**
	 * Lets the report's scripts and data sources load the platform's classes.
	 */
	public static void populateContext(Map<Object, Object> contextMap, String imagesDirectory)
	{
		contextMap.put(EngineConstants.APPCONTEXT_CLASSLOADER_KEY, ReportEditorCompatability.class.getClassLoader());
	}

	/**
	 * Makes the HTML emitter write the images of the reports through the handler.
	 */
	public static void prepareEmitter(EngineConfig config, ImageHandler handler)
	{
		HTMLEmitterConfig emitterConfig = new HTMLEmitterConfig();
		emitterConfig.setImageHandler(handler);
		config.setEmitterConfiguration(IRenderOption.OUTPUT_FORMAT_HTML, emitterConfig);
	}

	/**
	 * @return the options of a PDF report written to the file
	 */
	public static IRenderOption createRenderOptions(StringBuilder outFile)
	{
		PDFRenderOption options = new PDFRenderOption();
		options.setOutputFormat(IRenderOption.OUTPUT_FORMAT_PDF);
		options.setOutputFileName(outFile.toString());
		return options;
	}

	/**
	 * @return the options of a whole HTML page written to the file, its images in the folder (relative to the file)
	 */
	public static HTMLRenderOption createRenderOptionsForCommandLine(StringBuilder outFile, String imageDirectory)
	{
		return createRenderOption(outFile, imageDirectory);
	}

	/**
	 * @return the options of a whole HTML page written to the file, its images in the folder (relative to the file)
	 */
	public static HTMLRenderOption createRenderOption(StringBuilder outFile, String imageDirectory)
	{
		HTMLRenderOption options = new HTMLRenderOption();
		options.setOutputFormat(IRenderOption.OUTPUT_FORMAT_HTML);
		options.setOutputFileName(outFile.toString());
		options.setImageDirectory(imageDirectory);
		options.setEmbeddable(false);
		options.setImageHandler(new ImageHandler(outFile.toString(), imageDirectory));
		return options;
	}
}
