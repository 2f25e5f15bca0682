package com.ibm.rsar.analysis.metrics.cpp.rules.inheritance;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.info.OOInheritanceInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.inheritance.AbstractOODepthOfInheritance;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsar.architecture.cpp.data.CPPTypeData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * This rule is the implementation of the Depth of Inheritance rule.
 * @see AbstractOODepthOfInheritance
 */
public class CppDepthOfInheritance extends AbstractOODepthOfInheritance implements CppMetricsRule {

    @Override
    protected MetricsInformation analyzeOther(OOInheritanceInfo info, ElementData element) {
        MetricsInformation returnValue;
        int totalTypes = 0;

        // The cast assumes interestedInOther has already limited elements to resources, and that
        // every resource reaching this rule is C++ resource data.
        for (DomainData elementData : ((CPPResourceData) element).getDomains()) {
            totalTypes += countTotalTypes(elementData);
        }
        // A resource with no classes gets NULL_INFORMATION rather than a division by zero.
        if (totalTypes == 0) {
            returnValue = MetricsInformation.NULL_INFORMATION;
        } else {
            returnValue = new MetricsInformation((double) info.getInheritanceDepth() / (double) totalTypes);
        }
        return returnValue;
    }

    @Override
    protected String getDataCollectorId() {
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppInheritanceMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public Set<String> getBasicRequiredDataCollectorsID() {
        // The only entry is this rule's own inheritance collector.
        HashSet<String> requiredDataCollector = new HashSet<String>(2);

        requiredDataCollector.add(getDataCollectorId());
        return requiredDataCollector;
    }

    @Override
    public String getAbbreviation() {
        return Messages.depth_of_inheritance_abbreviation;
    }

    @Override
    public double calculateTotal(Set<ResourceData> domains, AbstractOOMetricsModel model) {
        // The total is the average over the whole domain set. Elements this rule skips still count
        // in the divisor.
        return TotalUtility.average(this, domains, model);
    }

    @Override
    protected boolean interestedInOther(ElementData data) {
        return data instanceof ResourceData;
    }

    /**
     * This function counts the number of nested classes within a TypeData item.  This includes
     * classes defined within other classes, classes used to declare a local variable within a function,
     * and so on.
     * @param type the type to check
     * @return the number of nested classes
     */
    protected int countNestedTypes(TypeData type) {
        Collection<TypeData> nestedTypes = type.getNestedTypes();
        int current = 0;

        for (TypeData nestedType : nestedTypes) {
            // Only class types add to the count, but nested types of non-class types are still
            // searched for classes.
            if (((CPPTypeData) nestedType).isClass()) {
                current++;
            }
            current += countNestedTypes(nestedType);
        }
        return current;
    }

    /**
     * This function counts the number of types within a {@link DomainData}.
     * @param element the domain to check
     * @return the total number of types
     */
    protected int countTotalTypes(DomainData element) {
        Collection<TypeData> types = element.getTypes();
        int totalTypes = 0;

        // Types at the top of the domain count the same way as nested ones: only classes add one,
        // and every type is searched for nested classes.
        for (TypeData type : types) {
            if (((CPPTypeData) type).isClass()) {
                totalTypes++;
            }
            totalTypes += countNestedTypes(type);
        }

        // Only subdomains in scope are counted, recursively. A deep domain tree adds one stack
        // frame per level.
        for (DomainData nestedDomain : element.getDirectSubdomainsInScope()) {
            totalTypes += countTotalTypes(nestedDomain);
        }
        return totalTypes;
    }

}
