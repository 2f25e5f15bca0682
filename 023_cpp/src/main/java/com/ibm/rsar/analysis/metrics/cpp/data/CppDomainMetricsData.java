package com.ibm.rsar.analysis.metrics.cpp.data;

import com.ibm.rsar.analysis.metrics.core.data.MetricsData;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.core.dom.ast.IASTNode;

/**
 * Data related to a domain, related to associated abstract syntax trees, related to translation
 * units.
 */
public class CppDomainMetricsData implements MetricsData
{

   //setUp, associated trees of nodes, that match the domain element in each translation unit where it is defined.
   private Map<CPPResourceData, Set < IASTNode >> resourceToNodeMap;

   /**
    * CppDomainMetricsData.
    */
   public CppDomainMetricsData( ) {
      // One entry per translation unit in which the domain is defined.
      resourceToNodeMap = new HashMap< CPPResourceData, Set < IASTNode > >( 10 );
   }

   /**
    * Provide node associated to a translation unit, if there is one.
    * 
    * @param resource
    *           .
    * @return Set of associated AST nodes to be analyzed.
    */
   public Set < IASTNode > getAssociatedNodes( CPPResourceData resource ) {
      // Returns null when no node was added for this resource; callers such as measureDomain
      // already allow for null.
      return resourceToNodeMap.get( resource );
   }

   /**
    * Add associated abstract syntax nodes to resource data.
    * 
    * @param resource
    *           .
    * @param node
    *           .
    */
   public void addAssociatedNode( CPPResourceData resource, IASTNode node ) {
      // The set is created lazily on the first node for a resource; a HashSet drops duplicate
      // nodes.
      Set < IASTNode > currentNodes = resourceToNodeMap.get( resource );
      if ( currentNodes == null ) {
         currentNodes = new HashSet < IASTNode > ( 5 );
         resourceToNodeMap.put( resource, currentNodes );
      }
      currentNodes.add( node );
   }
}
