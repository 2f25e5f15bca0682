package com.ibm.rsar.analysis.xml.core.validator;

import org.eclipse.core.resources.IResource;

/**
 * A well-formedness problem of an XML file with its position: the line, and the character offset and length of
 * the tag name (or of the place the parser stopped at) that results select.
 */
public class XMLValidationError implements IValidationError {
	/**
	 * Path in the analysis core plug-in, the same for every well-formedness problem.
	 */
	private static final String ICON = "icons/rulesevere_obj.gif"; //$NON-NLS-1$

	private final IResource resource;
	private final int line;
	private final int offset;
	private final int length;
	private final String message;

	/**
	 * line is 1-based; offset counts characters from the start of the file.
	 */
	public XMLValidationError(IResource resource, int line, int offset, int length, String message) {
		this.resource = resource;
		this.line = line;
		this.offset = offset;
		this.length = length;
		this.message = message;
	}

	public IResource getAssociatedResource() {
		return resource;
	}

	public int getStartingLineNumber() {
		return line;
	}

	/**
	 * @return the character offset of the problem from the start of the file
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * @return the number of characters the problem spans
	 */
	public int getLength() {
		return length;
	}

	public String getMessage() {
		return message;
	}

	public String getIconName() {
		return ICON;
	}
}
