// Stand-in for the compiler options parser of the z/OS PL/I editor: reads the options that change how source is lexed (NOT, OR, NAMES).
package com.ibm.systemz.pl1.editor.core.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads PL/I compiler options such as {@code NOT('^') OR('!') NAMES('#@$','#@$')}: the NOT and OR symbols and the
 * extra lower- and upper-case name characters (empty strings where an option is absent).
 */
public class CompilerOptionsParser {
	private static final Pattern OPTION = Pattern.compile("\\b(NOT|OR|NAMES)\\s*\\(([^)]*)\\)", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$
	private static final Pattern QUOTED = Pattern.compile("'((?:[^']|'')*)'"); //$NON-NLS-1$

	private final String options;
	private String notSymbols = ""; //$NON-NLS-1$
	private String orSymbols = ""; //$NON-NLS-1$
	private String namesLowerCase = ""; //$NON-NLS-1$
	private String namesUpperCase = ""; //$NON-NLS-1$

	public CompilerOptionsParser(String options) {
		this.options = options == null ? "" : options; //$NON-NLS-1$
	}

	public void parse() {
		Matcher option = OPTION.matcher(options);
		while (option.find()) {
			List<String> values = new ArrayList<String>();
			Matcher quoted = QUOTED.matcher(option.group(2));
			while (quoted.find())
				values.add(quoted.group(1).replace("''", "'")); //$NON-NLS-1$ //$NON-NLS-2$
			if (values.isEmpty())
				continue;
			String name = option.group(1).toUpperCase();
			if (name.equals("NOT")) //$NON-NLS-1$
				notSymbols = values.get(0);
			else if (name.equals("OR")) //$NON-NLS-1$
				orSymbols = values.get(0);
			else {
				namesLowerCase = values.get(0);
				namesUpperCase = values.size() > 1 ? values.get(1) : values.get(0).toUpperCase();
			}
		}
	}

	public String getNotSymbols() {
		return notSymbols;
	}

	public String getOrSymbols() {
		return orSymbols;
	}

	public String getNamesLowerCase() {
		return namesLowerCase;
	}

	public String getNamesUpperCase() {
		return namesUpperCase;
	}
}
