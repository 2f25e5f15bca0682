package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.junit.Test;

import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider;
import com.ibm.rsar.analysis.codereview.cobol.CodeReviewProvider;
import com.ibm.rsar.analysis.codereview.cobol.CodeReviewResource;
import com.ibm.rsar.analysis.codereview.cobol.rules.NameCollector;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * A COBOL baseline behind the licence check: a program is reviewed, a baseline is made from that run as the
 * Create Baseline dialog makes it (reusing the run), a line that trips one more rule is added above the
 * findings, and a second review with the baseline, handed to the run as the baselined launch hands it,
 * reports only the new finding.
 */
public class CobolBaselineTest
{
	private static final String BASELINE = "cobol-base"; //$NON-NLS-1$

	private static final String PROGRAM = String.join("\n", //$NON-NLS-1$
			"       IDENTIFICATION DIVISION.", //$NON-NLS-1$
			"       PROGRAM-ID. BASEPROG.", //$NON-NLS-1$
			"       DATA DIVISION.", //$NON-NLS-1$
			"       WORKING-STORAGE SECTION.", //$NON-NLS-1$
			"       01  WS-COUNT       PIC 9(4) VALUE ZERO.", //$NON-NLS-1$
			"       PROCEDURE DIVISION.", //$NON-NLS-1$
			"      * Main line", //$NON-NLS-1$
			"       MAIN-PARA.", //$NON-NLS-1$
			"           IF WS-COUNT > 0", //$NON-NLS-1$
			"               NEXT SENTENCE", //$NON-NLS-1$
			"           ELSE", //$NON-NLS-1$
			"               ADD 1 TO WS-COUNT.", //$NON-NLS-1$
			"      * Done", //$NON-NLS-1$
			"       DONE-PARA.", //$NON-NLS-1$
			"           STOP RUN.", //$NON-NLS-1$
			""); //$NON-NLS-1$

	@Test
	public void aSecondReviewWithTheBaselineReportsOnlyTheNewFinding() throws Exception
	{
		Host.start();
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("cobol-baseline"); //$NON-NLS-1$
		project.create(null);
		project.open(null);
		IFile file = project.getFile("BASEPROG.cbl"); //$NON-NLS-1$
		file.create(new ByteArrayInputStream(PROGRAM.getBytes(StandardCharsets.UTF_8)), true, null);
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		CodeReviewProvider provider = (CodeReviewProvider) manager.getAnalysisElement("codereview.cobol.analysisProvider"); //$NON-NLS-1$

		AnalysisHistory first = AnalysisHistoryFactory.instance().createAnalysisHistory("cobol-first"); //$NON-NLS-1$
		select(first, null, provider);
		review(first, provider, file, new CodeReviewResource(file, null, null, new NullProgressMonitor(), false));
		assertEquals(List.of("NextSentenceRule:10", "RequireEndClauseRule:9", "StopRunRule:15"), results(first, provider)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// the Create Baseline dialog with "reuse a scan" chosen: the job that writes the run into the baseline archive
		Job job = BaselineManager.instance.createNewBaselineJob(BASELINE, true, first.getHistoryId());
		job.schedule();
		job.join();
		assertEquals(job.getResult().toString(), IStatus.OK, job.getResult().getSeverity());
		assertTrue(BaselineManager.instance.getBaselineNames().contains(BASELINE));

		String changed = PROGRAM.replace("       MAIN-PARA.\n", "       MAIN-PARA.\n           ALTER DONE-PARA TO PROCEED TO MAIN-PARA\n"); //$NON-NLS-1$ //$NON-NLS-2$
		file.setContents(new ByteArrayInputStream(changed.getBytes(StandardCharsets.UTF_8)), true, false, null);

		// the baselined launch names the archive to the run's thread, then runs the analysis there, which ends in
		// the licence refusal; behind it, the provider's preAnalyze (before the check) makes the filter from the
		// thread's archive and parses the run's file with it, and the rules run on that parsed file
		BaselineManager.instance.setThreadArchive(BASELINE);
		try
		{
			AnalysisHistory second = AnalysisHistoryFactory.instance().createAnalysisHistory("cobol-second"); //$NON-NLS-1$
			select(second, null, provider);
			manager.synchronousAnalyze(second, List.<IResource> of(file), new NullProgressMonitor());
			assertTrue(second.getResults().isEmpty());
			provider.preAnalyze(second);
			Field parsed = AbstractReviewProvider.class.getDeclaredField("preanalyzedResources"); //$NON-NLS-1$
			parsed.setAccessible(true);
			CodeReviewResource resource = (CodeReviewResource) ((Map<?, ?>) parsed.get(provider)).get(file);
			review(second, provider, file, resource);
			assertEquals(List.of("AlterRule:9"), results(second, provider)); //$NON-NLS-1$
		}
		finally
		{
			BaselineManager.instance.setThreadArchive(null);
		}
	}

	/** What the provider's analyze does with a parsed file once its licence check has passed. */
	private static void review(AnalysisHistory history, CodeReviewProvider provider, IFile file, CodeReviewResource resource)
	{
		provider.setProperty(history.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY, resource);
		for (Map.Entry<String, Object> p : new NameCollector().getProperties(file).entrySet())
			provider.setProperty(history.getHistoryId(), p.getKey(), p.getValue());
		for (DefaultAnalysisCategory category : provider.getSelectedCategories(history))
			category.analyze(history, new NullProgressMonitor());
	}

	private static List<String> results(AnalysisHistory history, CodeReviewProvider provider)
	{
		List<String> results = new ArrayList<String>();
		for (AbstractAnalysisRule rule : AnalysisProviderManager.getInstance().getAllRules())
			if (rule.getProvider() == provider)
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
