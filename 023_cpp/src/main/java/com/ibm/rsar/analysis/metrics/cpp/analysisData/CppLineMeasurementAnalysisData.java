package com.ibm.rsar.analysis.metrics.cpp.analysisData;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractLineMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMethodMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTranslationUnitMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTypeMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.util.CppSourceUtil;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.utility.OOMetricsUtility;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.codereview.cpp.CodeReviewResource;

import java.util.Set;

import org.eclipse.cdt.core.dom.ast.IASTNode;

/**
 * A data result that measure lines of codes and comments for any ElementData.
 * It works only if the associated data collector is dedicated to C++ architecture.
 * 
 */
public class CppLineMeasurementAnalysisData extends AbstractLineMeasurementAnalysisData
{
   /**
    * This method is to be used by the metrics system in order to feed model element information from the computed measures.
    * 
    * @param cppResourceMetricsData C++ resource metrics information.
    * @param functionData
    * @param cppMethodMetricsData
    */
   public void measureFunction( CppTranslationUnitMetricsData cppResourceMetricsData, MethodData functionData, CppMethodMetricsData cppMethodMetricsData ) {
      // Function lines come straight from the function's own syntax node, not from any totals
      // stored earlier.
      OOLineInfo lineInfo = CppSourceUtil.getLineInfo(
         cppResourceMetricsData, 
         cppMethodMetricsData.getFunctionNode());
      putInfo( functionData, lineInfo );
   }

   /**
    * This method is to be used by the metrics system in order to feed model element information from the computed measures.
    * 
    * @param data
    * @param typeData
    * @param cppTypeMetricsData
    */
   public void measureType( CppTranslationUnitMetricsData data, TypeData typeData, CppTypeMetricsData cppTypeMetricsData ) {

      OOLineInfo lineInfo = CppSourceUtil.getLineInfo(
         data, 
         cppTypeMetricsData.getTypeNode());
      putInfo( typeData, lineInfo );
   }

   /**
    * This method is to be used by the metrics system in order to feed model element information from the computed measures.
    * 
    * @param cppResourceMetricsData .
    * @param domainData
    * @param associatedTree
    */
   public void measureDomain( CppTranslationUnitMetricsData cppResourceMetricsData, DomainData domainData, Set < IASTNode > associatedTree ) {
	   
      OOLineInfo info = new OOLineInfo();
      
      // The non-member functions, types and subdomains must already carry stored line info,
      // because the cast result is added into the domain total.
      for(Object attribute : domainData.getNonMemberMethodData()){
    	  OOLineInfo oLineInfo = (OOLineInfo) getLineInfo((MethodData)attribute);
    	  OOMetricsUtility.addValuesIntoFirst(info, oLineInfo);
      }
      for(Object attribute : domainData.getTypes()){
    	  OOLineInfo oLineInfo = (OOLineInfo) getLineInfo((TypeData)attribute);
    	  OOMetricsUtility.addValuesIntoFirst(info, oLineInfo);
      }
      for(Object attribute : domainData.getDirectSubdomainsInScope()){
    	  OOLineInfo oLineInfo = (OOLineInfo) getLineInfo((DomainData)attribute);
    	  OOMetricsUtility.addValuesIntoFirst(info, oLineInfo);
      }
      
      // A null or empty node set adds nothing, so the domain total then comes only from its
      // children.
      if (associatedTree != null && !associatedTree.isEmpty()) {
         for (IASTNode child : associatedTree) {
            // Each associated node is counted on its own, so nodes that overlap would be counted
            // twice.
            OOLineInfo cLineInfo = CppSourceUtil.getLineInfo(
               cppResourceMetricsData, 
               child);
            OOMetricsUtility.addValuesIntoFirst(info, cLineInfo);
         }
      }
      putInfo( domainData, info );
   }

   /**
    * This method is to be used by the metrics system in order to feed model element information from the computed measures.
    * 
    * @param translationUnitData .
    * @param cppTranslationUnitMetricsData
    * @param codeReviewResource
    */
   public void measureTranslationUnit( CPPResourceData translationUnitData, CppTranslationUnitMetricsData cppTranslationUnitMetricsData, CodeReviewResource codeReviewResource ) {

      // The whole compilation unit is measured directly, without summing the domains inside it.
      OOLineInfo lineInfo = CppSourceUtil.getLineInfo(
         cppTranslationUnitMetricsData, 
         codeReviewResource.getResourceCompUnit());
      putInfo( translationUnitData, lineInfo );
   }

}
