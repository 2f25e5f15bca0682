package com.ibm.rsar.team.build.ui.buildconfigurationeditor;

import com.ibm.rsar.team.build.common.util.RSARBuildUtil;
import com.ibm.rsar.team.core.editor.IRSARTeamEditor;
import com.ibm.rsar.team.core.model.RSARTeamDomainModel;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.views.ProviderTreeViewer;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class RSARDomainContribution {
	// Model
	private RSARTeamDomainModel model;
	
	private TreeViewer providerTreeViewer;

	/**
	 * Ids are matched exactly. The same set is checked when showing the tree, when loading a rule
	 * string and when building one, so these providers never round-trip through the build option.
	 */
	private final Set<String> prohibitedProviderIds = new HashSet<String>(2);
	{
		// providers that are not offered as build options
		prohibitedProviderIds.add("architecturaldiscovery.java.analysisProvider"); //$NON-NLS-1$
		prohibitedProviderIds.add("architecturaldiscovery.cpp.internal.CPPArchitecturalDiscoveryProvider"); //$NON-NLS-1$
	}
	/**
	 * Create the provider tree.  Creates the ProviderTreeViewer
	 * @param editor editor
	 * @param composite parent composite
	 */
	public void createProviderTree(IRSARTeamEditor editor, Composite composite ) {
		// A new model is made on every call, dropping any earlier selections.
		model = new RSARTeamDomainModel();
		//create the tree viewer with the given model 
		providerTreeViewer = new ProviderTreeViewer(composite, model);
		
		// Hides the prohibited providers and, because a filtered element's children are never
		// asked for, everything beneath them as well. Elements that are not
		// AbstractAnalysisElement always pass.
		providerTreeViewer.addFilter(new ViewerFilter(){
			public boolean select(Viewer viewer, Object parentElement,
					Object element) {
				if(element instanceof AbstractAnalysisElement){
					AbstractAnalysisElement aae = (AbstractAnalysisElement)element;
					if(prohibitedProviderIds.contains(aae.getId())){
						return false;
					}
				}
				return true;
			}
		});		
		
		//update the model with the build option info 
		model.init(editor, providerTreeViewer);		
		// adjust the tree size
		GridData data = new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1);
		providerTreeViewer.getTree().setLayoutData(data);
		//update the tree with the model data
		providerTreeViewer.refresh();		
	}
	

	/**
	 * Update the build option with the given change
	 */
	public boolean updateModelFromString(String s) {
		boolean success = true;
		try {
			Collection<String> selectedIds = new RSARBuildUtil().getElementIds(s);
			
			for(String id : selectedIds){
				if(!prohibitedProviderIds.contains(id)){ // ignore the prohibited providers
					// The cast assumes every stored id names a rule. A provider id or an unknown
					// id throws here, which the catch below turns into a full model reset.
					AbstractAnalysisRule rule = (AbstractAnalysisRule) AnalysisProviderManager.getInstance().getAnalysisElement(id);
					model.selectTreeItem(rule, true);
				}
			}
		} catch (Exception e) {
			// On any failure the selections applied so far are thrown away, so the result is all
			// or nothing. The tree is still updated below in both cases.
			UTF8EncodedExceptionLogging(e);
			// something went wrong, just make sure the model is clean
			model.reset();
			success = false;
		}
		// update the tree
		model.updateTree();
		return success;
	}
	
	/**
	 * Get the rule string for the build option
	 */
	public String getRuleString() {
		// don't pretend like there are selected rules if there aren't any
		String s = "";
		// With no enabled rules the empty string is returned rather than a rule string built from
		// an empty list.
		if (model.getEnabledRuleCount(AnalysisProviderManager.getInstance()) > 0) {
			Collection<String> elementIds = new ArrayList<String>(10);
			// ask the model for all the rules/providers that are selected
			getSelectedRuleIds(AnalysisProviderManager.getInstance(), elementIds);
			s = new RSARBuildUtil().getRuleString(elementIds);
		}
		return s;
	}
	
	/**
	 * Walks the tree depth-first from the element it is given, adding ids of selected rules to
	 * ids. An unselected or prohibited element cuts off its whole subtree, so a rule under an
	 * unselected provider is never collected.
	 */
	private void getSelectedRuleIds(AbstractAnalysisElement element, Collection<String> ids) {
		//if the given element is selected		
		if(model.isSelected(element.getId()) && !prohibitedProviderIds.contains(element.getId())){
			//if this is a rule (element type 3), just add it
			if (element.getElementType()==3) {
				ids.add(element.getId());
			}
			//otherwise it's a provider, walk through the owned elements
			else if(element.getOwnedElements()!= null){
				for(AbstractAnalysisElement ownedElement: element.getOwnedElements()){
					getSelectedRuleIds(ownedElement, ids);
				}
			}	
		}
	}
	
	public void resetModel() {
		// reset the model
		model.reset();
		// run the update method to clear the RSAR tree
		model.updateTree();
		
		// Collapse the tree
		providerTreeViewer.collapseAll();
	}
	
	public void changeTreeEnablement(boolean enablement){
		providerTreeViewer.getTree().setEnabled(enablement);		
	}
	
	public boolean isTreeEnabled(){
		return providerTreeViewer.getTree().isEnabled();		
	}

	//print the exception in a UTF-8 encoding before printing the stack trace (translated using default language)
	private static final String ENCODING = "UTF-8";//$NON-NLS-1$
	private static PrintStream out = null;
	static {
		try {
			// Autoflush is on, so each println reaches System.out at once. If UTF-8 is not
			// supported, plain System.out is used with the default encoding.
			out = new PrintStream(System.out, true, ENCODING);
		} catch (UnsupportedEncodingException e) {
			out=System.out;
		}		
	}
	private void UTF8EncodedExceptionLogging(Exception e) {
		out.println(e.getLocalizedMessage());
		e.printStackTrace(out);
	}
}
