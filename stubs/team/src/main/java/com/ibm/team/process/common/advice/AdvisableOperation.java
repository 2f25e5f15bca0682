/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common.advice;

import com.ibm.team.process.common.IProcessAreaHandle;

/**
 * An operation that the process checks before it runs: its id, its data, and the process area
 * whose process governs it.
 */
public class AdvisableOperation {

	private final String operationId;
	private final Object operationData;
	private final IProcessAreaHandle processArea;

	public AdvisableOperation(String operationId, Object operationData, IProcessAreaHandle processArea) {
		this.operationId = operationId;
		this.operationData = operationData;
		this.processArea = processArea;
	}

	public String getOperationId() {
		return operationId;
	}

	public Object getOperationData() {
		return operationData;
	}

	public IProcessAreaHandle getProcessArea() {
		return processArea;
	}
}
