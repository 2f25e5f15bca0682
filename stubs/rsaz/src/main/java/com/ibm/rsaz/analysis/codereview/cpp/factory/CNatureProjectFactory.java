/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.cpp.factory;

import com.ibm.rsaz.analysis.core.factory.AbstractProjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The project factory of C/C++ analyses. It also holds the macro definitions and header folders that a headless
 * run of C/C++ analyses is given (for tools that compile the files).
 */
public final class CNatureProjectFactory extends AbstractProjectFactory
{
	private static final CNatureProjectFactory INSTANCE = new CNatureProjectFactory();

	private final Map<String, String> macros = new LinkedHashMap<String, String>();
	private final Collection<String> headers = new ArrayList<String>();

	private CNatureProjectFactory()
	{
	}

	public static AbstractProjectFactory getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the macro definitions, name to value (a live, modifiable map)
	 */
	public Map<String, String> getMacroDefinitions()
	{
		return macros;
	}

	/**
	 * @return the header folders (a live, modifiable collection)
	 */
	public Collection<String> getHeaders()
	{
		return headers;
	}
}
