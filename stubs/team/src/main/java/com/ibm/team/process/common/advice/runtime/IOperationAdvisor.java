/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common.advice.runtime;

import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IAdvisorInfoCollector;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Checks an operation before it runs (extension point com.ibm.team.process.client.operationAdvisors).
 */
public interface IOperationAdvisor {

	/**
	 * @param advisorConfiguration the advisor's configuration in the process specification
	 * @param collector where the advisor reports the problems it finds
	 */
	void run(AdvisableOperation operation, IProcessConfigurationElement advisorConfiguration, IAdvisorInfoCollector collector,
			IProgressMonitor monitor) throws TeamRepositoryException;
}
