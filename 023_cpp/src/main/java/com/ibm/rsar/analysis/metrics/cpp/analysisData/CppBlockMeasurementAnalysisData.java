package com.ibm.rsar.analysis.metrics.cpp.analysisData;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractBlockDepthMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMethodMetricsData;
import com.ibm.rsar.analysis.metrics.oo.info.OOBlockDepthInfo;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.codereview.cpp.CodeReviewResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.cdt.core.dom.ast.IASTForStatement;
import org.eclipse.cdt.core.dom.ast.IASTIfStatement;
import org.eclipse.cdt.core.dom.ast.IASTNode;
import org.eclipse.cdt.core.dom.ast.IASTWhileStatement;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTCatchHandler;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTTryBlockStatement;

/**
 * Computes block nesting depth per function and rolls it up to types, domains and translation
 * units.
 */
public class CppBlockMeasurementAnalysisData extends AbstractBlockDepthMeasurementAnalysisData {

	/**
	 * Calculates the maximum depth of blocks in a specific function node.
	 * This counts the nesting levels of if, while, for, try and catch statements in a method.
	 * 
	 */
	public void measureFunction(CodeReviewResource resource, MethodData function, CppMethodMetricsData metricsFunction) {
		OOBlockDepthInfo info = new OOBlockDepthInfo();
		int maxDepth = 0;
		// Collects the direct children of kind 68 of the function node; each loop pass then
		// descends one nesting level.
		List<IASTNode> statements = resource.getTypedNodeList(metricsFunction.getFunctionNode(), 68, false);
		
		// We start compiling the set of statements, then transform it for the next level creating its own children..
		// This traverses a logical tree of statements that represents a method.
		while (!statements.isEmpty()) {		
			List<IASTNode> nextLevel = new ArrayList<IASTNode>(5);
			maxDepth++;
			
			for (Iterator<IASTNode> it = statements.iterator(); it.hasNext();) {
				IASTNode statement = it.next();
				// We are only interested in the "scope generating statements" in C++..
				if (!(statement instanceof IASTIfStatement) && // if statements
						!(statement instanceof IASTWhileStatement) && // loops
						!(statement instanceof IASTForStatement) &&
						!(statement instanceof ICPPASTTryBlockStatement) && // 'try' statement
						!(statement instanceof ICPPASTCatchHandler) ) { // 'catch' statements 
					// Removes in place through the iterator, so statements must be a modifiable
					// list.
					it.remove();
				}
			}
					
			for (IASTNode filteredStatement : statements) {
				// Only children of the kept scope statements feed the next level, so nesting under
				// other statements is not counted.
				nextLevel.addAll(resource.getTypedNodeList(filteredStatement, 68,  false));
			}
			statements.clear();
			statements = nextLevel;
		}
		
		info.setBlockDepth(maxDepth);
		putInfo(function, info);
	}

	public void measureType(CodeReviewResource resource, TypeData typeData) {
		OOBlockDepthInfo info = new OOBlockDepthInfo();
		double classBlockDepth = 0;
		int blockDepthMethodCount = 0;
		
		// Sum the block depths of the methods that have any and count those methods
		for (MethodData methodData : typeData.getMethods()) {
			double blockDepth = getBlockDepthInfo(methodData).getBlockDepth();
			// Methods with depth 0 are left out of both the sum and the count, so an average from
			// these two values is over nesting methods only, e.g. depths 3, 0 and 1 give sum 4
			// over 2 methods.
			if (blockDepth > 0) {
				classBlockDepth += blockDepth;
				blockDepthMethodCount++; 
			}
		}
		
		// Stores the sum, not an average; the method count is kept alongside for later averaging.
		info.setBlockDepth(classBlockDepth);
		info.setBlockDepthMethodCount(blockDepthMethodCount);		
		putInfo(typeData, info);
	}

	public void measureDomain(DomainData domainData) {
		OOBlockDepthInfo blockDepthInfo = new OOBlockDepthInfo();
		
		for (TypeData type : domainData.getTypes()) {
			// Domain and translation-unit levels just add up sums and counts from the level below.
			OOBlockDepthInfo temp = (OOBlockDepthInfo)getBlockDepthInfo(type);
			blockDepthInfo.addBlockDepth(temp.getBlockDepth());
			blockDepthInfo.addBlockDepthMethodCount(temp.getBlockDepthMethodCount());
		}
		
		putInfo(domainData, blockDepthInfo);
	}

	public void measureTranslationUnit(CPPResourceData translationUnit, Collection<DomainData> domains) {
		OOBlockDepthInfo info = new OOBlockDepthInfo();
		
		for (DomainData domain : domains) {
			OOBlockDepthInfo temp = (OOBlockDepthInfo)getBlockDepthInfo(domain);
			info.addBlockDepth(temp.getBlockDepth());
			info.addBlockDepthMethodCount(temp.getBlockDepthMethodCount());
		}
		
		putInfo(translationUnit, info);
	}
}
