/*
 * Converts between a collection of rule element ids and a compact rule selection string, and maps
 * numeric severities to localized labels. getRuleString groups ids by their prefix before the last
 * dot, numbers each prefix from 1, and writes "tag;index&" entries, then "RULES&", then
 * "index;name;name&" groups. getElementIds reads that format back. For example, ids a.b.X, a.b.Y
 * and Z give tag a.b as 1 and the groups 1;X;Y and 0;Z. The two severity methods choose labels
 * from BuildMessages.
 */
package com.ibm.rsar.team.build.common.util;

import com.ibm.rsar.team.build.common.BuildMessages;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.preferences.InstanceScope;

public class RSARBuildUtil {
	
	/**
	 * Rebuilds full ids by putting each group's tag back in front of its names. StringTokenizer
	 * skips empty tokens, so the trailing ampersand is harmless. If no RULES token is present,
	 * every token is read as a tag entry and the result is empty.
	 */
	public Collection<String> getElementIds(String ruleString) {	
		
		// this method extracts and returns the element ids from the rule selection string.
		// the entries are separated by &
		
		Collection<String> ruleIds = new ArrayList<String>(10);
		// This maps each index to its tag prefix and is filled only from the entries before RULES.
		Map<Integer,String> tagMap = new HashMap<Integer,String>(10);
		
		StringTokenizer tokenizer = new StringTokenizer(ruleString, RSARBuildConstants.AMPERSAND);
		
		while (tokenizer.hasMoreTokens()) {
			String line = tokenizer.nextToken();
			if (RSARBuildConstants.RULES.equals(line)) {
				break;
			}
			// The text is split at the first semicolon, so "a.b;1" gives tag a.b and index 1. A
			// token with no semicolon is parsed whole as an integer and throws
			// NumberFormatException.
			int end = line.indexOf(RSARBuildConstants.SEMI_COLON);
			Integer integer = Integer.valueOf(line.substring(end + 1, line.length()));
			String tag = line.substring(0, end);
			tagMap.put(integer, tag);
		}
			
		while (tokenizer.hasMoreTokens()) {
			String line = tokenizer.nextToken();
			String tag;
			int end = line.indexOf(RSARBuildConstants.SEMI_COLON);
			Integer integer = Integer.valueOf(line.substring(0, end));
			// Index 0 holds ids that had no dot, so no prefix or dot is added to them.
			if (integer.intValue() == 0) {
				tag = RSARBuildConstants.EMPTY_STRING;
			} else {
				tag = tagMap.get(integer);
				tag = tag.concat(RSARBuildConstants.DOT);
			}
			line = line.substring(end + 1);
			
			// Each pass takes the text up to the next semicolon as one name. For "X;Y" with tag
			// "a.b." this yields a.b.X and then a.b.Y.
			while (line != null && line.length() != 0) {
			
				StringBuffer tagBuffer = new StringBuffer(tag);
				end = line.indexOf(RSARBuildConstants.SEMI_COLON);
				if (end == -1) {
					end = line.length();
				}
				
				String ruleName = line.substring(0, end);
				
				String rule = tagBuffer.append(ruleName).toString();
				
				ruleIds.add(rule);
				// The loop moves past the semicolon only if text follows it; otherwise null ends
				// the loop.
				if (line.length() > end+1) {
					line = line.substring(end + 1);
				}else {
					line = null;
				}
					
			}
		}
		return ruleIds;
	}

	/**
	 * This is the inverse of getElementIds. Tag and group order follow HashMap iteration, so equal
	 * sets of ids can give strings in different orders.
	 */
	public String getRuleString(Collection<String> elementIds) {
		Map<String,Integer> tagMap = new HashMap<String,Integer>(5);
		
		Map<Integer,List<String>> ruleMap = new HashMap<Integer,List<String>>(elementIds.size());
		
		createMaps(elementIds, tagMap, ruleMap);
		
		return createRuleSelectionString(tagMap, ruleMap);
	}

	/**
	 * Each id is split at its last dot. The prefix gets an index the first time it is seen, and
	 * the remainder is added to that index's list.
	 */
	private void createMaps(Collection<String> elementIds, Map<String, Integer> tagMap, Map<Integer, List<String>> ruleMap) {
		
		for (String id : elementIds) {
			int lastDot = id.lastIndexOf(RSARBuildConstants.DOT);
			String elementTag = RSARBuildConstants.EMPTY_STRING;
			if (lastDot != -1) {
				elementTag = id.substring(0,lastDot);
				Integer index = tagMap.get(elementTag);
				if (index == null) {
					// Indexes start at 1 and rise in order of first appearance: the first new tag
					// gets 1, the next 2, and so on. This keeps 0 free for ids with no tag.
					index = tagMap.size() + 1;
					tagMap.put(elementTag, index);
				}
				String elementName = RSARBuildConstants.EMPTY_STRING;
				// An id that ends in a dot gives an empty element name.
				if (lastDot != id.length() - 1 ) {
					elementName = id.substring(lastDot + 1);
				}		
				List<String> rules = ruleMap.get(index);
				if (rules == null) {
					rules = new ArrayList<String>(2);
					ruleMap.put(index, rules);
 				}
				rules.add(elementName);
			} else {
				// ids without a tag are kept under index 0
				List<String> rules = ruleMap.get(RSARBuildConstants.SEVERITY_UNKNOWN);
				if (rules == null) {
					rules = new ArrayList<String>(2);
					ruleMap.put(RSARBuildConstants.SEVERITY_UNKNOWN,rules);
				}
				// The whole id is stored because it has no prefix to factor out.
				rules.add(id);
			}
		}
	}
		
	/**
	 * Writes the tag table, then the RULES marker, then one group per index, with each name
	 * preceded by a semicolon, for example "a.b;1&RULES&1;X;Y&".
	 */
	private String createRuleSelectionString(Map<String, Integer> tagMap, Map<Integer, List<String>> ruleMap) {
		
		StringBuffer sb = new StringBuffer();
		
		for (String tag : tagMap.keySet()) {
			sb.append(tag);
			sb.append(RSARBuildConstants.SEMI_COLON);
			sb.append(tagMap.get(tag));
			sb.append(RSARBuildConstants.AMPERSAND);
		}
		
		sb.append(RSARBuildConstants.RULES);
		sb.append(RSARBuildConstants.AMPERSAND);
		
		for (Integer integer : ruleMap.keySet()) {
			sb.append(integer);
			for (String rule : ruleMap.get(integer)) {
				sb.append(RSARBuildConstants.SEMI_COLON);
				sb.append(rule);	
			}
			sb.append(RSARBuildConstants.AMPERSAND);
		}
		
		return sb.toString();
	}
	
	/**
	 * Maps severity 1 to the ok label, 2 to warning, and 3 to 5 to error. Any other value gives an
	 * empty string.
	 */
	public String getMetricsSeverityString(int severityInt) {
		String severity = RSARBuildConstants.EMPTY_STRING;
		switch (severityInt) {
		case RSARBuildConstants.SEVERITY_LOW:
			severity = BuildMessages.severity_ok;
			break;
		case RSARBuildConstants.SEVERITY_MEDIUM_LOW:
			severity = BuildMessages.severity_warning;
			break;
		case RSARBuildConstants.SEVERITY_MIDDLE:
			severity = BuildMessages.severity_error;
			break;
		case RSARBuildConstants.SEVERITY_MEDIUM_HIGH:
			severity = BuildMessages.severity_error;
			break;
		case RSARBuildConstants.SEVERITY_HIGH:
			severity = BuildMessages.severity_error;
			break;
		}
		return severity;
	}
	
	public String getSeverityString(int severityInt) {
		String severity = RSARBuildConstants.EMPTY_STRING;
		// This reads an instance-scope preference of the analysis core plugin and treats it as
		// false when it is unset. It decides which label scale is used.
		boolean severityLevels = InstanceScope.INSTANCE.getNode(AnalysisCorePlugin.getPluginId()).getBoolean("com.ibm.rsaz.analysis.core.analysisSeverityLevels", false); //$NON-NLS-1$
		if (severityLevels) {
			// The five-level scale runs from info at 1 through minor, major and critical to
			// blocker at 5.
			switch (severityInt) {
			case RSARBuildConstants.SEVERITY_LOW:
				severity = BuildMessages.severity_info;
				break;
			case RSARBuildConstants.SEVERITY_MEDIUM_LOW:
				severity = BuildMessages.severity_minor;
				break;
			case RSARBuildConstants.SEVERITY_MIDDLE:
				severity = BuildMessages.severity_major;
				break;
			case RSARBuildConstants.SEVERITY_MEDIUM_HIGH:
				severity = BuildMessages.severity_critical;
				break;
			case RSARBuildConstants.SEVERITY_HIGH:
				severity = BuildMessages.severity_blocker;
				break;
			}
		} else {
			// The default scale maps 1 to recommendation, 2 to warning, and 3 to 5 to severe.
			switch (severityInt) {
			case RSARBuildConstants.SEVERITY_LOW:
				severity = BuildMessages.severity_recommendation;
				break;
			case RSARBuildConstants.SEVERITY_MEDIUM_LOW:
				severity = BuildMessages.severity_warning;
				break;
			case RSARBuildConstants.SEVERITY_MIDDLE:
				severity = BuildMessages.severity_severe;
				break;
			case RSARBuildConstants.SEVERITY_MEDIUM_HIGH:
				severity = BuildMessages.severity_severe;
				break;
			case RSARBuildConstants.SEVERITY_HIGH:
				severity = BuildMessages.severity_severe;
				break;
			}
		}
		return severity;
	}
}
