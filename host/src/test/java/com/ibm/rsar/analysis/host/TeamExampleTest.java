package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The team example: deliveries through the deliver advisor that the process configures (found in
 * 041's plugin.xml by the team client), the build result read back, the work item from a result.
 */
public class TeamExampleTest
{
	@Test
	public void refusesTheSevereFileAcceptsTheCleanOneAndRecordsTheResults() throws Exception
	{
		Host.start();
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Captures the example's console output, which is what the assertions read; the finally
		// block restores System.out.
		System.setOut(new PrintStream(buffer, true, "UTF-8")); //$NON-NLS-1$
		try
		{
			new TeamExample().run();
		}
		finally
		{
			System.setOut(out);
		}
		List<String> lines = Arrays.asList(buffer.toString("UTF-8").split("\n")); //$NON-NLS-1$ //$NON-NLS-2$
		String rule = "Avoid naming a method hashcode: it does not override Object.hashCode()"; //$NON-NLS-1$
		int refused = lines.indexOf("deliver Shape.java: refused: Code analysis found problems in the delivered changes"); //$NON-NLS-1$
		// The finding must be the line right after the refusal. The rule text contains
		// parentheses, escaped here for the regex, and \d* allows a numeric suffix on the project
		// name.
		assertTrue(lines.toString(), refused >= 0 && lines.get(refused + 1).matches("  severe /shapes\\d*/src/demo/Shape.java:4 " + rule.replace("(", "\\(").replace(")", "\\)"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		assertTrue(lines.contains("deliver Circle.java: accepted")); //$NON-NLS-1$
		// The build result read back must report a count other than 0.
		assertTrue(lines.stream().anyMatch(l -> l.startsWith("build result read back: ") && !l.startsWith("build result read back: 0 "))); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(lines.stream().anyMatch(l -> l.matches("  /shapes\\d*/src/demo/Shape.java:4 Severe .*") && l.endsWith(rule))); //$NON-NLS-1$
		assertTrue(lines.contains("work item 1 (defect): " + rule + " | " + rule)); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
