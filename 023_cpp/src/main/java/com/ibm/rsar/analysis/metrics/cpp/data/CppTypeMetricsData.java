package com.ibm.rsar.analysis.metrics.cpp.data;

import com.ibm.rsar.analysis.metrics.oo.info.data.AbstractTypeMetricsData;

import org.eclipse.cdt.core.dom.ast.IASTNode;

/**
 * Data related to a type, an abstract syntax tree for its definition.
 */
public class CppTypeMetricsData extends AbstractTypeMetricsData
{
   //Definition tree for the element, in the translation unit's abstract syntax tree. 
   private IASTNode typeNode;
   /**
    * CppTypeMetricsData.
    * 
    * @param attributeCount The attribute count.
    * @param typeNode .
    */
   public CppTypeMetricsData( int attributeCount, IASTNode typeNode ) {
      // The attribute count is passed to the base class; this class keeps only the definition
      // node.
      super( attributeCount );
      this.typeNode = typeNode;
   }

   /**
    * @return .
    */
   public IASTNode getTypeNode() {
      return typeNode;
   }
   
}
