/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.progressMonitor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * A sub-monitor that takes a number of ticks of its parent's task and shows its subtasks after the parent's label.
 */
@SuppressWarnings("deprecation")
public class LocalizedSubProgressMonitor extends SubProgressMonitor
{
	public LocalizedSubProgressMonitor(IProgressMonitor parent, int ticks)
	{
		super(parent, ticks, PREPEND_MAIN_LABEL_TO_SUBTASK);
	}
}
