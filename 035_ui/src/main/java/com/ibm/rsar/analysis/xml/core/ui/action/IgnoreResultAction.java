package com.ibm.rsar.analysis.xml.core.ui.action;

import com.ibm.rsar.analysis.xml.core.Messages;
import com.ibm.rsar.analysis.xml.core.XMLResource;
import com.ibm.rsar.analysis.xml.core.XMLResult;
import com.ibm.rsaz.analysis.core.element.AbstractLightWeightAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;

import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * Adds annotation: $ANALYSIS-IGNORE into the selected result's source file.
 * Removes markers depending on selected result
 */
public class IgnoreResultAction extends AbstractResultAction
{

	/**
	 * Enabled only for results whose XML node can take an ignore comment before it.
	 */
	public IgnoreResultAction()
	{
		super();
		super.setText(Messages.menu_ignore_results_title);
		super.setToolTipText(Messages.menu_ignore_results_tooltip);
	}

	@Override
	public void enableForAnalysisElement(AbstractLightWeightAnalysisElement element)
	{
		// Only element type 4 starts out enabled; the checks below can override that for XML
		// results.
		setEnabled(false);
		if (element.getElementType() == 4)
		{
			setEnabled(true);
		}
		else
			setEnabled(false);

		IStructuredSelection selection = (IStructuredSelection) getSelection();
		// With no selection, the type check above is the only thing that decides the enabled
		// state.
		if (selection == null)
		{
			return;
		}
		if (selection.getFirstElement() instanceof XMLResult)
		{
			XMLResult result = (XMLResult) selection.getFirstElement();
			if (result.getNode() == null)
			{
				// the UI doesn't need to grey this menu unless there is no text being output, if we don't have a node and
				// the message isn't going to be used, then the UI may as well be greyed, because we wont be able to
				// do anything. This may well change in the future if we need to highlight specific character ranges
				setEnabled(false);
				return;
			}

			// disable for doc nodes
			if (result.getNode().getParentNode() == null)
			{
				setEnabled(false);
			}

			// we won't currently grey it out for non-element types, since there an
			// option to annotate next to the comment if they want to. It won't mark
			// annotation if there's no element
			if (result.getNode().getNodeType() == Node.ATTRIBUTE_NODE)
			{
				// don't know if process attribute is ever going to get called,
				if (((Attr) result.getNode()).getOwnerElement() != null)
				{
					setEnabled(true);
				}
			}
		}
	}

	@Override
	public void run()
	{
		IStructuredSelection selection = (IStructuredSelection) getSelection();
		if (selection.getFirstElement() instanceof XMLResult)
		{
			XMLResult result = (XMLResult) selection.getFirstElement();

			XMLResource xmlResource = (XMLResource) result.getRuleSpecificResult();

			IFile file = (IFile) result.getResource();

			// open file in editor:
			try
			{
				// A failure to open the editor is only logged, and the comment is still written to
				// the file.
				IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file, true);
			}
			catch (PartInitException e)
			{
				Log.severe(getClass().getName() + " : " + e.getLocalizedMessage(), e); //$NON-NLS-1$
			}

			Node node = result.getNode();
			// Select a valid node so that we don't change an attribute annotate an element instead
			if (node.getNodeType() == Node.ATTRIBUTE_NODE)
			{
				node = ((Attr) node).getOwnerElement();
			}

			Node commentNode = xmlResource.addAnalysisIgnoreComment(node);
			if (commentNode == null)
			{
				Log.severe(
						getClass().getName() + " : " + MessageFormat.format(Messages.failed_to_add_comment, "$ANALYSIS-IGNORE", file)); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else
			{
				// Save first, then remove the marker and hide the result, then refresh the history
				// so the view filters it out.
				xmlResource.saveDocXMLToResource();
				// Now delete Marker - by calling History update since the element will be filtered out of the history.
				AnalysisHistory history = AnalysisHistoryFactory.instance().getHistory(result.getHistoryId());

				result.removeMarker();
				result.setVisible(false);
				// I'd like to optimize so we don't have to update all history, since
				// we know we'll only remove a single marker.
				AnalysisHistoryFactory.instance().updateHistory(history);
			}
		}

	}
}
