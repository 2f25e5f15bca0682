/*
 * Supplies the images and column text for the C++ metrics tree, and computes a rule's total across
 * the translation units of the model set on it. A history element gets either its category's icon
 * or an icon for its severity. An element row gets the image service's icon for the element it
 * wraps, and anything else falls back to the inherited label provider. Domain rows keep their
 * first-column text but show blank metric columns.
 */
package com.ibm.rsar.analysis.metrics.cpp.ui.providers;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.model.CppMetricsModel;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.oo.model.OOElementToRule;
import com.ibm.rsar.analysis.metrics.oo.ui.providers.AbstractOOLabelProvider;
import com.ibm.rsar.analysis.metrics.oo.utility.OOMetricsUtility;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.service.ImageService;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;

import java.util.Set;

import org.eclipse.swt.graphics.Image;

/**
 * Provides the labels for the C++ Metrics view
 * 
 */
public class CppMetricsLabelProvider  extends AbstractOOLabelProvider {

    /*
     * Image service for the element images
     */
	private ImageService imageService;
	
	/**
	 * Constructor  
	 */
	public CppMetricsLabelProvider(AnalysisHistory history) {
		super(history);
		imageService = ImageService.getInstance();
	}

	/**
	 * Calculates the total of the rule over all translation units of the model.
	 */
	protected String calculateTotalForRule(AbstractMetricsRule rule) {

		// The inherited model is cast to CppMetricsModel, so a total can only be computed once a
		// C++ metrics model has been set.
		Set<ResourceData> translationUnits = ((CppMetricsModel)model).getTranslationUnits();
		// calculate the sum for the rule over the translation units
        double value = 0.0;
        // With no translation-unit set, or with a rule that is not a CppMetricsRule, the total
        // stays 0.0, and that value is what gets formatted.
        if(translationUnits != null) {
            if(rule instanceof CppMetricsRule) {
                value = ((CppMetricsRule)rule).calculateTotal(translationUnits, model);
            }
        }

        return OOMetricsUtility.format(value);

	}
	
	/**
	 * Returns the image for a given element.
	 */
	@Override
	public Image getImage(Object element) {
		
		if (element instanceof AnalysisHistoryElement) {
			// get the analysis element from the analysis register
			AbstractAnalysisElement analysisElement = ((AnalysisHistoryElement) element).getHistory().getAnalysisElement((AnalysisHistoryElement)element);
			
			// get the image from the analysis element
			if (analysisElement instanceof DefaultAnalysisCategory) {
				// A category uses the icon named by its own plugin, while a rule uses one of three
				// icons from the core analysis plugin.
				DefaultAnalysisCategory ruleCatg = (DefaultAnalysisCategory) analysisElement;
				return AnalysisUIPlugin.getImage(ruleCatg.getPluginId(), ruleCatg.getIconName());

			} else if (analysisElement instanceof AbstractAnalysisRule) {
				String imageLoc = "";
				
				Severity severity = getSeverity(analysisElement);
				switch (severity) {
				case WARNING:
					imageLoc = "icons/rulewarn_obj.gif";
					break;
				case ERROR:
					imageLoc = "icons/rulesevere_obj.gif";
					break;
				// Any severity other than warning or error gets the recommendation icon.
				default:
					imageLoc = "icons/rulercmdation_obj.gif";
					break;
				}
				return AnalysisUIPlugin.getImage(AnalysisCorePlugin.getPluginId(), imageLoc);
			}	   
		} else if(element instanceof OOElementToRule) {
			ElementData elementData = ((OOElementToRule)element).getElement();
			return imageService.getImage(elementData);
		}
		// Reached for history elements that are neither a category nor a rule, and for any other
		// object.
		return super.getImage(element);
	} 

	@Override
	public String getColumnText(Object element, int columnIndex) {

		// Column 0 is left to the superclass so that a domain row still shows its label; only the
		// metric columns are blanked.
		if ( columnIndex != 0 && element instanceof OOElementToRule)
		{
			OOElementToRule toElement = (OOElementToRule)element;
			if(toElement.getElement() instanceof DomainData){
				return "";
			}
		}
		return super.getColumnText(element, columnIndex);
	}
	
}
