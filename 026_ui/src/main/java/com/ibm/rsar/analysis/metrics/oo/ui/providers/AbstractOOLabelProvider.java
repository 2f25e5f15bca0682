/*
 * Supplies text and colors for a metrics tree table whose rows are history elements,
 * element-to-rule mappings, element data or plain strings. Column 0 shows a name or a rule label
 * with its image. Later columns show a formatted metric value for a mapping, or a total for a rule
 * computed by the subclass. Colors come from the MetricsInformation that the model holds per
 * element and rule, or, for history rows, from the worst result severity recorded in the history.
 * The model arrives after construction through setModel; until then the value columns show empty
 * text.
 */
package com.ibm.rsar.analysis.metrics.oo.ui.providers;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.model.OOElementToRule;
import com.ibm.rsar.analysis.metrics.oo.result.MetricsResult;
import com.ibm.rsar.analysis.metrics.oo.utility.OOMetricsUtility;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Collection;
import java.util.Map;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public abstract class AbstractOOLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider, IColorProvider {

    protected AbstractOOMetricsModel model;
    protected AnalysisHistory history;
    /**
     * The colors are taken from the current display when the class loads, so the class must first
     * be used on the UI thread.
     */
    private static final Color RED = Display.getCurrent().getSystemColor(SWT.COLOR_RED);
    private static final Color YELLOW = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_YELLOW);
    /**
     * A null foreground makes JFace use the default text color.
     */
    private static final Color BLACK = null;
    private static final Color GREEN = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GREEN);

    /**
     * The constants are declared from mildest to worst; getSeverity returns the worst one found.
     */
    protected enum Severity {
        RECOMMENDATION, WARNING, ERROR;
    }

    public AbstractOOLabelProvider(AnalysisHistory history) {
        this.history = history;
    }

    public Image getColumnImage(Object element, int columnIndex) {
        if (columnIndex == 0) {
            return getImage(element);
        }

        return null;
    }

    public String getColumnText(Object element, int columnIndex) {
        if (columnIndex == 0) {
            return getText(element);
        }

        // A history row gets a value only when it resolves to a metrics rule; other history rows
        // get empty text.
        if (element instanceof AnalysisHistoryElement && model != null) {
            AnalysisHistoryElement ahe = (AnalysisHistoryElement)element;
            AbstractAnalysisElement aae = ahe.getHistory().getAnalysisElement(ahe);

            if (aae instanceof AbstractMetricsRule) {
                return calculateTotalForRule((AbstractMetricsRule)aae);
            }
        } else if (element instanceof OOElementToRule && model != null) {
            OOElementToRule mapping = (OOElementToRule)element;
            // The raw metric is looked up in the model by rule and element, then formatted by
            // OOMetricsUtility.
            return String.valueOf(OOMetricsUtility.format(OOMetricsUtility.getValue(mapping.getRule(), model, mapping.getElement())));
        }

        return "";
    }

    /**
     * Each implementing class must override this method. Responsible for figuring out what the total is for the rule.
     * 
     * @param rule The rule used to determine the total value
     * @return String representation of the total.
     */
    protected abstract String calculateTotalForRule(AbstractMetricsRule rule);

    public String getText(Object element) {
        String elementText = "";

        if (element instanceof ElementData) {
            elementText = ((ElementData)element).getName();
        } else if (element instanceof OOElementToRule) {
            elementText = ((OOElementToRule)element).getElement().getName();
        } else if (element instanceof AnalysisHistoryElement) {
            AnalysisHistoryElement ahe = (AnalysisHistoryElement)element;
            AbstractAnalysisElement theElement = ahe.getHistory().getAnalysisElement(ahe);
            // element type 3 denotes a rule
            if (theElement.getElementType() == 3) {
                // A rule shows its label including its parameters; any other analysis element
                // shows its plain label.
                elementText = ((AbstractAnalysisRule)theElement).getLabelWithParameters();
            } else {
                elementText = ahe.getHistory().getAnalysisElement(ahe).getLabel();
            }
        } else if (element instanceof String) {
            elementText = (String)element;
        }

        return elementText;
    }

    public void setModel(AbstractOOMetricsModel model) {
        this.model = model;
    }

    public Color getBackground(Object element, int columnIndex) {
        return null;
    }

    public Color getForeground(Object element, int columnIndex) {
        // The color starts as BLACK (null, the default color), which also covers column 0 and any
        // unmatched row type.
        Color color = BLACK;

        if (columnIndex > 0) {
            if (element instanceof OOElementToRule) {
                color = extractColor(element, color);
            } else if (columnIndex > 0 && element instanceof AnalysisHistoryElement) {
                AnalysisHistoryElement ahe = (AnalysisHistoryElement)element;
                AbstractAnalysisElement theElement = ahe.getHistory().getAnalysisElement(ahe);
                Severity severity = getSeverity(theElement);

                switch (severity) {
                    case ERROR:
                        color = RED;
                        break;

                    case WARNING:
                        color = YELLOW;
                        break;

                    case RECOMMENDATION:
                        color = GREEN;
                        break;

                    default:
                }
            }
        }

        return color;
    }

    public Color getBackground(Object element) {
        return null;
    }

    public Color getForeground(Object element) {
        Color color = BLACK;

        // MetricsInformation rows are colored straight from their own flags, without consulting
        // the model.
        if (element instanceof MetricsInformation) {
            return findColor((MetricsInformation)element);
        } else if (element instanceof OOElementToRule) {
            color = extractColor(element, color);
        }

        return color;
    }

    /**
     * Looks up the element's per-rule information map in the model. If there is no map for the
     * element, the passed-in color is kept. If the map has no entry for the rule, NULL_INFORMATION
     * decides the color.
     */
    private Color extractColor(Object element, Color color) {
        OOElementToRule elementToRule = (OOElementToRule)element;
        Map<AbstractMetricsRule, MetricsInformation> infoMap = model.getMetricsInformation(elementToRule.getElement());

        if (infoMap != null) {
            MetricsInformation info = infoMap.get(elementToRule.getRule());
            if (info != null) {
                color = findColor(info);
            } else {
                color = findColor(MetricsInformation.NULL_INFORMATION);
            }
        }

        return color;
    }

    private Color findColor(MetricsInformation information) {
        // Error takes precedence over warning. Anything else, including information with neither
        // flag set, is green.
        if (information.isError()) {
            return RED;
        }

        if (information.isWarning()) {
            return YELLOW;
        }

        return GREEN;
    }

    /**
     * Returns at the first error, since nothing is worse, and ignores results that are not
     * MetricsResult. Null or empty results give RECOMMENDATION. For example, results [warning, ok]
     * give WARNING and [warning, error] give ERROR.
     */
    protected Severity getSeverity(AbstractAnalysisElement element) {
        Severity maxSeverity = Severity.RECOMMENDATION;
        Collection<AbstractAnalysisResult> results = history.getResults(element);

        if (results != null) {
            for (AbstractAnalysisResult result : results) {
                if (result instanceof MetricsResult) {
                    MetricsResult metricsResult = (MetricsResult)result;

                    if (metricsResult.isError()) {
                        return Severity.ERROR;
                    } else if (metricsResult.isWarning()) {
                        maxSeverity = Severity.WARNING;
                    }
                }
            }
        }

        return maxSeverity;
    }
}
