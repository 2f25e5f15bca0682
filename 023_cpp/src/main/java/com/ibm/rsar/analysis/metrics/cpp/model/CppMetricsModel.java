/*
 * Gathers the C++ translation units to be measured and pairs each one with the metrics rules that
 * apply to it. The units come in through the constructor and addTranslationUnit. For each accepted
 * rule, createRuleToElementMapping builds one OOElementToRule per unit that the rule is interested
 * in, attaching that unit's marker data from the map supplied at construction. getChildren and
 * hasChildren present a C++ resource's domains as its children, and the root element serves as a
 * fixed top node.
 */
package com.ibm.rsar.analysis.metrics.cpp.model;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.data.MetricsMarkerData;
import com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.model.OOElementToRule;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CppMetricsModel extends AbstractOOMetricsModel
{
  /**
   * An ElementData built by passing null to the superclass constructor; each model holds exactly
   * one, in rootElement.
   */
  public static final class RootMetricsElement extends ElementData
  {
    public RootMetricsElement()
    {
      super(null);
    }
  }

  private Set<ResourceData> resources;

  private CppMetricsResourceDataCollector.CppMetricsMarkerMap markerMap;

  private RootMetricsElement rootElement = new RootMetricsElement();

  public RootMetricsElement getRootElement()
  {
    return rootElement;
  }

  /**
   * The resources are copied into a new HashSet, so adding units later never changes the caller's
   * collection, and units that are equal under equals/hashCode collapse into one entry. The marker
   * map is kept as given and is not copied.
   */
  public CppMetricsModel(AbstractAnalysisProvider provider, AnalysisHistory history, Collection<ResourceData> _resources, CppMetricsResourceDataCollector.CppMetricsMarkerMap _markerMap)
  {
    super(provider, history);
    markerMap = _markerMap;
    resources = new HashSet<ResourceData>(_resources);
  }

  public void addTranslationUnit(ResourceData data)
  {
    resources.add(data);

  }

  /**
   * Returns the live set rather than a copy, so changes made by a caller show up in later
   * createRuleToElementMapping calls.
   */
  public Set<ResourceData> getTranslationUnits()
  {
    return resources;
  }

  protected boolean isValidRule(AbstractAnalysisElement rule)
  {
    return (rule instanceof CppMetricsRule);
  }

  /**
   * Builds one mapping entry per translation unit whose interestedIn check passes for the rule, so
   * it returns an empty set when no unit qualifies. The capacity of 10 is only a sizing hint.
   */
  protected Set<OOElementToRule> createRuleToElementMapping(AbstractMetricsRule specificRule)
  {
    Set<OOElementToRule> mapping = new HashSet<OOElementToRule>(10);

    for (ResourceData tUnit : resources)
    {
      if (specificRule.interestedIn(tUnit))
      {
        mapping.add(new OOElementToRule(this, specificRule, tUnit, getMetricsMarkerData(tUnit)));
      }
    }
    return mapping;
  }

  /**
   * Looks the unit up in the marker map that was passed to the constructor.
   */
  protected MetricsMarkerData getMetricsMarkerData(ElementData unit)
  {
    return markerMap.get(unit);
  }

  public Collection<ElementData> getChildren(ElementData element)
  {
    // The shared immutable empty set is returned for non-C++ elements and for null or empty domain
    // sets. Callers must not add to what they receive.
    Set<ElementData> elements = Collections.emptySet();

    if (element instanceof CPPResourceData)
    {
      Set<? extends DomainData> domains = ((CPPResourceData) element).getDomains();

      if (domains != null && domains.size() > 0)
      {
        elements = new HashSet<ElementData>(domains.size());
        elements.addAll(domains);
      }
    }
    return elements;
  }

  /**
   * Uses the same test as getChildren: the result is true only for a CPPResourceData whose domains
   * are non-null and non-empty.
   */
  public boolean hasChildren(ElementData element)
  {
    boolean hasChildren = false;
    if (element instanceof CPPResourceData)
    {
      Set<? extends DomainData> domains = ((CPPResourceData) element).getDomains();

      if (domains != null)
      {
        hasChildren = !domains.isEmpty();
      }
    }
    return hasChildren;
  }
}
