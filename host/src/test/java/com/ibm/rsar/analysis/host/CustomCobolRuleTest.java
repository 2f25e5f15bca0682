package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

import com.ibm.rsar.analysis.codereview.cobol.CodeReviewProvider;
import com.ibm.rsar.analysis.codereview.cobol.CodeReviewResource;
import com.ibm.rsar.analysis.codereview.cobol.custom.rules.AbstractCustomCobolAnalysisRule;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;

/**
 * The custom COBOL rule job behind the licence check: the 006 template's rule class, filled in as the PDE wizard
 * does with a class name and the elements Paragraph, Section, DataItem and MoveStmt selected, compiles against
 * the project and, run on a parsed program, reports the elements it visits in the program's application model.
 */
public class CustomCobolRuleTest
{
	private static final String PROGRAM = String.join("\n", //$NON-NLS-1$
			"       IDENTIFICATION DIVISION.", //$NON-NLS-1$
			"       PROGRAM-ID. CUSTPROG.", //$NON-NLS-1$
			"       DATA DIVISION.", //$NON-NLS-1$
			"       WORKING-STORAGE SECTION.", //$NON-NLS-1$
			"       01  WS-REC.", //$NON-NLS-1$
			"           05  WS-A       PIC 9(4).", //$NON-NLS-1$
			"           05  WS-B       PIC X(8).", //$NON-NLS-1$
			"       77  WS-C           PIC X.", //$NON-NLS-1$
			"       PROCEDURE DIVISION.", //$NON-NLS-1$
			"       MAIN SECTION.", //$NON-NLS-1$
			"       FIRST-PARA.", //$NON-NLS-1$
			"           MOVE 1 TO WS-A", //$NON-NLS-1$
			"           DISPLAY WS-B.", //$NON-NLS-1$
			"       LAST-PARA.", //$NON-NLS-1$
			"           MOVE WS-B TO WS-C", //$NON-NLS-1$
			"           STOP RUN.", //$NON-NLS-1$
			""); //$NON-NLS-1$

	@Test
	public void theGeneratedRuleReportsWhatItVisits() throws Exception
	{
		Host.start();
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("cobol-custom"); //$NON-NLS-1$
		project.create(null);
		project.open(null);
		IFile file = project.getFile("CUSTPROG.cbl"); //$NON-NLS-1$
		file.create(new ByteArrayInputStream(PROGRAM.getBytes(StandardCharsets.UTF_8)), true, null);

		AbstractCustomCobolAnalysisRule rule = generateRule(Map.of("packageName", "custom.rules", "className", "MyCobolRule", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"ruleLabel", "My COBOL rule"), Set.of("Paragraph", "Section", "DataItem", "MoveStmt")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		AbstractAnalysisProvider provider = (AbstractAnalysisProvider) AnalysisProviderManager.getInstance().getAnalysisElement("codereview.cobol.analysisProvider"); //$NON-NLS-1$
		assertTrue(provider instanceof CodeReviewProvider);
		rule.setOwner(provider);
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("cobol-custom"); //$NON-NLS-1$
		new AnalysisHistoryElement(history, null, rule);
		CodeReviewResource resource = new CodeReviewResource(file, null, null, new NullProgressMonitor(), false);
		provider.setProperty(history.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY, resource);
		rule.analyze(history);

		List<String> lines = new ArrayList<String>();
		for (AbstractAnalysisResult result : history.getResults(rule))
		{
			ResourceAnalysisResult r = (ResourceAnalysisResult) result;
			assertEquals("/cobol-custom/CUSTPROG.cbl", r.getResource().getFullPath().toString()); //$NON-NLS-1$
			lines.add(String.valueOf(r.getLineNumber()));
		}
		Collections.sort(lines, (a, b) -> Integer.parseInt(a) - Integer.parseInt(b));
		// data items WS-REC, WS-A, WS-B, WS-C; section MAIN; paragraphs FIRST-PARA and LAST-PARA; the two MOVEs
		assertEquals(List.of("5", "6", "7", "8", "10", "11", "12", "14", "15"), lines); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$

		// a file that does not parse has no model: the rule reports nothing
		IFile broken = project.getFile("BROKEN.cbl"); //$NON-NLS-1$
		broken.create(new ByteArrayInputStream("       IDENTIFICATION DIVISION.\n       PROGRAM-ID. BROKEN.\n       PROCEDURE DIVISION.\n           XYZZY A TO B.\n".getBytes(StandardCharsets.UTF_8)), true, null); //$NON-NLS-1$
		AnalysisHistory brokenHistory = AnalysisHistoryFactory.instance().createAnalysisHistory("cobol-custom-broken"); //$NON-NLS-1$
		new AnalysisHistoryElement(brokenHistory, null, rule);
		provider.setProperty(brokenHistory.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY, new CodeReviewResource(broken, null, null, new NullProgressMonitor(), false));
		rule.analyze(brokenHistory);
		assertEquals(0, brokenHistory.getResults(rule).size());
	}

	/**
	 * Fills in 006's template as PDE's template sections do ($key$ values, %if key% ... %endif% blocks kept for
	 * the selected keys), compiles the class against the test's class path and makes an instance.
	 */
	private static AbstractCustomCobolAnalysisRule generateRule(Map<String, String> values, Set<String> selected) throws Exception
	{
		Path template = Path.of(System.getProperty("user.dir"), "..", "006_templates", "templates", "cobolruletemplate", "java", "$className$.java"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		StringBuilder source = new StringBuilder();
		Deque<Boolean> keep = new ArrayDeque<Boolean>();
		for (String line : Files.readAllLines(template))
		{
			String t = line.trim();
			if (t.startsWith("%if ")) //$NON-NLS-1$
				keep.push(selected.contains(t.substring(4, t.length() - 1)) && !keep.contains(Boolean.FALSE));
			else if (t.equals("%endif%")) //$NON-NLS-1$
				keep.pop();
			else if (!keep.contains(Boolean.FALSE))
			{
				for (Map.Entry<String, String> v : values.entrySet())
					line = line.replace("$" + v.getKey() + "$", v.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
				source.append(line).append('\n');
			}
		}
		Path dir = Files.createTempDirectory("cobolrule"); //$NON-NLS-1$
		Path java = dir.resolve(values.get("className") + ".java"); //$NON-NLS-1$ //$NON-NLS-2$
		Files.writeString(java, source);
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		assertEquals(source.toString(), 0, javac.run(null, null, null, "-proc:none", "-cp", System.getProperty("java.class.path"), "-d", dir.toString(), java.toString())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, CustomCobolRuleTest.class.getClassLoader());
		return (AbstractCustomCobolAnalysisRule) loader.loadClass(values.get("packageName") + "." + values.get("className")).getDeclaredConstructor().newInstance(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
