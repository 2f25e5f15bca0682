package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;

/**
 * The JUnit XML and CSV exports (015_export) of the Java code review results of a small file, written by the
 * start's --export option through the exporters registered on the analysisExport extension point.
 */
public class ExportTest
{
	private static final String PUBLIC_FIELDS = "com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidPublicFields"; //$NON-NLS-1$
	private static final String LONG_SIGNATURES = "com.ibm.rsar.analysis.codereview.java.rules.product.complexity.RuleAvoidLongMethodSignatures"; //$NON-NLS-1$

	@BeforeClass
	public static void boot()
	{
		Host.start();
	}

	@Test
	public void exportsTheResultsAsJUnitXmlAndCsv() throws Exception
	{
		Path dir = Files.createTempDirectory("export"); //$NON-NLS-1$
		Path source = dir.resolve("Shape.java"); //$NON-NLS-1$
		Files.write(source, Arrays.asList("public class Shape {", "\tpublic int size;", //$NON-NLS-1$ //$NON-NLS-2$
				"\tvoid draw(int a, int b, int c, int d, int e) {", "\t}", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Path junit = dir.resolve("out/junit.xml"); //$NON-NLS-1$
		Path csv = dir.resolve("out/results.csv"); //$NON-NLS-1$
		Analyze analyze = new Analyze();
		analyze.ids.addAll(Arrays.asList(PUBLIC_FIELDS, LONG_SIGNATURES));
		assertTrue(analyze.outputs.add("--export", "JUnit=" + junit)); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(analyze.outputs.add("--export", "com.ibm.rsar.analysis.codereview.rdz.export.csvexporter=" + csv)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(2, run(analyze, source));
		List<String> rows = Files.readAllLines(csv, StandardCharsets.UTF_8);
		// the workspace project the start imported the file into: /analysis, /analysis2, ...
		Matcher project = Pattern.compile("\"(/analysis\\d*)/Shape.java\"").matcher(rows.get(1)); //$NON-NLS-1$
		assertTrue(rows.get(1), project.find());

		assertEquals(Arrays.asList("PROVIDER-ID,PROVIDER,CATEGORY-ID,CATEGORY,RULE-ID,RULE,SEVERITY,FILE,LINE", //$NON-NLS-1$
				"codereview.java.analysisProvider,\"Java Code Review\",\"codereview.java.category.complexity\",\"Complexity\",\"" //$NON-NLS-1$
						+ LONG_SIGNATURES + "\",\"Avoid methods with more parameters than the maximum allowed\",\"WARNING\",\"" //$NON-NLS-1$
						+ project.group(1) + "/Shape.java\",\"3\"", //$NON-NLS-1$
				"codereview.java.analysisProvider,\"Java Code Review\",\"codereview.java.category.declarations\",\"Declarations\",\"" //$NON-NLS-1$
						+ PUBLIC_FIELDS + "\",\"Avoid public fields\",\"WARNING\",\"" + project.group(1) + "/Shape.java\",\"2\""), //$NON-NLS-1$ //$NON-NLS-2$
				rows);

		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(junit.toFile());
		Element suites = document.getDocumentElement();
		assertEquals("testsuites", suites.getTagName()); //$NON-NLS-1$
		assertEquals("analyze", suites.getAttribute("name")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("2", suites.getAttribute("failures")); //$NON-NLS-1$ //$NON-NLS-2$
		NodeList suiteList = suites.getElementsByTagName("testsuite"); //$NON-NLS-1$
		assertEquals(1, suiteList.getLength());
		Element suite = (Element) suiteList.item(0);
		assertEquals("codereview.java.analysisProvider", suite.getAttribute("id")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Java Code Review", suite.getAttribute("name")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("2", suite.getAttribute("tests")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("2", suite.getAttribute("failures")); //$NON-NLS-1$ //$NON-NLS-2$
		NodeList cases = suite.getElementsByTagName("testcase"); //$NON-NLS-1$
		assertEquals(2, cases.getLength());
		assertFailure((Element) cases.item(0), LONG_SIGNATURES, "Avoid methods with more parameters than the maximum allowed", //$NON-NLS-1$
				"Complexity", project.group(1), 3); //$NON-NLS-1$
		assertFailure((Element) cases.item(1), PUBLIC_FIELDS, "Avoid public fields", "Declarations", project.group(1), 2); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void countsAnExporterThatDoesNotExist() throws Exception
	{
		Path file = Files.createTempDirectory("export").resolve("x.txt"); //$NON-NLS-1$ //$NON-NLS-2$
		Outputs outputs = new Outputs();
		assertTrue(outputs.add("--export", "nothing=" + file)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(1, outputs.write(AnalysisHistoryFactory.instance().createAnalysisHistory("empty"))); //$NON-NLS-1$
		assertTrue(Files.notExists(file));
	}

	@Test
	public void writesTheTimeWithAPeriodInAnyLocale() throws Exception
	{
		Path file = Files.createTempDirectory("export").resolve("junit.xml"); //$NON-NLS-1$ //$NON-NLS-2$
		Outputs outputs = new Outputs();
		assertTrue(outputs.add("--export", "JUnit=" + file)); //$NON-NLS-1$ //$NON-NLS-2$
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try
		{
			assertEquals(0, outputs.write(AnalysisHistoryFactory.instance().createAnalysisHistory("german"))); //$NON-NLS-1$
		}
		finally
		{
			Locale.setDefault(locale);
		}
		String time = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile()).getDocumentElement().getAttribute("time"); //$NON-NLS-1$
		assertTrue(time, time.matches("\\d+\\.\\d{3}")); //$NON-NLS-1$
	}

	/** A test case of the JUnit export with one failure for a warning of the rule. */
	private static void assertFailure(Element testcase, String ruleId, String label, String category, String project, int line)
	{
		assertEquals(ruleId, testcase.getAttribute("id")); //$NON-NLS-1$
		assertEquals(label, testcase.getAttribute("name")); //$NON-NLS-1$
		NodeList failures = testcase.getElementsByTagName("failure"); //$NON-NLS-1$
		assertEquals(1, failures.getLength());
		Element failure = (Element) failures.item(0);
		assertEquals(label, failure.getAttribute("message")); //$NON-NLS-1$
		assertEquals("WARNING", failure.getAttribute("type")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(Arrays.asList("WARNING: " + label, "Category: Java Code Review - " + category, //$NON-NLS-1$ //$NON-NLS-2$
				"File: " + project + "/Shape.java", "Line: " + line), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				Arrays.asList(failure.getTextContent().trim().split("\\R"))); //$NON-NLS-1$
	}

	/** Runs the start with the standard output caught, and returns the number of results. */
	private static int run(Analyze analyze, Path... inputs) throws Exception
	{
		PrintStream out = System.out;
		System.setOut(new PrintStream(new ByteArrayOutputStream(), true, "UTF-8")); //$NON-NLS-1$
		try
		{
			return analyze.run(Arrays.asList(inputs));
		}
		finally
		{
			System.setOut(out);
		}
	}
}
