package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rsar.analysis.codereview.cobol.CodeReviewProvider;
import com.ibm.rsar.analysis.codereview.cobol.CodeReviewResource;
import com.ibm.rsar.analysis.codereview.cobol.rules.NameCollector;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * The COBOL code review job behind the licence check: the registered COBOL categories and rules run, as the
 * provider's analyze does once the licence is granted, on resources parsed from COBOL source; then the branches
 * of the rules that take parameters.
 */
public class CobolCodeReviewTest
{
	private static final String RULES = "com.ibm.rsar.analysis.codereview.cobol.rules."; //$NON-NLS-1$

	private static final String JOB = String.join("\n", //$NON-NLS-1$
			"       IDENTIFICATION DIVISION.", //$NON-NLS-1$
			"       PROGRAM-ID. JOBPROG.", //$NON-NLS-1$
			"       DATA DIVISION.", //$NON-NLS-1$
			"       WORKING-STORAGE SECTION.", //$NON-NLS-1$
			"       01  WS-COUNT       PIC 9(4) VALUE ZERO.", //$NON-NLS-1$
			"       01  WS-TABLE.", //$NON-NLS-1$
			"           05  WS-N       PIC 9(4) COMP.", //$NON-NLS-1$
			"           05  WS-ENTRY   OCCURS 1 TO 10 TIMES DEPENDING ON WS-N", //$NON-NLS-1$
			"                          PIC X(10).", //$NON-NLS-1$
			"       01  WS-NAME        PIC X(10).", //$NON-NLS-1$
			"           EXEC SQL INCLUDE SQLCA END-EXEC.", //$NON-NLS-1$
			"       PROCEDURE DIVISION.", //$NON-NLS-1$
			"      * Main line", //$NON-NLS-1$
			"       MAIN-PARA.", //$NON-NLS-1$
			"           ALTER SWITCH-PARA TO PROCEED TO DONE-PARA", //$NON-NLS-1$
			"           PERFORM READ-PARA THRU READ-EXIT", //$NON-NLS-1$
			"           EXEC SQL SELECT * INTO :WS-NAME FROM CUSTOMER END-EXEC", //$NON-NLS-1$
			"           IF SQLCODE NOT = 0", //$NON-NLS-1$
			"               DISPLAY 'SQL ERROR'", //$NON-NLS-1$
			"           END-IF", //$NON-NLS-1$
			"           EXEC SQL DELETE FROM CUSTOMER WHERE ID = 1 END-EXEC", //$NON-NLS-1$
			"           DISPLAY 'DELETED'", //$NON-NLS-1$
			"           IF WS-COUNT > 0", //$NON-NLS-1$
			"               NEXT SENTENCE", //$NON-NLS-1$
			"           ELSE", //$NON-NLS-1$
			"               ADD 1 TO WS-COUNT.", //$NON-NLS-1$
			"           GO TO DONE-PARA.", //$NON-NLS-1$
			"      * Switch", //$NON-NLS-1$
			"       SWITCH-PARA.", //$NON-NLS-1$
			"           GO TO READ-PARA.", //$NON-NLS-1$
			"      * Read", //$NON-NLS-1$
			"       READ-PARA.", //$NON-NLS-1$
			"           MOVE WS-ENTRY(WS-COUNT) TO WS-NAME.", //$NON-NLS-1$
			"       READ-EXIT.", //$NON-NLS-1$
			"           EXIT.", //$NON-NLS-1$
			"       DONE-PARA.", //$NON-NLS-1$
			"           STOP RUN.", //$NON-NLS-1$
			""); //$NON-NLS-1$

	private static final String PARAMS = String.join("\n", //$NON-NLS-1$
			"       IDENTIFICATION DIVISION.", //$NON-NLS-1$
			"       PROGRAM-ID. PARAMPRG.", //$NON-NLS-1$
			"       PROCEDURE DIVISION.", //$NON-NLS-1$
			"       FIRST-PARA.", //$NON-NLS-1$
			"      * After the header", //$NON-NLS-1$
			"           CALL 'ILBOABN0'", //$NON-NLS-1$
			"           CALL 'CEEDAYS' USING WS-A", //$NON-NLS-1$
			"           EXEC SQL UPDATE T SET A = 1 END-EXEC", //$NON-NLS-1$
			"           EXEC SQL DELETE FROM T END-EXEC", //$NON-NLS-1$
			"           EJECT", //$NON-NLS-1$
			"           IF WS-A = 1 DISPLAY 'A'.", //$NON-NLS-1$
			"           GOBACK.", //$NON-NLS-1$
			""); //$NON-NLS-1$

	private static IProject project;

	@BeforeClass
	public static void boot() throws Exception
	{
		Host.start();
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("cobol-review"); //$NON-NLS-1$
		project.create(null);
		project.open(null);
		write("JOBPROG.cbl", JOB); //$NON-NLS-1$
		write("PARAMPRG.cbl", PARAMS); //$NON-NLS-1$
		write("BROKEN.cbl", "       IDENTIFICATION DIVISION.\n       PROGRAM-ID. BROKEN.\n       PROCEDURE DIVISION.\n           XYZZY A TO B.\n"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static void write(String name, String text) throws Exception
	{
		project.getFile(name).create(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), true, null);
	}

	@Test
	public void theRulesReportTheirFindingsOnTheirLines() throws Exception
	{
		AbstractAnalysisProvider provider = (AbstractAnalysisProvider) AnalysisProviderManager.getInstance().getAnalysisElement("codereview.cobol.analysisProvider"); //$NON-NLS-1$
		assertTrue(provider instanceof CodeReviewProvider);
		assertEquals(47, rulesOf(provider).size());
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("cobol-job"); //$NON-NLS-1$
		select(history, null, provider);
		prepare(provider, history, project.getFile("JOBPROG.cbl")); //$NON-NLS-1$
		for (DefaultAnalysisCategory category : provider.getSelectedCategories(history))
			category.analyze(history, new NullProgressMonitor());
		assertEquals(List.of(
				"AlterRule:15", //$NON-NLS-1$
				"BinarySubscriptRule:5", //$NON-NLS-1$
				"CheckSqlcodeAfterExecSqlRule:21", //$NON-NLS-1$
				"GotoParagraphRule:27", "GotoParagraphRule:30", //$NON-NLS-1$ //$NON-NLS-2$
				"GotoRule:27", "GotoRule:30", //$NON-NLS-1$ //$NON-NLS-2$
				"IfElseRule:18", //$NON-NLS-1$
				"IndexSubscriptRule:33", //$NON-NLS-1$
				"NextSentenceRule:24", //$NON-NLS-1$
				"OccursDependingOnRule:8", //$NON-NLS-1$
				"ParagraphCommentRule:34", "ParagraphCommentRule:36", //$NON-NLS-1$ //$NON-NLS-2$
				"PerformExceptPerformSectionRule:16", "PerformExceptPerformSectionRule:16", //$NON-NLS-1$ //$NON-NLS-2$
				"PerformWithoutThroughRule:16", //$NON-NLS-1$
				"RequireEndClauseRule:23", //$NON-NLS-1$
				"SqlAvoidSelectStar:17", //$NON-NLS-1$
				"SqlWhereRule:17", //$NON-NLS-1$
				"StopRunRule:37"), results(history, provider)); //$NON-NLS-1$
	}

	@Test
	public void aFileThatDoesNotParseHasNoTreeAndItsErrors() throws Exception
	{
		CodeReviewResource resource = new CodeReviewResource(project.getFile("BROKEN.cbl"), null, null, new NullProgressMonitor(), false); //$NON-NLS-1$
		assertNull(resource.getCompilationUnit());
		assertEquals(1, resource.getParseErrors().size());
		assertTrue(resource.getParseErrors().get(0), resource.getParseErrors().get(0).startsWith("4: ")); //$NON-NLS-1$
		assertNotNull(new CodeReviewResource(project.getFile("JOBPROG.cbl"), null, null, new NullProgressMonitor(), false).getCompilationUnit()); //$NON-NLS-1$
	}

	@Test
	public void requireEndClauseFollowsItsStatementSwitches() throws Exception
	{
		assertEquals(List.of("RequireEndClauseRule:23"), run("template.RequireEndClauseRule", "JOBPROG.cbl")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(List.of(), run("template.RequireEndClauseRule", "JOBPROG.cbl", "IF_STMT", "false")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	public void sqlWhereChecksTheStatementsItIsSetFor() throws Exception
	{
		assertEquals(List.of("SqlWhereRule:8", "SqlWhereRule:9"), run("template.SqlWhereRule", "PARAMPRG.cbl")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals(List.of("SqlWhereRule:9"), run("template.SqlWhereRule", "PARAMPRG.cbl", "UPDATE", "false")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		assertEquals(List.of("SqlWhereRule:17"), run("template.SqlWhereRule", "JOBPROG.cbl", "DELETE", "false")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		assertEquals(List.of(), run("template.SqlWhereRule", "JOBPROG.cbl", "SELECT", "false")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	public void callRulesCompareTheCalledName() throws Exception
	{
		assertEquals(List.of("RestrictedRoutineRule:6"), run("template.RestrictedRoutineRule", "PARAMPRG.cbl")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(List.of("RestrictedRoutineRule:7"), run("template.RestrictedRoutineRule", "PARAMPRG.cbl", "ROUTINE_NAME", "ceedays")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		assertEquals(List.of("StaticCallNameRule:6"), run("template.StaticCallNameRule", "PARAMPRG.cbl")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(List.of("StaticCallNameRule:7"), run("template.StaticCallNameRule", "PARAMPRG.cbl", "PROGRAM_NAME", "ILBOABN0")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	@Test
	public void layoutRulesFollowTheirLimits() throws Exception
	{
		assertEquals(List.of("CompilerDirectivesRule:10"), run("template.CompilerDirectivesRule", "PARAMPRG.cbl")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(List.of(), run("template.CompilerDirectivesRule", "PARAMPRG.cbl", "EJECT_DIRECTIVE", "false")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals(List.of(), run("template.ProcedureRule", "PARAMPRG.cbl")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(List.of("ProcedureRule:4"), run("template.ProcedureRule", "PARAMPRG.cbl", "LINE_LIMIT", "5")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		assertEquals(List.of("ParagraphCommentRule:4"), run("template.ParagraphCommentRule", "PARAMPRG.cbl")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(List.of("ParagraphCommentRule:14", "ParagraphCommentRule:29", "ParagraphCommentRule:32", "ParagraphCommentRule:34", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"ParagraphCommentRule:36"), run("template.ParagraphCommentRule", "JOBPROG.cbl", "LOCATION", "1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	@Test
	public void aCommentRightAfterTheParagraphHeaderFollowsIt() throws Exception
	{
		assertEquals(List.of(), run("template.ParagraphCommentRule", "PARAMPRG.cbl", "LOCATION", "1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	public void aSubscriptDeclaredUsageIsCompIsBinary() throws Exception
	{
		write("USAGEPRG.cbl", String.join("\n", "       IDENTIFICATION DIVISION.", "       PROGRAM-ID. USAGEPRG.", "       DATA DIVISION.", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"       WORKING-STORAGE SECTION.", "       01  WS-I           PIC 9(4) USAGE IS COMP.", "       01  WS-T.", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"           05  WS-E       PIC X OCCURS 10 TIMES.", "       PROCEDURE DIVISION.", "           MOVE WS-E(WS-I) TO WS-E(1).", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"           STOP RUN.", "")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(List.of(), run("BinarySubscriptRule", "USAGEPRG.cbl")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Runs one rule, with a parameter set to a value for the run, on a file; returns its results as
	 * "RuleName:line", sorted.
	 */
	private static List<String> run(String rule, String file, String... parameter) throws Exception
	{
		AbstractAnalysisRule analysisRule = (AbstractAnalysisRule) AnalysisProviderManager.getInstance().getAnalysisElement(RULES + rule);
		AbstractAnalysisProvider provider = analysisRule.getProvider();
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory(rule);
		String old = parameter.length == 0 ? null : analysisRule.getParameter(parameter[0]).getValue();
		try
		{
			if (parameter.length > 0)
				analysisRule.getParameter(parameter[0]).setValue(parameter[1]);
			new AnalysisHistoryElement(history, null, analysisRule);
			prepare(provider, history, project.getFile(file));
			analysisRule.analyze(history);
		}
		finally
		{
			if (parameter.length > 0)
				analysisRule.getParameter(parameter[0]).setValue(old);
		}
		return results(history, provider);
	}

	/** Parses the file and hands it to the rules, as the provider's analyze does for each file. */
	private static void prepare(AbstractAnalysisProvider provider, AnalysisHistory history, IFile file)
	{
		CodeReviewResource resource = new CodeReviewResource(file, null, null, new NullProgressMonitor(), false);
		assertNotNull(file.getName(), resource.getCompilationUnit());
		provider.setProperty(history.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY, resource);
		for (Map.Entry<String, Object> p : new NameCollector().getProperties(file).entrySet())
			provider.setProperty(history.getHistoryId(), p.getKey(), p.getValue());
	}

	private static List<AbstractAnalysisRule> rulesOf(AbstractAnalysisProvider provider)
	{
		List<AbstractAnalysisRule> rules = new ArrayList<AbstractAnalysisRule>();
		for (AbstractAnalysisRule rule : AnalysisProviderManager.getInstance().getAllRules())
			if (rule.getProvider() == provider)
				rules.add(rule);
		return rules;
	}

	private static List<String> results(AnalysisHistory history, AbstractAnalysisProvider provider)
	{
		List<String> results = new ArrayList<String>();
		for (AbstractAnalysisRule rule : rulesOf(provider))
			for (AbstractAnalysisResult result : history.getResults(rule))
				results.add(rule.getClass().getSimpleName() + ":" + ((ResourceAnalysisResult) result).getLineNumber()); //$NON-NLS-1$
		Collections.sort(results);
		return results;
	}

	private static void select(AnalysisHistory history, AnalysisHistoryElement parent, AbstractAnalysisElement element)
	{
		AnalysisHistoryElement historyElement = new AnalysisHistoryElement(history, parent, element);
		if (!(element instanceof AbstractAnalysisRule))
			for (AbstractAnalysisElement child : element.getOwnedElements())
				select(history, historyElement, child);
	}
}
