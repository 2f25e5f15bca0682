package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.rules.ISARuleProvider;
import com.ibm.common.components.staticanalysis.internal.core.results.importers.SAImportResult;
import com.ibm.rsar.analysis.metrics.pl1.FileMetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.Messages;
import com.ibm.rsar.analysis.metrics.pl1.MetricsProvider;
import com.ibm.rsar.analysis.metrics.pl1.MetricsResource;
import com.ibm.rsar.analysis.metrics.pl1.internal.DataManager;
import com.ibm.rsar.analysis.metrics.pl1.internal.converters.Pl1MetricsAPIProviderConverter;
import com.ibm.rsar.analysis.metrics.pl1.internal.converters.Pl1MetricsSAProviderConverter;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * PL/I metrics behind their licence check: the registered rules run on a measured PL/I program, as the provider runs
 * them once its licence is granted, and give the values worked out by hand; its converters carry the results through the
 * static-analysis results model and back; the provider's own run ends in the licence refusal.
 */
public class Pl1MetricsTest
{
	/**
	 * Every test looks the PL/I metrics provider up by this id in AnalysisProviderManager.
	 */
	private static final String PROVIDER = "codemetrics.pl1.analysisProvider"; //$NON-NLS-1$

	/**
	 * The hand-counted metrics in registeredRulesMeasureTheProgram rest on this exact text:
	 * changing any token, name or constant changes the counts. It has 8 lines, one of them a
	 * comment, and the empty last element ends the text with a newline.
	 */
	private static final String PROGRAM = String.join("\n", //$NON-NLS-1$
			" P: PROC OPTIONS(MAIN);", //$NON-NLS-1$
			"   /* count the big ones */", //$NON-NLS-1$
			"   DCL (I, N) FIXED BIN(31);", //$NON-NLS-1$
			"   N = 0;", //$NON-NLS-1$
			"   DO I = 1 TO 10;", //$NON-NLS-1$
			"     IF I > 5 & N < 3 THEN N = N + 1;", //$NON-NLS-1$
			"   END;", //$NON-NLS-1$
			" END P;", //$NON-NLS-1$
			""); //$NON-NLS-1$

	/**
	 * Host.start runs once for the class, before any workspace or provider call.
	 */
	@BeforeClass
	public static void boot()
	{
		Host.start();
	}

	@Test
	public void registeredRulesMeasureTheProgram() throws Exception
	{
		// Each test uses its own project name, because file() creates the file and IFile.create
		// fails when the file already exists in the shared workspace.
		IFile file = file("pl1-metrics", "count.pli", PROGRAM); //$NON-NLS-1$ //$NON-NLS-2$
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("pl1-metrics"); //$NON-NLS-1$
		MetricsProvider provider = (MetricsProvider) AnalysisProviderManager.getInstance().getAnalysisElement(PROVIDER);
		// Puts the provider, and every category and rule under it, into the history, so the
		// categories and rules are there to be analyzed below.
		select(history, null, provider);

		// what the provider's analyze does once its licence check has passed
		DataManager manager = provider.getDataManager();
		manager.initialize(history);
		MetricsResource resource = new MetricsResource(provider, file, new NullProgressMonitor());
		// Checking the parse errors first means that a parse failure shows its messages rather
		// than a wrong metric further on.
		assertTrue(resource.getParseErrors().toString(), resource.getParseErrors().isEmpty());
		// An empty list means no failure messages; a file without code gives metrics_calc_failed
		// instead (see fileWithoutCodeIsNotMeasured).
		assertTrue(manager.collectMetrics(resource).isEmpty());
		manager.collectProjectMetrics();
		for (DefaultAnalysisCategory category : provider.getSelectedCategories(history))
			category.analyze(history, new NullProgressMonitor());

		// TreeMap keeps the keys sorted, so toString gives the fixed order of the expected string
		// below.
		Map<String, String> values = new TreeMap<String, String>();
		for (AbstractAnalysisRule rule : AnalysisProviderManager.getInstance().getAllRules())
			if (rule.getProvider() == provider)
				for (AbstractAnalysisResult result : history.getResults(rule))
					if (result instanceof FileMetricsResult)
						values.put(rule.getId().substring(rule.getId().lastIndexOf('.') + 1), ((FileMetricsResult) result).getMetricValue());
		// lines with code: all but the comment line
		// operators: the statements PROC, DCL, 2 assignments, DO, IF, 2 END (6 kinds) and > & < + (N1 12, n1 10)
		// operands: the names P P I I I N N N N N (3 distinct) and the constants 31 0 1 10 5 3 1 (6 distinct) (N2 17, n2 9)
		// cyclomatic complexity: 1 procedure + DO I + IF + & = 4
		// N = 29, n = 19, V = 29 log2 19 = 123.19, D = 10/2 * 17/9 = 9.44, L = 1/D = 0.11, E = D V = 1163.46,
		// T = E/18 = 64.64, B = E^(2/3)/3000 = 0.04, MI = 171 - 5.2 ln V - 0.23 * 4 - 16.2 ln 7 = 113.52
		assertEquals("{CC=4, DeliveredBugs=0.04, Difficulty=9.44, ImplementationEffort=1163.46, ImplementationTime=64.64, " //$NON-NLS-1$
				+ "LinesOfCodeRule=7, MaintainabilityCodeRule=113.52, NumberOfOperands=17, NumberOfOperators=12, ProgramLength=29, " //$NON-NLS-1$
				+ "ProgramLevel=0.11, ProgramVocabulary=19, ProgramVolume=123.19, UniqueNumberOfOperands=9, UniqueNumberOfOperators=10}", //$NON-NLS-1$
				values.toString());
	}

	@Test
	public void resultsGoThroughTheResultsModelAndBack() throws Exception
	{
		IFile file = file("pl1-metrics-model", "count.pli", PROGRAM); //$NON-NLS-1$ //$NON-NLS-2$
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("pl1-metrics-model"); //$NON-NLS-1$
		MetricsProvider provider = (MetricsProvider) AnalysisProviderManager.getInstance().getAnalysisElement(PROVIDER);
		select(history, null, provider);
		DataManager manager = provider.getDataManager();
		manager.initialize(history);
		assertTrue(manager.collectMetrics(new MetricsResource(provider, file, new NullProgressMonitor())).isEmpty());
		manager.collectProjectMetrics();
		for (DefaultAnalysisCategory category : provider.getSelectedCategories(history))
			category.analyze(history, new NullProgressMonitor());

		SAImportResult model = new SAImportResult();
		// Writes the history's results into the model and returns the rule provider that the
		// conversion back needs.
		ISARuleProvider rules = new Pl1MetricsSAProviderConverter().convertSAProvider(history, provider, model);
		Map<ISAFile, IResource> resources = new HashMap<ISAFile, IResource>();
		// Each model file name is taken as a workspace path; findMember gives null for a name that
		// resolves to no resource.
		for (ISAFile f : model.getFiles())
			resources.put(f, ResourcesPlugin.getWorkspace().getRoot().findMember(f.getName()));
		// A fresh history with the provider selected, so the results read back are kept apart from
		// the originals.
		AnalysisHistory back = AnalysisHistoryFactory.instance().createAnalysisHistory("pl1-metrics-model-back"); //$NON-NLS-1$
		select(back, null, provider);
		new Pl1MetricsAPIProviderConverter().convertAPIProvider(back, rules, resources, model);

		// Equal counts mean that no result was lost or doubled on the way through the model.
		assertEquals(history.getResults().size(), back.getResults().size());
		// the maintainability index has display format 0: read back, it is cut to an integer
		Map<String, String> expected = values(history);
		// Map.put returns the value it replaces, so this also proves that the rule had the result
		// 113.52 before the expected value becomes 113.
		assertEquals("113.52", expected.put("com.ibm.rsar.analysis.metrics.pl1.rules.MaintainabilityCodeRule", "113")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(expected, values(back));
	}

	/**
	 * Keyed by the full rule id, unlike the short names in registeredRulesMeasureTheProgram.
	 */
	private static Map<String, String> values(AnalysisHistory history)
	{
		Map<String, String> values = new TreeMap<String, String>();
		for (AbstractAnalysisResult result : history.getResults())
			if (result instanceof FileMetricsResult)
				values.put(((AbstractAnalysisRule) result.getOwner()).getId(), ((FileMetricsResult) result).getMetricValue());
		return values;
	}

	@Test
	public void fileWithoutCodeIsNotMeasured() throws Exception
	{
		// The only line is a comment, so the file has no line of code to measure.
		IFile file = file("pl1-metrics-empty", "empty.pli", "  /* nothing but a comment */\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("pl1-metrics-empty"); //$NON-NLS-1$
		MetricsProvider provider = (MetricsProvider) AnalysisProviderManager.getInstance().getAnalysisElement(PROVIDER);
		select(history, null, provider);
		DataManager manager = provider.getDataManager();
		manager.initialize(history);
		// collectMetrics returns its failure messages: exactly one here, and no project data is
		// recorded for the file.
		assertEquals(List.of(Messages.metrics_calc_failed), manager.collectMetrics(new MetricsResource(provider, file, new NullProgressMonitor())));
		assertTrue(manager.getProjectDataCollection().isEmpty());
	}

	@Test
	public void providerRunEndsInTheLicenceRefusal() throws Exception
	{
		IFile file = file("pl1-metrics-licence", "count.pli", PROGRAM); //$NON-NLS-1$ //$NON-NLS-2$
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("pl1-metrics-licence"); //$NON-NLS-1$
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		select(history, null, manager.getAnalysisElement(PROVIDER));
		// Runs the provider itself through the manager; its licence check refuses, so no rule
		// gives a result, yet the project is still counted as analyzed.
		manager.synchronousAnalyze(history, List.<IResource> of(file.getProject()), new NullProgressMonitor());
		assertTrue(history.getResults().isEmpty());
		assertEquals(1, history.getAnalyzedResources().size());
	}

	private static IFile file(String projectName, String name, String text) throws Exception
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		// The project is reused when it exists; only the file has to be new.
		if (!project.exists())
		{
			project.create(null);
			project.open(null);
		}
		IFile file = project.getFile(name);
		// force is true, so the file is created even if the workspace is out of sync with the
		// disk.
		file.create(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), true, null);
		return file;
	}

	private static void select(AnalysisHistory history, AnalysisHistoryElement parent, AbstractAnalysisElement element)
	{
		AnalysisHistoryElement historyElement = new AnalysisHistoryElement(history, parent, element);
		// Rules are the leaves, so the recursion stops at them.
		if (!(element instanceof AbstractAnalysisRule))
			for (AbstractAnalysisElement child : element.getOwnedElements())
				select(history, historyElement, child);
	}
}
