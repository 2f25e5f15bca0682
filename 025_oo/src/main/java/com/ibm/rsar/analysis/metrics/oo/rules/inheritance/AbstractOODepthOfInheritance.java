package com.ibm.rsar.analysis.metrics.oo.rules.inheritance;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.analysisData.AbstractInheritanceMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.oo.info.OOInheritanceInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map.Entry;
import java.util.Set;

/**
 * This abstract class is to be used by the rules dealing with the depth of inheritance. May be
 * extended by rules that are specializing the report of the size of the inheritance tree and our
 * own computed value
 */
public abstract class AbstractOODepthOfInheritance extends AbstractOOMetricsRule
{
  /**
   * Returns the <code>AbstractInheritanceMeasurementAnalysisData</code> related to the current
   * measurement configuration
   * 
   * @return the current data
   */
  protected final AbstractInheritanceMeasurementAnalysisData getAnalysisData()
  {
    // The cast assumes the collector registered under getDataCollectorId() yields inheritance
    // data; any other kind fails here with a ClassCastException on every call.
    return (AbstractInheritanceMeasurementAnalysisData) getDataCollector().getAnalysisData();
  }

  /**
   * {@inheritDoc}
   */
  protected AbstractMeasurementDataCollector getDataCollector()
  {
    // Looked up by id on each call rather than cached, so this reflects whichever collector is
    // registered for the id at the time of analysis.
    return (AbstractMeasurementDataCollector) AnalysisDataCollectorsManager
      .getDataCollector(getDataCollectorId());
  }

  /**
   * Returns the id to be used to obtain the
   * {@link AbstractMeasurementDataCollector data collector}, needed to analyze elements for the
   * given rule
   * 
   * @return the id
   */
  protected abstract String getDataCollectorId();

  /**
   * {@inheritDoc}
   */
  public void analyze(AnalysisHistory history, ResourceData resource)
  {
    // Get the data
    Set < Entry < ElementData, OOInheritanceInfo >> dataSet = getAnalysisData()
      .getEntrySet();
    // For each rule, we might want to add metric info
    AbstractOOMetricsProvider provider = (AbstractOOMetricsProvider) getProvider();
    // For each context, we should know the thresholds as they might be different
    AbstractOOMetricsModel model = provider.getModel();
    // Several loops are needed, as we start with types and analyze domains afterwards (as the
    // computation for domain depends on the types)
    Set < Entry < ElementData, OOInheritanceInfo >> domains = new HashSet < Entry < ElementData, OOInheritanceInfo >> (
      5);
    // Domain and other entries are held back so that every type has been analyzed and reported
    // before any domain value is produced.
    Set < Entry < ElementData, OOInheritanceInfo >> otherData = new HashSet < Entry < ElementData, OOInheritanceInfo >> (
      5);
    // Entries the rule is not interested in are dropped here and never reach any of the three
    // passes.
    for (Entry < ElementData, OOInheritanceInfo > data : dataSet)
    {
      ElementData element = data.getKey();
      OOInheritanceInfo info = data.getValue();
      if (interestedIn(element))
      {
        // Types are measured and reported immediately; only domains and other elements wait for a
        // later pass.
        if (element instanceof TypeData)
        {
          // Analyze the value
          MetricsInformation temp = analyzeType(info, (TypeData) element);
          // Adjust the severity
          adjustSeverity(model, temp, element);
          // Add the result
          provider.addMetricsInformation(this, element, temp);
        }
        else if (element instanceof DomainData)
        {
          // Domains are analyzed after the types
          domains.add(data);
        }
        else
        {
          // Other elements are analyzed last
          otherData.add(data);
        }
      }
    }
    // Now analyze the domains
    for (Entry < ElementData, OOInheritanceInfo > domain : domains)
    {
      // Only DomainData entries were added to this set, so the cast in the next call cannot fail.
      ElementData element = domain.getKey();
      OOInheritanceInfo info = domain.getValue();
      // Analyze the value
      MetricsInformation temp = analyzeDomain(info, (DomainData) element);
      // Adjust the severity
      adjustSeverity(model, temp, element);
      // Add the result
      provider.addMetricsInformation(this, element, temp);
    }
    // Now analyze the others
    for (Entry < ElementData, OOInheritanceInfo > other : otherData)
    {
      // Anything that is neither a type nor a domain ends up here, and the subclass defines how it
      // is measured.
      ElementData element = other.getKey();
      OOInheritanceInfo info = other.getValue();
      // Analyze the value
      MetricsInformation temp = analyzeOther(info, element);
      // Adjust the severity
      adjustSeverity(model, temp, element);
      // Add the result
      provider.addMetricsInformation(this, element, temp);
    }
  }

  /**
   * Analyze information on the given resource and create a corresponding metrics information object
   * for it. This is for elements which are not types or domains
   * 
   * @param info Contains data relevant for the given element
   * @param element The element to be analyzed
   * @return the <code>MetricsInformation</code> for the element
   */
  protected abstract MetricsInformation analyzeOther(OOInheritanceInfo info,
    ElementData element);

  /**
   * Analyze information on the given resource and create a corresponding metrics information object
   * for it. This is for domains as they depend on the types unlike the other elements
   * 
   * @param info Contains data relevant for the given element
   * @param element The element to be analyzed
   * @return the <code>MetricsInformation</code> for the element
   */
  protected MetricsInformation analyzeDomain(OOInheritanceInfo info, DomainData element)
  {
    // The inheritance depth divided by the number of types contained (and in
    // subdomains)
    // The default analysis is for our defined inheritance
    return new MetricsInformation((double) info.getInheritanceDepth()
      / countTotalTypes(element));
  }

  /**
   * Analyze information on the given resource and create a corresponding metrics information object
   * for it. This is for types
   * 
   * @param info Contains data relevant for the given element
   * @param element The element to be analyzed
   * @return the <code>MetricsInformation</code> for the element
   */
  protected MetricsInformation analyzeType(OOInheritanceInfo info, TypeData element)
  {
    // The inheritance depth
    // The default analysis is for our defined inheritance
    return new MetricsInformation(info.getInheritanceDepth());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final boolean interestedInFunction(MethodData data)
  {
    // Not interested in functions
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set < String > getBasicRequiredDataCollectorsID()
  {
    // In addition to the obligatory data set
    Set < String > ids = new HashSet < String > (2);
    // The ids the parent class requires are kept, and this rule's own collector id is added to
    // them; the set removes duplicates.
    ids.addAll(super.getBasicRequiredDataCollectorsID());
    // We are using the inheritance data
    ids.add(getDataCollectorId());
    // A fresh set is returned, so callers can change it without affecting this rule.
    return ids;
  }

  /**
   * Counts the nested types for the given element
   * 
   * @param type The element to start with
   * @return The number of nested types, including the ones for the given element
   */
  protected int countNestedTypes(TypeData type)
  {
    // Start with this elements nested types
    Collection < TypeData > nestedTypes = type.getNestedTypes();
    // Only direct nested types are counted here; the loop below adds their descendants. For
    // example, a type with two nested types, one of which has three of its own, gives 2 + 3 = 5.
    // The type itself is not counted.
    int current = nestedTypes.size();
    // For each nested type, count the nested types as well
    for (TypeData nestedType : nestedTypes)
    {
      // Recursion ends at types with no nested types; the nesting depth bounds the stack depth.
      current += countNestedTypes(nestedType);
    }
    return current;
  }

  /**
   * Returns the total number of types within the given element's scope, including child domains
   * 
   * @param element The element to work from
   * @return The total number of contained types, including nested types, and types contained within
   *         subdomains
   */
  protected int countTotalTypes(DomainData element)
  {
    // Start with all the direct types
    Collection < TypeData > types = element.getTypes();
    // For example, 2 direct types with 1 nested type between them, plus a subdomain holding 3
    // types, gives 6. If this total is 0, the division in analyzeDomain yields Infinity or NaN,
    // not an exception, because it is done in double.
    int totalTypes = types.size();
    // Now for each type, we add the nested types
    for (TypeData type : types)
    {
      totalTypes += countNestedTypes(type);
    }
    // Now recursively go through each child domain
    for (DomainData nestedDomain : element.getDirectSubdomainsInScope())
    {
      // Only subdomains in scope are counted, so the domain average uses the same scope as the
      // analysis.
      totalTypes += countTotalTypes(nestedDomain);
    }
    return totalTypes;
  }
}
