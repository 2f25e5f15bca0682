package com.ibm.rsar.analysis.metrics.cpp.internal.export;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.model.CppMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.result.MetricsResult;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * <code>ExportAllByCategoryNoMethods</code> writes out the XML for exporting the All
 * by Category Layout with no Methods to a report.<br /><br />
 *
 */
public class ExportAllByCategoryNoMethods extends MetricsXMLWriter {

    /**
     * Only caches the C++ metrics model for the later export steps and writes nothing itself. The
     * model is stored under "CPP_METRICS_MODEL" in the history's provider property hash; if it is
     * absent, model stays null and calculateProjectValues fails on its first dereference.
     */
    public void exportReportElements(final IProgressMonitor monitor, final Writer writer,
        final AnalysisHistory history, final AbstractAnalysisProvider provider, final String title)
                throws IOException {
        //get the model from the providerProperty hash.
        this.model = (CppMetricsModel)
            history.getProviderPropertyHash().get("CPP_METRICS_MODEL");
        
    } //$codepro.audit.enable  MethodLength

    /**
     * Writes the provider element, the categories the history contains, and then the result types.
     * The title parameter is ignored; the title attribute is always the fixed no-methods report
     * title.
     */
    protected void exportProvider (
        final IProgressMonitor monitor, final Writer writer,
        final AnalysisHistory history, final AbstractAnalysisProvider provider,
        final String title)
        throws IOException {
        //write out the images used by the report.
        writeImages();
        //write out the provider information
        String line = Messages.bind(
            "<provider name=\"{0}\" id=\"{1}\" datapath=\"{2}\" title=\"{3}\">",
            new Object[]
               {
                AnalysisCorePlugin.encodeForXML(provider.getLabel()),
                provider.getId(),
                AnalysisCorePlugin.getDefault().getStateLocation().toOSString(),
                Messages.reportAllByCategoryTitleNoMethods} );
        // The provider element is opened here and closed only after every category is written, so
        // all rule output is nested inside it.
        writer.write (line);
        writer.write (AnalysisConstants.LINE_SEPARATOR);
        final List<AbstractAnalysisElement> elements =
            provider.getOwnedElements();
        //now check each of the elements to see if they are categories that have top level elements.
        if (elements != null) {
            for (final AbstractAnalysisElement element : elements) {
                // Every owned element is cast to DefaultAnalysisCategory, so a provider owning any
                // other kind of element throws ClassCastException here.
                final DefaultAnalysisCategory child = (DefaultAnalysisCategory) element;
                //check if this element should be included in the report.
                if (history.containsAnalysisElement (child)) {
                    //process the children of this category.
                    exportTopLevelCategory (monitor, writer, history, child);
                }
            }
        }
        writer.write ("</provider>"); //$codepro.audit.disable stringContatenationInLoop
        writer.write (AnalysisConstants.LINE_SEPARATOR);
        // The result type definitions are written after the closing provider tag, so they sit
        // outside the provider element.
        writeResultTypes(writer);
    }

    
    /**
     * Rules without top-level information produce no output. The severity image follows the rule's
     * overall color: red gives the severe icon, yellow the warning icon, anything else the
     * recommendation icon.
     */
    protected void exportRule (final Writer writer, final AnalysisHistory history,
        final AbstractAnalysisRule rule)
    throws IOException {
        //check that the rule should be reported
        final MetricsInformation info = getTopLevelInfo(rule);
        if (info != null) {
            //find the severity for the rule to display the correct image beside the rule.
            String color = findRuleColor (history, (AbstractMetricsRule) rule);            
            String severityImage = null;                
            if ("red".equals(color)) {
                severityImage = "/icons/rulesevere_obj.gif";
            }
            else if ("yellow".equals (color)) { //$codepro.audit.disable ifStmtMustUseCurlyBraces
                severityImage = "/icons/rulewarn_obj.gif";
            }
            else { //$codepro.audit.disable ifStmtMustUseCurlyBraces
                severityImage = "/icons/rulercmdation_obj.gif";                    
            }
            // Empty units are appended directly after the value, so the metric attribute holds
            // just the value, such as "12".
            String units = ""; //$codepro.audit.disable unnecessaryLocalVariable
            //write out the information about the rule, only include the results that match the
            //top level information.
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
                        severityImage)} );
            writer.write (line);
            writer.write (AnalysisConstants.LINE_SEPARATOR);
            // The per-translation-unit result lines are written inside the rule element, before it
            // is closed.
            writer.write (calculateProjectValues((AbstractMetricsRule) rule));
            writer.write ("\t\t</rule>");
            writer.write (AnalysisConstants.LINE_SEPARATOR);
        }
    }

    /**
     * Calculate the project values
     * @param rule
     * @return
     */
    protected String calculateProjectValues(final AbstractMetricsRule rule){
        // Emits one result line per translation unit, each followed by its type lines. Methods are
        // never emitted, which is the difference this layout makes.
        final StringBuffer result = new StringBuffer();
        final Set<ResourceData> elements = model.getTranslationUnits();
        if(elements != null){
            for(final Iterator<?> it = elements.iterator(); it.hasNext(); ) {
                final ResourceData resourceElement = (ResourceData) it.next();
                MetricsInformation information =
                    model.getMetricsInformation(rule, resourceElement);
                if(information == null){
                    // A unit with no information for this rule is still listed, using the null
                    // information placeholder.
                    information = MetricsInformation.NULL_INFORMATION;
                }
                final String packageName = resourceElement.getName();
                String units = null;
                if(units == null){
                    units = ""; //$codepro.audit.disable unnecessaryLocalVariable
                }
                String color = findResourceColor(rule,resourceElement, information);
                String type;
                // Result types are coded by color: green gives A0, yellow gives A1, anything else
                // (red) gives A2.
                if(color.equals("green")){
                    type = "A0";
                }else if(color.equals("yellow")){
                    type = "A1";
                }else{
                    type = "A2";
                }
                final String line = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />",
                    new Object[]{type, AnalysisCorePlugin.encodeForXML(packageName),information.getValue(),units, currentResultId });
                // currentResultId is shared across every result line written by this writer, so
                // ids keep increasing across units, types and rules and are never repeated within
                // one export.
                currentResultId++;
                result.append(line).append (AnalysisConstants.LINE_SEPARATOR);  //$codepro.audit.disable stringConcatenationAssignedToVariable
                
                // A unit's type lines follow its own line immediately, so nesting is implied by
                // order alone.
                result.append(calculateResourceValues(rule,resourceElement));
            }
        }
        return result.toString();
    }
    
    /**
     * Calculates the metric values for the types of the resource
     * @param element
     * @return String containing the XML lines that represent each type
     */
    protected String calculateResourceValues(final AbstractMetricsRule rule,
        final ResourceData element){
        // Writes one result line per type of the resource.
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
                    final String className = classElement.getName();
                    final boolean isClass = classElement.isClass();
                    String color = findClassColor(rule, classElement, typeInfo);
                    String type;
                    // The code digit gives the color and the middle digit gives the kind. For
                    // example, a yellow class gives B01 and a red non-class type gives B12.
                    if(color.equals("green")){
                        type = isClass? "B00":"B10";
                    }else if(color.equals("yellow")){
                        type = isClass? "B01":"B11";
                    }else{
                        type = isClass? "B02":"B12";
                    }
                    String units = null;
                    if(units == null){
                        units = ""; //$codepro.audit.disable unnecessaryLocalVariable
                    }
                    final String line = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />",
                        new Object[]{type, AnalysisCorePlugin.encodeForXML(className),typeInfo.getValue(),units, currentResultId });
                    currentResultId++;
                    result.append(line).append (AnalysisConstants.LINE_SEPARATOR);  //$codepro.audit.disable stringConcatenationAssignedToVariable
                }
            }
        }
        return result.toString();
    }
    
    /**
     * Used to calculate the color of the rule that is used by the report.
     *
     * @param history
     *            used to for the results so that the color can be determined.
     * @param rule
     *            the rule being check.
     * @return the color of the rule
     */
    protected String findRuleColor (
        final AnalysisHistory history, final AbstractMetricsRule rule) {
        // The loop casts every result to MetricsResult. Red wins as soon as one error is found;
        // one warning with no error gives yellow; an empty collection stays green.
        final Collection<AbstractAnalysisResult> l = history.getResults (rule);

        String color = "green";
        for (final AbstractAnalysisResult element : l) {
            final MetricsResult result = (MetricsResult) element;
            if (result.isError()) {
                color = "red";
                break;
            }
            else if (result.isWarning() &&
                "green".equals (color)) {
                color = "yellow";
            }
        } //$codepro.audit.disable assignmentToLoopControlVariable
        return color;
    }

    /**
     * Check if the result is red, then the resource is red, else check if the results 
     * of the types in the resource for the rule are red or yellow.  If none are
     * that, then just leave the color as whatever its current color is.
     *
     * @param rule
     *            the rule being used
     * @param element
     *            the resource being checked.
     * @param info
     *            the metrics information of the resource.
     * @return String
     */
    protected String findResourceColor (final AbstractMetricsRule rule,
        final ResourceData element, final MetricsInformation info) {
        // Red from the unit's own information returns at once. Otherwise the worst color among its
        // types is kept, with red returning early.
        String color = "green";
        //check the metrics information passed in to verify if the color should be yellow or red.
        if (info != null) {
            color = findResultColor(info);
            if ("red".equals(color)) {
                return "red";
            }
        }

        // getTypes() is not null-checked here, unlike in calculateResourceValues.
        for(final Iterator<?> it = element.getTypes().iterator(); it.hasNext(); ) {
            final TypeData classElement = (TypeData)it.next();
            final MetricsInformation typeInfo = model.getMetricsInformation (rule,
                classElement);
            // typeInfo may be null here; findClassColor then checks only the methods.
            final String c = findClassColor(rule, classElement, typeInfo);
            if ("red".equals (c)) {
                return "red";
            }
            else if ("yellow".equals (c) &&
                "green".equals(color)) {
                color = "yellow";
            }
        }
        //TODO should we still check the methods in the package?
        return color;
    }

    /**
     * This check the color of the class by look at the results.
     *
     * @param rule
     *            the rule being used
     * @param element
     *            the class data that is being checked.
     * @param info
     *            the metrics information passed in that might have errors
     * @return String
     */
    protected String findClassColor (final AbstractMetricsRule rule,
        final TypeData element, final MetricsInformation info) {
        // A class's color also reflects its methods. For example, a green class with one warning
        // method is reported as yellow.
        String color = "green";
        if (info != null) {
            color = findResultColor(info);
            if ("red".equals(color)) {
                return "red";
            }
        }
        //TODO only check this for RFC metrics.
        for(final Iterator<?> it = element.getMethods().iterator(); it.hasNext(); ) {
            final MethodData methodElement = (MethodData)it.next();
            final MetricsInformation methodInformation =
                model.getMetricsInformation (rule, methodElement);
            final String c = findMethodColor(methodInformation);
            if ("red".equals (c)) {
                return "red";
            }
            else if ("yellow".equals (c) &&
                "green".equals(color)) {
                color = "yellow";
            }
        }
        return color;
    }    
    
    /**
     * Calculates the color of a method from its metrics information.
     * 
     * @param element
     *            the metrics information of the method.
     * @return String
     */
    protected String findMethodColor (final MetricsInformation element) {
        return findResultColor (element);
    }
    
    /**
     * Calculates the color for a result
     *
     * @param result
     * @return String
     */
    protected String findResultColor(final MetricsInformation result) {
        // Null information counts as green. An error outranks a warning.
        String color = "green";
        if (result != null) {
            if (result.isError()) {
                return "red";
            }
            else if (result.isWarning()){
                color = "yellow";
            }
        }
        return color;
    }
    
}
