// On purpose the package name has upper-case letters and does not match the folder.
package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming.mixedCase;

/**
 * Data for RuleLowerCasePackageName: 1 result, the package declaration above, whose name has
 * upper-case letters.
 */
public class LowercasePackage {
}
