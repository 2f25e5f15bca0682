package com.ibm.rsar.analysis.metrics.cpp.data;

import com.ibm.rsar.analysis.metrics.core.data.MetricsData;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.IASTPreprocessorStatement;

/**
 * Context and associated data for a translation unit. The translation unit is the whole source code
 * for the moment.
 */
public class CppTranslationUnitMetricsData implements MetricsData
{
   //Resources data
   private CPPResourceData resource;
   
   //Source code from the translation unit.
   private String source;
  
   //Container for data at this level of the metrics computation.
   private Set< ElementData > containedData;

   //Pre-processor statements that are used for metrics computation, specifically lines computations.
   private IASTPreprocessorStatement[] preprocessorStatements = null;

   /**
    * CppTranslationUnitMetricsData.
    * 
    * @param source .
    */
   public CppTranslationUnitMetricsData( String source ) {
      // Element data is kept in a set, so the same element added twice is stored once.
      this.containedData = new HashSet< ElementData > ( 10 );
      this.source = source;
   }

   /**
    * Source code for a translation unit.
    * 
    * @return Source code string.
    */
   public String getSource( ) {
      // Set only in the constructor; no setter exists.
      return source;
   }

   /**
    * Translation unit resource. C++ implementation for now.
    * @return resource.
    */
   public CPPResourceData getResource( ) {
      return resource;
   }

   /**
    * Set resource.
    * 
    * @param resource_
    */
   public void setResource( CPPResourceData resource_ ) {
      this.resource = resource_;
   }

   /**
    * Add element data, for similar element in a translation unit
    * @param data
    */
   public void addElementData( ElementData data ) {
      this.containedData.add( data );
   }
   
   /**
    * The element related data.
    * 
    * @return .
    */
   public Set< ElementData > getElementData( ) {
      return containedData;
   }
   
   /**
    * Set pre-processor information and statements for associated translation unit.
    * 
    * @param astPreprocessorStatements
    */
   public void setPreprocessorStatements( IASTPreprocessorStatement[] astPreprocessorStatements) {
      // The array is stored as given and stays null until set, so readers must handle null.
      this.preprocessorStatements  = astPreprocessorStatements;
      
   }
   
   /**
    * .
    * @return The pre-processor statements for current related source code.
    */
   public IASTPreprocessorStatement[] getPreprocessorStatements( ) {
      return preprocessorStatements;
   }
   
}
