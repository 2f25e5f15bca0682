/*
 * Walks the C++ model of one resource and feeds cohesion measurements to
 * CppCohesionMesurementAnalysisData. collect takes the shared resource context from the composite
 * CppMetricsResourceDataCollector and hands its resource to measureResource. That method visits
 * the domains containing the resource, then measures the translation unit. Domains recurse into
 * matching subdomains and then into types defined in the same resource before measuring
 * themselves. Types measure nested types first, so each element reaches the analysis data after
 * its contents. Functions are not visited.
 */
package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppCohesionMesurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMetricsResourceContextData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTypeMetricsData;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Data collector to measure cohesion in C++ for resources, domains and types.
 * @see CppCohesionMesurementAnalysisData
 *
 */
public class CppCohesionMeasurementDataCollector extends AbstractMeasurementDataCollector
{

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector#createMeasurementData()
    */
   @Override
   public AnalysisData createMeasurementData( )
   {
      // A new cohesion analysis data object is created for this collector; collect casts
      // getAnalysisData to this type.
      return new CppCohesionMesurementAnalysisData();
   }

   /* (non-Javadoc)
    * @see com.ibm.rsaz.analysis.core.data.DataCollector#collect()
    */
   @Override
   public void collect( )
   {
      // The cast requires the composite id to resolve to a CppMetricsResourceDataCollector.
      final CppMetricsResourceDataCollector compositeDataCollector = (CppMetricsResourceDataCollector) AnalysisDataCollectorsManager.getDataCollector( getCompositeDataCollectorId( ) );
      final ContextData parentContextData = compositeDataCollector.getContextData( );
      // When the composite's context is not a CppMetricsResourceContextData, nothing is measured.
      if ( parentContextData instanceof CppMetricsResourceContextData ) {
         final CppResourceContextData resourceContextData = ( (CppMetricsResourceContextData) parentContextData ).getResourceContextData( );
         // Resource, resource context and metrics context all come from the same composite
         // context.
         measureResource( resourceContextData.getData( ), resourceContextData, (CppCohesionMesurementAnalysisData) getAnalysisData( ),
            (CppMetricsResourceContextData) parentContextData );
      }

   }

   /**
    * Measure a single C++ resource and its domains.
    * @param resource
    * @param resourceContextData
    * @param analysisData
    * @param parentContextData
    */
   private void measureResource( CPPResourceData resource, CppResourceContextData resourceContextData,
      CppCohesionMesurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData )
   {

      // Measure domains
      Set < DomainData > domainDatatab = resource.getDomains( );
      // A null domain set means no domain is measured, but the translation unit still is.
      if ( domainDatatab != null )
      {
         for ( DomainData domainData : domainDatatab )
         {
            // Only domains that include this resource in their resource collection are measured
            // for it.
            if ( domainData.getResources( ).contains( resource ) )
            {
               measureDomain( domainData, resourceContextData, analysisData, parentContextData );
            }
         }
      }

      // Runs after every matching domain, receiving the full unfiltered set from getDomains,
      // possibly null.
      analysisData.measureTranslationUnit( resource, domainDatatab );

   }

   /**
    * Measures domains, top level constructs in C++ architecture analysis.
    * @param domainData
    * @param resourceContextData
    * @param analysisData
    * @param parentContextData
    */
   private void measureDomain( DomainData domainData, CppResourceContextData resourceContextData,
      CppCohesionMesurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData )
   {

      List < DomainData > domainDatatab = domainData.getDirectSubdomainsInScope( );
      if ( domainDatatab != null )
      {
         for ( DomainData domain2 : domainDatatab )
         {
            // Subdomains are filtered by containment of the current resource, as at the top level.
            if ( domain2.getResources( ).contains( resourceContextData.getData( ) ) )
            {
               // Recursion makes inner subdomains reach the analysis data before their parent.
               measureDomain( domain2, resourceContextData, analysisData, parentContextData );
            }
         }

      }

      Collection < TypeData > abstractDatatab = domainData.getTypes( );
      if ( abstractDatatab != null )
      {
         for ( TypeData abstractData : abstractDatatab )
         {
            // Only types whose resource equals the current one are measured inside this domain.
            if ( abstractData.getResourceData( ).equals( resourceContextData.getData( ) ) )
            {
               measureType( abstractData, resourceContextData, analysisData, parentContextData );
            }
         }
      }
      // Unlike the block collector, the domain measure also receives the resource.
      analysisData.measureDomain( resourceContextData.getData( ), domainData );

   }

   /**
    * Measures types.
    * @param abstractData
    * @param resourceContextData
    * @param analysisData
    * @param parentContextData
    */
   private void measureType( TypeData abstractData, CppResourceContextData resourceContextData,
      CppCohesionMesurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData )
   {

      Collection < TypeData > abstractDatatab = abstractData.getNestedTypes( );
      if ( abstractDatatab != null )
      {
         for ( TypeData abstractData2 : abstractDatatab )
         {
            // Nested types are measured first and without a resource check.
            measureType( abstractData2, resourceContextData, analysisData, parentContextData );
         }
      }
      // The cast assumes the context holds a CppTypeMetricsData for the type; a null lookup is
      // passed through unchanged.
      analysisData.measureType( resourceContextData.getResource( ), abstractData,
         (CppTypeMetricsData) parentContextData.getMetricsData( abstractData ) );
   }

   /**
    * Return the collector composite composing these micro data collectors.
    */
   @Override
   public String getCompositeDataCollectorId( )
   {
      // Used by collect to find the composite collector; it must match that collector's registered
      // id.
      return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector";
   }

   /* (non-Javadoc)
    * @see com.ibm.rsaz.analysis.core.data.DataCollector#getLabel()
    */
   @Override
   public String getLabel( )
   {
      // Display label comes from the plug-in's externalized messages.
      return Messages.cohesion_measurement_data_collector_label;
   }

}
