package com.ibm.rsar.analysis.metrics.cpp.data;

import com.ibm.rsar.analysis.metrics.core.data.MetricsData;

import org.eclipse.cdt.core.dom.ast.IASTNode;

/**
 * Data related to a method, a function or a constructor.
 */
public class CppMethodMetricsData implements MetricsData
{

   //setUp Associated function node tree, matching the element in translation unit's abstract syntax tree. 
   private IASTNode functionNode;
   
   /**
    * CppMethodMetricsData.
    * 
    * @param functionNode .
    */
   public CppMethodMetricsData( IASTNode functionNode ) {
      // Holds the function's syntax node, which CppLineMeasurementAnalysisData.measureFunction
      // uses to count lines.
      super();
      this.functionNode = functionNode;
   }

   /**
    * Function tree node.
    * 
    * @return .
    */
   public IASTNode getFunctionNode( ) {
      return functionNode;
   }

}
