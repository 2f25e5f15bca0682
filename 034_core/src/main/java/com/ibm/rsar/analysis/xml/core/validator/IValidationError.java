package com.ibm.rsar.analysis.xml.core.validator;

import org.eclipse.core.resources.IResource;

/**
 * A problem that keeps an XML file from being a well-formed document, listed apart from the rule results in
 * the XML analysis view.
 */
public interface IValidationError {

	/**
	 * @return the file that has the problem
	 */
	IResource getAssociatedResource();

	/**
	 * @return the 1-based line where the problem starts
	 */
	int getStartingLineNumber();

	/**
	 * @return the description of the problem
	 */
	String getMessage();

	/**
	 * @return the path of the problem's icon in the analysis core plug-in
	 */
	String getIconName();
}
