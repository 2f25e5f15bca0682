package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * The XML analysis job: the XML provider, run by the AnalysisProviderManager on a folder, reports the
 * well-formedness problems and the rule findings of its XML files, each on its line, and hides or skips what a
 * $ANALYSIS-IGNORE comment covers.
 */
public class XMLAnalysisTest
{
	@BeforeClass
	public static void boot()
	{
		Host.start();
	}

	@Test
	public void reportsProblemsOnTheirLines() throws Exception
	{
		// notes.txt is not an XML file and good.xml is valid, so neither gives a result. In
		// ignored.xml the comment skips the unclosed tag; in plain.xml it only hides the finding.
		List<String> results = analyze("xml-job", //$NON-NLS-1$
				"unclosed.xml", "<?xml version=\"1.0\"?>\n<config xmlns=\"urn:c\">\n  <entry>\n</config>\n", //$NON-NLS-1$ //$NON-NLS-2$
				"ignored.xml", "<?xml version=\"1.0\"?>\n<config xmlns=\"urn:c\">\n  <!--$ANALYSIS-IGNORE-->\n  <entry>\n</config>\n", //$NON-NLS-1$ //$NON-NLS-2$
				"plain.xml", "<?xml version=\"1.0\"?>\n<!--$ANALYSIS-IGNORE-->\n<plain>\n  <x/>\n</plain>\n", //$NON-NLS-1$ //$NON-NLS-2$
				"good.xml", "<config xmlns=\"urn:c\"><entry/></config>", //$NON-NLS-1$ //$NON-NLS-2$
				"notes.txt", "<a>"); //$NON-NLS-1$ //$NON-NLS-2$
		// Sorted, so the "hidden " line comes first.
		assertEquals(List.of(
				"hidden plain.xml:3 The element <plain> does not include the attribute xmlns.", //$NON-NLS-1$
				"unclosed.xml:3 The tag <entry> is not closed."), results); //$NON-NLS-1$
	}

	@Test
	public void namesEachKindOfTagProblem() throws Exception
	{
		List<String> results = analyze("xml-tags", //$NON-NLS-1$
				"tags.xml", "<a xmlns=\"urn:a\">\n<b>\n</a>\n</b>\n</c>\n<d/>\n", //$NON-NLS-1$ //$NON-NLS-2$
				"attribute.xml", "<a>\n  <b x=1/>\n</a>\n", //$NON-NLS-1$ //$NON-NLS-2$
				"empty.xml", "  "); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(5, results.size());
		// The text after the prefix comes from the parser, so only the prefix is checked;
		// "attribute" sorts first.
		assertTrue(results.get(0), results.get(0).startsWith("attribute.xml:2 The XML cannot be parsed: ")); //$NON-NLS-1$
		assertEquals(List.of(
				"empty.xml:1 The file has no tags.", //$NON-NLS-1$
				"tags.xml:2 The tags <b> and <a> are mingled: <b> starts inside <a> but is closed after it.", //$NON-NLS-1$
				"tags.xml:5 The close tag </c> matches no open tag.", //$NON-NLS-1$
				"tags.xml:6 More than one main element: <d> follows the main element <a>."), //$NON-NLS-1$
				results.subList(1, 5));
	}

	/** A linked file, its location given by a path variable, is read and parsed as any other file. */
	@Test
	public void readsALinkedFile() throws Exception
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("xml-link-target"); //$NON-NLS-1$
		project.create(null);
		project.open(null);
		project.getFile("plain.xml").create(new ByteArrayInputStream("<plain/>".getBytes(StandardCharsets.UTF_8)), true, null); //$NON-NLS-1$ //$NON-NLS-2$
		IProject linking = ResourcesPlugin.getWorkspace().getRoot().getProject("xml-link"); //$NON-NLS-1$
		linking.create(null);
		linking.open(null);
		// WORKSPACE_LOC is the workspace's path variable, so the link resolves to plain.xml in
		// xml-link-target.
		linking.getFile("linked.xml").createLink(new Path("WORKSPACE_LOC/xml-link-target/plain.xml"), IResource.NONE, null); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(List.of("linked.xml:1 The element <plain> does not include the attribute xmlns."), analyze(linking)); //$NON-NLS-1$
	}

	/** A "-->" in text, with no comment before it, leaves the rules their document. */
	@Test
	public void readsArrowInText() throws Exception
	{
		// The only result is the rule finding, so the arrow neither breaks the parse nor gets
		// treated as the end of a comment.
		assertEquals(List.of("arrow.xml:1 The element <plain> does not include the attribute xmlns."), //$NON-NLS-1$
				analyze("xml-arrow", "arrow.xml", "<plain>a --> b</plain>\n")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Writes the files (name, text pairs) into a new project, runs the XML provider with all its rules on the
	 * project and returns its results as "file:line label", prefixed with "hidden " when not visible, sorted.
	 */
	private static List<String> analyze(String projectName, String... files) throws Exception
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		// IProject.create fails if the project exists, so each call needs a new project name.
		project.create(null);
		project.open(null);
		// files holds name, text pairs; an odd count would index past the end.
		for (int i = 0; i < files.length; i += 2)
			project.getFile(files[i]).create(new ByteArrayInputStream(files[i + 1].getBytes(StandardCharsets.UTF_8)), true, null);
		return analyze(project);
	}

	private static List<String> analyze(IProject project) throws Exception
	{
		String projectName = project.getName();
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory(projectName);
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		AbstractAnalysisElement provider = manager.getAnalysisElement("xml.analysisProvider"); //$NON-NLS-1$
		select(history, null, provider);
		manager.synchronousAnalyze(history, List.<IResource> of(project), new NullProgressMonitor());

		List<String> results = new ArrayList<String>();
		// Only the XML provider's rules are read, so results of other providers are ignored.
		for (AbstractAnalysisRule rule : manager.getAllRules())
			if (rule.getProvider() == provider)
				for (AbstractAnalysisResult result : history.getResults(rule))
				{
					// Any other kind of result fails the test here with a ClassCastException.
					ResourceAnalysisResult r = (ResourceAnalysisResult) result;
					assertEquals(history.getHistoryId(), r.getHistoryId()); // the ignore action finds the history by it
					results.add((r.isVisible() ? "" : "hidden ") + r.getResource().getName() + ":" + r.getLineNumber() + " " + r.getLabel()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
		// Sorting makes the list independent of the order of rules and files.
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
