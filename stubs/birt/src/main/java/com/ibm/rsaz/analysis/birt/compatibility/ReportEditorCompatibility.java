/* Stand-in for the framework's BIRT compatibility plug-in (com.ibm.rsaz.analysis.birt.compatibility), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.birt.compatibility;

/**
 * The same set-up as ReportEditorCompatability, under the name the report editor uses.
 */
public final class ReportEditorCompatibility extends ReportEditorCompatability
{
	private ReportEditorCompatibility()
	{
	}
}
