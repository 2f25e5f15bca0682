package com.ibm.rsar.analysis.metrics.cpp.data;

import com.ibm.rsar.analysis.metrics.core.data.MetricsContextData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;

/**
 * Metrics context data for the life of a single resource during the metrics computation. It should
 * be localized at the composite data collector scope, thus in CppMetricsResourceDataCollector.
 * 
 * @see MetricsContextData and other context data classes.
 */
public class CppMetricsResourceContextData extends MetricsContextData
{
   //Resource context for the metrics contexts.
   private CppResourceContextData parentContextData = null;
   
   /**
    * Set the resource context data.
    * 
    * @param resourceContextData The resource context data to set
    */
   public void setResourceContextData( CppResourceContextData resourceContextData )
   {
      // Stays set until tearDown clears it, so data collectors must read it before teardown.
      parentContextData = resourceContextData;
   }
   
   
   /**
    * Get the resource context data.
    * 
    * @return the resource context data.
    */
   public CppResourceContextData getResourceContextData()
   {
      return parentContextData;
   }

   /* (non-Javadoc)
    * @see com.ibm.rsaz.analysis.core.data.ContextData#tearDown()
    */
   @Override
   public void tearDown() {
     //Remove the parent context, does not need any more.
     parentContextData = null;
   }
}
