/*
 * Creates the advisor's settings editor only for the analysis advisor's aspect id; any other id
 * yields null, and a null id throws.
 */
package com.ibm.rsar.team.ui.advisor.editor;

import com.ibm.team.process.ide.ui.IProcessAspectEditorFactory;
import com.ibm.team.process.ide.ui.ProcessAspectEditor;

public class RSARAspectEditorFactory implements IProcessAspectEditorFactory {

	public ProcessAspectEditor createProcessAspectEditor(String processAspectId) {
		if (processAspectId.equals("com.ibm.rsar.team.advisor.RSARAnalysisAdvisor")) {
			return new RSARAspectEditor();
		}
		return null;
	}
}
