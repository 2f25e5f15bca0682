/*
 * Supplies the text, images and colors for the by-rule metrics tree, with the tree label in column
 * 0 and the metric value in column 1. Text comes from each element's own label or name, and values
 * from the MetricsResult held by a rule's root element or by a project, folder or file. Severity
 * colors roll up: a file takes the color of its own result, a folder the worst of its own result
 * and its files, a project the worst of its own result and its folders, and a rule the worst of
 * its results in the history. A rule's icon is picked from that same color, so icon and value
 * color agree.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.view.provider;

import com.ibm.rsar.analysis.metrics.cobol.CobolMetricsPlugin;
import com.ibm.rsar.analysis.metrics.cobol.Messages;
import com.ibm.rsar.analysis.metrics.cobol.MetricsCategory;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.model.FileElement;
import com.ibm.rsar.analysis.metrics.cobol.model.FolderElement;
import com.ibm.rsar.analysis.metrics.cobol.model.ProjectElement;
import com.ibm.rsar.analysis.metrics.cobol.model.RootElement;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.rse.internal.ui.view.SystemViewLabelAndContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * @brief	Metrics tree label provider
 */
public class MetricsByRuleTreeLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider, IColorProvider {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * File path to image for problem
	 */
	private static final String IMAGE_PROBLEM = "icons/rulesevere_obj.gif"; //$NON-NLS-1$
	/**
	 * File path to image for warning
	 */
	private static final String IMAGE_WARNING = "icons/rulewarn_obj.gif"; //$NON-NLS-1$
	/**
	 * File path to image for info
	 */
	private static final String IMAGE_RECOMMENDATION = "icons/rulercmdation_obj.gif"; //$NON-NLS-1$
	/**
	 * Result history
	 */
	private AnalysisHistory history;
	/**
	 * Error color
	 */
	private static final Color RED = Display.getCurrent().getSystemColor(SWT.COLOR_RED);
	/**
	 * Warning color
	 */
	private static final Color YELLOW = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_YELLOW);
	/**
	 * Normal color
	 */
	private static final Color GREEN = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GREEN);
	/**
	 * Default color for category
	 */
	private static final Color BLACK = Display.getCurrent().getSystemColor(SWT.COLOR_BLACK);

	/**
	 * Used to find each rule's root element, whose result fills the rule's value cell.
	 */
	private MetricsResultByRuleModel model;
	
	/**
	 * Second image source tried by getMVSImage.
	 */
	private WorkbenchLabelProvider workbenchLabelProvider = new WorkbenchLabelProvider();
	
	/**
	 * First image source tried by getMVSImage.
	 */
	private SystemViewLabelAndContentProvider rseSystemViewLabelAndContentProvider = new SystemViewLabelAndContentProvider();

	/**
	 * Constructor
	 * 
	 * @param historyValue
	 */
	public MetricsByRuleTreeLabelProvider(AnalysisHistory historyValue, MetricsResultByRuleModel modelValue) 
	{
		super();
		// The history supplies the results that decide each rule's color in getForeground.
		history = historyValue;
		model = modelValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.BaseLabelProvider#getText(java.lang.Object )
	 */
	@Override
	public String getText(Object element) 
	{
		if (element instanceof MetricsCategory) 
		{
			MetricsCategory category = (MetricsCategory) element;
			return category.getLabel();
		} 
		else if (element instanceof MetricsRule) 
		{
			MetricsRule rule = (MetricsRule) element;
			// This is also the string the sorter orders rules by, so the order matches what is
			// shown.
			return rule.getLabelWithParameters();
		}
		else if (element instanceof ProjectElement)
		{
			ProjectElement e = (ProjectElement)element;
			return e.getProjectData().getName();
		}		
		else if (element instanceof FolderElement)
		{
			FolderElement e = (FolderElement)element;
			return e.getFolderData().getName();
		} 
		else if (element instanceof FileElement)
		{
			FileElement e = (FileElement)element;
			return e.getFileData().getName();
		} 
		else if (element instanceof MetricsResult) 
		{
			MetricsResult result = (MetricsResult) element;
			return result.getLabelWithVariables();
		} 
		
		// Any other type falls back to the default label text.
		return super.getText(element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java
	 * .lang.Object, int)
	 */
	public String getColumnText(Object element, int columnIndex) 
	{
		// Column 0 holds the tree label and column 1 the metric value; any later column gets the
		// default text.
		if (columnIndex == 0) 
		{
			return getText(element);
		} 
		else if (columnIndex == 1) 
		{
			// metrics value column
			if (element instanceof MetricsRule)
			{
				MetricsRule rule = (MetricsRule) element;
				
				// A rule's value is the result of its root element, which the model chose when it
				// was built.
				RootElement e = model.getRootElement(rule);
				
				if (e != null)
				{
					MetricsResult result = e.getResult();
					
					if (result != null)
					{
						return getMetricsValue(result);
					}
				}
			}
			else if (element instanceof ProjectElement)
			{
				ProjectElement e = (ProjectElement) element;
				MetricsResult result = e.getResult();
				
				if (result != null)
				{
					return getMetricsValue(result);
				}
			}
			else if (element instanceof FolderElement)
			{
				FolderElement e = (FolderElement) element;
				MetricsResult result = e.getResult();
				
				if (result != null)
				{
					return getMetricsValue(result);
				}				
			}
			else if (element instanceof FileElement)
			{
				FileElement e = (FileElement) element;
				MetricsResult result = e.getResult();
				
				if (result != null)
				{
					return getMetricsValue(result);
				}				
			}
			
			// Categories, and elements without a result, leave the value cell empty by returning
			// null.
			return null;
		}
		return super.getText(element);
	}

	private String getMetricsValue(MetricsResult result)
	{
		String units = result.getUnitsOfMeasure();
		String metricsValue = result.getMetricValue();
		// With no units the bare value is shown; otherwise value and units are bound into the unit
		// label message.
		if (units == null || units.length() == 0)
		{
			// value = 8
			return metricsValue;
		}
		else
		{
			// value = 8 (INSTRUCTIONS) 
			return Messages.bind(Messages.analysisResultView_unitlabel, new Object[] {metricsValue, units});
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.BaseLabelProvider#getImage(java.lang.Object )
	 */
	@Override
	public Image getImage(Object element) 
	{
		if (element instanceof MetricsCategory) 
		{
			MetricsCategory category = (MetricsCategory) element;
			return AnalysisUIPlugin.getImage(category.getPluginId(), category.getIconName());
		
		} 
		else if (element instanceof MetricsRule) 
		{
			// The icon follows the rule's severity color: red gives the problem icon, yellow the
			// warning icon, and any other color the recommendation icon.
			Color c = getForeground(element);
			if (RED.equals(c)) 
			{
				return AnalysisUIPlugin.getImage(AnalysisCorePlugin.getPluginId(), IMAGE_PROBLEM);
			} 
			else if (YELLOW.equals(c)) 
			{
				return AnalysisUIPlugin.getImage(AnalysisCorePlugin.getPluginId(), IMAGE_WARNING);
			} 
			else 
			{
				return AnalysisUIPlugin.getImage(AnalysisCorePlugin.getPluginId(), IMAGE_RECOMMENDATION);
			}
		} 
		else if (element instanceof ProjectElement)
		{
			// Project and folder icons come from the workbench shared images by key.
			return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_PROJECT"); //$NON-NLS-1$
		}
		else if (element instanceof FolderElement)
		{
			return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_FOLDER"); //$NON-NLS-1$
		}		
		else if (element instanceof FileElement)
		{
			// The image is shared and owned by the plugin's image registry.
			return CobolMetricsPlugin.getDefault().getImageRegistry().get("icon.cobol.file"); //$NON-NLS-1$
		}		
		
		// Types without a branch above get the default image.
		return super.getImage(element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang
	 * .Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) 
	{
		// Only the label column carries an icon.
		if (columnIndex == 0) 
		{
			return getImage(element);
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getBackground(java
	 * .lang.Object , int)
	 */
	public Color getBackground(Object element, int columnIndex) 
	{
		// Both background methods return null, so the viewer's default background is used.
		return getBackground(element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IColorProvider#getBackground(java.lang.Object )
	 */
	public Color getBackground(Object element) 
	{
		// No background color
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getForeground(java
	 * .lang.Object , int)
	 */
	public Color getForeground(Object element, int columnIndex) 
	{
		// The label column is always black, so severity colors show only in the value column;
		// getImage calls the one-argument form, so the icon still reflects severity.
		if (columnIndex == 0) 
		{
			return BLACK;
		}
		return getForeground(element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IColorProvider#getForeground(java.lang.Object )
	 */
	public Color getForeground(Object element) 
	{
		if (element instanceof MetricsCategory) 
		{
			return BLACK;
		} 
		else if (element instanceof MetricsRule) 
		{
			// compute color
			MetricsRule rule = (MetricsRule) element;
			// find all results not filtered
			Collection<AbstractAnalysisResult> l = history.getResults(rule);
			
			// Starts green; the first error returns red at once, and a warning lowers green to
			// yellow. Example: results warning, plain, warning give yellow; results warning, error
			// return red at the second.
			Color color = GREEN;
			
			for (AbstractAnalysisResult resultElement : l)
			{
				// Each result is cast to MetricsResult, so the history for a rule must hold only
				// metrics results.
				MetricsResult result = (MetricsResult) resultElement;
				
				if (result.isError())
				{
					return RED;
				}
				else if (result.isWarning()) 
				{
					if (GREEN.equals(color)) {
						color = YELLOW;
					}
				}
			}
			return color;
		}
		else if (element instanceof ProjectElement)
		{
			ProjectElement item = (ProjectElement) element;
			return findProjectColor(item);
		}		
		else if (element instanceof FolderElement)
		{
			FolderElement item = (FolderElement) element;
			return findFolderColor(item);
		}		
		else if (element instanceof FileElement)
		{
			FileElement item = (FileElement) element;
			return findFileColor(item);
		}		
		
		return GREEN;
	}

	private Color findResultColor(MetricsResult result)
	{
		// An error outranks a warning when a result reports both.
		if (result.isError())
		{
			return RED;
		}
		else if (result.isWarning()) 
		{
			return YELLOW;
		}
		return GREEN;
	}
	
	private Color findProjectColor(ProjectElement element)
	{
		MetricsResult result = element.getResult();
		
		// The project's own result is checked first and red returns at once; then each folder's
		// color is merged, red returning immediately and yellow replacing only green. Example: own
		// result yellow with two green folders gives yellow; no own result with folders yellow and
		// red gives red.
		Color color = GREEN;
		
		if (result != null)
		{
			color = findResultColor(result);
			
			if (RED.equals(color))
			{
				return RED;
			}
		}
		
		// Owned elements are cast to FolderElement, so a project reaching this point must own only
		// folders.
		for (Iterator<?> it = element.getOwnedElements().iterator(); it.hasNext(); ) {
			FolderElement folderElement = (FolderElement) it.next();
			Color c = findFolderColor(folderElement);
			if (RED.equals(c)) 
			{
				return RED;
			} 
			else if (YELLOW.equals(c)) 
			{
				if (GREEN.equals(color)) 
				{
					color = YELLOW;
				}
			}
		}
		return color;
	}
	
	private Color findFolderColor(FolderElement element)
	{
		MetricsResult result = element.getResult();
		
		// Same roll-up as for projects, one level down: own result first, then each file, red
		// returning at once and yellow replacing only green.
		Color color = GREEN;
		
		if (result != null)
		{
			color = findResultColor(result);
			
			if (RED.equals(color))
			{
				return RED;
			}
		}
		
		for (Iterator<?> it = element.getOwnedElements().iterator(); it.hasNext(); ) {
			FileElement fileElement = (FileElement) it.next();
			Color c = findFileColor(fileElement);
			if (RED.equals(c)) 
			{
				return RED;
			} 
			else if (YELLOW.equals(c)) 
			{
				if (GREEN.equals(color)) 
				{
					color = YELLOW;
				}
			}
		}
		return color;
	}
	
	
	private Color findFileColor(FileElement element)
	{
		// Unlike projects and folders, a file's result is passed on without a null check, so each
		// file element reaching here needs a result.
		return findResultColor(element.getResult());
	}
	
	/**
	 * Gets the image of an RSE or workbench element
	 * @param element
	 * @return
	 */
	public Image getMVSImage(Object element)
	{
		// Tries the RSE system view provider, then the workbench label provider, and uses the
		// default image only when both return null.
		Image image = rseSystemViewLabelAndContentProvider.getImage(element);
		
		if (image == null)
		{
			image = workbenchLabelProvider.getImage(element);
		}
		
		if (image != null) {
			return image;
		}
		
		return super.getImage(element);
	}	
}
