package com.ibm.rsar.analysis.metrics.cpp.internal.export;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.model.CppMetricsModel;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Writes out the XML for exporting the Basic Layout to a report.<br /><br />
 *
 */
public class ExportBasic extends MetricsXMLWriter {

    
    /** Static field to be replaced by the value */
    private static final String FIELD_VALUE        = "%value%"; //$NON-NLS-1$

    
    /** Static field to be replaced by the name */
    private static final String FIELD_NAME        = "%name%"; //$NON-NLS-1$

    /**
     * Property used to access the model used to build the metrics technical and logical trees.
     */
    public static final String PROP_ELEMENT_MODEL =
        "reportingElementModel"; //$NON-NLS-1$

        
    /**
     * XML tag for outputting the title
     */
    private static final String TAG_TITLE =
        "<title name=\"" + FIELD_NAME + "\" />"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    /**
     * XML tag for outputting the values
     */
    private static final String TAG =
        "<value name=\"" + FIELD_NAME + "\" value=\"" + FIELD_VALUE + "\" />"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    /**
     * These counters only ever accumulate. Calling exportReportElements twice on the same instance
     * doubles the totals.
     */
    private int severe = 0;
    private int warning = 0;
    private int recommendation = 0;
    
    /**
     * The totals must be computed here, before exportProvider writes them.
     */
    public void exportReportElements(final IProgressMonitor monitor, final Writer writer, final AnalysisHistory history, 
        final AbstractAnalysisProvider provider, final String title) throws IOException {
        //get the model from the providerProperty hash.
        this.model = (CppMetricsModel) history.getProviderPropertyHash().get("CPP_METRICS_MODEL");
        //need to calculate the totals for the metrics
        calculateTotals(history);     
    }
    
    protected void exportProvider(final IProgressMonitor monitor,
        final Writer writer, final AnalysisHistory history, 
        final AbstractAnalysisProvider provider, final String title) throws IOException {
        // Each value line shows a severity label and its count.
        writeProviderHeader(writer, provider, title);
        String line = TAG_TITLE;
        line = AnalysisCorePlugin.replace (line, FIELD_NAME, title);
        writer.write (line);
        String metrics = CoreMessages.label_parameter_severity_severe;
        line = AnalysisCorePlugin.replace (TAG, FIELD_NAME, metrics);
        line = AnalysisCorePlugin.replace (line, FIELD_VALUE, severe + ""); //$NON-NLS-1$
        writer.write(line);
        metrics = CoreMessages.label_parameter_severity_warning;
        line = AnalysisCorePlugin.replace (TAG, FIELD_NAME, metrics);
        line = AnalysisCorePlugin.replace (line, FIELD_VALUE, warning + ""); //$NON-NLS-1$
        writer.write(line);
        metrics = CoreMessages.label_parameter_severity_recommendation;
        line = AnalysisCorePlugin.replace (TAG, FIELD_NAME, metrics);
        line = AnalysisCorePlugin.replace (line, FIELD_VALUE, recommendation + ""); //$NON-NLS-1$
        writer.write(line);
        writeFooter(writer, provider);
    }
    
    /**
     * Calculates the total metrics for the rule of this writer
     * @param history
     */
    private void calculateTotals(final AnalysisHistory history) {
        // The rule is looked up by this writer's own id, which its registration in plugin.xml names.
        final AbstractMetricsRule rule = (AbstractMetricsRule) AnalysisProviderManager.getInstance().getAnalysisElement(getId());
        if (rule != null) {
            calculateProjectValues(rule);
        }

    }    
    
    /**
     * Calculate the totals for the project
     * @param rule
     */
    private void calculateProjectValues(final AbstractMetricsRule rule){
        // A missing model leaves every total at 0 instead of failing.
        if (model != null){
            final Set<ResourceData> elements = model.getTranslationUnits();
            if(elements != null){
                for(final Iterator<?> it = elements.iterator(); it.hasNext(); ) {
                    final ResourceData resourceElement = (ResourceData) it.next();
                    final MetricsInformation information = model.getMetricsInformation(rule, resourceElement);
                    calculateResourceValues(rule, resourceElement,information);
                }
            }
        }
    }
    
    /**
     * Calculate the resource values
     * @param rule
     * @param element
     * @param result
     */
    private void calculateResourceValues(final AbstractMetricsRule rule, final ResourceData element, final MetricsInformation result){
        if(result != null)
        {
            calculateResultValues(result);
        }
        TypeData classElement;
        // Each unit counts its own information, then each type with that type's methods, then the
        // unit's own methods. A method listed under both a type and its unit would be counted
        // twice.
        for(final Iterator<?> it = element.getTypes().iterator(); it.hasNext(); ) {
            classElement = (TypeData)it.next();
            final MetricsInformation typeInfo = model.getMetricsInformation(rule, classElement);
            calculateClassValues(rule, classElement,typeInfo);
        }

        for(final Iterator<?> it = element.getMethods().iterator(); it.hasNext(); ) {
            final MethodData methodElement = (MethodData)it.next();
            final MetricsInformation methodInformation = model.getMetricsInformation(rule, methodElement);
            calculateMethodValues(methodInformation);
        }
    }
    
    
    
    /**
     * Calculates the total values for the class.
     * @param rule
     * @param element
     * @param result
     */
    private void calculateClassValues(final AbstractMetricsRule rule,
        final TypeData element, final MetricsInformation result) {
        if(result != null)
        {
            calculateResultValues(result);
        }
        for(final Iterator<?> it = element.getMethods().iterator(); it.hasNext(); ) {
            final MethodData methodElement = (MethodData)it.next();
            final MetricsInformation methodInformation = model.getMetricsInformation(rule, methodElement);
            calculateMethodValues(methodInformation);
        }

    }
        
    
    /**
     * Calculates the values for the methods.
     * @param result
     */
    private void calculateMethodValues(final MetricsInformation result) {
        if(result != null){
            calculateResultValues(result);
        }
    }
    
    /**
     * Calculates the results for the currently found totals
     *
     * @param result
     */
    private void calculateResultValues(final MetricsInformation result) {
        // Every non-null piece of information counts exactly once. Anything that is neither an
        // error nor a warning counts as a recommendation, even a fully passing result.
        final boolean isError = result.isError();
        final boolean isWarning = result.isWarning();
        if(isError){            
            severe++;                
        }else if(isWarning){
            warning++;
        }else{
            recommendation++;
        }        
    }
}
