/*
 * Builds inheritance-depth totals from the bottom up for C++ elements. A type's depth is its count
 * of direct in-scope supertypes plus its nested types' depths. A domain's depth sums its in-scope
 * subdomains and the types defined in the given resource. A translation unit's depth sums the
 * domains passed in. Each level reads its children's values through getInheritanceInfo instead of
 * recomputing them, and stores its own total with putInfo.
 */
package com.ibm.rsar.analysis.metrics.cpp.analysisData;

import com.ibm.rsar.analysis.metrics.oo.analysisData.AbstractInheritanceMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.oo.info.OOInheritanceInfo;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.TranslationUnitData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Collection;

/**
 * An analysis data that measure inheritance.
 */
public class CppInheritanceMeasurementAnalysisData extends AbstractInheritanceMeasurementAnalysisData
{

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.rsar.analysis.metrics.oo.analysisData.AbstractInheritanceMeasurementAnalysisData#translationUnitMeasure(com.ibm.rsaz.analysis.architecture.core.data.TranslationUnitData,
    *      java.util.Collection)
    */
   public void translationUnitMeasure( TranslationUnitData resourceData, Collection< DomainData> domains )
   {
      // Fresh accumulator; when domains is empty, the stored value is just a newly constructed
      // OOInheritanceInfo.
      OOInheritanceInfo info = new OOInheritanceInfo();
      for (DomainData element : domains) {
         // Each domain's stored depth is added into the running total.
         addValuesIntoFirst(info, getInheritanceInfo(element));
      }
      putInfo(resourceData, info);
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.rsar.analysis.metrics.oo.analysisData.AbstractInheritanceMeasurementAnalysisData#domainMeasure(com.ibm.rsar.architecture.cpp.data.CPPResourceData,
    *      com.ibm.rsaz.analysis.architecture.core.data.DomainData)
    */
   public void domainMeasure( CPPResourceData cppData, DomainData domainData )
   {
      OOInheritanceInfo info = new OOInheritanceInfo( );
      
      // All direct in-scope subdomains count here, with no check on which resource they belong to.
      for ( DomainData subDomain : domainData.getDirectSubdomainsInScope( ) )
      {
         addValuesIntoFirst(info, getInheritanceInfo(subDomain));
      } 
      
      for ( TypeData typeData : domainData.getTypes( ) )
      {
         // Only types whose resource equals cppData are added, so a domain spread over several
         // files gets a per-file total.
         if(typeData.getResourceData().equals(cppData)){
            addValuesIntoFirst(info, getInheritanceInfo(typeData));
         }
      }
      // The domain's stored value is replaced by this total for cppData.
      putInfo( domainData, info );
   }
   
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.rsar.analysis.metrics.oo.analysisData.AbstractInheritanceMeasurementAnalysisData#measureType(com.ibm.rsar.analysis.metrics.oo.info.OOInheritanceInfo,
    *      com.ibm.rsaz.analysis.architecture.core.data.TypeData)
    */
   public void measureType(OOInheritanceInfo info, TypeData type)
   {
      // Adds to whatever depth the caller's info already holds. For example, info at 0 and a type
      // with two direct supertypes gives 2; one nested type stored at depth 1 then raises it to 3.
      info.setInheritanceDepth( type.getDirectSupertypesInScope().size() + info.getInheritanceDepth() );
      
      for ( TypeData nestedTypeData : type.getNestedTypes())
      {
         addValuesIntoFirst(info, getInheritanceInfo(nestedTypeData));
      }
      // The caller's own info object is stored for the type, so later changes to it by the caller
      // show in the stored value.
      putInfo( type, info );
   }
   
   /**
    * Add the second OOInheritanceInfo into the first one.
    * 
    * @param firstInheritanceInfo
    *           The first OOInheritanceInfo
    * @param secondInheritanceInfo
    *           The second OOInheritanceInfo
    */
   private void addValuesIntoFirst( OOInheritanceInfo firstInheritanceInfo,
            OOInheritanceInfo secondInheritanceInfo )
   {
      // Only the inheritance depth is summed; the first object is mutated and the second is left
      // as it was.
      firstInheritanceInfo.setInheritanceDepth( firstInheritanceInfo.getInheritanceDepth( )
               + secondInheritanceInfo.getInheritanceDepth( ) );
   }
   
}
