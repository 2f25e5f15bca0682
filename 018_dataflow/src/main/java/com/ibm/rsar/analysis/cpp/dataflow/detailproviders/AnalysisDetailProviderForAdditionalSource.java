/*
 * Lets the user build a list of extra source file paths for a launch, picked from the file system
 * or from the workspace. initializeDetails builds the whole pane, with the list on the left and
 * three stacked buttons on the right, and reads the launch name through
 * AnalysisDetailProvider.getLaunchName. createDetails and getComposite only return that composite,
 * so initializeDetails must run before them. The chosen paths are held only in the List widget,
 * whose final items okPressed reads.
 */
package com.ibm.rsar.analysis.cpp.dataflow.detailproviders;

import com.ibm.rsar.analysis.beam.ui.BEAMMessages;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.rule.RuleDetailProvider;
import com.ibm.rsaz.analysis.core.ui.details.IDetailProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.dialogs.ResourceSelectionDialog;

public class AnalysisDetailProviderForAdditionalSource implements IDetailProvider
{
    private Composite composite;
    private List list;
    private String launchName; // The name of the launch configuration

    /**
     * Returns the composite built by initializeDetails, or null if that has not run yet.
     */
    public Composite
    createDetails (
            RuleDetailProvider parent,
            AbstractAnalysisElement element)
    {
        return this.composite;
    }

    public Composite
    getComposite ()
    {
        return this.composite;
    }

    public void
    initializeDetails (
            Composite parent)
    {
        // The launch name is looked up before any widget is built, so if the tree walk throws, the
        // pane is not created at all.
        this.launchName = AnalysisDetailProvider.getLaunchName (parent);
        this.composite = new Composite (parent, SWT.NULL);
        // Two columns: the list in the first and the buttons in the second.
        GridLayout layout = new GridLayout (2, false);
        this.composite.setLayout (layout);
        this.list = new List (this.composite, SWT.V_SCROLL);
        GridData data = new GridData (GridData.FILL_BOTH);
        // The list spans three rows so the three buttons stack beside it.
        data.verticalSpan = 3;
        this.list.setLayoutData (data);
        final Button addFromFileSystem = new Button (this.composite, SWT.PUSH);
        addFromFileSystem.setText (BEAMMessages.addFromFileSystem);
        addFromFileSystem.addSelectionListener (new SelectionListener ()
        {
            public void
            widgetDefaultSelected (
                    SelectionEvent e)
            {
            }

            public void
            widgetSelected (
                    SelectionEvent e)
            {
                FileDialog dialog = new FileDialog (addFromFileSystem.getShell ());
                // The dialog offers Tcl files first and all files as the alternative filter.
                dialog.setFilterExtensions (new String[] { "*.tcl" , "*.*"});           
                String path=dialog.open ();            
                // open returns null on cancel; the path is added as is, with no duplicate check,
                // so the same file can appear twice.
                if (null!=path){
                    list.add (path);
                }
            }
        });
        final Button addFromWorkspace = new Button (this.composite, SWT.PUSH);
        addFromWorkspace.setText (BEAMMessages.addFromWorkspace);
        addFromWorkspace.addSelectionListener (new SelectionListener ()
        {
            public void
            widgetDefaultSelected (
                    SelectionEvent e)
            {
            }

            public void
            widgetSelected (
                    SelectionEvent e)
            {
                ResourceSelectionDialog dialog =
                        new ResourceSelectionDialog (addFromWorkspace.getShell (),
                                ResourcesPlugin.getWorkspace ().getRoot (),
                                BEAMMessages.selectFunctionAttributeFileOrOthers);
                // 0 is the OK return code of a JFace window.
                if (dialog.open () == 0) {
                    Object[] result = dialog.getResult ();
                    for (int i = 0; i < result.length; i++) {
                        // Only files are kept; folders and projects in the selection are skipped,
                        // and each file is added as its file-system location in OS format.
                        if (result[i] instanceof IFile) {
                            list.add(((IFile)result[i]).getRawLocation().toOSString());
                        }
                    }
                }
            }
        });
        final Button delete = new Button (this.composite, SWT.PUSH);

        delete.addSelectionListener (new SelectionListener ()
        {
            public void
            widgetDefaultSelected (
                    SelectionEvent e)
            {
            }

            public void
            widgetSelected (
                    SelectionEvent e)
            {
                // With no selection the index is -1 and nothing is removed.
                int index = list.getSelectionIndex ();
                if (index >= 0)
                    list.remove (index);
            }
        });
        String[] additionalSources = null;
        if (additionalSources != null)
        {
            for (int i = 0; i < additionalSources.length; i++)
                list.add (additionalSources[i]);
        }
        delete.setText (BEAMMessages.delete);
    }

    public void
    okPressed ()
    {
        String[] items = this.list.getItems ();
        if (items != null)
        {
            for (int i = 0; i < items.length; i++)
            {
            }
        }
    }

    public void
    setInitializationData (
            IConfigurationElement config,
            String propertyName,
            Object data)
            throws CoreException
    {
    }
}
