package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.CProjectNature;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rsar.analysis.beam.core.result.BEAMAnalysisResult;
import com.ibm.rsar.analysis.beam.core.result.MarkerPathElement;
import com.ibm.rsar.analysis.beam.core.util.DataFlowUtil;
import com.ibm.rsar.analysis.beam.ui.actions.IgnoreBeamResultAction;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * The C/C++ data flow jobs: the provider runs the BEAM stand-in on each C file with the configuration it writes
 * (the preference files, the enabled checks) and turns the complaint XML into results with their paths; ignoring
 * a result writes its disabling comment on the error line, and BEAM no longer reports it.
 */
public class BeamDataFlowTest
{
	private static final String PROVIDER = "dataflow.cpp.analysisProvider"; //$NON-NLS-1$

	private AnalysisHistory history;

	@BeforeClass
	public static void boot()
	{
		Host.start();
	}

	@After
	public void removePreferences() throws Exception
	{
		for (String name : new String[] { DataFlowUtil.INCLUDED_FILENAME, DataFlowUtil.COMPILER_TYPE, DataFlowUtil.DEFINITIONS_FILENAME })
			Files.deleteIfExists(new File(name).toPath());
	}

	@Test
	public void reportsNullDereferenceWithItsPath() throws Exception
	{
		// what the preference page writes: a folder of headers, the compiler and a macro definition
		File headers = Files.createTempDirectory("beam-headers").toFile(); //$NON-NLS-1$
		Files.writeString(new File(headers, "nodes.h").toPath(), "#define NO_NODE 0\n"); //$NON-NLS-1$ //$NON-NLS-2$
		new File(DataFlowUtil.INCLUDED_FOLDERNAME).mkdirs();
		Files.writeString(new File(DataFlowUtil.INCLUDED_FILENAME).toPath(), headers.getPath() + AnalysisConstants.LINE_SEPARATOR);
		Files.writeString(new File(DataFlowUtil.COMPILER_TYPE).toPath(), "gcc"); //$NON-NLS-1$
		Files.writeString(new File(DataFlowUtil.DEFINITIONS_FILENAME).toPath(), "CHECKED LEVEL=2"); //$NON-NLS-1$

		IProject project = project("beam-job", "list.c", //$NON-NLS-1$ //$NON-NLS-2$
				"#include <nodes.h>\n" //$NON-NLS-1$
				+ "struct node { int value; };\n" //$NON-NLS-1$
				+ "int first(struct node *list, int flag)\n{\n" //$NON-NLS-1$
				+ "#if defined(CHECKED) && LEVEL == 2 && defined(__GNUC__)\n" //$NON-NLS-1$
				+ "\tstruct node *p = NO_NODE;\n" //$NON-NLS-1$ line 6
				+ "\tif (flag)\n\t\tp = list;\n" //$NON-NLS-1$ lines 7, 8
				+ "\treturn p->value;\n" //$NON-NLS-1$ line 9
				+ "#else\n\treturn list->value;\n#endif\n}\n" //$NON-NLS-1$
				+ "int safe(struct node *list)\n{\n\treturn list != 0 ? list->value / 2 : 0;\n}\n"); //$NON-NLS-1$
		List<String> results = new ArrayList<String>();
		for (BEAMAnalysisResult result : analyze(project))
		{
			results.add(result.getOwner().getId() + " " + result.getResource().getName() + ":" + result.getLineNumber() + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ result.getLabel());
			IMarker marker = result.getErrorLocation().getMarker();
			assertEquals(9, marker.getAttribute(IMarker.LINE_NUMBER, 0));
			assertEquals(IMarker.SEVERITY_ERROR, marker.getAttribute(IMarker.SEVERITY, -1));
			List<Integer> pathLines = new ArrayList<Integer>();
			for (MarkerPathElement step : result.getPath())
				pathLines.add(step.getLine());
			assertEquals(List.of(6, 7), pathLines);
		}
		assertEquals(List.of("com.ibm.rsar.analysis.cpp.dataflow.ERROR2 list.c:9 Dereferencing null pointer \"p\" in function \"first\"" //$NON-NLS-1$
				+ " [list.c:6: \"p\" is initialized to NULL | list.c:7: Taking the false branch: \"flag\" is false]"), results); //$NON-NLS-1$
	}

	@Test
	public void ignoredResultIsNotReportedAgain() throws Exception
	{
		IProject project = project("beam-ignore", "ratio.c", "int ratio(int a)\n{\n\tint d = 0;\n\treturn a / d;\n}\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		List<BEAMAnalysisResult> results = analyze(project);
		assertEquals(1, results.size());
		BEAMAnalysisResult result = results.get(0);
		assertEquals(4, result.getLineNumber());

		IgnoreBeamResultAction action = new IgnoreBeamResultAction();
		action.setHistory(history);
		action.selectionChanged(new SelectionChangedEvent(new Selection(), new StructuredSelection(result)));
		assertTrue(action.isEnabled());
		action.run();

		IFile file = project.getFile("ratio.c"); //$NON-NLS-1$
		assertEquals("int ratio(int a)\n{\n\tint d = 0;\n\treturn a / d;" + result.getDisablingComment() + "\n}\n", //$NON-NLS-1$ //$NON-NLS-2$
				new String(file.getContents().readAllBytes(), StandardCharsets.UTF_8));
		assertFalse(result.isVisible());
		assertTrue(analyze(project).isEmpty());
	}

	@Test
	public void runsBesideAProviderThatCollectsItsOwnFiles() throws Exception
	{
		// the COBOL provider collects and tears down its own data inside the run: the C files stay collected
		java.nio.file.Path dir = Files.createTempDirectory("mixed"); //$NON-NLS-1$
		Files.write(dir.resolve("nodes.c"), List.of("int first(int *q)", "{", "\tint *p = 0;", "\treturn *p;", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		Files.write(dir.resolve("PROG.cbl"), List.of("       IDENTIFICATION DIVISION.", "       PROGRAM-ID. PROG.")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		List<String> lines = JavaCodeReviewTest.analyze(PROVIDER + ",codereview.cobol.analysisProvider", false, dir); //$NON-NLS-1$
		assertTrue(lines.stream().anyMatch(l -> l.contains("ERROR2") && l.contains("nodes.c:4 | "))); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** A new C project holding one file. */
	private static IProject project(String name, String fileName, String text) throws Exception
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		project.create(null);
		project.open(null);
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { CProjectNature.C_NATURE_ID });
		project.setDescription(description, null);
		project.getFile(fileName).create(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), true, null);
		return project;
	}

	/** Runs the data flow provider with all its rules on the project and returns its results. */
	private List<BEAMAnalysisResult> analyze(IProject project)
	{
		history = AnalysisHistoryFactory.instance().createAnalysisHistory(project.getName());
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		AbstractAnalysisElement provider = manager.getAnalysisElement(PROVIDER);
		select(null, provider);
		manager.synchronousAnalyze(history, List.<IResource> of(project), new NullProgressMonitor());
		List<BEAMAnalysisResult> results = new ArrayList<BEAMAnalysisResult>();
		for (AbstractAnalysisRule rule : manager.getAllRules())
			if (rule.getProvider() == provider)
				for (AbstractAnalysisResult result : history.getResults(rule))
					results.add((BEAMAnalysisResult) result);
		return results;
	}

	private void select(AnalysisHistoryElement parent, AbstractAnalysisElement element)
	{
		AnalysisHistoryElement historyElement = new AnalysisHistoryElement(history, parent, element);
		if (!(element instanceof AbstractAnalysisRule))
			for (AbstractAnalysisElement child : element.getOwnedElements())
				select(historyElement, child);
	}

	/** The source of a selection event, as the results tree is. */
	private static final class Selection implements ISelectionProvider
	{
		@Override
		public void addSelectionChangedListener(ISelectionChangedListener listener)
		{
		}

		@Override
		public ISelection getSelection()
		{
			return StructuredSelection.EMPTY;
		}

		@Override
		public void removeSelectionChangedListener(ISelectionChangedListener listener)
		{
		}

		@Override
		public void setSelection(ISelection selection)
		{
		}
	}
}
