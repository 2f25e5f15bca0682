package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Java code review through the start: the provider registered by the framework, the categories
 * and rules of 010_product's plugin.xml, run on files imported into a Java project.
 */
public class JavaCodeReviewTest
{
	@BeforeClass
	public static void boot()
	{
		Host.start();
	}

	/** Runs the start on the given sources and returns the lines it prints. */
	static List<String> analyze(String rules, boolean fix, Path... inputs) throws Exception
	{
		Analyze analyze = new Analyze();
		analyze.fix = fix;
		if (rules != null)
			analyze.ids.addAll(Arrays.asList(rules.split(","))); //$NON-NLS-1$
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8")); //$NON-NLS-1$
		try
		{
			analyze.run(Arrays.asList(inputs));
		}
		finally
		{
			System.setOut(out);
		}
		return Arrays.asList(buffer.toString("UTF-8").split("\n")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void reportsRulesOfSeveralCategoriesOnTheirLines() throws Exception
	{
		Path dir = Files.createTempDirectory("review"); //$NON-NLS-1$
		Path source = dir.resolve("demo/Shape.java"); //$NON-NLS-1$
		Files.createDirectories(source.getParent());
		Files.write(source, Arrays.asList("package demo;", "", "public class Shape {", "\tpublic int size;", "", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"\tvoid draw(int a, int b, int c, int d, int e) {", "\t}", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Path broken = dir.resolve("demo/Broken.java"); //$NON-NLS-1$
		Files.write(broken, Arrays.asList("package demo;", "class Broken {", "\tvoid f( {", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		List<String> lines = analyze(null, false, dir);
		assertTrue(lines.contains("codereview.java.analysisProvider | codereview.java.category.declarations | " //$NON-NLS-1$
				+ "com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAvoidPublicFields | warning | " //$NON-NLS-1$
				+ source + ":4 | Avoid public fields")); //$NON-NLS-1$
		assertTrue(lines.stream().anyMatch(l -> l.contains("complexity.RuleAvoidLongMethodSignatures | ") && l.contains(source + ":6 | "))); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(lines.stream().noneMatch(l -> l.contains(broken.toString())));
	}

	@Test
	public void runsOnlyTheNamedCategory() throws Exception
	{
		Path dir = Files.createTempDirectory("review"); //$NON-NLS-1$
		Path source = dir.resolve("Shape.java"); //$NON-NLS-1$
		Files.write(source, Arrays.asList("public class Shape {", "\tpublic int size;", //$NON-NLS-1$ //$NON-NLS-2$
				"\tvoid draw(int a, int b, int c, int d, int e) {", "\t}", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		List<String> lines = analyze("codereview.java.category.complexity", false, source); //$NON-NLS-1$
		List<String> results = lines.stream().filter(l -> l.contains(" | codereview.java.category.")).collect(Collectors.toList()); //$NON-NLS-1$
		assertEquals(1, results.size());
		assertTrue(results.get(0).contains("RuleAvoidLongMethodSignatures | warning | " + source + ":3 | ")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void fixChangesTheFileAndTheRuleNoLongerFires() throws Exception
	{
		Path source = Files.createTempDirectory("fix").resolve("Square.java"); //$NON-NLS-1$
		Files.write(source, Arrays.asList("public class Square {", "\tint area(int side) {", "\t\treturn side * side;", "\t}", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		String rule = "com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclareMethodParameterFinal"; //$NON-NLS-1$
		List<String> lines = analyze(rule, true, source);
		assertTrue(lines.contains("  + \tint area(final int side) {")); //$NON-NLS-1$
		assertEquals("\tint area(final int side) {", Files.readAllLines(source).get(1)); //$NON-NLS-1$
		assertTrue(analyze(rule, false, source).stream().noneMatch(l -> l.contains(rule)));
	}

	@Test
	public void finalFixLeavesTheJavadocAlone() throws Exception
	{
		Path source = Files.createTempDirectory("fix").resolve("Limits.java"); //$NON-NLS-1$
		Files.write(source, Arrays.asList("public class Limits {", "\t/** The int limit. */", "\tprivate static int MAX = 5;", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"\tint max() {", "\t\treturn MAX;", "\t}", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		analyze("com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleAlwaysDeclarePrivateConstantFieldsFinal", true, source); //$NON-NLS-1$
		String text = new String(Files.readAllBytes(source), "UTF-8"); //$NON-NLS-1$
		assertTrue(text.contains("The int limit.")); //$NON-NLS-1$
		assertTrue(text.contains("private static final int MAX")); //$NON-NLS-1$
	}

	@Test
	public void upperCaseFinalFixLeavesTheAnnotationAlone() throws Exception
	{
		Path source = Files.createTempDirectory("fix").resolve("Limits.java"); //$NON-NLS-1$
		Files.write(source, Arrays.asList("public class Limits {", "\t@SuppressWarnings(\"int\")", "\tstatic int LIMIT = 5;", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		analyze("com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleUseFinalUpperCaseField", true, source); //$NON-NLS-1$
		String text = new String(Files.readAllBytes(source), "UTF-8"); //$NON-NLS-1$
		assertTrue(text.contains("@SuppressWarnings(\"int\")")); //$NON-NLS-1$
		assertTrue(text.contains("static final int LIMIT")); //$NON-NLS-1$
	}

	@Test
	public void interfaceFixKeepsCommentsAndNestedClasses() throws Exception
	{
		Path source = Files.createTempDirectory("fix").resolve("Shapes.java"); //$NON-NLS-1$
		Files.write(source, Arrays.asList("public abstract class Shapes {", "\t// the version", "\tpublic static final int VERSION = 1;", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"\tpublic abstract void open();", "\tabstract class Base extends Object {", "\t\tabstract void close();", "\t}", "}")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		analyze("com.ibm.rsar.analysis.codereview.java.rules.product.declarations.RuleDeclareClassAsInterface", true, source); //$NON-NLS-1$
		assertEquals(Arrays.asList("public interface Shapes {", "\t// the version", "\tpublic int VERSION = 1;", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"\tpublic abstract void open();", "\tabstract class Base extends Object {", "\t\tabstract void close();", "\t}", "}"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				Files.readAllLines(source));
	}
}
