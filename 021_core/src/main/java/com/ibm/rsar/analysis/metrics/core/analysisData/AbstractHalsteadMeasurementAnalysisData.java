package com.ibm.rsar.analysis.metrics.core.analysisData;

import com.ibm.rsar.analysis.metrics.core.info.IHalsteadInfo;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Halstead counts of each measured element.
 */
public abstract class AbstractHalsteadMeasurementAnalysisData extends AbstractMeasurementAnalysisData<IHalsteadInfo>
{
	/*
	 * The characters operators are made of. They are boxed once, so that a character read from a source and
	 * boxed compares to them with ==.
	 */

	/** An opening parenthesis */
	protected static final Character OPEN_PARENTHESIS = Character.valueOf('(');

	/** An opening curly bracket */
	protected static final Character OPEN_CURLY_BRACKET = Character.valueOf('{');

	/** An opening square bracket */
	protected static final Character OPEN_SQUARE_BRACKET = Character.valueOf('[');

	/** The member access dot */
	protected static final Character DOT = Character.valueOf('.');

	/** The comma */
	protected static final Character COMMA = Character.valueOf(',');

	/** The logical negation */
	protected static final Character NEGATION = Character.valueOf('!');

	/** The modulus */
	protected static final Character MODULUS = Character.valueOf('%');

	/** The division */
	protected static final Character DIVIDE_OR_FORWARDSLASH = Character.valueOf('/');

	/** The multiplication or dereference */
	protected static final Character MULTIPLY_OR_STAR = Character.valueOf('*');

	/** The subtraction */
	protected static final Character SUBTRACTION = Character.valueOf('-');

	/** The addition */
	protected static final Character ADDITION = Character.valueOf('+');

	/** The bitwise complement */
	protected static final Character TILDE = Character.valueOf('~');

	/** The greater than */
	protected static final Character GREATER_THAN = Character.valueOf('>');

	/** The less than */
	protected static final Character LESS_THAN = Character.valueOf('<');

	/** The bitwise and */
	protected static final Character BITWISE_AND = Character.valueOf('&');

	/** The bitwise or */
	protected static final Character BITWISE_OR = Character.valueOf('|');

	/** The bitwise exclusive or */
	protected static final Character BITWISE_XOR = Character.valueOf('^');

	/** The conditional */
	protected static final Character TERNARY = Character.valueOf('?');

	/** The colon of the conditional and of scopes */
	protected static final Character TERNARY_COLON = Character.valueOf(':');

	/** The assignment */
	protected static final Character ASSIGNMENT = Character.valueOf('=');

	/**
	 * @param element
	 *            The element
	 * @return The Halstead counts of the element, or null if it was not measured
	 */
	public IHalsteadInfo getHalsteadInfo(ElementData element)
	{
		// Null for an element never stored, as in the other measurement data.
		return getInfo(element);
	}

	/**
	 * Counts the operators that are words (such as sizeof or new) in a source text, where they stand as whole
	 * words, and adds the ones found to the unique operators.
	 * 
	 * @param source
	 *            The source text, without comments and string literals
	 * @param uniqueOperators
	 *            The distinct operators found so far
	 * @param literalOperators
	 *            The operator words
	 * @return The number of occurrences
	 */
	protected int determineLiteralOperators(String source, Set<String> uniqueOperators, Set<String> literalOperators)
	{
		int count = 0;
		// Each word is searched on its own, so one occurrence can count once for every operator
		// word that matches there.
		for (String operator : literalOperators)
		{
			// Pattern.quote keeps regex characters in a word literal. The lookarounds treat
			// letters, digits, underscore and $ as word characters, so "new" matches in "x = new
			// Y" but not in "renew" or "new_x".
			Matcher m = Pattern.compile("(?<![\\w$])" + Pattern.quote(operator) + "(?![\\w$])").matcher(source); //$NON-NLS-1$ //$NON-NLS-2$
			while (m.find())
			{
				count++;
				// Runs on every match, but the set keeps each word once.
				uniqueOperators.add(operator);
			}
		}
		// Counts every occurrence, while the set gains only distinct words: "new a; new b" with
		// the words {new} gives 2 and adds "new" once.
		return count;
	}
}
