package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rsar.analysis.metrics.cobol.MetricsProvider;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResource;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.internal.DataManager;
import com.ibm.rsar.analysis.metrics.cobol.internal.export.MetricsXMLExporter;
import com.ibm.rsar.analysis.metrics.cobol.internal.util.MetricUtils;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

/**
 * The COBOL metrics job behind the licence check: the registered metrics rules run, as the provider's analyze
 * does once the licence is granted, on a program parsed from COBOL source; the values are those counted by hand.
 * Then the branches of the file thresholds.
 */
public class CobolMetricsTest
{
	private static final String PROVIDER = "codemetrics.cobol.analysisProvider"; //$NON-NLS-1$

	private static final String RULES = "com.ibm.rsar.analysis.metrics.cobol.rules."; //$NON-NLS-1$

	private static final String PROGRAM = String.join("\n", //$NON-NLS-1$
			"       IDENTIFICATION DIVISION.", //$NON-NLS-1$
			"       PROGRAM-ID. METRPROG.", //$NON-NLS-1$
			"      * Adds up the counts", //$NON-NLS-1$
			"       DATA DIVISION.", //$NON-NLS-1$
			"       WORKING-STORAGE SECTION.", //$NON-NLS-1$
			"       01  WS-COUNT       PIC 9(4) VALUE 3.", //$NON-NLS-1$
			"       01  WS-TOTAL       PIC 9(4) VALUE 0.", //$NON-NLS-1$
			"", //$NON-NLS-1$
			"       PROCEDURE DIVISION.", //$NON-NLS-1$
			"       MAIN-PARA.", //$NON-NLS-1$
			"      * Main line", //$NON-NLS-1$
			"           IF WS-COUNT > 10 OR WS-TOTAL > 5", //$NON-NLS-1$
			"               MOVE 0 TO WS-TOTAL", //$NON-NLS-1$
			"           END-IF", //$NON-NLS-1$
			"           PERFORM UNTIL WS-COUNT = 0", //$NON-NLS-1$
			"               ADD WS-COUNT TO WS-TOTAL", //$NON-NLS-1$
			"               SUBTRACT 1 FROM WS-COUNT", //$NON-NLS-1$
			"           END-PERFORM", //$NON-NLS-1$
			"           DISPLAY 'TOTAL ' WS-TOTAL", //$NON-NLS-1$
			"           STOP RUN.", //$NON-NLS-1$
			""); //$NON-NLS-1$

	private static IProject project;

	@BeforeClass
	public static void boot() throws Exception
	{
		Host.start();
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("cobol-metrics"); //$NON-NLS-1$
		project.create(null);
		project.open(null);
		project.getFile("METRPROG.cbl").create(new ByteArrayInputStream(PROGRAM.getBytes(StandardCharsets.UTF_8)), true, null); //$NON-NLS-1$
	}

	@Test
	public void theRulesMeasureTheProgram() throws Exception
	{
		MetricsProvider provider = (MetricsProvider) AnalysisProviderManager.getInstance().getAnalysisElement(PROVIDER);
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("cobol-metrics-job"); //$NON-NLS-1$
		select(history, null, provider);
		collect(provider, history);
		for (DefaultAnalysisCategory category : provider.getSelectedCategories(history))
			category.analyze(history, new NullProgressMonitor());
		Map<String, String> values = fileValues(history, provider);
		assertEquals(18, values.size());
		// 20 lines: one empty, two with * in column 7, 17 with code
		assertEquals("20", values.get("TotalNumberOfLinesRule")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("2", values.get("TotalNumberOfCommentLinesRule")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("17", values.get("LinesOfCodeRule")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("2", values.get("NumberOfDataItemsRule")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("0", values.get("NumberOfCopybooksRule")); //$NON-NLS-1$ //$NON-NLS-2$
		// operators: PROCEDURE DIVISION, MAIN-PARA, IF, MOVE, END-IF, PERFORM, END-PERFORM, ADD, SUBTRACT, DISPLAY,
		// STOP: 11, each of its own kind
		assertEquals("11", values.get("NumberOfOperators")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("11", values.get("UniqueNumberOfOperators")); //$NON-NLS-1$ //$NON-NLS-2$
		// operands: 8 data references (WS-COUNT 4, WS-TOTAL 4), 5 integers (10, 5, 0, 0, 1), 'TOTAL ': 14, 7 distinct
		assertEquals("14", values.get("NumberOfOperands")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("7", values.get("UniqueNumberOfOperands")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("18", values.get("ProgramVocabulary")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("25", values.get("ProgramLength")); //$NON-NLS-1$ //$NON-NLS-2$
		// D = (11 / 2) (14 / 7) = 11; V = 25 log2 18 = 104.25
		assertEquals(11.0, Double.parseDouble(values.get("Difficulty")), 0.005); //$NON-NLS-1$
		assertEquals(25 * Math.log(18) / Math.log(2), Double.parseDouble(values.get("ProgramVolume")), 0.005); //$NON-NLS-1$
		// L = 1 / D
		assertEquals(1 / 11.0, Double.parseDouble(values.get("ProgramLevel")), 0.005); //$NON-NLS-1$
		// McCabe: 1 (the division) + IF + OR + PERFORM UNTIL = 4
		assertEquals("4", values.get("CC")); //$NON-NLS-1$ //$NON-NLS-2$

		StringWriter xml = new StringWriter();
		new MetricsXMLExporter().exportXML(new NullProgressMonitor(), xml, history, provider, "COBOL metrics"); //$NON-NLS-1$
		assertTrue(xml.toString(), xml.toString().contains("METRPROG.cbl")); //$NON-NLS-1$
		assertTrue(xml.toString(), xml.toString().contains("metric=\"4")); //$NON-NLS-1$
	}

	@Test
	public void undeclaredNamesAreDistinctOperandsOnceEach() throws Exception
	{
		IProject implicit = ResourcesPlugin.getWorkspace().getRoot().getProject("cobol-metrics-implicit"); //$NON-NLS-1$
		implicit.create(null);
		implicit.open(null);
		IFile file = implicit.getFile("IMPLICIT.cbl"); //$NON-NLS-1$
		file.create(new ByteArrayInputStream(String.join("\n", //$NON-NLS-1$
				"       IDENTIFICATION DIVISION.", //$NON-NLS-1$
				"       PROGRAM-ID. IMPLICIT.", //$NON-NLS-1$
				"       PROCEDURE DIVISION.", //$NON-NLS-1$
				"           MOVE X TO Y", //$NON-NLS-1$
				"           MOVE Y TO X", //$NON-NLS-1$
				"           STOP RUN.", //$NON-NLS-1$
				"").getBytes(StandardCharsets.UTF_8)), true, null); //$NON-NLS-1$
		MetricsProvider provider = (MetricsProvider) AnalysisProviderManager.getInstance().getAnalysisElement(PROVIDER);
		MetricsResource resource = new MetricsResource(provider, file, new NullProgressMonitor());
		// X and Y, declared nowhere: 4 operands, 2 distinct
		assertEquals(2, MetricUtils.getHalsteadInfo(resource, (ASTNode) resource.getCompilationUnit()).getUniqueOperandCount());
	}

	@Test
	public void theProviderRunEndsInTheLicenceRefusal() throws Exception
	{
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("cobol-metrics-licence"); //$NON-NLS-1$
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		select(history, null, manager.getAnalysisElement(PROVIDER));
		manager.synchronousAnalyze(history, List.<IResource> of(project), new NullProgressMonitor());
		// the file is parsed before the check (preAnalyze); the metrics are not computed
		assertEquals(1, history.getAnalyzedResources().size());
		assertTrue(history.getResults().isEmpty());
	}

	@Test
	public void aFileIsSevereAboveItsMaximumAndAWarningAboveHalfOfIt() throws Exception
	{
		assertEquals("2", severity("CC", "MAX_CYCLOMATIC_COMPLEXITY_IN_FILE", "3")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("1", severity("CC", "MAX_CYCLOMATIC_COMPLEXITY_IN_FILE", "7")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("0", severity("CC", "MAX_CYCLOMATIC_COMPLEXITY_IN_FILE", "8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("0", severity("CC", "MAX_CYCLOMATIC_COMPLEXITY_IN_FILE", "-1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("2", severity("TotalNumberOfLinesRule", "MAX_TLOC_IN_FILE", "19")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("1", severity("Difficulty", "MAX_DIFFICULTY_IN_FILE", "20")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/** Runs one rule with its threshold set for the run; returns the severity of its file result. */
	private static String severity(String rule, String parameter, String value) throws Exception
	{
		MetricsRule metricsRule = (MetricsRule) AnalysisProviderManager.getInstance().getAnalysisElement(RULES + rule);
		MetricsProvider provider = (MetricsProvider) metricsRule.getProvider();
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory(rule + value);
		String old = metricsRule.getParameter(parameter).getValue();
		try
		{
			metricsRule.getParameter(parameter).setValue(value);
			new AnalysisHistoryElement(history, null, metricsRule);
			collect(provider, history);
			metricsRule.analyze(history, provider.getDataManager());
		}
		finally
		{
			metricsRule.getParameter(parameter).setValue(old);
		}
		for (AbstractAnalysisResult result : history.getResults(metricsRule))
			if (result.getElementType() == MetricsResult.FILE_RESULT)
				return ((MetricsResult) result).getSeverity();
		return null;
	}

	/** Parses the program and collects its measurements, as the provider's analyze does after the licence check. */
	private static void collect(MetricsProvider provider, AnalysisHistory history)
	{
		IFile file = project.getFile("METRPROG.cbl"); //$NON-NLS-1$
		DataManager manager = provider.getDataManager();
		manager.initialize(history);
		MetricsResource resource = new MetricsResource(provider, file, new NullProgressMonitor());
		assertNotNull(resource.getParseErrors().toString(), resource.getCompilationUnit());
		manager.collectMetrics(resource);
		manager.collectProjectMetrics();
	}

	/** Each rule's value for the file, by rule class name. */
	private static Map<String, String> fileValues(AnalysisHistory history, MetricsProvider provider)
	{
		Map<String, String> values = new HashMap<String, String>();
		for (AbstractAnalysisRule rule : AnalysisProviderManager.getInstance().getAllRules())
			if (rule.getProvider() == provider)
				for (AbstractAnalysisResult result : history.getResults(rule))
					if (result.getElementType() == MetricsResult.FILE_RESULT)
						values.put(rule.getClass().getSimpleName(), ((MetricsResult) result).getMetricValue());
		return values;
	}

	private static void select(AnalysisHistory history, AnalysisHistoryElement parent, AbstractAnalysisElement element)
	{
		AnalysisHistoryElement historyElement = new AnalysisHistoryElement(history, parent, element);
		if (!(element instanceof AbstractAnalysisRule))
			for (AbstractAnalysisElement child : element.getOwnedElements())
				select(history, historyElement, child);
	}
}
