package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.AbstractTabulatedAnalysisResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.ITabulatableResult;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * The C++ metrics job: the C++ metrics provider, run by the AnalysisProviderManager on a C++ project, measures
 * its files, classes and methods; the values are those worked out by hand. It measures each once beside other
 * providers, and its by-category export writes every rule.
 */
public class CppMetricsTest
{
	private static final String SOURCE = "// counter\n" //$NON-NLS-1$
			+ "class Base {\n" //$NON-NLS-1$
			+ "public:\n" //$NON-NLS-1$
			+ "    virtual int get() { return 0; }\n" //$NON-NLS-1$
			+ "};\n" //$NON-NLS-1$
			+ "\n" //$NON-NLS-1$
			+ "class Counter : public Base {\n" //$NON-NLS-1$
			+ "public:\n" //$NON-NLS-1$
			+ "    int get() { return count; }\n" //$NON-NLS-1$
			+ "    void add(int n) {\n" //$NON-NLS-1$
			+ "        if (n > 0 && n < 10)\n" //$NON-NLS-1$
			+ "            count += n;\n" //$NON-NLS-1$
			+ "    }\n" //$NON-NLS-1$
			+ "private:\n" //$NON-NLS-1$
			+ "    int count;\n" //$NON-NLS-1$
			+ "};\n"; //$NON-NLS-1$

	/** The comment count rule, whose severe values are the units, classes and methods without comments. */
	private static final String COMMENTS = "com.ibm.rsar.analysis.metrics.cpp.rules.basic.CppNumberOfComments"; //$NON-NLS-1$

	@BeforeClass
	public static void boot()
	{
		Host.start();
	}

	@Test
	public void measuresAFileItsClassesAndMethods() throws Exception
	{
		Map<String, String> values = analyze();
		// 16 lines, of which one is a comment and one is empty
		assertEquals("16.00", values.get("CppTotalLinesOfCode counter.cpp")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("14.00", values.get("CppLinesOfCode counter.cpp")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("2.00", values.get("CppNumberOfFunctions counter.cpp (global)::Counter")); //$NON-NLS-1$ //$NON-NLS-2$
		// Counter derives from Base, which derives from nothing
		assertEquals("1.00", values.get("CppDepthOfInheritance counter.cpp (global)::Counter")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("0.00", values.get("CppDepthOfInheritance counter.cpp (global)::Base")); //$NON-NLS-1$ //$NON-NLS-2$
		// add: 1, plus the if, plus the &&
		assertEquals("3.00", values.get("CppCyclomaticComplexity counter.cpp (global)::Counter add")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("1.00", values.get("CppCyclomaticComplexity counter.cpp (global)::Counter get")); //$NON-NLS-1$ //$NON-NLS-2$
		// the names of add: add, n, n, n, count, n (3 distinct)
		assertEquals("6.00", values.get("CppNumberOfOperands counter.cpp (global)::Counter add")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("3.00", values.get("CppNumberOfUniqueOperands counter.cpp (global)::Counter add")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void measuresOnceBesideAProviderThatCollectsItsOwnData() throws Exception
	{
		// the COBOL provider collects (and tears down) the data of the whole run in its preAnalyze
		Path dir = Files.createTempDirectory("cpp-mixed"); //$NON-NLS-1$
		Files.write(dir.resolve("divide.cpp"), List.of("int divide(int a, int b) { if (b == 0) { return 0; } return a / b; }")); //$NON-NLS-1$ //$NON-NLS-2$
		List<String> lines = JavaCodeReviewTest.analyze("metrics.cpp.analysisProvider,codereview.cobol.analysisProvider", false, dir); //$NON-NLS-1$
		assertEquals(List.of("metrics.cpp.analysisProvider | metrics.cpp.category.complexity | com.ibm.rsar.analysis.metrics.cpp.rules.complexity.CppCyclomaticComplexity | recommendation |  | divide.cpp divide = 2.00"), //$NON-NLS-1$
				lines.stream().filter(l -> l.contains("CppCyclomaticComplexity") && l.contains(" divide = ")).toList()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void exportsTheHalsteadRulesByCategory() throws Exception
	{
		NodeList rules = export("counter.cpp", SOURCE, "metrics.cpp.category.halstead", "exportAllByCategory").getElementsByTagName("rule"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals(12, rules.getLength());
		// the operands of counter.cpp, as measured by the run
		Element operands = (Element) rules.item(2);
		Element file = (Element) operands.getElementsByTagName("result").item(0); //$NON-NLS-1$
		assertEquals("com.ibm.rsar.analysis.metrics.cpp.rules.halstead.CppNumberOfOperands counter.cpp 13.0", //$NON-NLS-1$
				operands.getAttribute("id") + " " + file.getAttribute("name") + " " + file.getAttribute("metric")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	@Test
	public void exportsTheSevereValuesOfAnOperator() throws Exception
	{
		// no comment in operator <: severe for the comment rules
		NodeList results = export("point.cpp", "class P {\npublic:\n    int x;\n    bool operator<(const P& o) const { return x < o.x; }\n};\n", //$NON-NLS-1$ //$NON-NLS-2$
				COMMENTS, "exportSevereByCategory").getElementsByTagName("result"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("operator <", ((Element) results.item(results.getLength() - 1)).getAttribute("name")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void countsTheOperatorsAfterAnEscapedQuoteLiteral() throws Exception
	{
		// an escaped quote literal hides nothing: both functions have the same operators
		Path dir = Files.createTempDirectory("cpp-quote"); //$NON-NLS-1$
		Files.write(dir.resolve("quote.cpp"), List.of("bool a(char c) { return c == '\\'' || c < 0; }", //$NON-NLS-1$ //$NON-NLS-2$
				"bool b(char c) { return c == 'x' || c < 0; }")); //$NON-NLS-1$
		List<String> lines = JavaCodeReviewTest.analyze("metrics.cpp.category.halstead", false, dir); //$NON-NLS-1$
		assertEquals(List.of("quote.cpp a = 5.00", "quote.cpp b = 5.00"), lines.stream().filter(l -> l.contains(".CppNumberOfOperators |")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.map(l -> l.substring(l.lastIndexOf(" | ") + 3)).filter(l -> !l.startsWith("quote.cpp =")).sorted().toList()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void exportsAFileWhoseNameHoldsAnAmpersand() throws Exception
	{
		NodeList results = export("r&d.cpp", SOURCE, COMMENTS, "exportAllByCategoryNoMethods").getElementsByTagName("result"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("r&d.cpp", ((Element) results.item(0)).getAttribute("name")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void measuresTheLinesAndFunctionsOfANamespace() throws Exception
	{
		Path dir = Files.createTempDirectory("cpp-namespace"); //$NON-NLS-1$
		Files.write(dir.resolve("geo.cpp"), List.of("namespace geo {", "class Square {", "public:", "    Square() { side = 1; }", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"    int area() { return side * side; }", "private:", "    int side;", "};", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"int twice(int n) {", "    return n + n;", "}", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		JavaCodeReviewTest.analyze("metrics.cpp.analysisProvider", false, dir); //$NON-NLS-1$
		// the values the metrics view shows for the namespace
		Map<String, String> values = new HashMap<String, String>();
		((AbstractOOMetricsProvider) AnalysisProviderManager.getInstance().getAnalysisElement("metrics.cpp.analysisProvider")).getModel() //$NON-NLS-1$
				.getElementToInfo().forEach((element, info) -> info.forEach((rule, value) -> values.put(
						element.getName() + " " + rule.getClass().getSimpleName(), String.valueOf(value.getValue())))); //$NON-NLS-1$
		// the lines of Square (7) and twice (3)
		assertEquals("10.0", values.get("geo CppLinesOfCode")); //$NON-NLS-1$ //$NON-NLS-2$
		// Square, area and twice for one type
		assertEquals("3.0", values.get("geo CppAverageFunctions")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Writes the source as the named file into a new folder, runs the given rules or category on it with the
	 * C++ metrics exporter of that name (its id after "com.ibm.rsar.analysis.metrics.cpp.") and returns the
	 * exported document.
	 */
	private static Document export(String fileName, String source, String ids, String exporter) throws Exception
	{
		Path dir = Files.createTempDirectory("cpp-export"); //$NON-NLS-1$
		Files.writeString(dir.resolve(fileName), source);
		Path export = dir.resolve("out/export.xml"); //$NON-NLS-1$
		Analyze analyze = new Analyze();
		analyze.ids.add(ids);
		analyze.outputs.add("--export", "com.ibm.rsar.analysis.metrics.cpp." + exporter + "=" + export); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		analyze.run(List.of(dir));
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(export.toFile());
	}

	/**
	 * Runs the C++ metrics provider on a C++ project holding counter.cpp and returns each value by
	 * "rule file [class [method]]".
	 */
	private static Map<String, String> analyze() throws Exception
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("cpp-metrics"); //$NON-NLS-1$
		project.create(null);
		project.open(null);
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { "org.eclipse.cdt.core.cnature", "org.eclipse.cdt.core.ccnature" }); //$NON-NLS-1$ //$NON-NLS-2$
		project.setDescription(description, null);
		project.getFile("counter.cpp").create(new ByteArrayInputStream(SOURCE.getBytes(StandardCharsets.UTF_8)), true, null); //$NON-NLS-1$
		List<IResource> resources = new ArrayList<IResource>();
		resources.add(project.getFile("counter.cpp")); //$NON-NLS-1$

		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("cpp-metrics"); //$NON-NLS-1$
		select(history, null, manager.getAnalysisElement("metrics.cpp.analysisProvider")); //$NON-NLS-1$
		manager.synchronousAnalyze(history, resources, new NullProgressMonitor());

		Map<String, String> values = new HashMap<String, String>();
		for (AbstractAnalysisResult result : history.getResults())
		{
			AbstractTabulatedAnalysisResult row = ((ITabulatableResult) result).tabulate();
			String key = result.getOwner().getClass().getSimpleName();
			for (String column : new String[] { "package", "class", "method" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (!"".equals(row.getColumnValue(column))) //$NON-NLS-1$
					key += " " + row.getColumnValue(column); //$NON-NLS-1$
			values.put(key, (String) row.getColumnValue("value")); //$NON-NLS-1$
		}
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
