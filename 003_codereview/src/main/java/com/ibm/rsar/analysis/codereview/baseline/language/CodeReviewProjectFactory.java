package com.ibm.rsar.analysis.codereview.baseline.language;

import com.ibm.rsaz.analysis.core.factory.AbstractProjectFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This class is responsible for creating the rdzAnalysis projects which contain the resources to analyze.
 */
public class CodeReviewProjectFactory extends AbstractProjectFactory {

   	/** Singleton instance */
    private static CodeReviewProjectFactory instance;
    
	/** The project name prefix */
    private static final String PREFIX = "rdzAnalysis_"; //$NON-NLS-1$

    /**
     * Defines the Project Factory singleton class.
     */
    private CodeReviewProjectFactory() {
        super();
    }

    /**
     * Returns an instance handler of the Project Factory.
     * This handler is unique to all running Code Review analysis jobs.
	 *
     * @return the project factory instance
     */
    public static final CodeReviewProjectFactory getInstance() {
        // The lazy creation is unsynchronized, so two threads that call this at the same time
        // could each create an instance.
        if (instance == null) {
            instance = new CodeReviewProjectFactory();
        }
        return instance;
    }
    
	 /**
	  * Cheap method to prevent collision in the project names. We prepend
	  * the name with the absolute path hash to avoid such problem.
	  * 
	  * @param path A String representing an absolute path
	  * @return A ready to be used rdzAnalysis project name
	  */
    protected String getProjectNameFromPath(String path) {
		// The path hash comes first so that different paths with the same base name get different
		// project names; hashes can be negative and so can start with a minus sign.
		int hash = path.hashCode();
		String pname = super.getProjectNameFromPath(path);
		return String.valueOf(hash) + "_" + pname; //$NON-NLS-1$
    }


    /**
     * Returns a new project with the given name in the workspace.
	 *
     * @param path The complete path within the directory structure to the resource to be analyzed
     * @param monitor A Progress monitor
     * @return IProject The new project
     * @throws CoreException if there was a problem with project creation
     */
    public IProject createProject(String path, IProgressMonitor monitor) throws CoreException {
 	    // Names take the form PREFIX + hash + "_" + base name, for example
 	    // "rdzAnalysis_12345_name".
 	    StringBuilder projectNameBuilder = new StringBuilder(PREFIX);
 	    projectNameBuilder.append(getProjectNameFromPath(path));
	    String projectName = projectNameBuilder.toString();

	    return initializeGenericProject(projectName, path, monitor, null);
    }
}
