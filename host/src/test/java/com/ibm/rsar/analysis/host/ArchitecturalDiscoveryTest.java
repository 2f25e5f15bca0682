package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Assume;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportStructuralRuleResult;
import com.ibm.common.components.staticanalysis.core.rules.ISARule;
import com.ibm.common.components.staticanalysis.core.rules.ISARuleProvider;
import com.ibm.common.components.staticanalysis.internal.core.results.importers.SAImportResult;
import com.ibm.rsar.architecturaldiscovery.core.internal.converter.JavaSAArchitecturalDiscoveryProviderConverter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.sun.jna.platform.unix.LibC;

/**
 * C/C++ architectural discovery (037-040) through the start, on sources holding a singleton, an abstraction with
 * two subclasses and a cyclic dependency between two classes; then its XML export, which draws each pattern's
 * diagram on a display, and the conversion of its results to the static-analysis results model.
 */
public class ArchitecturalDiscoveryTest
{
	private static final String PROVIDER = "architecturaldiscovery.cpp.analysisProvider"; //$NON-NLS-1$
	private static final String RULES = "com.ibm.rsar.architecturaldiscovery.cpp.rules."; //$NON-NLS-1$

	private static boolean xvfb;

	/** Writes the sources into a new folder. */
	private static Path sources() throws Exception
	{
		Path dir = Files.createTempDirectory("cpp").resolve("geometry"); //$NON-NLS-1$ //$NON-NLS-2$
		Files.createDirectories(dir);
		Files.write(dir.resolve("shapes.h"), Arrays.asList("namespace geometry {", //$NON-NLS-1$ //$NON-NLS-2$
				"class Canvas;", //$NON-NLS-1$
				"class Shape {", "public:", "\tvirtual ~Shape() {}", "\tvirtual double area() const = 0;", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"\tvirtual void draw(Canvas *canvas) = 0;", "};", //$NON-NLS-1$ //$NON-NLS-2$
				"class Circle : public Shape {", "public:", "\tCircle(double r) : radius(r) {}", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"\tdouble area() const { return 3.14 * radius * radius; }", "\tvoid draw(Canvas *canvas);", //$NON-NLS-1$ //$NON-NLS-2$
				"private:", "\tdouble radius;", "};", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"class Square : public Shape {", "public:", "\tSquare(double s) : side(s) {}", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"\tdouble area() const { return side * side; }", "\tvoid draw(Canvas *canvas);", //$NON-NLS-1$ //$NON-NLS-2$
				"private:", "\tdouble side;", "};", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"class Canvas {", "public:", "\tvoid add(Shape *shape);", "private:", "\tShape *shapes[16];", "\tint count;", "};", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
				"}")); //$NON-NLS-1$
		Files.write(dir.resolve("registry.cpp"), Arrays.asList("#include \"shapes.h\"", "namespace geometry {", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"class Registry {", "public:", "\tstatic Registry &getInstance() { return instance; }", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"\tvoid record(Shape *shape) { last = shape; }", "private:", "\tRegistry() : last(0) {}", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"\tstatic Registry instance;", "\tShape *last;", "};", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"Registry Registry::instance;", //$NON-NLS-1$
				"void Circle::draw(Canvas *canvas) { canvas->add(this); Registry::getInstance().record(this); }", //$NON-NLS-1$
				"void Square::draw(Canvas *canvas) { canvas->add(this); }", //$NON-NLS-1$
				"void Canvas::add(Shape *shape) { shapes[count++] = shape; }", "}")); //$NON-NLS-1$ //$NON-NLS-2$
		return dir;
	}

	/** Runs the start with the provider on the sources and returns the lines it printed. */
	private static List<String> analyze(Analyze analyze, Path dir) throws Exception
	{
		analyze.ids.add(PROVIDER);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8")); //$NON-NLS-1$
		try
		{
			Host.start();
			analyze.run(Arrays.asList(dir));
		}
		finally
		{
			System.setOut(out);
		}
		return Arrays.asList(new String(printed.toByteArray(), StandardCharsets.UTF_8).split("\\R")); //$NON-NLS-1$
	}

	/** The participants printed for a rule's pattern named by its first participant, or null. */
	private static String participants(List<String> lines, String rule, String label)
	{
		for (String line : lines)
			if (line.startsWith(PROVIDER) && line.contains(" | " + RULES + rule + " | ") && line.contains(" | " + label + ": ")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				return line.substring(line.lastIndexOf(" | " + label + ": ") + label.length() + 5); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

	@Test
	public void findsTheSingletonTheAbstractionAndTheCycle() throws Exception
	{
		List<String> lines = analyze(new Analyze(), sources());
		assertEquals(String.join("\n", lines), "geometry::Registry", participants(lines, "designpatterns.Singleton", "geometry::Registry")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("geometry::Shape", participants(lines, "objectOrientedPatterns.Abstraction", "geometry::Shape")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("geometry::Shape, geometry::Circle, geometry::Square", //$NON-NLS-1$
				participants(lines, "objectOrientedPatterns.InheritanceTree", "geometry::Shape")); //$NON-NLS-1$ //$NON-NLS-2$
		String cycle = participants(lines, "structuralpatterns.ComponentCyclicDependency", "geometry::Canvas"); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(String.valueOf(cycle), "geometry::Shape, geometry::Canvas".equals(cycle) || "geometry::Canvas, geometry::Shape".equals(cycle)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(null, participants(lines, "designpatterns.Singleton", "geometry::Canvas")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The diagrams are drawn on a display: without one, a virtual one (Xvfb); the test is skipped where there is none. */
	private static synchronized void display()
	{
		if (System.getenv("DISPLAY") == null && !xvfb) //$NON-NLS-1$
		{
			try
			{
				Process server = new ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "1280x1024x24", "-nolisten", "tcp") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
						.redirectError(ProcessBuilder.Redirect.DISCARD).start();
				String number = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
				Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
				LibC.INSTANCE.setenv("DISPLAY", ":" + number, 1); //$NON-NLS-1$ //$NON-NLS-2$
			}
			catch (Exception e)
			{
				Assume.assumeNoException("no display and no Xvfb", e); //$NON-NLS-1$
			}
			xvfb = true;
		}
	}

	@Test
	public void exportsThePatternsWithTheirDiagramsAndParticipants() throws Exception
	{
		display();
		Path xml = Files.createTempDirectory("export").resolve("patterns.xml"); //$NON-NLS-1$ //$NON-NLS-2$
		Analyze analyze = new Analyze();
		assertTrue(analyze.outputs.add("--export", "Architectural Discovery XML=" + xml)); //$NON-NLS-1$ //$NON-NLS-2$
		analyze(analyze, sources());
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml.toFile());
		Map<String, String> files = new HashMap<String, String>(); // the participants by id
		NodeList fileList = document.getElementsByTagName("file"); //$NON-NLS-1$
		for (int i = 0; i < fileList.getLength(); i++)
			if (((Element) fileList.item(i)).hasAttribute("name")) //$NON-NLS-1$
				files.put(((Element) fileList.item(i)).getAttribute("id"), ((Element) fileList.item(i)).getAttribute("name")); //$NON-NLS-1$ //$NON-NLS-2$
		Element singleton = null;
		NodeList results = document.getElementsByTagName("result"); //$NON-NLS-1$
		for (int i = 0; i < results.getLength(); i++)
		{
			Element result = (Element) results.item(i);
			Path image = Paths.get(result.getAttribute("image")); // beside the export //$NON-NLS-1$
			assertTrue(image.toString(), image.startsWith(xml.getParent()) && Files.size(image) > 0);
			if ("geometry::Registry".equals(result.getAttribute("name")) //$NON-NLS-1$ //$NON-NLS-2$
					&& "com.ibm.rsar.architecturaldiscovery.cpp.rules.designpatterns.Singleton".equals(((Element) result.getParentNode()).getAttribute("id"))) //$NON-NLS-1$ //$NON-NLS-2$
				singleton = result;
		}
		assertTrue(singleton != null);
		Element participant = (Element) singleton.getElementsByTagName("file").item(0); //$NON-NLS-1$
		assertEquals("geometry::Registry", files.get(participant.getAttribute("id"))); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(files.toString(), files.values().containsAll(Arrays.asList("geometry::Shape", "geometry::Circle", "geometry::Square", "geometry::Canvas"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	public void convertsThePatternsToStaticAnalysisResults() throws Exception
	{
		display();
		analyze(new Analyze(), sources());
		List<AnalysisHistory> histories = AnalysisHistoryFactory.instance().getHistoryList();
		AnalysisHistory history = histories.get(histories.size() - 1);
		AbstractAnalysisProvider provider = (AbstractAnalysisProvider) AnalysisProviderManager.getInstance().getAnalysisElement(PROVIDER);
		SAImportResult result = new SAImportResult();
		ISARuleProvider converted = new JavaSAArchitecturalDiscoveryProviderConverter().convertSAProvider(history, provider, result);
		assertEquals(PROVIDER, converted.getName());
		ISARule singleton = null;
		for (ISARule rule : converted.getRules())
			if ((RULES + "designpatterns.Singleton").equals(rule.getName())) //$NON-NLS-1$
				singleton = rule;
		assertEquals(1, singleton.getResults().size());
		ISAImportStructuralRuleResult pattern = (ISAImportStructuralRuleResult) singleton.getResults().get(0);
		assertEquals("geometry::Registry", pattern.getName()); //$NON-NLS-1$
		assertEquals(singleton, pattern.getRule());
		assertTrue(pattern.getImage().getFile().length() > 0);
		assertEquals(0, pattern.getNumAssociations());
	}
}
