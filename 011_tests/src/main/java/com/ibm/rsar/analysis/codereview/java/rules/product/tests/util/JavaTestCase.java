package com.ibm.rsar.analysis.codereview.java.rules.product.tests.util;

import com.ibm.rsar.analysis.codereview.java.rules.product.tests.Activator;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewProvider;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Collection;

import junit.framework.TestCase;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Plugin;

/**
 * Superclass for all Java-based test cases
 * 
 */
public class JavaTestCase extends TestCase
{
	/**
	 * The plugin folder holding the test data
	 */
	private static final String DATA_FOLDER     = "data";
	/**
	 * Static so the copy and project creation happen once per JVM, not once per test method.
	 */
	private static boolean      projectCreated  = false;
	protected static Plugin     plugin          = null;
	protected static IProject   project         = null;
	/**
	 * The rule under test
	 */
	protected AbstractAnalysisRule rule;

	/**
	 * Run an analysis over a specified file
	 * 
	 * @param javaFileName - name of the data file to analyze
	 * @return Collection<AbstractAnalysisResult> - the result of an analysis
	 * @throws CoreException 
	 */
	protected Collection<AbstractAnalysisResult> analyze(String javaFileName) throws CoreException
	{
		// setUp must have run first, since it is the only place the project gets assigned.
		assertTrue(project != null);

		// get the data file
		IFile file = project.getFile(javaFileName);
		// Fails early if the path is wrong or the data folder was not copied, rather than letting
		// the rule report zero results.
		assertTrue(file.exists());

		// prepare the resource and the CodeReviewProvider for the target file
		CodeReviewResource resource = new CodeReviewResource(file);
		AbstractAnalysisProvider provider = new CodeReviewProvider();
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("test");
		// The provider passes the file to the rule under this property key, tied to this history's
		// id.
		provider.setProperty(history.getHistoryId(), "codereview.java.resource", resource);

		// set the owner for the rule
		this.rule.setOwner(provider);

		// call the analysis
		new AnalysisHistoryElement(history, null, this.rule);
		this.rule.analyze(history);

		// return the result
		return history.getResults(this.rule);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		plugin = Activator.getDefault();

		// The plugin is fetched on every setUp, but the workspace project is built only on the
		// first one.
		if (!projectCreated)
		{
			project = PluginUtil.createProject(plugin, DATA_FOLDER);
			projectCreated = true;
		}
	}

}
