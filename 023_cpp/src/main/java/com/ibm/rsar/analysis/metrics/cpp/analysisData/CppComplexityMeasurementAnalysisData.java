/*
 * Computes complexity counts for C++ code from the bottom up. measureFunction scans one function's
 * AST nodes and records its counts. measureType and measureDomain fold those stored results, plus
 * a method count, into totals per type and per domain, and measureTranslationUnit folds the domain
 * totals. Each level reads what the level below stored through getComplexityInfo, so functions
 * must be measured before their types, types and non-member functions before their domain, and
 * domains before the translation unit.
 */
package com.ibm.rsar.analysis.metrics.cpp.analysisData;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractComplexityMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMethodMetricsData;
import com.ibm.rsar.analysis.metrics.oo.info.OOComplexityInfo;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.codereview.cpp.CodeReviewResource;

import java.util.Collection;
import java.util.List;

import org.eclipse.cdt.core.dom.ast.IASTBinaryExpression;
import org.eclipse.cdt.core.dom.ast.IASTCaseStatement;
import org.eclipse.cdt.core.dom.ast.IASTConditionalExpression;
import org.eclipse.cdt.core.dom.ast.IASTForStatement;
import org.eclipse.cdt.core.dom.ast.IASTIfStatement;
import org.eclipse.cdt.core.dom.ast.IASTNode;
import org.eclipse.cdt.core.dom.ast.IASTWhileStatement;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTCatchHandler;

public class CppComplexityMeasurementAnalysisData extends AbstractComplexityMeasurementAnalysisData
{
	public void measureTranslationUnit(CPPResourceData translationUnit, Collection<DomainData> domains)
	{
		OOComplexityInfo info = new OOComplexityInfo();

		for (DomainData element : domains)
		{
			// combineData folds each domain's stored counts into the new info, so a translation
			// unit with no domains keeps the counts of a fresh OOComplexityInfo.
			OOComplexityInfo.combineData(info, (OOComplexityInfo)this.getComplexityInfo(element));
		}

		this.putInfo(translationUnit, info);
	}

	public void measureDomain(DomainData domainData)
	{
		Collection<TypeData> types = domainData.getTypes();
		OOComplexityInfo info = new OOComplexityInfo();

		for (TypeData type : types)
		{
			OOComplexityInfo.combineData(info, (OOComplexityInfo)this.getComplexityInfo(type));
		}

		// calculate cyclomatic method count
		Collection<MethodData> nonMemberMethods = domainData.getNonMemberMethodData();

		// Each non-member function adds one to the cyclomatic method count, the same as
		// measureType does for each method of a type, so a domain's count covers both kinds of
		// function.
		for (MethodData function : nonMemberMethods)
		{
			// now we add the cyclomatic count
			info.addCyclomaticMethodCount(1);

			// and combine their complexity information
			OOComplexityInfo.combineData(info , (OOComplexityInfo)this.getComplexityInfo(function));
		}

		this.putInfo(domainData, info);
	}

	public void measureType(CodeReviewResource resource, TypeData typeData)
	{
		OOComplexityInfo info = new OOComplexityInfo();
		Collection<MethodData> functions = typeData.getMethods();

		// The method count is the size of the method collection, so a type with no methods adds 0
		// here and nothing in the loop.
		info.addCyclomaticMethodCount(functions.size());


		for (MethodData function : functions)
		{
			// combine complexity information
			OOComplexityInfo.combineData(info, (OOComplexityInfo)this.getComplexityInfo(function));
		}

		this.putInfo(typeData, info);
	}

	public void measureFunction(CodeReviewResource resource, MethodData method, CppMethodMetricsData methodData)
	{
		OOComplexityInfo info = new OOComplexityInfo();
		IASTNode functionNode = methodData.getFunctionNode();

		// Starts at 1 so a function with no branches still has complexity 1; the if, for and while
		// counts are added on top further down.
		info.addBaseComplexity(1);

		// Determine operator complexity counts, conditional counts
		List<IASTNode> expressions = resource.getTypedNodeList(functionNode, 22);

		// Each && or || adds one to operator complexity and each ?: adds one to conditional
		// complexity, so `if (a && b || c)` gives operator complexity 2.
		for (IASTNode expression : expressions)
		{
			if (expression instanceof IASTBinaryExpression)
			{
				int tempOperator = ((IASTBinaryExpression)expression).getOperator();

				// Only AND and OR statements add to complexity so ignore any others
				if ((tempOperator == IASTBinaryExpression.op_logicalAnd) || (tempOperator == IASTBinaryExpression.op_logicalOr))
				{
					info.addOperatorComplexity(1);
				}
			}
			else if (expression instanceof IASTConditionalExpression)
			{
				info.addConditionalComplexity(1);
			}
		}

		//Determine Base complexity, Catch complexity, Case complex-> these account for all non expression items
		List<IASTNode> statements = resource.getTypedNodeList(functionNode, 68);

		// Example: a function with one if, a switch with three case labels and one catch handler
		// ends with base complexity 2 (1 plus 1), case complexity 3 and catch complexity 1; every
		// other statement kind is ignored.
		int baseCount = 0, caseCount = 0, catchCount = 0;

		for (IASTNode statement : statements)
		{
			if ((statement instanceof IASTIfStatement) || (statement instanceof IASTForStatement) || (statement instanceof IASTWhileStatement))
			{
				baseCount++;
			}
			else if (statement instanceof IASTCaseStatement)
			{
				caseCount++;
			}
			else if (statement instanceof ICPPASTCatchHandler)
			{
				catchCount++;
			}
		}

		// Calculate total complexity
		info.addBaseComplexity(baseCount);
		info.addCaseComplexity(caseCount);
		info.addCatchComplexity(catchCount);

		this.putInfo(method, info);
	}
}
