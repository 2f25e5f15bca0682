package com.ibm.rsar.analysis.metrics.oo.rules.basic;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractLineMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.core.info.ILineInfo;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.HashSet;
import java.util.Set;

/**
 * Basic class to implement any basic rule that only needs to count lines of code inside a method, a type or a domain. Subclass should concentrate on the difference between the various levels of counting.
 */
public abstract class AbstractOOBasicLineMeasurementRule extends AbstractOOMetricsRule
{
    /**
     * Parameter key read by subclasses to decide whether protected methods are measured.
     */
    public static final String INCL_PROT = "INCLUDE_PROTECTED";

    /**
     * Parameter key read by subclasses to decide whether private methods are measured.
     */
    public static final String INCL_PRIV = "INCLUDE_PRIVATE";

    /**
     * Get the analysis data cast automatically to {@link AbstractLineMeasurementAnalysisData}
     */
    protected final AbstractLineMeasurementAnalysisData getAnalysisData()
    {
        // Throws ClassCastException if the collector's analysis data is not line-measurement data.
        return (AbstractLineMeasurementAnalysisData) getDataCollector().getAnalysisData();
    }

    /**
     * Get the line info cast automatically to the {@link OOLineInfo}
     */
    protected OOLineInfo getLineInfo(ElementData elementData)
    {
        return (OOLineInfo) getAnalysisData().getLineInfo(elementData);
    }

    /**
     * Analyze the resource element itself
     */
    protected abstract MetricsInformation analyzeOther(OOLineInfo info, ElementData resource);

    public void analyze(AnalysisHistory history, ResourceData resource)
    {
        // The same analysis data serves methods, types and the resource, so every level reads from
        // one collector.
        AbstractLineMeasurementAnalysisData analysisData = getAnalysisData();
        AbstractOOMetricsProvider provider = (AbstractOOMetricsProvider) getProvider();
        AbstractOOMetricsModel model = provider.getModel();

        Set<TypeData> types = resource.getTypes();

        // empty set of method
        Set<MethodData> methods = new HashSet<MethodData>();

        // add the methods contained inside the resource
        methods.addAll(resource.getMethods());

        // add the methods contained inside types
        for (TypeData type : types)
        {
            methods.addAll(type.getMethods());
        }

        // analyze each functions
        for (MethodData method : methods)
        {
            if (interestedIn(method))
            {
                ILineInfo lineInfo = analysisData.getLineInfo(method);
                // Elements whose line info is missing or not OO line info are skipped and get no
                // value at all.
                if (lineInfo instanceof OOLineInfo)
                {
                    MetricsInformation temp = analyzeFunction((OOLineInfo) lineInfo, method);

                    //we adjust the severity in order to have error marker in defined severity resource instead of the ones of the provider (user may redefine this value of a particular object if necessary from 
                    // the metric scope)
                    adjustSeverity(model, temp, method);
                    provider.addMetricsInformation(this, method, temp);
                }
            }
        }

        // analyze each type
        for (TypeData type : types)
        {
            if (interestedIn(type))
            {
                ILineInfo lineInfo = analysisData.getLineInfo(type);
                if (lineInfo instanceof OOLineInfo)
                {
                    MetricsInformation temp = analyzeType((OOLineInfo) lineInfo, type);

                    //we adjust the severity in order to have error marker in defined severity resource instead of the ones of the provider (user may redefine this value of a particular object if necessary from 
                    // the metric scope)
                    adjustSeverity(model, temp, type);
                    provider.addMetricsInformation(this, type, temp);
                }
            }
        }

        // analyze each domain
        for (DomainData domain : resource.getDomains())
        {
            if (interestedIn(domain))
            {
                ILineInfo lineInfo = analysisData.getLineInfo(domain);
                if (lineInfo instanceof OOLineInfo)
                {
                    MetricsInformation temp = analyzeDomain((OOLineInfo) lineInfo, domain);
                    adjustSeverity(model, temp, domain);
                    provider.addMetricsInformation(this, domain, temp);
                }
            }
        }

        // analyze the resource itself
        if (interestedIn(resource))
        {
            ILineInfo lineInfo = analysisData.getLineInfo(resource);
            if (lineInfo instanceof OOLineInfo)
            {
                MetricsInformation temp = analyzeOther((OOLineInfo) lineInfo, resource);

                //we adjust the severity in order to have error marker in defined severity resource instead of the ones of the provider (user may redefine this value of a particular object if necessary from 
                // the metric scope)
                adjustSeverity(model, temp, resource);
                provider.addMetricsInformation(this, resource, temp);
            }
        }
    }

    protected AbstractMeasurementDataCollector getDataCollector()
    {
        // Throws ClassCastException if the registered collector for this id is not a measurement
        // collector.
        return (AbstractMeasurementDataCollector) AnalysisDataCollectorsManager.getDataCollector(getDataCollectorId());
    }

    /**
     * Retrieve the Id of the data collector required for this rule
     */
    protected abstract String getDataCollectorId();

    @Override
    public Set<String> getBasicRequiredDataCollectorsID()
    {
        // Built as a new set so the parent's required ids are not modified when this rule's
        // collector id is added.
        Set<String> ids = new HashSet<String>(2);
        ids.addAll(super.getBasicRequiredDataCollectorsID());
        ids.add(getDataCollectorId());
        return ids;
    }

    protected abstract MetricsInformation analyzeDomain(OOLineInfo info, DomainData domain);

    protected abstract MetricsInformation analyzeType(OOLineInfo info, TypeData type);

    protected abstract MetricsInformation analyzeFunction(OOLineInfo info, MethodData function);

}
