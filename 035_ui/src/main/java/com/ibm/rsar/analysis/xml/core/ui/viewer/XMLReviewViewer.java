/*
 * Opens the file behind an XML analysis result in its workbench editor, highlights the result's
 * text range and saves the editor if it has unsaved changes. showView schedules a background Job
 * whose only work is to post a Runnable to the display thread, where the editor is opened, the
 * selection made and the save done.
 */
package com.ibm.rsar.analysis.xml.core.ui.viewer;

import com.ibm.rsar.analysis.xml.core.Messages;
import com.ibm.rsar.analysis.xml.core.XMLResult;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer;

import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * XML Review Viewer opens the associated xml editor and shows the selected result.
 * 
 */
@SuppressWarnings("restriction")
public class XMLReviewViewer implements IAnalysisViewer
{
	@Override
	public void showView(final AbstractAnalysisResult result)
	{
		// The cast requires every result passed here to be an XMLResult; any other type throws
		// ClassCastException before the job is scheduled.
		final XMLResult xmlResult  = (XMLResult)result;
		Job job = new Job(Messages.viewer_open)
		{
			@Override
			protected IStatus run(IProgressMonitor monitor)
			{
				// Editor and workbench calls must run on the display thread, so the job posts this
				// work and returns without waiting for it to finish.
				Display.getDefault().asyncExec(new Runnable()
				{
					@Override
					public void run()
					{
						IFile file = (IFile)xmlResult.getResource();
						if(file != null && file.exists())
						{
							try
							{
								IEditorPart editor = IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file, true);
								if(editor instanceof MultiPageEditorPart)
								{
									IEditorPart structuredTextEditor = null;
									// A multi-page editor has nested editors for the same input;
									// only the first ITextEditor found gets the selection, and the
									// loop stops there.
									IEditorPart[] editors = ((MultiPageEditorPart)editor).findEditors(editor.getEditorInput());
									for(IEditorPart editorPart : editors)
									{
										if(editorPart instanceof ITextEditor)
										{
											structuredTextEditor = (ITextEditor)editorPart;
											((ITextEditor)structuredTextEditor).selectAndReveal(xmlResult.getStart(), xmlResult.getLengthSelection());
											break;
										}
									}
								}
								else if(editor instanceof ITextEditor)
								{
									((ITextEditor)editor).selectAndReveal(xmlResult.getStart(), xmlResult.getLengthSelection());
								}
								// Saving runs after selecting, with a null progress monitor.
								if(editor != null && editor.isDirty())
								{
									editor.doSave(null);
								}
							}
							catch(PartInitException e)
							{
								Log.severe("", e);
							}
						}
						else
						{
							// When the resource is null, MessageFormat renders it as "null" in the
							// logged message.
							Log.severe(getClass().getName()+" : "+MessageFormat.format(Messages.unable_to_open_file, file));
						}
						
					}
				});
				// OK is returned regardless of how opening the editor turns out, because that work
				// runs later on the display thread.
				return org.eclipse.core.runtime.Status.OK_STATUS;
			}
		};
		job.schedule();
	}
}
