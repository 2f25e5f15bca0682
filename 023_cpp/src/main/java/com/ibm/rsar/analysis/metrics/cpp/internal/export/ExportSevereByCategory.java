/*
 * Writes a report that keeps only severe entries for the C++ metrics model: a provider element
 * wraps the categories the history contains, each rule whose colour is red, and under it the red
 * translation units, their red types, those types' red methods and the unit's own red methods.
 * Every written result line takes the next value of the shared currentResultId counter, so ids
 * follow output order. The model field must already be set before exportRule runs, since the
 * result builders read translation units and metrics from it.
 */
package com.ibm.rsar.analysis.metrics.cpp.internal.export;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * <code>ExportSevereByCategory</code> writes out the XML for exporting the
 * Severe By Category Layout to a report.<br />
 * <br />
 * 
 */
public class ExportSevereByCategory extends ExportAllByCategory {

    /**
     * Produces the whole provider block: images first, then the opening tag, the included
     * categories, and the closing tag.
     */
    @Override
    protected void exportProvider(final IProgressMonitor monitor,
        final Writer writer, final AnalysisHistory history,
        final AbstractAnalysisProvider provider, final String title)
        throws IOException {
        //write out the images used by the report.
        writeImages();
        // When the caller passes no title, the all-by-category title is used.
        final String line = Messages.bind(
            "<provider name=\"{0}\" id=\"{1}\" datapath=\"{2}\" title=\"{3}\">",
            new Object[]
               {
                AnalysisCorePlugin.encodeForXML(provider.getLabel()),
                provider.getId(),
                AnalysisCorePlugin.getDefault().getStateLocation().toOSString(),
                title == null ? Messages.reportAllByCategoryTitle : title
                } ); //$NON-NLS-1$
        writer.write (line);
        writer.write (AnalysisConstants.LINE_SEPARATOR);
        // Each owned element is cast to a category, so an owned element of any other kind makes
        // the cast throw. Categories the history does not contain are left out.
        final List<AbstractAnalysisElement> elements =
            provider.getOwnedElements();
        //now check each of the elements to see if they are categories that have top level elements.
        if (elements != null) {
            for (final AbstractAnalysisElement element : elements) {
                final DefaultAnalysisCategory child = (DefaultAnalysisCategory) element;
                //check if this element should be included in the report.
                if (history.containsAnalysisElement (child)) {
                    //process the children of this category.
                    exportTopLevelCategory (monitor, writer, history, child);
                }
            }
        }
        // The closing tag is written even when there are no owned elements, so the output is
        // always a complete provider element.
        writer.write ("</provider>"); //$codepro.audit.disable stringContatenationInLoop
        writer.write (AnalysisConstants.LINE_SEPARATOR);
    }

    @Override
    protected void exportRule (final Writer writer, final AnalysisHistory history, final AbstractAnalysisRule rule) throws IOException {
        //check that the rule should be reported
        final MetricsInformation info = getTopLevelInfo(rule);
        // A rule with no top-level metrics information is left out entirely.
        if (info != null) {
            //find the severity for the rule to display the correct image beside the rule.
            String color = findRuleColor (history, (AbstractMetricsRule) rule);            
            // Rules of any other colour write nothing, which is what limits this layout to severe
            // rules; the image is therefore always the severe icon.
            if ("red".equals(color)) {
                // Empty units, so the metric attribute holds only the bare value, for example
                // metric="12".
                String units = ""; //$codepro.audit.disable unnecessaryLocalVariable
                //write out the information about the rule, only include the results that match the result
                final String line = Messages.bind ("\t\t<rule name=\"{0}\" id=\"{1}\" metric=\"{2}{3}\" image=\"{4}\">", 
                    new Object[]
                       {
                        AnalysisCorePlugin.encodeForXML(rule.getLabelWithParameters()),
                           rule.getId(),
                               info.getValue(),
                               units,
                               MetricsImageWriter.writeImage (
                                   AnalysisCorePlugin.getPluginId(),
                                   AnalysisCorePlugin.getDefault().getStateLocation().toOSString(),
                                   "/icons/rulesevere_obj.gif")} );
                writer.write (line);
                writer.write (AnalysisConstants.LINE_SEPARATOR);
                //write out the package information for the rule. 
                writer.write (calculateProjectValues((AbstractMetricsRule) rule));
                writer.write ("\t\t</rule>");
                writer.write (AnalysisConstants.LINE_SEPARATOR);
            }
        }
    }

    /**
     * Calculate the project values
     * @param rule
     * @return
     */
    @Override
    protected String calculateProjectValues(final AbstractMetricsRule rule){
        // Builds one A2 line per red translation unit, each followed by that unit's nested lines,
        // in the iteration order of the model's set.
        final StringBuffer result = new StringBuffer();
        final Set<ResourceData> elements = model.getTranslationUnits();
        if(elements != null){
            for(final Iterator<?> it = elements.iterator(); it.hasNext(); ) {
                final ResourceData resourceElement = (ResourceData) it.next();
                // A missing entry is replaced by the null information object, so getValue and the
                // colour check below still have an object to work on.
                MetricsInformation information = model.getMetricsInformation(rule, resourceElement);
                if(information == null){
                    information = MetricsInformation.NULL_INFORMATION;
                }
                
                String color = findResourceColor(rule,resourceElement, information);
                
                // A unit that is not red is skipped along with all of its types and methods. Its
                // id is not consumed, so ids stay consecutive across the lines that are written.
                if("red".equals(color)){
                    final String line = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />",
                        new Object[]{"A2", AnalysisCorePlugin.encodeForXML(resourceElement.getName()),information.getValue(), "", currentResultId }); //$codepro.audit.disable stringConcatenationAssignedToVariable
                    currentResultId++;
                    result.append(line).append (AnalysisConstants.LINE_SEPARATOR);     
                    // The nested lines are appended after the unit's own line, so each unit is
                    // followed by its contents in the flat output.
                    result.append(calculateResourceValues(rule,resourceElement));
                }
            }
        }
        return result.toString();
    }
    
    /**
     * Calculates the metric values for the types and methods of the resource
     * @param element
     * @return String containing the XML lines of the severe types, their
     * severe methods and the severe methods of the resource
     */
    @Override
    protected String calculateResourceValues(final AbstractMetricsRule rule, final ResourceData element){
        // Output order is: each red type, followed by its red methods, and then the unit's own red
        // methods after all types.
        final StringBuffer result = new StringBuffer();
        if(element != null){
            final Set<TypeData> elements = element.getTypes();   
            if(elements != null){
                for(final Iterator<?> it = elements.iterator(); it.hasNext(); ) {
                    final TypeData classElement = (TypeData)it.next();
                    MetricsInformation typeInfo =
                        model.getMetricsInformation(rule, classElement);
                    if(typeInfo == null){
                        typeInfo = MetricsInformation.NULL_INFORMATION;
                    }
                    // check the metrics to determine the color
                    String color = findClassColor(rule, classElement, typeInfo);
                    // Only red types get a line. B02 marks a class and B12 any other type.
                    if("red".equals(color)){
                        final String line = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />", 
                            new Object[]{classElement.isClass()? "B02":"B12",
                                AnalysisCorePlugin.encodeForXML(classElement.getName()), typeInfo.getValue(), "",currentResultId }); //$codepro.audit.disable stringConcatenationAssignedToVariable
                        currentResultId++;
                        result.append(line).append (AnalysisConstants.LINE_SEPARATOR);   
                        
                        // The methods of a red type are filtered one by one by handleMethod. The
                        // methods of a type that is not red are never examined here.
                        final Collection<MethodData> methods = classElement.getMethods();
                        if(methods != null) {
                            for(final MethodData method : methods) {
                                handleMethod(rule, result, method);
                            }
                            
                        }
                    }
                    
                }
                // The unit's own methods are listed only when its type set is non-null, because
                // this loop sits inside that check.
                final Set<MethodData> methods = element.getMethods();
                for(final MethodData methodElement : methods) {
                    handleMethod(rule, result, methodElement);
                }
            }
        }
        return result.toString();
    }

    /**
     * Appends one line for a method whose own information is red. Other methods add nothing and do
     * not advance the id counter.
     */
    private void handleMethod(final AbstractMetricsRule rule, final StringBuffer result,
        final MethodData methodElement) {
        // A null lookup is replaced by the null information object before the colour is computed.
        MetricsInformation info = model.getMetricsInformation(rule, methodElement);
        if(info == null){
            info = MetricsInformation.NULL_INFORMATION;
        }
        String color = findMethodColor(info);
        if("red".equals(color)){
            String type;
            // The type code depends on visibility: public gives C02, protected gives C12, and
            // anything else gives C22. A red private method therefore gets C22.
            if( methodElement.isPublic() ) {
                type = "C02"  ;
            }
            else {
                if( methodElement.isProtected() ) {
                    type = "C12";
                }
                else {
                    type = "C22";
                }
            }
            final String line = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />", 
                new Object[]{type, AnalysisCorePlugin.encodeForXML(methodElement.getName()), info.getValue(), "",currentResultId }); //$codepro.audit.disable stringConcatenationAssignedToVariable
            // The counter is advanced only after the id has been bound into the line, so ids start
            // from the counter's current value.
            currentResultId++;
            result.append(line).append (AnalysisConstants.LINE_SEPARATOR);   
            
        }
    }

    
    /**
     * Calculate the values of the severe methods of the class
     * @param rule
     * @param element
     * @return
     */

    @Override
    protected String calculateClassValues(final AbstractMetricsRule rule, final TypeData element ) {
        // Returns the lines for just the red methods of one type, in the order of its method
        // collection. It returns an empty string for a null type or a null method collection.
        final StringBuffer result = new StringBuffer();
        if(element != null){
            final Collection<MethodData> elements = element.getMethods();

            if(elements != null){
                for(final Iterator<?> it = elements.iterator(); it.hasNext(); ) {
                    final MethodData methodElement = (MethodData)it.next();
                    handleMethod(rule, result, methodElement);
                }
            }
        }
        return result.toString();
    }
    
}
