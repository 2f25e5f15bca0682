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
 * The cpp version of ExportAllByCategoryNoClasses
 */
public class ExportAllByCategoryNoClasses extends MetricsXMLWriter {
	public void exportReportElements(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String baseDataPath) throws IOException {
		// The model is read from the history's provider properties here and shared by all later
		// export steps; if no model is stored under this key, every later model access fails.
		model = (CppMetricsModel)history.getProviderPropertyHash().get("CPP_METRICS_MODEL"); //$NON-NLS-1$
	}

	protected void exportProvider(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String baseDataPath) throws IOException {
		writeImages();

		Object params[] = new Object[] {
				AnalysisCorePlugin.encodeForXML(provider.getLabel()),
				provider.getId(),
				AnalysisCorePlugin.getDefault().getStateLocation().toOSString(),
				Messages.reportAllByCategoryTitleNoClasses
		};

		// The provider element stays open while the categories are written and is closed only
		// after all of them, so each rule tag lands inside it.
		String tag = Messages.bind("<provider name=\"{0}\" id=\"{1}\" datapath=\"{2}\" title=\"{3}\">", params);	
		writer.write(tag);
		writer.write(AnalysisConstants.LINE_SEPARATOR);
		List<AbstractAnalysisElement> elements = provider.getOwnedElements();
		if(elements!=null) {
			for (AbstractAnalysisElement node : elements) {
				// Every owned element of the provider is cast to a category, so any other element
				// type here throws a ClassCastException.
				DefaultAnalysisCategory cat = (DefaultAnalysisCategory)node;
				if(history.containsAnalysisElement(cat)) {
					exportTopLevelCategory(monitor, writer, history, cat);
				}
			}
		}
		writer.write("</provider>");
		writer.write(AnalysisConstants.LINE_SEPARATOR);
		writeResultTypes(writer);
	}

	protected void exportRule(Writer writer, AnalysisHistory history, AbstractAnalysisRule rule) throws IOException {
		// The top-level info comes from the inherited implementation; a null value suppresses the
		// rule and all its unit rows.
		MetricsInformation info = getTopLevelInfo(rule);
		if(info!=null) {
			// The icon follows the worst color over results and all units, including their classes
			// and methods, even though only unit rows are written below.
			String color = findRuleColor(history, (AbstractMetricsRule)rule);
			String icon;
			if("red".equals(color)) {
				icon = "/icons/rulesevere_obj.gif";
			} else if("yellow".equals(color)) {
				icon = "/icons/rulewarn_obj.gif";
			} else {
				icon = "/icons/rulercmdation_obj.gif";
			}
			String units = "";
			Object params[] = new Object[] {
					AnalysisCorePlugin.encodeForXML(rule.getLabelWithParameters()),
					rule.getId(),
					info.getValue(),
					units,
					MetricsImageWriter.writeImage(AnalysisCorePlugin.getPluginId(), AnalysisCorePlugin.getDefault().getStateLocation().toOSString(), icon)
			};
			String tag = Messages.bind("\t\t<rule name=\"{0}\" id=\"{1}\" metric=\"{2}{3}\" image=\"{4}\">", params);	
			writer.write(tag);
			writer.write(AnalysisConstants.LINE_SEPARATOR);
			writer.write(calculateProjectValues((AbstractMetricsRule)rule));
			writer.write("\t\t</rule>");
			writer.write(AnalysisConstants.LINE_SEPARATOR);
		}
	}

	/**
	 * Returns the string describing the project level metrics values
	 * 
	 * @param rule the rule that this string metrics information should be relative to
	 * @return the info string
	 */
	protected String calculateProjectValues(AbstractMetricsRule rule) {
		StringBuffer result = new StringBuffer();
		Set<ResourceData> elements = model.getTranslationUnits();
		if(elements!=null) {
			Iterator<?> itor = elements.iterator();
			while(itor.hasNext()) {

				ResourceData element = (ResourceData)itor.next();
				// A unit with no stored information is written with the null information's value
				// rather than being skipped.
				MetricsInformation information = model.getMetricsInformation(rule, element);
				if(information==null) {
					information = MetricsInformation.NULL_INFORMATION;
				}
				String name = element.getName();
				String image = null;
				if(image==null) {
					image = "";
				}
				// The row type still reflects the worst color of the unit's classes and methods,
				// so a unit can show red although none of those children are listed: A0 green, A1
				// yellow, A2 red.
				String color = findResourceColor(rule, element, information);
				String id;
				if(color.equals("green")) {
					id="A0";
				} else if(color.equals("yellow")) {
					id="A1";
				} else {
					id="A2";
				}
				Object params[] = new Object[] {
						id,
						name != null ? AnalysisCorePlugin.encodeForXML(name) : null,
						information.getValue(),
						image,
						currentResultId
				};
				String tag = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />", params);	
				// The id is a running counter on the writer and increases once per written row, so
				// ids stay distinct across all rules in the export.
				currentResultId++;
				result.append(tag);
				// Only one row per translation unit is written here, with no class or method rows.
				result.append(AnalysisConstants.LINE_SEPARATOR);
			}
		}
		return result.toString();
	}

	/**
	 * Returns a String which defines the worst of the project values for this rule
	 * 
	 * @param history the AnalysisHistory that we are handling
	 * @param rule the rule we need the color for
	 * @return the color for this rule
	 */
	protected String findRuleColor(AnalysisHistory history, AbstractMetricsRule rule) {
		Collection<AbstractAnalysisResult> results = history.getResults(rule);
		// Any error result ends the scan at once as red; warnings only raise green to yellow and
		// never lower a color.
		String highest = "green";
		for (AbstractAnalysisResult element : results) {
			MetricsResult result = (MetricsResult)element;
			if(result.isError()) {
				return "red";
			} else if(result.isWarning() && "green".equals(highest)) {
				highest = "yellow";
			}
		}
		Set<ResourceData> units = model.getTranslationUnits();
		for(ResourceData unit : units ) {
			MetricsInformation information = model.getMetricsInformation(rule, unit);
			String temp = findResourceColor(rule, unit, information);
			if("red".equals(temp)) {
				return "red";
			} else if("yellow".equals(temp) && "green".equals(highest)) {
				highest = "yellow";
			}
		}
		return highest;
	}

	/**
	 * Returns the worst color for this unit and the children of the unit.
	 * 
	 * @param rule the rule we are handling
	 * @param element the translation unit to handle
	 * @param information the information about this unit
	 * @return the highest potential color for this unit and it's children
	 */
	protected String findResourceColor(AbstractMetricsRule rule, ResourceData element, MetricsInformation information ) {
		// Colors rank green below yellow below red; the first red found returns at once, so later
		// children are not examined.
		String color = "green";
		if(information!=null) {
			color = findResultColor(information);
			if("red".equals(color)) {
				return "red";
			}
		}
		// The unit's types and methods are assumed non-null here; a null set throws.
		Iterator<?> clazzes = element.getTypes().iterator();
		while(clazzes.hasNext()) {
			TypeData clazz = (TypeData)clazzes.next();
			MetricsInformation temp = model.getMetricsInformation(rule, clazz);
			String temp2 = findClassColor(rule, clazz, temp);
			if("red".equals(temp2)) {
				return "red";
			} else if("yellow".equals(temp2) && "green".equals(color)) {
				color = "yellow";
			}
		}
		Iterator<?> methods = element.getMethods().iterator();
		while(methods.hasNext()) {
			MethodData method = (MethodData)methods.next();
			MetricsInformation temp = model.getMetricsInformation(rule, method);
			String temp2 = findMethodColor(temp);
			if("red".equals(temp2)) {
				return "red";
			} else if("yellow".equals(temp2) && "green".equals(color)) {
				color = "yellow";
			}
		}
		return color;
	}

	/**
	 * Returns the worst color for this class and the children of the class.
	 * 
	 * @param rule the rule we are handling
	 * @param element the class to handle
	 * @param information the information about this class
	 * @return the highest potential color for this class and it's children
	 */
	protected String findClassColor(AbstractMetricsRule rule, TypeData element, MetricsInformation information) {
		// A class is as bad as its worst method, so a class with no warning of its own still shows
		// red when one method is in error.
		String color = "green";
		if(information!=null) {
			color = findResultColor(information);
			if("red".equals(color)) {
				return "red";
			}
		}
		
		Iterator<?> itor = element.getMethods().iterator();
		while(itor.hasNext()) {
			MethodData child = (MethodData)itor.next();
			MetricsInformation temp = model.getMetricsInformation(rule, child);
			String temp2 = findMethodColor(temp);
			if("red".equals(temp2)) {
				return "red";
			} else if("yellow".equals(temp2) && "green".equals(color)) {
				color = "yellow";
			}
		}
		return color;
	}

	/**
	 * Returns the color for the information parameter. This is used for the color of the method metrics.
	 * 
	 * @param information the MetricsInformation used 
	 * @return the color for this method
	 */
	protected String findMethodColor(MetricsInformation information) {
		return findResultColor(information);
	}

	/**
	 * Returns the inferred color from the result.
	 * 
	 * @param result the MetricsInformation to use to determine our color
	 * @return the available color for this result
	 */
	protected String findResultColor(MetricsInformation result) {
		// Missing information counts as green, and an error outranks a warning when both are set.
		if(result!=null) {
			if(result.isError()) {
				return "red";
			} else if(result.isWarning()) {
				return "yellow";
			}
		}
		return "green";
	}

}
