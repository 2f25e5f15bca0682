// Stand-in for the SYSLIB utilities of the z/OS PL/I editor: which include members a parsed source resolved to which files.
package com.ibm.systemz.pl1.editor.core.parser;

import java.util.LinkedHashMap;
import java.util.Map;

import lpg.runtime.IToken;

import com.ibm.systemz.common.editor.parse.SectionedPrsStream;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IncludeDirective;

/**
 * The include map of a parse stream: for the stream and each included stream, by its file name, the members its
 * include directives name, each with the file it was read from (in directive order).
 */
public class Pl1SyslibUtilities {
	@SuppressWarnings("rawtypes")
	public Map<String, Map<String, String>> getIncludeMapFromPrsStream(SectionedPrsStream stream) {
		Map<String, Map<String, String>> map = new LinkedHashMap<String, Map<String, String>>();
		collect(stream, map);
		return map;
	}

	@SuppressWarnings("rawtypes")
	private static void collect(SectionedPrsStream stream, Map<String, Map<String, String>> map) {
		Map<String, String> members = new LinkedHashMap<String, String>();
		int child = 0;
		for (Object section : ((Map<?, ?>) stream.getRegisteredSections()).entrySet()) {
			Object directive = ((Map.Entry<?, ?>) section).getValue();
			if (!(directive instanceof IncludeDirective) || !(((Map.Entry<?, ?>) section).getKey() instanceof IToken))
				continue;
			IncludeDirective include = (IncludeDirective) directive;
			for (int i = 0; i < include.getIncludeNames().size(); i++) {
				String file = null;
				if (child < stream.getChildren().size())
					file = ((SectionedPrsStream) stream.getChildren().get(child++)).getILexStream().getFileName();
				members.put(include.getIncludeNames().getNameAt(i).toString().toUpperCase(), file);
			}
		}
		map.put(stream.getILexStream().getFileName(), members);
		for (Object c : stream.getChildren())
			collect((SectionedPrsStream) c, map);
	}
}
