/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.internal;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IAdvisorInfo;
import com.ibm.team.process.common.advice.IAdvisorInfoCollector;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.common.advice.runtime.IOperationAdvisor;
import com.ibm.team.process.internal.ProcessItemService.ProjectArea;
import com.ibm.team.repository.client.internal.TeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;

/**
 * The process advice of the client: before an operation runs, the advisors that the governing
 * project area's process configures for it (preconditions) are found among the extensions of
 * com.ibm.team.process.client.operationAdvisors and run; a problem any of them reports stops the
 * operation.
 */
public final class OperationAdvice {

	public static final String EXTENSION_POINT = "com.ibm.team.process.client.operationAdvisors"; //$NON-NLS-1$

	private OperationAdvice() {
	}

	/**
	 * @throws TeamOperationCanceledException with the problems, when an advisor reported one
	 */
	public static void run(AdvisableOperation operation, IProgressMonitor monitor) throws TeamRepositoryException {
		IProcessAreaHandle area = operation.getProcessArea();
		if (area == null)
			return;
		if (monitor == null)
			monitor = new NullProgressMonitor();
		TeamRepository repository = (TeamRepository) area.getOrigin();
		Object item = repository.fetchCompleteItem(area, 0, monitor);
		if (item instanceof ITeamArea)
			item = repository.fetchCompleteItem(((ITeamArea) item).getProjectArea(), 0, monitor);
		Collector collector = new Collector();
		for (IProcessConfigurationElement configuration : ((ProjectArea) item).getAdvisorConfigurations(operation.getOperationId())) {
			IOperationAdvisor advisor = createAdvisor(configuration.getAttribute("id"), operation.getOperationId()); //$NON-NLS-1$
			if (advisor == null)
				collector.addInfo(collector.createProblemInfo("Advisor not installed: " + configuration.getAttribute("id"), //$NON-NLS-1$ //$NON-NLS-2$
						"The process configures an advisor that no installed plug-in provides.", "advisor.missing")); //$NON-NLS-1$ //$NON-NLS-2$
			else
				advisor.run(operation, configuration, collector, monitor);
		}
		if (!collector.infos.isEmpty())
			throw new TeamOperationCanceledException(collector.infos.get(0).getSummary(), collector.infos);
	}

	private static IOperationAdvisor createAdvisor(String id, String operationId) throws TeamRepositoryException {
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT))
			if (element.getAttribute("id").equals(id) && operationId.equals(element.getAttribute("operationId"))) { //$NON-NLS-1$ //$NON-NLS-2$
				try {
					return (IOperationAdvisor) element.createExecutableExtension("class"); //$NON-NLS-1$
				} catch (CoreException e) {
					throw new TeamRepositoryException(e.getMessage(), e);
				}
			}
		return null;
	}

	private static class Collector implements IAdvisorInfoCollector {

		final List<IAdvisorInfo> infos = new ArrayList<IAdvisorInfo>();

		public IAdvisorInfo createProblemInfo(final String summary, final String description, final String type) {
			return new IAdvisorInfo() {
				private Object problemObject;

				public String getSummary() {
					return summary;
				}

				public String getDescription() {
					return description;
				}

				public String getType() {
					return type;
				}

				public Object getProblemObject() {
					return problemObject;
				}

				public void setProblemObject(Object problemObject) {
					this.problemObject = problemObject;
				}
			};
		}

		public void addInfo(IAdvisorInfo info) {
			infos.add(info);
		}
	}
}
