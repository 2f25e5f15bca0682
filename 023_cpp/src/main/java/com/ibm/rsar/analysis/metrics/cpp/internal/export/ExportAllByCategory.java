package com.ibm.rsar.analysis.metrics.cpp.internal.export;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.model.CppMetricsModel;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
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
 * The CPP version of ExportAllByCategory
 */
public class ExportAllByCategory extends MetricsXMLWriter {
	protected void exportReportElements(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String baseDataPath) throws IOException {
		// The model is read from the history's provider properties here and shared by all later
		// export steps; if no model is stored under this key, every later model access fails.
		model = (CppMetricsModel )history.getProviderPropertyHash().get("CPP_METRICS_MODEL"); //$NON-NLS-1$
	}
	
	protected void exportProvider(IProgressMonitor monitor, Writer writer, AnalysisHistory history, AbstractAnalysisProvider provider, String baseDataPath) throws IOException {
		writeImages();
		Object params[] = new Object[] {
				AnalysisCorePlugin.encodeForXML(provider.getLabel()),
				provider.getId(),
				AnalysisCorePlugin.getDefault().getStateLocation().toOSString(),
				Messages.reportAllByCategoryTitle
		};
		// The provider element stays open while the categories are written and is closed only
		// after all of them, so each rule tag lands inside it.
		String tag = Messages.bind("<provider name=\"{0}\" id=\"{1}\" datapath=\"{2}\" title=\"{3}\">", params);	
		writer.write(tag);
		writer.write(AnalysisConstants.LINE_SEPARATOR);
		List<AbstractAnalysisElement> elements = provider.getOwnedElements();
		if(elements!=null) {
			for(AbstractAnalysisElement node : elements) {
				// Every owned element of the provider is cast to a category, so any other element
				// type here throws a ClassCastException.
				DefaultAnalysisCategory cat = (DefaultAnalysisCategory)node;
				// Categories with no part in this history are skipped, so their rules never appear
				// in the report.
				if(history.containsAnalysisElement(cat)) {
					exportTopLevelCategory(monitor, writer, history, cat);
				}
			}
		}
		writer.write("</provider>");
		writer.write(AnalysisConstants.LINE_SEPARATOR);
		// Result types are written after the provider element is closed, so they sit outside it.
		writeResultTypes(writer);
	}
	
	protected void exportRule(Writer writer, AnalysisHistory history, AbstractAnalysisRule rule) throws IOException {
		// A null top-level value suppresses the whole rule, including every unit, class and method
		// row beneath it.
		MetricsInformation info = getTopLevelInfo(rule);
		if(info!=null) {
			// The rule icon follows the worst color over the rule's history results and every
			// translation unit, so one red method anywhere makes the rule severe.
			String color = findRuleColor(history, (AbstractMetricsRule)rule);
			String icon;
			if("red".equals(color)) {
				icon = "/icons/rulesevere_obj.gif";
			} else if("yellow".equals(color)) {
				icon = "/icons/rulewarn_obj.gif";
			} else {
				icon = "/icons/rulercmdation_obj.gif";
			}
			// Units is always empty, so the metric attribute carries only the value.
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
	 * Returns the "top level" info for the rule.<p>
	 * 
	 * In this case, we treat the translation units as if they were regular categories.
	 * If the model has no information for the root element, the total over all translation
	 * units is calculated and stored in the model.
	 * 
	 * @param rule the rule that this metrics information should be relative to
	 * @return the MetricsInformation instance with the column values for this rule
	 */
	@Override
	protected MetricsInformation getTopLevelInfo(AbstractAnalysisRule rule) {
		// The model root stands in for the project total; the first call computes and caches it,
		// and later calls for the same rule reuse the cached value instead of recalculating.
		MetricsInformation info = model.getMetricsInformation((AbstractMetricsRule)rule, model.getRootElement());
		if(info==null) {
			// The total is taken over all translation units of the model, whether or not a unit
			// has information of its own; a rule with no total (Halstead) gives 0.
			double value = rule instanceof CppMetricsRule ? ((CppMetricsRule)rule).calculateTotal(model.getTranslationUnits(), model) : 0;
			info = new MetricsInformation(value);
			model.addMetricsInformation((AbstractMetricsRule)rule, model.getRootElement(), info);
		}
		return info;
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
				// The row type encodes the worst color of the unit and everything in it: A0 green,
				// A1 yellow, A2 red.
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
				// The id is a running counter on the writer and increases once per written result
				// row, so every row of the whole export gets a distinct id in the order written.
				currentResultId++;
				result.append(tag);
				result.append(AnalysisConstants.LINE_SEPARATOR);
				// The unit's classes and methods follow directly after the unit row, giving a flat
				// list in document order rather than nested elements.
				result.append(calculateResourceValues(rule, element));
			}
		}
		return result.toString();
	}

	/**
	 * Returns the string describing the translation unit level metrics rules
	 * 
	 * @param rule the rule that we are calculating values for
	 * @param resource the translation unit we are calculating values for
	 * @return the String which is the information string for this translation unit
	 */
	protected String calculateResourceValues(AbstractMetricsRule rule, ResourceData resource) {
		StringBuffer result = new StringBuffer();
		// The null check guards only the types; a null resource still reaches the getMethods call
		// below and throws.
		if(resource!=null) {
			Set<TypeData> types = resource.getTypes();
			if(types!=null) {
				Iterator<?> itor = types.iterator();
				while(itor.hasNext()) {
					// Handle the top level classes in this unit;
					TypeData clazz = (TypeData)itor.next();
					MetricsInformation itemInformation = model.getMetricsInformation(rule, clazz);
					if(itemInformation==null) {
						itemInformation = MetricsInformation.NULL_INFORMATION;
					}
					String name = clazz.getName();
					boolean isClass = clazz.isClass();
					String color = findClassColor(rule, clazz, itemInformation);
					// The second digit is the color (0 green, 1 yellow, 2 red); the first is 0 for
					// a class and 1 for any other type, so a type in this row is always marked by
					// both.
					String id;
					if(color.equals("green")) {
						if(isClass) {
							id="B00";
						} else {
							id="B10";
						}
					} else if(color.equals("yellow")) {
						if(isClass) {
							id="B01";
						} else {
							id="B11";
						}
					} else {
						if(isClass) {
							id="B02";
						} else {
							id="B12";
						}
					}
					String image = null;
					if(image==null) {
						image = "";
					}
					Object params[] = new Object[] {
							id,
							name != null ? AnalysisCorePlugin.encodeForXML(name) : null,
							itemInformation.getValue(),
							image,
							currentResultId
					};
					String tag = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />", params);	
					currentResultId++;
					result.append(tag);
					result.append(AnalysisConstants.LINE_SEPARATOR);
					// The class values already contain the methods of this class
					result.append(calculateClassValues(rule, clazz));
				}
			}
		}
		Set<MethodData> methods = resource.getMethods();
		handleMethods(rule, result, methods);
		return result.toString();
	}

	/**
	 * Returns the string describing the class level metrics rules
	 * 
	 * @param rule the rule that we are calculating values for
	 * @param clazz the class we are calculating values for
	 * @return the String which is the information string for this class
	 */
	protected String calculateClassValues(AbstractMetricsRule rule, TypeData clazz) {
		StringBuffer result = new StringBuffer();
		if(clazz!=null) {
			handleMethods(rule, result, clazz.getMethods());
		}
		return result.toString();
	}
	
	/**
	 * This method handles the calculation of default method values. It is responsible for going through the list of methods in this collection and 
	 * adding the related values.
	 * 
	 * @param rule the rule we are handling in this report
	 * @param result the StringBuffer 
	 * @param elements the collection of elements we are handling
	 */
	private void handleMethods(AbstractMetricsRule rule, StringBuffer result, Collection<MethodData> elements) {
		if(elements!=null) {
			Iterator<?> mitor = elements.iterator();
			while(mitor.hasNext()) {
				MethodData method = (MethodData)mitor.next();
				MetricsInformation information = model.getMetricsInformation(rule, method);
				if(information==null) {
					information = MetricsInformation.NULL_INFORMATION;
				}
				String name = method.getName();
				String color = findMethodColor(information);
				String id;
				// The first digit is the visibility (0 public, 1 protected, 2 anything else) and
				// the second the color, for example a protected method with a warning is C11.
				if(method.isPublic()) {
					if(color.equals("green")) {
						id="C00";
					} else if(color.equals("yellow")) {
						id="C01";
					} else {
						id="C02";
					}
				} else if(method.isProtected()) {
					if(color.equals("green")) {
						id="C10";
					} else if(color.equals("yellow")) {
						id="C11";
					} else {
						id="C12";
					}
				} else {
					if(color.equals("green")) {
						id="C20";
					} else if(color.equals("yellow")) {
						id="C21";
					} else {
						id="C22";
					}
				}
				String image = null;
				if(image==null) {
					image = "";
				}
				Object params[] = new Object[] {
						id,
						name != null ? AnalysisCorePlugin.encodeForXML(name) : null,
						information.getValue(),
						image,
						currentResultId
				};
				String tag = Messages.bind("\t\t\t<result type=\"{0}\" name=\"{1}\" metric=\"{2}{3}\" id=\"{4}\" />", params);	
				currentResultId++;
				result.append(tag);			
				result.append(AnalysisConstants.LINE_SEPARATOR);
			}
		}
	}
	
	/**
	 * Returns a String which defines the worst of the project values for this rule
	 * 
	 * @param history the AnalysisHistory that we are handling
	 * @param rule the rule we need the color for
	 * @return the color for this rule
	 */
	protected String findRuleColor(AnalysisHistory history, AbstractMetricsRule rule) {
		// Any error result ends the scan at once as red; warnings only raise green to yellow and
		// never lower a color.
		Collection<AbstractAnalysisResult> results = history.getResults(rule);
		String highest = "green";
		for(AbstractAnalysisResult element : results) {
			MetricsResult result = (MetricsResult)element;
			if(result.isError()) {
				return "red";
			} else if(result.isWarning() && "green".equals(highest)) {
				highest = "yellow";
			}
		}
		Set<ResourceData> units = model.getTranslationUnits();
		for(ResourceData unit : units) {
			MetricsInformation information = model.getMetricsInformation(rule, unit);
			// The unit's information may be null here; the resource color then starts from green
			// and depends only on the unit's classes and methods.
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
		// The unit's types and methods are assumed non-null here, unlike in the export methods,
		// which check types for null.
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
