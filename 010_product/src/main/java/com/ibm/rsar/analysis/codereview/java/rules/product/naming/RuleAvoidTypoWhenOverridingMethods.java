package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.icu.lang.UCharacter;
import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.util.ArrayCompareUtil;
import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.util.ResolveParentTypeBindingUtil;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Generate a defect when a method name is very similar to a previously defined name.
 * 
 */
public class RuleAvoidTypoWhenOverridingMethods extends AbstractAnalysisRule {

	private static final String[] ARRAY_OF_CLASS_OBJECT_METHODS = { "clone", "equals", "finalize", "getClass", //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
			"hashCode", "notify", "notifyAll", "toString", "wait" }; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$

	// Method names that are excluded from the check: print, paint, clone or close.
	private static final String[] ARRAY_OF_METHOD_NAMES_TO_IGNORE = { "print", "paint", "clone", "close" };
	/**
	 * Methods with these names are taken out before any comparison, so they are never reported by
	 * this rule.
	 */
	private static final IRuleFilter MDFILTER = new MethodNameRuleFilter(ARRAY_OF_METHOD_NAMES_TO_IGNORE, false);

	@Override
	public void analyze(final AnalysisHistory history) {

		final String historyId = history.getHistoryId();
		final CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId,
				"codereview.java.resource"); //$NON-NLS-1$

		final List<ASTNode> listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		for (Iterator<ASTNode> it = listOfTypeDeclaration.iterator(); it.hasNext();) {
			final TypeDeclaration td = (TypeDeclaration) it.next(); // Get a TypeDeclaration object
			final Type scType = td.getSuperclassType(); // get superclass of a TypeDeclaration

			// Get list of MethodDeclarations in a TypeDeclaration
			final List<ASTNode> listOfMethodDeclaration = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);

			// The filter is applied before either branch, so ignored names are left out of both
			// the superclass check and the Object check.
			ASTHelper.satisfy(listOfMethodDeclaration, MDFILTER);

			// Only when the superclass resolves; its declared methods are compared against this
			// type's methods.
			if (ResolveParentTypeBindingUtil.canResolveSuperClass(td)) {
				// Parent/child inheritance mode
				final IMethodBinding[] arrayOfParentMethodBindings = scType.resolveBinding().getDeclaredMethods();

				for (Iterator<ASTNode> it1 = listOfMethodDeclaration.iterator(); it1.hasNext();) {
					final MethodDeclaration md = (MethodDeclaration) it1.next();
					final IMethodBinding childMethodBinding = md.resolveBinding();
					if (childMethodBinding != null) {
						// Only parent methods with matching parameter types are compared, so a
						// near-miss name with a different signature is not reported.
						for (int i = 0, n = arrayOfParentMethodBindings.length; i < n; i++) {
							final ITypeBinding[] parentParameters = arrayOfParentMethodBindings[i].getParameterTypes();
							final ITypeBinding[] childParameters = childMethodBinding.getParameterTypes();
							if (ArrayCompareUtil.isMatchedPairOfArrays(parentParameters, childParameters)) {
								final String parentString = arrayOfParentMethodBindings[i].getName();
								final String childString = childMethodBinding.getName();
								// An exact name match means the method overrides, and mayHaveATypo
								// returns false for that case, so it is not reported.
								if (mayHaveATypo(parentString, childString)) {
									resource.generateResultsForASTNode(this, historyId, md.getName());
								}
							}
						}
					}
				}
			}
			else if (scType == null && td.resolveBinding() != null) { // No parent class (extends Object,
																	  // java.lang.Object)
				for (Iterator<ASTNode> it1 = listOfMethodDeclaration.iterator(); it1.hasNext();) {
					final MethodDeclaration md = (MethodDeclaration) it1.next();
					for (int i = 0, n = ARRAY_OF_CLASS_OBJECT_METHODS.length; i < n; i++) {
						final String parentString = ARRAY_OF_CLASS_OBJECT_METHODS[i];
						final SimpleName mdName = md.getName();
						final String childString = mdName.getIdentifier();
						// A method can be reported more than once if it is close to several Object
						// method names, e.g. "notif" against both notify and notifyAll.
						if (mayHaveATypo(parentString, childString)) {
							resource.generateResultsForASTNode(this, historyId, mdName);
						}
					}
				}
			}
		}
	}

	/**
	 * Finds out whether two strings differ only in one character position or one character
	 * inserted/removed.
	 */
	private boolean mayHaveATypo(final String string1, final String string2) {
		/*
		 * 1. If s1 and s2 are of equal length, then there may be a typo if: a. There is one
		 * character difference in the same positions. b. All character defects differ only in case.
		 * 2. If one string is one character shorter than the other and all the characters from the
		 * shorter string has a match in the longer string, then there may be a typo if: a. The
		 * longer string can be generated from the shorter string by inserting one character in any
		 * position. b. One character from the shorter string is replaced by another character in the
		 * longer string, there may be a typo if that there is only one such pair of characters. c.
		 * The differences in letters are only due to case.
		 */
		int numberOfDifferentLetters = 0; // due to differences in position/extra/missing
		// Equal-length branch: "hashcode" against "hashCode" gives cases=1, letters=0, so it is
		// reported. Two different letters give false.
		int numberOfDifferentCases = 0; // due to differences in case
		boolean hasTypo = false;
		final int s1length = string1.length();
		final int s2length = string2.length();
		if (s1length == s2length) {
			for (int i = 0; i < s1length; i++) {
				final char char1 = string1.charAt(i);
				final char char2 = string2.charAt(i);
				if (char1 != char2) {
					// Digits never count as case-only differences, so "a1" against "a2" is one
					// letter difference.
					if (!Character.isDigit(char1) && !Character.isDigit(char2) && (UCharacter.toLowerCase(char1) == UCharacter.toLowerCase(char2))) {
						// they are upper/lower versions of the same letter
						numberOfDifferentCases++;
					}
					else {
						numberOfDifferentLetters++;
					}
				}
			}
			// A single letter difference together with case differences is not reported, and
			// neither are two letter differences. Identical strings give 0 and 0, so the result is
			// false.
			if ((numberOfDifferentLetters == 1 && numberOfDifferentCases == 0) || (numberOfDifferentLetters == 0 && numberOfDifferentCases != 0)) {
				// we found one letter diff or more case diffs but not both
				hasTypo = true;
			}
			return hasTypo;
		}
		else if (s1length - s2length == 1) {
			// The strings are one character different in length
			int i, j;
			// string1 is the longer one here; j walks string1 and i walks string2, so j can move
			// one further to skip the extra char.
			for (i = 0, j = 0; i < s2length && j < s1length; j++, i++) {
				final char char1 = string1.charAt(j);
				final char char2 = string2.charAt(i);
				if (char1 != char2) {
					if (!Character.isDigit(char1) && !Character.isDigit(char2) && (UCharacter.toLowerCase(char1) == UCharacter.toLowerCase(char2))) {
						// they are same letter
						numberOfDifferentCases++;
					}
					else if (j + 1 < string1.length()) {
						// Look ahead one char
						if (string1.charAt(j + 1) == char2) {
							// skip the extra char and continue the check
							j++;
							numberOfDifferentLetters++;
						}
						else {
							// known to be different, no more checking needed
							numberOfDifferentLetters = 2;
							break;
						}
					}
					else {
						// A mismatch at the last char of the longer string stops the scan without
						// adding a count, so an extra trailing char still counts as a typo.
						break;
					}
				}
			}

			// Any case difference rules it out in the length-differing branches, unlike the
			// equal-length branch.
			if (numberOfDifferentLetters <= 1 && numberOfDifferentCases == 0) {
				// we found one letter missing/extra/different position
				hasTypo = true;
			}
			return hasTypo;
		}
		else if (s2length - s1length == 1) {
			// The lengths differ by one char
			int i, j;
			// Same as the branch above with the roles swapped: string2 is the longer one and j
			// walks it.
			for (i = 0, j = 0; i < s1length && j < s2length; j++, i++) {
				final char char1 = string1.charAt(i);
				final char char2 = string2.charAt(j);
				if (char1 != char2) {
					if (!Character.isDigit(char1) && !Character.isDigit(char2) && (UCharacter.toLowerCase(char1) == UCharacter.toLowerCase(char2))) {
						// they are same letter
						numberOfDifferentCases++;
					}
					else if (j + 1 < s2length) {
						// check one char ahead
						if (string2.charAt(j + 1) == char1) {
							// skip the extra char and continue the check
							j++;
							numberOfDifferentLetters++;
						}
						else {
							// known to be different, no more checking needed
							numberOfDifferentLetters = 2;
							break;
						}
					}
					else {
						break;
					}
				}
			}
			if (numberOfDifferentLetters <= 1 && numberOfDifferentCases == 0) {
				// we found one letter missing/extra/different position
				hasTypo = true;
			}
			return hasTypo;
		}
		else {
			// The string lengths differ by more than one character
			return hasTypo;
		}
	}
}
