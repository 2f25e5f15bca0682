/*
 * Walks the C++ model of one resource and feeds block measurements to
 * CppBlockMeasurementAnalysisData, from the innermost elements outward. collect obtains the
 * composite resource collector's context, then measureResource visits each domain. measureDomain
 * recurses into subdomains, then types, then non-member functions, before measuring the domain
 * itself. A type measures its nested types and methods before itself, so each element is handed to
 * the analysis data after everything it contains. Subdomains, types and non-member functions are
 * filtered to the current resource; nested types and methods are not filtered.
 */
package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppBlockMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMethodMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMetricsResourceContextData;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Data collector to measure blocks in C++ for resources, domains, types and functions.
 * 
 * @see CppBlockMeasurementAnalysisData
 */
public class CppBlockMeasurementDataCollector extends AbstractMeasurementDataCollector
{
   /**
    * Identifier string equal to this class's fully qualified name.
    */
   public static final String DEFINED_ID = "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppBlockMeasurementDataCollector"; //$NON-NLS-1$

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector#createMeasurementData()
    */
   @Override
   public AnalysisData createMeasurementData( )
   {
      // Each collector gets its own block analysis data, which collect later fetches and casts
      // through getAnalysisData.
      return new CppBlockMeasurementAnalysisData();
   }

   /* (non-Javadoc)
    * @see com.ibm.rsaz.analysis.core.data.DataCollector#getLabel()
    */
   @Override
   public String getLabel( )
   {
      return Messages.block_measurement_data_collector_label;
   }

   /* (non-Javadoc)
    * @see com.ibm.rsaz.analysis.core.data.DataCollector#collect()
    */
   @Override
   public void collect( )
   {
      // The composite collector is looked up by the id from getCompositeDataCollectorId; the cast
      // requires that id to resolve to a CppMetricsResourceDataCollector.
      final CppMetricsResourceDataCollector compositeDataCollector = (CppMetricsResourceDataCollector) AnalysisDataCollectorsManager.getDataCollector( getCompositeDataCollectorId( ) );
      final ContextData parentContextData = compositeDataCollector.getContextData( );
      // Any other context type, or a null one, makes collect return without measuring anything.
      if ( parentContextData instanceof CppMetricsResourceContextData ) {
         final CppResourceContextData resourceContextData = ( (CppMetricsResourceContextData) parentContextData ).getResourceContextData( );
         // The resource being measured is the one held by the shared resource context.
         measureResource( resourceContextData.getData( ), resourceContextData, (CppBlockMeasurementAnalysisData) getAnalysisData( ),
            (CppMetricsResourceContextData) parentContextData );
      }
   }

   /**
    * Measure a single resource. C++ implementation here.
    * 
    * @param resource
    *           .
    * @param resourceContextData
    *           .
    * @param analysisData
    *           .
    * @param parentContextData
    *           .
    */
   private void measureResource( CPPResourceData resource, CppResourceContextData resourceContextData,
      CppBlockMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData ) {

      // Measure domains
      Set < DomainData > domainDatatab = resource.getDomains( );
      // A null domain set skips the domain walk but is still passed to measureTranslationUnit
      // below.
      if ( domainDatatab != null ) {
         for ( DomainData domainData : domainDatatab ) {
            // Keeps only domains that list this resource among their resources.
            if ( domainData.getResources( ).contains( resource ) ) {
               measureDomain( domainData, resourceContextData, analysisData, parentContextData );
            }
         }
      }

      // Measure resource
      analysisData.measureTranslationUnit( resource, domainDatatab );
   }

   /**
    * Measure the sub domains.
    * 
    * @param domainData
    *           .
    * @param resourceContextData
    *           .
    * @param analysisData
    *           .
    * @param parentContextData
    *           .
    */
   private void measureDomain( DomainData domainData, CppResourceContextData resourceContextData,
      CppBlockMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData ) {

      List < DomainData > domainDatatab = domainData.getDirectSubdomainsInScope( );
      if ( domainDatatab != null ) {
         for ( DomainData domain2 : domainDatatab ) {
            // A subdomain is entered only if it spans the resource under measurement; this is the
            // same test measureResource applies at the top level.
            if ( domain2.getResources( ).contains( resourceContextData.getData( ) ) ) {
               // Recursion measures the deepest subdomains first.
               measureDomain( domain2, resourceContextData, analysisData, parentContextData );
            }
         }
      }

      Collection < TypeData > abstractDatatab = domainData.getTypes( );
      if ( abstractDatatab != null ) {
         for ( TypeData abstractData : abstractDatatab ) {
            // Types are matched by equality of their own resource with the current one, not by
            // containment as with domains.
            if ( abstractData.getResourceData( ).equals( resourceContextData.getData( ) ) ) {
               measureType( abstractData, resourceContextData, analysisData, parentContextData );
            }
         }
      }

      Collection < MethodData > functionDatatab = domainData.getNonMemberMethodData( );
      if ( functionDatatab != null ) {
         for ( MethodData functionData : functionDatatab ) {
            // Non-member functions use the same equality test as types, so functions defined in
            // other files are skipped.
            if ( functionData.getResourceData( ).equals( resourceContextData.getData( ) ) ) {
               measureFunction( functionData, resourceContextData, analysisData, parentContextData );
            }
         }
      }
      // Called last, after all matching subdomains, types and functions of this domain have been
      // measured for the resource.
      analysisData.measureDomain( domainData );

   }

   /**
    * Measures the type.
    * 
    * @param abstractData
    *           .
    * @param resourceContextData
    *           .
    * @param analysisData
    *           .
    * @param parentContextData
    *           .
    */
   private void measureType( TypeData abstractData, CppResourceContextData resourceContextData,
      CppBlockMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData ) {

      Collection < TypeData > abstractDatatab = abstractData.getNestedTypes( );
      if ( abstractDatatab != null ) {
         for ( TypeData abstractData2 : abstractDatatab ) {
            // Nested types are measured without a resource check and before their enclosing type.
            measureType( abstractData2, resourceContextData, analysisData, parentContextData );
         }
      }

      Collection < MethodData > functionDatatab = abstractData.getMethods( );
      if ( functionDatatab != null ) {
         for ( MethodData functionData : functionDatatab ) {
            // Every method of the type is measured; no resource filter applies here.
            measureFunction( functionData, resourceContextData, analysisData, parentContextData );
         }
      }
      // The type itself is measured only after its nested types and methods.
      analysisData.measureType( resourceContextData.getResource( ), abstractData );
   }

   /**
    * Measures the function.
    * 
    * @param functionData
    *           .
    * @param resourceContextData
    *           .
    * @param analysisData
    *           .
    * @param parentContextData
    *           .
    */
   private void measureFunction( MethodData functionData, CppResourceContextData resourceContextData,
      CppBlockMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData ) {

      // The cast assumes the context stored a CppMethodMetricsData for this function; a null
      // lookup is passed on as null.
      analysisData.measureFunction( resourceContextData.getResource( ), functionData,
         (CppMethodMetricsData) parentContextData.getMetricsData( functionData ) );
   }

   /* (non-Javadoc)
    * @see com.ibm.rsaz.analysis.core.data.DataCollector#getCompositeDataCollectorId()
    */
   @Override
   public String getCompositeDataCollectorId( )
   {
      // Must match the registered id of the composite collector whose context collect reads.
      return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector";
   }

}
