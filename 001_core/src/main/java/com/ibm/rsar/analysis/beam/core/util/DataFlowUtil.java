package com.ibm.rsar.analysis.beam.core.util;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 *         These are the utility class to get the config details from the config
 *         files.
 * 
 */
public class DataFlowUtil {

	/*
	 * Sets to hold included folder/files and define values (macros).
	 */
	private static boolean includedSetCreated = false;

	/**
	 * Each flag is paired with the set below it; a set is only read after its flag is set, so
	 * callers never receive null.
	 */
	private static boolean definitionSetCreated = false;

	private static Set<String> includedSet;

	private static Set<String> definitionSet;

	/**
	 * Computed once when the class loads, so the plugin must be active by then; every other path
	 * here is built beneath this folder.
	 */
	public static final String INCLUDED_FOLDERNAME = new StringBuffer(
			AnalysisCorePlugin.getDefault().getStateLocation().toOSString())
			.append(File.separator).append("includedFolders").toString();

	public static final String INCLUDED_FILENAME = new StringBuffer(
			INCLUDED_FOLDERNAME).append(File.separator)
			.append("includedFolders").toString();

	/**
	 * Contains full path to compiler type in the user state location.
	 */
	public static final String COMPILER_TYPE = new StringBuffer(
			INCLUDED_FOLDERNAME).append(File.separator).append("compilertype")
			.toString();

	public static final String DEFINITIONS_FILENAME = new StringBuffer(
			INCLUDED_FOLDERNAME).append(File.separator)
			.append("macroDefinitions").toString();

	/**
	 * Returns the set of included folders/files as read from the included
	 * folders file, or a default set if the file cannot be read.
	 * 
	 * @return the Set of included folders/files or the Set for the default
	 *         settings if the file cannot be read.
	 */
	public static Set<String> getIncludedSet(boolean forceCreation) {
		// Check if it has already been created
		if (!includedSetCreated || forceCreation) {
			// Not created yet, so create it and set
			// using new created set as default value
			includedSet = new HashSet<String>(1);
			// Read the file to set the set.
			// Reading the file line by line and storing it in the set for
			// further use.
			BufferedReader br = null;
			try {
				String includedDomain;
				// Each line of the file becomes one entry as read, without trimming, so a blank
				// line adds an empty string and repeated lines collapse to one entry.
				br = new BufferedReader(new FileReader(INCLUDED_FILENAME));
				includedDomain = br.readLine();
				while (includedDomain != null) {
					includedSet.add(includedDomain);
					includedDomain = br.readLine();
				}
			} catch (FileNotFoundException e) {
				// use the default settings
				includedSet = getDefaultIncludeSet();
			} catch (IOException e) {
				// use the default settings
				includedSet = getDefaultIncludeSet();
			} finally {
				// Runs on every path; a failed close is only logged, and the set read so far is
				// still returned.
				try {
					if (br != null) {
						br.close();
					}
				} catch (IOException ex) {
					Log.severe("", ex);
				}
			}
		}
		// Marks the cache as built even when the file was missing and the empty default set was
		// used, so later calls skip the file until forceCreation is true.
		includedSetCreated = true;
		return includedSet;
	}

	/**
	 * Returns the default included files/folder set.
	 * 
	 * @return the default included files/folder set.
	 */
	public static Set<String> getDefaultIncludeSet() {
		// Always a new empty set, so callers may add to it without affecting other callers.
		return new HashSet<String>(5);
	}

	/**
	 * Returns the set of macro/define values available.
	 * 
	 * @return the set of available macro/define values available.
	 */
	public static Set<String> getMacroDefinitions(boolean forceCreation) {
		// Check if it has already been created
		if (!definitionSetCreated || forceCreation) {
			// Not created yet, so create it and set
			// using new created set as default value
			definitionSet = new HashSet<String>(1);
			// Read the file to set the set.
			// Reading the file line by line and storing it in the set for
			// further use.
			BufferedReader br = null;
			try {
				String definition;
				br = new BufferedReader(new FileReader(DEFINITIONS_FILENAME));
				definition = br.readLine();
				while (definition != null) {
					definitionSet.add(definition);
					definition = br.readLine();
				}
			} catch (FileNotFoundException e) {
				// no content or no file, so use the default empty
				// settings
			} catch (IOException e) {
				// no content or no file, so use the default empty
				// settings
			} finally {
				try {
					if (br != null) {
						br.close();
					}
				} catch (IOException ex) {
					Log.severe("", ex);
				}
			}
		}
		// Set even when the file is missing, so an absent definitions file is not retried until
		// forceCreation is true.
		definitionSetCreated = true;
		return definitionSet;
	}

}
