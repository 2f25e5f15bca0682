package com.ibm.rsar.analysis.xml.core.ui.internal.providers;

import com.ibm.rsar.analysis.xml.core.ui.UIMessages;
import com.ibm.rsar.analysis.xml.core.ui.UIUtilities;
import com.ibm.rsar.analysis.xml.core.validator.IValidationError;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.Collection;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class XMLViewLabelProvider extends LabelProvider
{

	private static final String COLON = ": "; //$NON-NLS-1$

	private boolean hideInvisible;

	public XMLViewLabelProvider()
	{
		hideInvisible = true;
	}

	@Override
	public Image getImage(Object element)
	{
		Image image = null;
		// The Collection is the validation error group and gets the category icon.
		if (element instanceof Collection)
		{
			// we've constructed a group for validation errors, use their icon
			// TODO do we really need to use so much, should have a static instance
			image = UIUtilities.getCategoryImage();
		}
		else
		{
			image = UIUtilities.getImage(element);
		}
		if (image != null)
		{
			return image;
		}
		// Display default element image
		return super.getImage(element);
	}

	@Override
	public String getText(Object obj)
	{
		if (obj instanceof Collection)
		{
			return UIMessages.xml_validation_errors;
		}
		if (obj instanceof IValidationError)
		{
			IValidationError error = (IValidationError) obj;
			// Shown as resource name, space, starting line, colon and message, e.g. "a.xml 12:
			// message".
			return error.getAssociatedResource().getName() + " " + error.getStartingLineNumber() + COLON + error.getMessage(); //$NON-NLS-1$
		}
		if (obj instanceof AnalysisHistoryElement)
		{
			return UIUtilities.getLabel((AnalysisHistoryElement) obj, hideInvisible);
		}
		if (obj instanceof AbstractAnalysisResult)
		{
			return UIUtilities.getLabel((AbstractAnalysisResult) obj);
		}
		return super.getText(obj);
	}

	/**
	 * @param hideInvisibleValue the status of the filter
	 */
	public void setHideInvisible(boolean hideInvisibleValue)
	{
		// Must be kept in step with the content provider's flag, or the counts in the labels will
		// not match the children shown.
		this.hideInvisible = hideInvisibleValue;
	}

}
