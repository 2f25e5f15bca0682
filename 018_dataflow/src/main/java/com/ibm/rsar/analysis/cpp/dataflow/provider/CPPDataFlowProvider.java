/*
 * Runs BEAM data-flow analysis over the collected C and C++ resources and turns its XML complaints
 * into analysis results. analyze first builds one BeamConfiguration from the selected rules, the
 * include paths and the macro definitions, and saves it to config.tcl. It then runs one
 * DataFlowCommand per resource and parses each output file through an entity resolver that serves
 * BEAM DTDs from the plug-in bundle. The resulting document goes to BeamResultAdapter, and the
 * output file is deleted after each resource. Both file paths are static and shared by every run,
 * and the static initializer removes leftover output when the class loads.
 */
package com.ibm.rsar.analysis.cpp.dataflow.provider;

import com.ibm.icu.util.StringTokenizer;
import com.ibm.rsar.analysis.beam.core.command.DataFlowCommand;
import com.ibm.rsar.analysis.beam.core.configuration.BeamConfiguration;
import com.ibm.rsar.analysis.beam.core.results.adapter.BeamResultAdapter;
import com.ibm.rsar.analysis.beam.core.util.DataFlowUtil;
import com.ibm.rsar.analysis.cpp.dataflow.Activator;
import com.ibm.rsar.analysis.cpp.dataflow.detailproviders.BEAMConstants;
import com.ibm.rsaz.analysis.codereview.cpp.factory.CNatureProjectFactory;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.factory.AbstractProjectFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.cdt.core.CCProjectNature;
import org.eclipse.cdt.core.CProjectNature;
import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICFolderDescription;
import org.eclipse.cdt.core.settings.model.ICLanguageSetting;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * provider implementing CPP Data Flow analysis
 * 
 */
public class CPPDataFlowProvider extends AbstractAnalysisProvider
{
	/**
	 * Passed to each DataFlowCommand as its output target; deleted on class load and after each
	 * resource.
	 */
	private static final String OUTPUT_FILE_NAME = Activator.getDefault()
			.getOutputPath()
			+ "/" + "CPP_DATA_FLOW.xml"; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Written once per analyze call and read by every per-resource command.
	 */
	private static final String CONFIGURATION_FILE_NAME = Activator.getDefault()
			.getOutputPath()
			+ "/" + "config.tcl"; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Rule ids start with this prefix; stripping it gives the BEAM check name, so
	 * "com.ibm.rsar.analysis.cpp.dataflow.foo" becomes "beam::foo::enabling_policy".
	 */
	public static final String RULE_PREFIX = "com.ibm.rsar.analysis.cpp.dataflow."; //$NON-NLS-1$
	static
	{
		// Removes output left from an earlier session as soon as the class is loaded.
		cleanUp(OUTPUT_FILE_NAME);
	}

	/**
	 * Each resource is one unit of work, so the total work equals the number of resources.
	 */
	private static final int PROGRESS_SCALE = 1;

	@Override
	public void analyze(IProgressMonitor monitor, AnalysisHistory history)
	{
		DataCollector artifactDataCollector = AnalysisDataCollectorsManager
				.getDataCollector("com.ibm.rsaz.analysis.codereview.cpp.core.AnalysisCNatureArtifactCollector"); //$NON-NLS-1$

		// The collector's data is cast unchecked to a list of resources and copied; this same list
		// goes to the history, to the configuration steps and to each result conversion.
		@SuppressWarnings("unchecked")
		List<IResource> filteredResources = new ArrayList<IResource>(
				(List<IResource>) artifactDataCollector.getAnalysisData());

		history.setAnalyzedResources(filteredResources);

		BeamConfiguration beamConfiguration = new BeamConfiguration();
		// All three configuration steps must finish before the save at the start of the try block,
		// since the commands read the configuration only from the saved file.
		enableActiveRules(history, this, beamConfiguration);

		setIncludePaths(beamConfiguration, filteredResources);

		setMacroDefinitions(beamConfiguration);

		AnalysisHistoryElement historyElement = history
				.getHistoryElement(this);

		try
		{
			beamConfiguration.save(Path.fromOSString(CONFIGURATION_FILE_NAME));
			monitor.beginTask(getLabel(), filteredResources.size()
					* PROGRESS_SCALE);
			for (IResource resource : filteredResources)
			{
				// Cancellation is checked before each resource; returning still runs the outer
				// finally, so the monitor is always marked done.
				if (monitor.isCanceled())
				{
					return;
				}

				DataFlowCommand cmd = new DataFlowCommand(
						Collections.singleton(resource), OUTPUT_FILE_NAME);
				cmd.setConfigurationFile(CONFIGURATION_FILE_NAME);
				// Stays empty unless the command succeeds, which tells the finally block whether
				// there is a file to delete.
				String outputFile = ""; //$NON-NLS-1$
				try
				{
					monitor.subTask(resource.getName());

					historyElement.startElapsedTimer();

					if (cmd.run())
					{
						outputFile = cmd.getOutputFile();
						// Conversion receives the full resource list, not just the resource just
						// analyzed.
						handleBeamResults(filteredResources, history,
								outputFile);
					}
					else
					{
						Log.severe(""); //$NON-NLS-1$
					}
				}
				finally
				{
					// Deleting in finally removes the output even when conversion throws, so the
					// next resource never reads stale complaints.
					if (outputFile.length() > 0)
					{
						cleanUp(outputFile);
					}
					historyElement.stopElapsedTime();
					monitor.worked(PROGRESS_SCALE);
				}
			}
		}
		finally
		{
			monitor.done();
		}
	}

	/**
	 * set definitions (preprocessor definitions)
	 * 
	 * @param beamConfiguration
	 */
	private void setMacroDefinitions(BeamConfiguration beamConfiguration)
	{
		// -Ddefinitions file parsing
		File definitionsFile = new File(DataFlowUtil.DEFINITIONS_FILENAME);
		// The file holds whitespace-separated tokens split on '='; a name without a value gets
		// "1". Tokens "DEBUG LEVEL=3" give DEBUG=1 and LEVEL=3, and "X=2=Y" gives X=2 and Y=1.
		if (definitionsFile.exists())
		{
			Scanner parser = null;
			try
			{
				parser = new Scanner(definitionsFile);
				while (parser.hasNext())
				{
					String defs = parser.next();

					StringTokenizer tokens = new StringTokenizer(defs, "="); //$NON-NLS-1$

					while (tokens.hasMoreTokens())
					{
						String label = tokens.nextToken();
						String value = "1"; //$NON-NLS-1$
						if (tokens.hasMoreTokens())
							value = tokens.nextToken();

						beamConfiguration.addDefinitionValue(label, value);
					}
				}
				// Closing again in finally is harmless because Scanner.close has no effect on an
				// already closed scanner.
				parser.close();
			}
			catch (FileNotFoundException e)
			{
				Log.severe("", e); //$NON-NLS-1$
			}
			finally
			{
				if (parser != null)
					parser.close();
			}
		}

		// Macros from the project factory are added after those from the definitions file.
		Map<String, String> macros = ((CNatureProjectFactory) getProjectFactory())
				.getMacroDefinitions();
		for (Map.Entry<String, String> entry : macros.entrySet())
		{
			beamConfiguration.addDefinitionValue(entry.getKey(),
					entry.getValue());
		}
	}

	/**
	 * set the directories (-Iheader directories)
	 * 
	 * @param beamConfiguration
	 * @param filteredResources
	 */
	private void setIncludePaths(BeamConfiguration beamConfiguration,
			List<IResource> filteredResources)
	{
		// Project include paths are collected first, then merged with the preference file and the
		// factory headers in the same set, so duplicate paths collapse to one.
		Set<String> includePathsSet = readProjectIncludes(filteredResources);
		readIncludesPreference(beamConfiguration, includePathsSet);
	}

	/**
	 * Read the include from project properties
	 * 
	 * @param filteredResources
	 *            : the resources analyzed by the tool
	 * @return the Set of include paths
	 */
	private Set<String> readProjectIncludes(List<IResource> filteredResources)
	{
		// A set, so each project is read once however many of its resources are analyzed.
		Set<IProject> projects = new HashSet<IProject>(10);
		for (IResource resource : filteredResources)
		{
			IProject iProject = resource.getProject();

			try
			{
				// Only projects with the C or C++ nature contribute include paths.
				if (iProject.hasNature(CCProjectNature.CC_NATURE_ID)
						|| iProject.hasNature(CProjectNature.C_NATURE_ID))
				{
					projects.add(iProject);
				}
			}
			catch (CoreException e)
			{
				// The IProject doesn't exist or is not open, nothing to do.
			}
		}

		final Set<String> includePathsSet = new HashSet<String>(5);
		for (IProject project : projects)
		{
			// Only the root folder description of the active build configuration is consulted.
			ICConfigurationDescription currentConfig = CoreModel.getDefault()
					.getProjectDescription(project).getActiveConfiguration();
			ICFolderDescription cFolderDesc = currentConfig
					.getRootFolderDescription();
			ICLanguageSetting[] languageSettings = cFolderDesc
					.getLanguageSettings();
			ICLanguageSettingEntry[] includePaths = null;
			for (int languageIndex = 0; languageIndex < languageSettings.length; languageIndex++)
			{
				ICLanguageSetting lang = languageSettings[languageIndex];

				// Include entries from every language setting are merged into one set.
				includePaths = lang.getSettingEntries(ICSettingEntry.INCLUDE_PATH);

				for (int index = 0; index < includePaths.length; index++)
				{
					includePathsSet.add(includePaths[index].getName());
				}
			}
		}
		return includePathsSet;
	}

	/**
	 * read includes from preferences
	 * 
	 * @param beamConfiguration
	 * @param includePathsSet
	 */
	private void readIncludesPreference(BeamConfiguration beamConfiguration,
			Set<String> includePathsSet)
	{
		File includedFile = new File(DataFlowUtil.INCLUDED_FILENAME);
		if (includedFile.exists())
		{
			Scanner parser = null;
			try
			{
				parser = new Scanner(includedFile);
				// One include path per line.
				parser.useDelimiter(AnalysisConstants.LINE_SEPARATOR);

				while (parser.hasNext())
				{
					includePathsSet.add(parser.next());
				}

				parser.close();
			}
			catch (FileNotFoundException e)
			{
				Log.severe("", e); //$NON-NLS-1$
			}
			finally
			{
				if (parser != null)
					parser.close();
			}
		}

		includePathsSet.addAll(((CNatureProjectFactory) getProjectFactory())
				.getHeaders());

		// The set is a HashSet, so folders are added in no particular order.
		for (String folder : includePathsSet)
		{
			beamConfiguration.addHeaderFolder(folder);
		}
	}

	/**
	 * enable rules selected by the user
	 * 
	 * @param history
	 * @param element
	 * @param beamConfiguration
	 */
	private void enableActiveRules(AnalysisHistory history,
			AbstractAnalysisElement element, BeamConfiguration beamConfiguration)
	{
		// Elements of type 2 that the history contains are descended into, and elements of type 3
		// that it contains get the policy "always". Any other element is passed, with its whole
		// subtree, to disableRuleElements.
		List<AbstractAnalysisElement> elements = element.getOwnedElements();

		for (AbstractAnalysisElement abstractAnalysisElement : elements)
		{
			if (abstractAnalysisElement.getElementType() == 2
					&& history
							.containsAnalysisElement(abstractAnalysisElement))
			{
				enableActiveRules(history, abstractAnalysisElement,
						beamConfiguration);
			}
			else if (abstractAnalysisElement.getElementType() == 3
					&& history
							.containsAnalysisElement(abstractAnalysisElement))
			{
				StringBuilder builder = new StringBuilder();
				builder.append("beam::"); //$NON-NLS-1$
				builder.append(abstractAnalysisElement
						.getId()
						.substring(
								CPPDataFlowProvider.RULE_PREFIX
										.length()));
				builder.append("::"); //$NON-NLS-1$
				builder.append(BEAMConstants.enabling_policy);
				beamConfiguration.setValue(builder.toString(), "always"); //$NON-NLS-1$
			}
			else
			{
				disableRuleElements(beamConfiguration, abstractAnalysisElement);
			}
		}
	}

	/**
	 * Disable all rules and groups
	 * 
	 * @param beamConfiguration
	 * @param element
	 */
	private void disableRuleElements(BeamConfiguration beamConfiguration,
			AbstractAnalysisElement element)
	{
		// Only type 3 elements produce a policy key; other elements are simply recursed through.
		if (element.getElementType() == 3)
		{
			StringBuilder builder = new StringBuilder();
			builder.append("beam::"); //$NON-NLS-1$
			builder.append(element.getId().substring(RULE_PREFIX.length()));
			builder.append("::"); //$NON-NLS-1$
			builder.append(BEAMConstants.enabling_policy);

			// An empty policy is written for each rule that is not selected.
			beamConfiguration.setValue(builder.toString(), ""); //$NON-NLS-1$
		}

		List<AbstractAnalysisElement> children = element.getOwnedElements();
		if (children != null)
		{
			for (AbstractAnalysisElement child : children)
			{
				disableRuleElements(beamConfiguration, child);
			}
		}
	}

	/**
	 * Delete output files
	 * 
	 * @param outputFile
	 */
	private static void cleanUp(String outputFile)
	{
		// An empty path is skipped; the result of delete is ignored.
		if (outputFile.length() > 0)
		{
			File file = new File(outputFile);
			if (file.exists())
			{
				file.delete();
			}
		}
	}

	/**
	 * handle Beam output file by converting them in defects
	 * 
	 * @param filteredResources
	 * @param history
	 * @param outputFile
	 */
	private void handleBeamResults(List<IResource> filteredResources,
			AnalysisHistory history, String outputFile)
	{
		File xmlComplaintFile = new File(outputFile);
		if (xmlComplaintFile.exists())
		{
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
					.newInstance();
			docBuilderFactory.setNamespaceAware(true);
			
			try
			{
				// do not expand external general entities
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
				// System ids matching the BEAM results DTD pattern are served from the bundle; the
				// resolver returns null for any other id, so the parser falls back to its default
				// resolution.
				docBuilder.setEntityResolver(new BeamDocEntityResolver());
				Document doc = docBuilder.parse(xmlComplaintFile);
				// Turning complaints into results is handled by the adapter, which gets the
				// resource list, history id, this provider, the rule prefix and the parsed
				// document.
				BeamResultAdapter adapter = new BeamResultAdapter(filteredResources, history.getHistoryId(),
						this, RULE_PREFIX, doc);
				adapter.convertAnalysisResults();
			}
			catch (ParserConfigurationException e)
			{
				Log.severe(e.getLocalizedMessage(), e);
			}
			catch (SAXException e)
			{
				Log.severe(e.getLocalizedMessage(), e);
			}
			catch (IOException e)
			{
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
	}
	
	/**
	 * EntityResolver responsible to locate entities in the plug-in bundle.
	 * 
	 *
	 */
	protected static class BeamDocEntityResolver implements EntityResolver
	{
		// match a beam results dtd (either http or https)
		private Pattern dtdpatt = Pattern.compile("https?://beam-dtd.example/beam(/beam_results_[\\d\\.]+\\.dtd)"); //$NON-NLS-1$
		
		/**
		 * group(1) captures the path from "/beam_results_" through ".dtd", for example
		 * "/beam_results_3.1.dtd", and that path is looked up from the bundle root. When there is
		 * no match, or the file is not in the bundle, null is returned. The opened stream is
		 * handed to the parser inside the InputSource.
		 */
		public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
			Matcher m = dtdpatt.matcher(systemId);
			if (m.matches()) {
				URL dtdURL = FileLocator.find(Activator.getDefault().getBundle(), new Path(m.group(1)), null);
				if (dtdURL != null) {
					InputStream stream = dtdURL.openStream();
					if (stream != null) {
						InputSource is = new InputSource(stream);
						return is;
					}
				}
			}
			return null;
		}
	}

	@Override
	public AbstractProjectFactory getProjectFactory() {
		// setMacroDefinitions and readIncludesPreference cast this result to
		// CNatureProjectFactory, which holds because this override always returns that singleton.
		return CNatureProjectFactory.getInstance();
	}
}
