/*
 * Computes Halstead operand and operator counts for C++ functions, types, domains and translation
 * units. measureFunction and measureType scan one AST node: operands are the nodes
 * getTypedNodeList returns for 40, and operators are found in the node's source text with comments
 * and string literals removed, matching keyword operators and then symbol operators through the
 * REGULAR_OPERATORS lookup tree. measureDomain sums the stored results of its non-member functions
 * and types plus any extra nodes passed in, and measureTranslationUnit sums the stored domain
 * results. Totals are added while unique sets are merged.
 */
package com.ibm.rsar.analysis.metrics.cpp.analysisData;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractHalsteadMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMethodMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTranslationUnitMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTypeMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.util.CppSourceUtil;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.codereview.cpp.CodeReviewResource;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.IASTNode;

public class CppHalsteadMeasurementAnalysisData extends AbstractHalsteadMeasurementAnalysisData
{
	/**
	 * Number of slots in REGULAR_OPERATORS; hashValue takes a character's code modulo this value,
	 * so '=' (code 61) lands in slot 61 % 37 = 24.
	 */
	private static final int OPERATORS_ARRAY_SIZE = 37;
	/**
	 * Top level of the operator lookup tree, indexed by hashValue: a slot holds a map from each
	 * character that may extend the operator to the next level, an empty map marks an operator
	 * that cannot grow, and a null slot means the character does not start an operator.
	 */
	private static final Object[] REGULAR_OPERATORS = new Object[OPERATORS_ARRAY_SIZE];
	/**
	 * Keyword operators, counted by determineLiteralOperators before the character scan rather
	 * than by the lookup tree.
	 */
	private static final Set<String> LITERAL_OPERATORS = new HashSet<String>(8);
	private static final String SIZEOF = "sizeof".intern(); //$NON-NLS-1$
	private static final String TYPEID = "typeid".intern(); //$NON-NLS-1$
	private static final String NEW = "new".intern(); //$NON-NLS-1$
	private static final String DELETE = "delete".intern(); //$NON-NLS-1$

	// Add the operators which are literal strings and not simple characters
	static
	{
		LITERAL_OPERATORS.add(SIZEOF);
		LITERAL_OPERATORS.add(TYPEID);
		LITERAL_OPERATORS.add(NEW);
		LITERAL_OPERATORS.add(DELETE);
	}

	// Add all the regular operator characters to an array of objects so we can quickly determine if
	// characters are operators; each entry maps the characters that may follow to form a longer operator
	static
	{
		HashMap<Character, Object> temporaryHash = null;

		REGULAR_OPERATORS[hashValue(OPEN_PARENTHESIS)] = Collections.EMPTY_MAP;
		REGULAR_OPERATORS[hashValue(OPEN_CURLY_BRACKET)] = Collections.EMPTY_MAP;
		REGULAR_OPERATORS[hashValue(OPEN_SQUARE_BRACKET)] = Collections.EMPTY_MAP;

		// After DOT only MULTIPLY_OR_STAR may follow, giving a two-character operator; the scan in
		// determineOperators handles DOT in its own branch before this table is consulted.
		temporaryHash = new HashMap<Character, Object>(1);
		temporaryHash.put(MULTIPLY_OR_STAR, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(DOT)] = temporaryHash;

		REGULAR_OPERATORS[hashValue(COMMA)] = Collections.EMPTY_MAP;

		temporaryHash = new HashMap<Character, Object>(1);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(NEGATION)] = temporaryHash;

		temporaryHash = new HashMap<Character, Object>(1);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(MODULUS)] = temporaryHash;

		temporaryHash = new HashMap<Character, Object>(1);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(DIVIDE_OR_FORWARDSLASH)] = temporaryHash;

		temporaryHash = new HashMap<Character, Object>(1);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(MULTIPLY_OR_STAR)] = temporaryHash;

		// SUBTRACTION may be followed by ASSIGNMENT, SUBTRACTION or GREATER_THAN, and that
		// GREATER_THAN may in turn be followed by MULTIPLY_OR_STAR, so this branch holds operators
		// of up to three characters.
		temporaryHash = new HashMap<Character, Object>(8);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		temporaryHash.put(SUBTRACTION, Collections.EMPTY_MAP);
		HashMap<Character, Object> thirdLevelHash = new HashMap<Character, Object>(2);
		thirdLevelHash.put(MULTIPLY_OR_STAR, Collections.EMPTY_MAP);
		temporaryHash.put(GREATER_THAN, thirdLevelHash);
		REGULAR_OPERATORS[hashValue(SUBTRACTION)] = temporaryHash;

		temporaryHash = new HashMap<Character, Object>(2);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		temporaryHash.put(ADDITION, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(ADDITION)] = temporaryHash;

		REGULAR_OPERATORS[hashValue(TILDE)] = temporaryHash;

		// A doubled GREATER_THAN may be followed by GREATER_THAN or ASSIGNMENT, so the longest run
		// this branch accepts is three characters.
		temporaryHash = new HashMap<Character, Object>(2);
		HashMap<Character, Object> secondLevelHash = new HashMap<Character, Object>(2);
		secondLevelHash.put(GREATER_THAN, Collections.EMPTY_MAP);
		secondLevelHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		temporaryHash.put(GREATER_THAN, secondLevelHash);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(GREATER_THAN)] = temporaryHash;

		temporaryHash = new HashMap<Character, Object>(1);
		secondLevelHash = new HashMap<Character, Object>(1);
		secondLevelHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		temporaryHash.put(LESS_THAN, secondLevelHash);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(LESS_THAN)] = temporaryHash;

		temporaryHash = new HashMap<Character, Object>(2);
		temporaryHash.put(BITWISE_AND, Collections.EMPTY_MAP);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(BITWISE_AND)] = temporaryHash;

		temporaryHash = new HashMap<Character, Object>(2);
		temporaryHash.put(BITWISE_OR, Collections.EMPTY_MAP);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(BITWISE_OR)] = temporaryHash;

		temporaryHash = new HashMap<Character, Object>(1);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(BITWISE_XOR)] = temporaryHash;

		REGULAR_OPERATORS[hashValue(TERNARY)] = Collections.EMPTY_MAP;

		temporaryHash = new HashMap<Character, Object>(1);
		thirdLevelHash = new HashMap<Character, Object>(2);
		thirdLevelHash.put(MULTIPLY_OR_STAR, Collections.EMPTY_MAP);
		temporaryHash.put(TERNARY_COLON, thirdLevelHash);
		REGULAR_OPERATORS[hashValue(TERNARY_COLON)] = temporaryHash;

		temporaryHash = new HashMap<Character, Object>(1);
		temporaryHash.put(ASSIGNMENT, Collections.EMPTY_MAP);
		REGULAR_OPERATORS[hashValue(ASSIGNMENT)] = temporaryHash;
	}

	// Maps a character to its index in the operator array
	private static int hashValue(Character aChar)
	{
		return (aChar.charValue() % OPERATORS_ARRAY_SIZE);
	}

	/**
	 * With an empty domain collection both merged sets stay empty and both unique counts are set
	 * to 0; otherwise the unique counts come from the merged sets, so an operand found in two
	 * domains adds 2 to the operand count but 1 to the unique operand count.
	 */
	public void measureTranslationUnit(CodeReviewResource resource, CPPResourceData translationUnit, CppTranslationUnitMetricsData metricsTUnit, Collection<DomainData> domains)
	{
		OOHalsteadInfo info = new OOHalsteadInfo();
		Set<String> uniqueOperands = new HashSet<String>(4);
		Set<String> uniqueOperators = new HashSet<String>(4);

		for (DomainData data : domains)
		{
			OOHalsteadInfo temp = (OOHalsteadInfo)this.getHalsteadInfo(data);

			info.addOperandCount(temp.getOperandCount());
			info.addOperatorCount(temp.getOperatorCount());
			uniqueOperands.addAll(temp.getUniqueOperandSet());
			uniqueOperators.addAll(temp.getUniqueOperatorSet());
		}

		info.setUniqueOperandSet(uniqueOperands);
		info.setUniqueOperandCount(uniqueOperands.size());

		info.setUniqueOperatorSet(uniqueOperators);
		info.setUniqueOperatorCount(uniqueOperators.size());

		this.putInfo(translationUnit, info);
	}

	/**
	 * Reads back, through getHalsteadInfo, the info already put for each non-member function and
	 * each type, so those must be measured first. associatedNodes may be null or empty, in which
	 * case only those children contribute.
	 */
	public void measureDomain(CodeReviewResource resource, DomainData domainData, Set<IASTNode> associatedNodes)
	{
		OOHalsteadInfo info = new OOHalsteadInfo();
		Set<String> uniqueOperands = new HashSet<String>(4);
		Set<String> uniqueOperators = new HashSet<String>(4);
		OOHalsteadInfo temp = null;

		for (MethodData function : domainData.getNonMemberMethodData())
		{
			temp = (OOHalsteadInfo)this.getHalsteadInfo(function);

			info.addOperandCount(temp.getOperandCount());
			info.addOperatorCount(temp.getOperatorCount());
			uniqueOperands.addAll(temp.getUniqueOperandSet());
			uniqueOperators.addAll(temp.getUniqueOperatorSet());
		}

		for (TypeData type : domainData.getTypes())
		{
			temp = (OOHalsteadInfo)this.getHalsteadInfo(type);

			info.addOperandCount(temp.getOperandCount());
			info.addOperatorCount(temp.getOperatorCount());
			uniqueOperands.addAll(temp.getUniqueOperandSet());
			uniqueOperators.addAll(temp.getUniqueOperatorSet());
		}

		if ((associatedNodes != null) && (!associatedNodes.isEmpty()))
		{
			Set<String> tempUniqueOperands;
			Set<String> tempUniqueOperators;

			// Each extra node is scanned the same way as a function body, into fresh sets that are
			// then merged into the domain's sets.
			for (IASTNode node : associatedNodes)
			{
				tempUniqueOperands = new HashSet<String>(4);
				tempUniqueOperators = new HashSet<String>(4);

				info.addOperandCount(this.determineOperands(resource, node, tempUniqueOperands));
				info.addOperatorCount(this.determineOperators(node, tempUniqueOperators));
				uniqueOperands.addAll(tempUniqueOperands);
				uniqueOperators.addAll(tempUniqueOperators);
			}
		}

		info.setUniqueOperandSet(uniqueOperands);
		info.setUniqueOperandCount(uniqueOperands.size());

		info.setUniqueOperatorSet(uniqueOperators);
		info.setUniqueOperatorCount(uniqueOperators.size());

		this.putInfo(domainData, info);
	}

	public void measureType(CodeReviewResource resource, TypeData typeData, CppTypeMetricsData metricsType)
	{
		OOHalsteadInfo info = new OOHalsteadInfo();
		Set<String> uniqueOperands = new HashSet<String>(4);
		Set<String> uniqueOperators = new HashSet<String>(4);
		IASTNode typeNode = metricsType.getTypeNode();

		// determineOperands fills uniqueOperands while it counts, so the set's size is only read
		// after the call returns; the operator steps below follow the same order.
		info.setOperandCount(this.determineOperands(resource, typeNode, uniqueOperands));

		info.addUniqueOperandCount(uniqueOperands.size());
		info.setUniqueOperandSet(uniqueOperands);

		info.setOperatorCount(this.determineOperators(typeNode, uniqueOperators));

		info.setUniqueOperatorCount(uniqueOperators.size());
		info.setUniqueOperatorSet(uniqueOperators);

		this.putInfo(typeData, info);
	}

	public void measureFunction(CodeReviewResource resource, MethodData function, CppMethodMetricsData metricsFunction)
	{
		OOHalsteadInfo info = new OOHalsteadInfo();
		Set<String> uniqueOperands = new HashSet<String>(4);
		Set<String> uniqueOperators = new HashSet<String>(4);
		IASTNode functionNode = metricsFunction.getFunctionNode();

		// Same steps as measureType applied to the function node; the stored result is what
		// measureDomain later reads for non-member functions.
		info.setOperandCount(this.determineOperands(resource, functionNode, uniqueOperands));

		info.addUniqueOperandCount(uniqueOperands.size());
		info.setUniqueOperandSet(uniqueOperands);

		info.setOperatorCount(this.determineOperators(functionNode, uniqueOperators));

		info.setUniqueOperatorCount(uniqueOperators.size());
		info.setUniqueOperatorSet(uniqueOperators);

		this.putInfo(function, info);
	}

	/**
	 * The operand total is exactly what resolveLiteralOperands returns for the node, and the
	 * unique operands are the set it fills.
	 */
	private int determineOperands(CodeReviewResource resource, IASTNode function, Set<String> uniqueOperands)
	{
		int totalOperands = 0;

		totalOperands += this.resolveLiteralOperands(resource, function, uniqueOperands);

		return totalOperands;
	}

	/**
	 * Returns 0 for a null node. Otherwise keyword operators are counted first, then the text is
	 * scanned one character at a time: identifier characters and white space end any operator
	 * being built, DOT is counted on its own, and any other character either extends the current
	 * path in the lookup tree or ends the operator being built.
	 */
	private int determineOperators(IASTNode node, Set<String> uniqueOperators)
	{
		int totalOperators = 0;

		if (node != null)
		{
			String source = CppSourceUtil.removeCommentsAndStringLiterals(node.getRawSignature(), true);

			totalOperators += this.determineLiteralOperators(source, uniqueOperators, LITERAL_OPERATORS);

			int sourceLength = source.length();
			Character currentChar = null;
			Map<Character, Object> temporaryMap = null;
			StringBuilder operatorStringBuilder = new StringBuilder(2);
			boolean inOperator = false;

			// Example: for ADDITION then ASSIGNMENT then a letter, ADDITION finds its top-level
			// map and is appended, ASSIGNMENT is found in that map and appended, and the letter
			// flushes the two-character string as one operator, adding 1 to the count.
			for (int i = 0; i < sourceLength; i++)
			{
				currentChar = source.charAt(i);

				// all elements that constitute Java identifiers and numbers (includes '$' and '_') and characters that are white space
				if (Character.isJavaIdentifierPart(currentChar.charValue()) || Character.isWhitespace(currentChar.charValue()))
				{
					totalOperators = (this.addOperatorToSet(uniqueOperators, operatorStringBuilder)) ? (totalOperators + 1) : totalOperators;

					// Since we're no longer in an operator we need to make sure that temporaryMap points to our highest level map
					temporaryMap = null;
				}
				// Dot operator, so long as its not part of a number
				else if (currentChar == DOT)
				{
					// A dot followed by a digit is taken as part of a number, as in 1.5, and is
					// not counted.
					if (!((i + 1 < sourceLength) && (Character.isDigit(source.charAt(i + 1)))))
					{
						totalOperators++;
						uniqueOperators.add("."); //$NON-NLS-1$
					}
				}
				// all other operator possibilities
				else
				{
					// inOperator records whether this character continues an operator already
					// begun; when it does the next map comes from the current map, otherwise from
					// the top-level array.
					inOperator = (temporaryMap != null);
					temporaryMap = (inOperator) ? (Map<Character, Object>)temporaryMap.get(currentChar) : (Map<Character, Object>)REGULAR_OPERATORS[hashValue(currentChar)];

					// A found map, even an empty one, means the character belongs to the operator;
					// an empty map returns null for whatever character comes next, which then ends
					// the operator.
					if (temporaryMap != null)
					{
						operatorStringBuilder.append(currentChar);
						continue;
					}

					// Reached when the character can neither extend the current operator nor start
					// one from the top level; the text built so far, if any, is recorded as one
					// operator.
					totalOperators = (this.addOperatorToSet(uniqueOperators, operatorStringBuilder)) ? (totalOperators + 1) : totalOperators;

					// step back so the current character is examined again as the start of a new operator
					if (inOperator)
					{
						// Example: ADDITION followed by SUBTRACTION flushes ADDITION, then
						// re-reads SUBTRACTION with temporaryMap null so it starts a new operator.
						// On that second pass inOperator is false, so a character with no slot is
						// not stepped back over again and the scan always moves forward.
						--i;
						inOperator = false;
					}
				}
			}
		}

		return totalOperators;
	}

	/**
	 * Returns true only when the builder held text, which is added to the set before the builder
	 * is emptied, so callers add 1 per recorded operator and flushing an empty builder counts
	 * nothing.
	 */
	private boolean addOperatorToSet(Set<String> uniqueOperators, StringBuilder operatorStringBuilder)
	{
		if (operatorStringBuilder.length() > 0)
		{
			uniqueOperators.add(operatorStringBuilder.toString());
			operatorStringBuilder.delete(0, operatorStringBuilder.length());

			return true;
		}

		return false;
	}

	private int resolveLiteralOperands(CodeReviewResource resource, IASTNode md, Set<String> uniqueOperands)
	{
		// Every returned node adds 1 to the total, but the set is keyed on raw source text, so
		// three occurrences of the same name give a total of 3 and one unique entry.
		List<IASTNode> names = resource.getTypedNodeList(md, 40);
		int total = 0;

		for (IASTNode name : names)
		{
			total++;
			uniqueOperands.add(name.getRawSignature());
		}

		return total;
	}
}
