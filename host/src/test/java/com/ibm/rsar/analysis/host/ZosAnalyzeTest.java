package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rsar.analysis.codereview.rdz.zos.file.PdsToWorkspaceFileTransferJob;

/**
 * The z/OS batch code review, run by its application id as the JCL's launch does, on a local folder standing for
 * a PDS of COBOL members.
 */
public class ZosAnalyzeTest
{
	/**
	 * The application is run by this id, as the JCL's launch runs it.
	 */
	private static final String APPLICATION = "com.ibm.rsar.analysis.codereview.rdz.zos.AnalyzeApplication"; //$NON-NLS-1$
	private static final String PROGRAM = String.join("\n", //$NON-NLS-1$
			"       IDENTIFICATION DIVISION.", //$NON-NLS-1$
			"       PROGRAM-ID. PROGA.", //$NON-NLS-1$
			"       PROCEDURE DIVISION.", //$NON-NLS-1$
			"       MAIN-PARA.", //$NON-NLS-1$
			"           GO TO DONE-PARA.", //$NON-NLS-1$
			"       DONE-PARA.", //$NON-NLS-1$
			"           STOP RUN.", //$NON-NLS-1$
			""); //$NON-NLS-1$

	private static Path datasets;
	private static String rulefile;

	@BeforeClass
	public static void boot() throws Exception
	{
		// The folder stands for the data sets: each subfolder is a PDS and each file in one is a
		// member.
		datasets = Files.createTempDirectory("datasets"); //$NON-NLS-1$
		// The folder name is the PDS name, which also becomes the project name.
		Path pds = Files.createDirectories(datasets.resolve("USER.COBOL")); //$NON-NLS-1$
		Files.write(pds.resolve("PROGA"), PROGRAM.getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
		Files.write(pds.resolve("PROGB"), PROGRAM.replace("PROGA", "PROGB").getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The rule file lists one rule id per line.
		rulefile = Files.write(datasets.resolve("rules.txt"), "com.ibm.rsar.analysis.codereview.cobol.rules.GotoRule\n".getBytes(StandardCharsets.UTF_8)).toString(); //$NON-NLS-1$ //$NON-NLS-2$
		// Set before Host.start, so it is in place from the platform's start.
		System.setProperty("com.ibm.jzos.datasets", datasets.toString()); //$NON-NLS-1$
		Host.start();
	}

	/** The members are copied into the workspace, the licence check refuses the review, and the run ends with 0. */
	@Test
	public void pdsMembersAreCopiedAndTheLicenceRefuses() throws Exception
	{
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		System.setErr(new PrintStream(err, true));
		int code;
		try
		{
			code = RunApplication.run(APPLICATION, new String[] { "-pds", "USER.COBOL", "-rulefile", rulefile }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		finally
		{
			System.setErr(old);
		}
		System.err.print(err);
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("USER.COBOL"); //$NON-NLS-1$
		// The members are copied with the extension cbl.
		assertTrue(project.getFile("PROGA.cbl").exists()); //$NON-NLS-1$
		assertTrue(project.getFile("PROGB.cbl").exists()); //$NON-NLS-1$
		assertEquals(PROGRAM, new String(project.getFile("PROGA.cbl").getContents().readAllBytes(), StandardCharsets.UTF_8)); //$NON-NLS-1$
		// "licen" matches both spellings, licence and license, in any case.
		assertTrue(err.toString(), err.toString().toLowerCase().contains("licen")); //$NON-NLS-1$
		// The run ends with 0 even though the licence refuses the review.
		assertEquals(0, code);
	}

	/** A closed project of the PDS's name is opened and the members are copied into it. */
	@Test
	public void aClosedProjectOfThePdsIsOpened() throws Exception
	{
		Files.write(Files.createDirectories(datasets.resolve("USER.CLOSED")).resolve("PROGA"), PROGRAM.getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$ //$NON-NLS-2$
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("USER.CLOSED"); //$NON-NLS-1$
		// The project is created but left closed, so the job has to open it before copying.
		project.create(null); // created, not opened
		// Runs the copy job directly, without the application.
		new PdsToWorkspaceFileTransferJob("USER.CLOSED", new String[] { "PROGA" }, "cbl").runInWorkspace(new NullProgressMonitor()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertTrue(project.getFile("PROGA.cbl").exists()); //$NON-NLS-1$
	}

	/** A member named with -members that the PDS lacks is skipped; no member at all ends the run with 16. */
	@Test
	public void missingMembersEndWithError() throws Exception
	{
		// 16 is returned when no member is left: either the only member named is missing, or the
		// PDS itself is missing.
		assertEquals(16, RunApplication.run(APPLICATION, new String[] { "-pds", "USER.COBOL", "-members", "NOSUCH", "-rulefile", rulefile })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		assertEquals(16, RunApplication.run(APPLICATION, new String[] { "-pds", "NO.SUCH.PDS", "-rulefile", rulefile })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertTrue(new File(rulefile).exists());
	}
}
