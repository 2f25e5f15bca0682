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
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rsar.analysis.reporting.oda.impl.Constants;
import com.ibm.rsar.analysis.reporting.oda.resultset.impl.StringMapResultSet;

/**
 * The reports of 017_reporting, written by the start's --report option: the HTML report through BIRT, whose
 * design reads the run's results from the data source of 029_oda, and the XML report through every registered
 * exporter.
 */
public class ReportTest
{
	@BeforeClass
	public static void boot()
	{
		Host.start();
	}

	/** Runs the start on a small Java file with two rules and the option, and returns the report folder. */
	private static Path report(String type) throws Exception
	{
		// A new temporary folder on every call, so each report has its own folder and the
		// "analysis" folder holds a single run.
		Path dir = Files.createTempDirectory("report"); //$NON-NLS-1$
		Path source = dir.resolve("Shape.java"); //$NON-NLS-1$
		Files.write(source, Arrays.asList("public class Shape {", "\tpublic int size;", //$NON-NLS-1$ //$NON-NLS-2$
				"\tvoid draw(int a, int b, int c, int d, int e) {", "\t}", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Analyze analyze = new Analyze();
		analyze.ids.addAll(Arrays.asList("com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidPublicFields", //$NON-NLS-1$
				"com.ibm.rsar.analysis.codereview.java.rules.product.complexity.RuleAvoidLongMethodSignatures")); //$NON-NLS-1$
		Path folder = dir.resolve("out"); //$NON-NLS-1$
		// add must accept the option; otherwise no report would be written.
		assertTrue(analyze.outputs.add("--report", type + "=" + folder)); //$NON-NLS-1$ //$NON-NLS-2$
		PrintStream out = System.out;
		// Silences the run's console output; the finally block restores System.out even when the
		// run fails.
		System.setOut(new PrintStream(new ByteArrayOutputStream(), true, "UTF-8")); //$NON-NLS-1$
		try
		{
			// Checked here so that a failed run stops the test before any report file is read.
			assertEquals(2, analyze.run(Arrays.asList(source)));
		}
		finally
		{
			System.setOut(out);
		}
		return folder;
	}

	@Test
	public void writesTheHtmlReportOfTheRulesAndFiles() throws Exception
	{
		Path folder = report("html"); //$NON-NLS-1$
		String menu = new String(Files.readAllBytes(folder.resolve("menu.html")), StandardCharsets.UTF_8); //$NON-NLS-1$
		Path run;
		try (Stream<Path> runs = Files.list(folder.resolve("analysis"))) //$NON-NLS-1$
		{
			// The folder is new, so its only entry is this run.
			run = runs.findFirst().get();
		}
		assertTrue(menu, menu.contains("href=\"analysis/" + run.getFileName() + "/index.html\"")); //$NON-NLS-1$ //$NON-NLS-2$
		String runMenu = new String(Files.readAllBytes(run.resolve("menu.html")), StandardCharsets.UTF_8); //$NON-NLS-1$
		assertTrue(runMenu, runMenu.contains("<a href=\"results.html\" target=\"report\">Analysis Results</a>")); //$NON-NLS-1$
		// the text of the page's cells, one a line
		List<String> cells = Arrays.stream(new String(Files.readAllBytes(run.resolve("results.html")), StandardCharsets.UTF_8) //$NON-NLS-1$
				.replaceAll("(?s)<(style|script)[^>]*>.*?</\\1>", "").split("<[^>]*>")).map(String::trim).filter(s -> !s.isEmpty()) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.collect(Collectors.toList());
		// "Category" is the first header cell; the report title comes just before it.
		int header = cells.indexOf("Category"); //$NON-NLS-1$
		assertEquals("Analysis Results", cells.get(header - 1)); //$NON-NLS-1$
		assertEquals(Arrays.asList("Category", "Rule", "File", "Line", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"Complexity", "Avoid methods with more parameters than the maximum allowed", cells.get(header + 6), "3", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"Declarations", "Avoid public fields", cells.get(header + 6), "2"), cells.subList(header, header + 12)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertTrue(cells.get(header + 6), cells.get(header + 6).matches("/analysis\\d*/Shape.java")); //$NON-NLS-1$
	}

	@Test
	public void thePdfReportIsLinkedAsWritten() throws Exception
	{
		Path folder = report("pdf"); //$NON-NLS-1$
		Path run;
		try (Stream<Path> runs = Files.list(folder.resolve("analysis"))) //$NON-NLS-1$
		{
			run = runs.findFirst().get();
		}
		assertTrue(Files.exists(run.resolve("results.pdf"))); //$NON-NLS-1$
		String runMenu = new String(Files.readAllBytes(run.resolve("menu.html")), StandardCharsets.UTF_8); //$NON-NLS-1$
		assertTrue(runMenu, runMenu.contains("<a href=\"results.pdf\" target=\"report\">Analysis Results</a>")); //$NON-NLS-1$
	}

	@Test
	public void writesTheXmlReportThroughEveryExporter() throws Exception
	{
		Path folder = report("xml"); //$NON-NLS-1$
		String junit = new String(Files.readAllBytes(folder.resolve("JUnit.xml")), StandardCharsets.UTF_8); //$NON-NLS-1$
		assertTrue(junit, junit.contains("<testsuite id=\"codereview.java.analysisProvider\" name=\"Java Code Review\" tests=\"2\" failures=\"2\"")); //$NON-NLS-1$
		assertTrue(junit, junit.contains("Line: 2")); //$NON-NLS-1$
		List<String> csv = Files.readAllLines(folder.resolve("CSV.csv"), StandardCharsets.UTF_8); //$NON-NLS-1$
		assertEquals(3, csv.size());
		assertTrue(csv.get(2), csv.get(2).matches(".*,\"Avoid public fields\",\"WARNING\",\"/analysis\\d*/Shape.java\",\"2\"")); //$NON-NLS-1$
	}

	@Test
	public void readsTheTextsDataSetByColumnName() throws Exception
	{
		StringMapResultSet texts = new StringMapResultSet(Map.of("title", "Results")); //$NON-NLS-1$ //$NON-NLS-2$
		// next moves to the first row; the two columns are then read by name.
		texts.next();
		assertEquals("title Results", texts.getString(Constants.VALUE_NAME) + " " + texts.getString(Constants.VALUE)); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
