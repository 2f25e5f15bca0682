/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.ide.ui;

/**
 * Edits the configuration of an advisor or participant of an operation.
 */
public abstract class OperationDetailsAspectEditor extends ProcessAspectEditor {
}
