package com.ibm.rsar.analysis.metrics.cpp.internal.export;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.model.CppMetricsModel;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.architecture.cpp.providers.CppImageProvider;
import com.ibm.rsaz.analysis.architecture.core.service.IImageProvider;
import com.ibm.rsaz.analysis.architecture.core.service.ImageService;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.reporting.AbstractReportXMLWriter;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.Writer;
import java.util.Set;

/**
 * Generate a metrics data model for the C/C++ metrics
 
 */
public abstract class MetricsXMLWriter extends AbstractReportXMLWriter{
	
	/**
	 * XML TAGS
	 */
	private final String	OPEN_RESULTTYPES_TAG	= "\t<resultTypes>";				//$NON-NLS-1$
	private final String	CLOSE_RESULTTYPES_TAG	= "\t</resultTypes>";			//$NON-NLS-1$
	
	private final String			RESULTTYPE_TAG_1			= "\t\t<resultType type=\"";	//$NON-NLS-1$
	private final String			RESULTTYPE_TAG_2			= "\" image=\"";				//$NON-NLS-1$
	private final String			RESULTTYPE_TAG_3			= "\" color=\"";				//$NON-NLS-1$
	private final String			RESULTTYPE_TAG_4			= "\" />";						//$NON-NLS-1$
	
	/**
	 * Package information 
	 */
	public static final String	PACKAGE				= "A0";						//$NON-NLS-1$
	public static final String	PACKAGE_WARNING		= "A1";						//$NON-NLS-1$
	public static final String	PACKAGE_PROBLEM		= "A2";						//$NON-NLS-1$
	
	/**
	 * Class information
	 */
	public static final String	CLASS = "B00";						//$NON-NLS-1$
	public static final String	CLASS_WARNING = "B01";				//$NON-NLS-1$
	public static final String	CLASS_PROBLEM = "B02";				//$NON-NLS-1$
	
	/**
	 * Interface information
	 */
	public static final String	INTERFACE = "B10";					//$NON-NLS-1$
	public static final String	INTERFACE_WARNING = "B11";			//$NON-NLS-1$
	public static final String	INTERFACE_PROBLEM = "B12";			//$NON-NLS-1$
	
	/**
	 * Method information
	 */
	public static final String	METHOD					= "C00";			//$NON-NLS-1$
	public static final String	METHOD_WARNING			= "C01";			//$NON-NLS-1$
	public static final String	METHOD_PROBLEM			= "C02";			//$NON-NLS-1$

	/**
	 * Protected methods information
	 */
	public static final String	PROTECTED_METHOD		= "C10";			//$NON-NLS-1$
	public static final String	PROTECTED_METHOD_WARNING	= "C11";			//$NON-NLS-1$
	public static final String	PROTECTED_METHOD_PROBLEM	= "C12";			//$NON-NLS-1$
	
	/**
	 * Private methods information
	 */
	public static final String	PRIVATE_METHOD			= "C20";			//$NON-NLS-1$
	public static final String	PRIVATE_METHOD_WARNING	= "C21";			//$NON-NLS-1$
	public static final String	PRIVATE_METHOD_PROBLEM	= "C22";			//$NON-NLS-1$
	
	/**
	 * COLOR PROPERTIES
	 */
	public static final String	RED						= "red";						//$NON-NLS-1$
	public static final String	YELLOW					= "yellow";					//$NON-NLS-1$
	public static final String	GREEN					= "green";					//$NON-NLS-1$

	/**
	 * Colors
	 */
	private final	String []	COLORS 					= {GREEN, YELLOW, RED};
 
	/**
	 * Resource types Identifiers
	 */
	private final String []	PACKAGE_TYPES	= {PACKAGE, PACKAGE_WARNING, PACKAGE_PROBLEM};

	/**
	 * Level types Identifiers
	 */
	private final String []	CLASS_TYPES	= {	CLASS,				CLASS_WARNING,			CLASS_PROBLEM,
												INTERFACE,			INTERFACE_WARNING,		INTERFACE_PROBLEM};
	
	private final String [] METHOD_TYPES = {METHOD,					METHOD_WARNING,			METHOD_PROBLEM,
											PROTECTED_METHOD,		PROTECTED_METHOD_WARNING,PROTECTED_METHOD_PROBLEM, 
											PRIVATE_METHOD,			PRIVATE_METHOD_WARNING,	PRIVATE_METHOD_PROBLEM};
	
	/**
	 * TAGS
	 */
	public static final String TAG_PROVIDER_START = "<provider name=\"{0}\" id=\"{1}\" datapath=\"{2}\" title=\"{3}\">"; //$NON-NLS-1$
	public static final String TAG_PROVIDER_END   = "</provider>"; //$NON-NLS-1$
	
	public static final String TAG_RULE_START =  "\t\t<rule name=\"{0}\" id=\"{1}\" metric=\"{2}{3}\" image=\"{4}\">"; //$NON-NLS-1$
	public static final String TAG_RULE_END = "\t\t</rule>"; //$NON-NLS-1$
	
	public static final String TAG_PACKAGE_START    =  "\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />"; //$NON-NLS-1$

	/**
	 * Class containing the information of the analyzed project
	 */
	protected CppMetricsModel model;
	
	/**
	 * number of tag results in the data model
	 */
	protected int currentResultId = 0;
	
	/**
	 * Writes the result types
	 * @param out
	 * @throws IOException
	 */
	protected void writeResultTypes(Writer out) throws IOException
	{
		out.write(OPEN_RESULTTYPES_TAG + AnalysisConstants.LINE_SEPARATOR);	

		for (int i = 0; i < PACKAGE_TYPES.length; i++)
		{					
				// PACKAGE_TYPES and COLORS must stay the same length and order: index 0, 1 and 2
				// pair the plain, warning and problem ids with green, yellow and red.
				out.write(RESULTTYPE_TAG_1 + PACKAGE_TYPES[i] + RESULTTYPE_TAG_2 + MetricsImageWriter.ICONS_FOLDER + MetricsImageWriter.PACKAGE_ICON_NAME + RESULTTYPE_TAG_3 + COLORS[i] + RESULTTYPE_TAG_4 + AnalysisConstants.LINE_SEPARATOR);
		}
		
		for (int i = 0; i < CLASS_TYPES.length; i++)
		{					
				// Indexes 0 to 2 are the class ids and get the class icon; 3 to 5 are the
				// interface ids and get the struct icon. i%3 repeats green, yellow, red, so for
				// example i=4 (B11) is yellow.
				out.write(RESULTTYPE_TAG_1 + CLASS_TYPES[i] + RESULTTYPE_TAG_2 + (i <= 2 ? MetricsImageWriter.ICONS_FOLDER + MetricsImageWriter.CLASS_ICON_NAME : MetricsImageWriter.ICONS_FOLDER + MetricsImageWriter.STRUCT_ICON_NAME) + RESULTTYPE_TAG_3 + (COLORS[i%3]) + RESULTTYPE_TAG_4 + AnalysisConstants.LINE_SEPARATOR);
		}

		for (int i = 0; i < METHOD_TYPES.length; i++)
		{					
			String image = null;
			// The method ids come in groups of three: 0 to 2 public, 3 to 5 protected, 6 to 8
			// private. Inserting an id anywhere other than at the end of a group shifts both the
			// icon and the colour of every later entry.
			if (i <= 2)
				image = MetricsImageWriter.ICONS_FOLDER + MetricsImageWriter.PUBLIC_METHOD_ICON_NAME;
			else if (i <=5)
				image = MetricsImageWriter.ICONS_FOLDER + MetricsImageWriter.PROTECTED_METHOD_ICON_NAME;
			else image = MetricsImageWriter.ICONS_FOLDER + MetricsImageWriter.PRIVATE_METHOD_ICON_NAME;
				
				out.write(RESULTTYPE_TAG_1 + METHOD_TYPES[i] + RESULTTYPE_TAG_2 + image + RESULTTYPE_TAG_3 +(COLORS[i%3]) + RESULTTYPE_TAG_4 + AnalysisConstants.LINE_SEPARATOR);
		}

		out.write(CLOSE_RESULTTYPES_TAG + AnalysisConstants.LINE_SEPARATOR);
	}

	/**
	 * Write the images using the image writer
	 */
	protected void writeImages()
	{
		// The folder ends in "/icons/", so appending a bare icon name gives the full file path and
		// matches the image paths written by writeResultTypes.
		String absoluteFolder = getImageFolder(); 
		
		ImageService service = ImageService.getInstance();
		Set<IImageProvider> providers = service.getImageProivders();
		CppImageProvider cppImageProvider = null;
		if (providers != null) {
			for (IImageProvider provider : providers) {
				// If several CppImageProvider instances are registered, the last one seen in the
				// set wins.
				if (provider instanceof CppImageProvider)
					cppImageProvider = (CppImageProvider) provider;
			}
		}
		
		if (cppImageProvider != null) {
			MetricsImageWriter.copyImage(cppImageProvider.getImagePath(MetricsImageWriter.ICONS_FOLDER + MetricsImageWriter.PACKAGE_ICON_NAME), absoluteFolder, absoluteFolder + MetricsImageWriter.PACKAGE_ICON_NAME);
			MetricsImageWriter.copyImage(cppImageProvider.getImagePath(MetricsImageWriter.ICONS_FOLDER +  MetricsImageWriter.CLASS_ICON_NAME), absoluteFolder, absoluteFolder + MetricsImageWriter.CLASS_ICON_NAME);
			// The source names differ from the target names; each method icon is copied under the
			// name that writeResultTypes refers to, so the report links resolve.
			MetricsImageWriter.copyImage(cppImageProvider.getImagePath(MetricsImageWriter.ICONS_FOLDER +  "method_public_obj.gif"), absoluteFolder, absoluteFolder + MetricsImageWriter.PUBLIC_METHOD_ICON_NAME); //$NON-NLS-1$
			MetricsImageWriter.copyImage(cppImageProvider.getImagePath(MetricsImageWriter.ICONS_FOLDER +  "method_protected_obj.gif"), absoluteFolder, absoluteFolder + MetricsImageWriter.PROTECTED_METHOD_ICON_NAME); //$NON-NLS-1$
			MetricsImageWriter.copyImage(cppImageProvider.getImagePath(MetricsImageWriter.ICONS_FOLDER +  "method_private_obj.gif"), absoluteFolder, absoluteFolder + MetricsImageWriter.PRIVATE_METHOD_ICON_NAME); //$NON-NLS-1$
		}
		else
		{
			// Without a C/C++ image provider no icons are copied, and the report refers to images
			// that may not exist.
			Log.warning(""); //$NON-NLS-1$	
		}
	}

	/**
	 * Returns the icon folder inside the state location of the analysis core plug-in
	 * @return
	 */
	private String getImageFolder() {
		StringBuffer directoryName = new StringBuffer(AnalysisCorePlugin.getDefault().getStateLocation().toOSString());
		// ICONS_FOLDER is used with a forward slash on every platform, unlike
		// MetricsImageWriter.IMAGE_FOLDER, which uses File.separator.
		directoryName.append(MetricsImageWriter.ICONS_FOLDER);
		String absoluteFolder;
		absoluteFolder = directoryName.toString();
		return absoluteFolder;
	}
	
	/**
	 * Returns the information related to the package rule involving all the packages in the projects
	 * @param rule - metrics rule
	 * @return the metrics value for the full project and the level for the full project
	 */
	protected MetricsInformation getTopLevelInfo(AbstractAnalysisRule rule) {
		
		// The project-wide value is computed once and cached in the model under the root element,
		// so later calls for the same rule reuse it; a rule with no total (Halstead) gives 0.
		MetricsInformation info = model.getMetricsInformation((AbstractMetricsRule)rule, model.getRootElement());
		if (info == null)
		{
			double value = rule instanceof CppMetricsRule ? ((CppMetricsRule) rule).calculateTotal(model.getTranslationUnits(),model) : 0;
			
			info = new MetricsInformation(value);
			model.addMetricsInformation((AbstractMetricsRule)rule, model.getRootElement(),info);
		}
		
		return info;
	}
}
