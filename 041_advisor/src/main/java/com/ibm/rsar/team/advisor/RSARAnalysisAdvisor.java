package com.ibm.rsar.team.advisor;

import com.ibm.rsar.team.Messages;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.rule.AbstractLeafRule;
import com.ibm.rsaz.analysis.core.rule.RuleComposite;
import com.ibm.team.filesystem.client.FileSystemCore;
import com.ibm.team.filesystem.client.IShareable;
import com.ibm.team.filesystem.client.ISharingManager;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IAdvisorInfo;
import com.ibm.team.process.common.advice.IAdvisorInfoCollector;
import com.ibm.team.process.common.advice.runtime.IOperationAdvisor;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IContextHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspace;
import com.ibm.team.scm.common.process.DeliverOperationData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Operation advisor that validates Deliver operations by applying 
 * failure criteria on changes delivered to the target stream from a source workspace.
 * 
 */
public class RSARAnalysisAdvisor implements IOperationAdvisor {
	
	private static final String RSAR_PROBLEM_TYPE = "com.ibm.rsar.team.advisor.RSARAnalysisAdvisorProblem"; //$NON-NLS-1$
    private static final String LABEL = Messages.ADVISOR_PROBLEM_LABEL;
    private static Method ISharingManager_getDefaultCFARoot;
    private static Method ISharingManager_findShareable;
    private static Method ISharingManager_findShareables;

    // Look up the sharing manager methods reflectively, since the available API differs between versions
    static {
    	// Each method is looked up separately, and a missing one is stored as null. findShareables
    	// later tests these nulls to choose which API to call.
    	try {
    		ISharingManager_getDefaultCFARoot = ISharingManager.class.getDeclaredMethod("getDefaultCFARoot"); //$NON-NLS-1$
    	} catch (NoSuchMethodException e) {
    		ISharingManager_getDefaultCFARoot = null;
    	}
    	try {
    		ISharingManager_findShareable = ISharingManager.class.getDeclaredMethod("findShareable", //$NON-NLS-1$
    				IPath.class, IVersionableHandle.class, IComponentHandle.class,
    				IContextHandle.class, IProgressMonitor.class);
    	} catch (NoSuchMethodException e) {
    		ISharingManager_findShareable = null;
    	}
    	try {
    		ISharingManager_findShareables = ISharingManager.class.getDeclaredMethod("findShareables", //$NON-NLS-1$
    				IContextHandle.class, IComponentHandle.class,
    				IVersionableHandle.class, IProgressMonitor.class);
    	} catch (NoSuchMethodException e) {
    		ISharingManager_findShareables = null;
    	}
    }
    
    /* (non-Javadoc)
     * @see com.ibm.team.process.common.advice.runtime.IOperationAdvisor#run(com.ibm.team.process.common.advice.AdvisableOperation, com.ibm.team.process.common.IProcessConfigurationElement, com.ibm.team.process.common.advice.IAdvisorInfoCollector, org.eclipse.core.runtime.IProgressMonitor)
     */
     public void run(AdvisableOperation operation, IProcessConfigurationElement advisorConfiguration,
                    IAdvisorInfoCollector collector, IProgressMonitor monitor) {

		//Get the rule set and severity threshold
		Map<String,String> selectedElements = getSelectedElements(advisorConfiguration);
		int severityThreshold = getSeverityThreshold(advisorConfiguration);
		//Get the resources of the changes being delivered
		Set<IResource> rsources = getResources(operation);
		
		// Create the analysis history
    	AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory(LABEL);
		//Add the rule set selected by the user to the analysis history
    	updateHistoryWithRuleSet(selectedElements, history);
    	//Check if there are any elements selected for the analysis. Perform analysis
    	if (history.getSelectAnalysisElements().size() > 0) {
    		// Get the analysis provider manager and perform analysis.
			AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
			// The set is copied into a list because analyze takes a list. Duplicate resources were
			// already collapsed by the set.
			manager.synchronousAnalyze(history, new ArrayList<IResource>(rsources), monitor);
		}
    	
    	// This count is taken even when no analysis ran. In that case it reflects only whatever
    	// the new history already holds.
    	int resultCountAboveThreshold = history.countHistoryResults(severityThreshold);

		// At most one problem is reported per operation, however many results exceed the
		// threshold. It carries no problem object.
		if (resultCountAboveThreshold > 0) {
			IAdvisorInfo problem = collector.createProblemInfo(LABEL, Messages.ADVISOR_PROBLEM_DETAILS, RSAR_PROBLEM_TYPE);
			problem.setProblemObject(null);
			collector.addInfo(problem);
		}
     }

  // Add the rule set selected by the user to the analysis history
	private void updateHistoryWithRuleSet(Map<String, String> selectedElements,
			AnalysisHistory history) {
		AnalysisHistoryElement historyElement = null;
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		// The provider manager itself is the root of the traversal. Passing a null history parent
		// makes the top-level selected elements root entries of the history.
		buildChildren(selectedElements, history, manager, historyElement);
	}

	private void buildChildren(Map<String, String> selectedElements,
			AnalysisHistory history, AbstractAnalysisElement parentElement,
			AnalysisHistoryElement parentElementHistory) {
		Collection<? extends AbstractAnalysisElement> elements = null;
		// Check if the parent element is a RuleComposite or not
		if (parentElement instanceof RuleComposite)
			elements = ((RuleComposite) parentElement).getChildren();
		else
			elements = parentElement.getOwnedElements();
		//Traverse all the child elements.
		Iterator itr = elements.iterator();
		AbstractAnalysisElement element;
		AnalysisHistoryElement historyElement;
		// Add all the selected elements and their children to the history.
		while (itr.hasNext()) {
			element = (AbstractAnalysisElement) itr.next();
			/* Add the element if it is selected or if it is a leaf rule
			 * Note: Composite RuleElements will be added only if their children needs to be added
			 */
			if (selectedElements.containsKey(element.getId())
					|| element instanceof AbstractLeafRule) {
				//Created the new history element
				historyElement = new AnalysisHistoryElement(history,
						parentElementHistory, element);
				//Set the value of the variables
				if (element.getElementType() == 3) {
					AbstractAnalysisRule rule = (AbstractAnalysisRule) element;
					if (rule.getParameterCount() > 0) {
						Collection<AnalysisParameter> list = rule.getParameterList();
						Iterator parameterIter = list.iterator();
						AnalysisParameter param;
						while (parameterIter.hasNext()) {
							StringBuffer sb = new StringBuffer();
							param = (AnalysisParameter) parameterIter.next();
							// Parameter overrides are looked up under the key
							// "<elementId>.variable.<paramName>". For example, rule "r1" with
							// parameter "max" reads "r1.variable.max".
							sb.append(element.getId()).append(".variable.")
									.append(param.getName());
							String value = param.getValue();
							// A key present with a null value counts as absent, so the parameter
							// keeps its current value.
							if (selectedElements.containsKey(sb.toString()) &&
									selectedElements.get(sb.toString()) != null) {
								// if the rule is selected, but not an associated variable
								// then the default value is used
								value = selectedElements.get(sb.toString());
							}
							// Every value, whether overridden or default, is HTML-decoded before
							// being set back on the shared parameter object.
							param.setValue(AnalysisCorePlugin.decodeForHTML(value));
						}
						historyElement.setAnalysisVariables(list);
					}
				}
				// Composites recurse through getChildren and other elements through
				// getOwnedElements, matching the choice made at the top of this method.
				if (element.getOwnedElements() != null
						|| element instanceof RuleComposite) {
					buildChildren(selectedElements, history, element,
							historyElement);
				}
			}
		}
	}
     
  //Get the list of resources associated with the change sets being delivered.
	private Set<IResource> getResources(AdvisableOperation operation) {
		Set<IResource> resources = new HashSet<IResource>(10);
		Object operationData = operation.getOperationData();
		// Operations other than Deliver yield an empty set. The advisor then still builds the
		// history but analyses no resources.
		if (!(operationData instanceof DeliverOperationData)) {
			return resources;
		}
		DeliverOperationData data = (DeliverOperationData) operationData;
		IWorkspace sourceWorkspace = data.getSourceWorkspace();
		ITeamRepository teamRepository = (ITeamRepository) sourceWorkspace.getOrigin();
		List<IChangeSet> changeSets = Collections.emptyList();
		
		// If fetching the change sets fails, the list stays empty, so no resources are found and
		// the deliver is not blocked by analysis.
		try {
			changeSets = teamRepository.itemManager().fetchCompleteItems(
					data.getChangeSetHandles(), 0, new NullProgressMonitor());
		} catch (TeamRepositoryException e) {
			// Nothing to do, can't provide analysis results...
		}
		
		//Traverse all the changesets being delivered
		for (IChangeSet changeSet : changeSets) {
			// fetchCompleteItems may return null entries for change sets it cannot fetch; these
			// are skipped.
			if (changeSet == null) {
				continue;
			}
			IComponentHandle componentHandle = changeSet.getComponent();
			//Get the changes
		    List<IChange> changes = changeSet.changes();
		    //Traverse all the changes and find all files or folder that require analysis
			for (IChange change : changes) {
				int changeKind = change.kind();
				// Only changes whose kind has bit 2 set, or whose kind is exactly 1, are analysed;
				// every other kind is skipped, so such changes add no resources.
				if ((changeKind & 2) != 2 && changeKind != 1) {
					continue;
				}
				//Find the name of the files or folder that need to be checked
				IVersionableHandle versionableHandle = change.afterState();

				// Get the real contents...
				Collection<IShareable> shareables = findShareables(sourceWorkspace,
						componentHandle, versionableHandle, new NullProgressMonitor());
				for (IShareable shareable : shareables) {
					// The adapter may return null, and a null is then added to the set as is.
					IResource resource = (IResource) shareable.getAdapter(IResource.class);
					resources.add(resource);
				}
			}
		}
		return resources;
	}

  /*
   * Uses whichever sharing manager API is available at runtime:
   * findShareables if present, otherwise findShareable with the default CFA root.
   */
	@SuppressWarnings("unchecked")
	private Collection<IShareable> findShareables(IWorkspace srcWorkspace, IComponentHandle componentHandle, 
			IVersionableHandle versionableHandle, IProgressMonitor monitor) {
		ISharingManager sharingManager = FileSystemCore.getSharingManager();
		try {
			if (ISharingManager_findShareables != null) {
				// The reflective call's arguments must follow the order found in the static
				// lookup: workspace as context, then component, then versionable, then monitor.
				return (Collection<IShareable>) ISharingManager_findShareables.invoke(sharingManager, srcWorkspace, 
						componentHandle, versionableHandle, monitor);
			} else if (ISharingManager_findShareable != null && ISharingManager_getDefaultCFARoot != null) {
				// The fallback needs both reflected methods. The root comes from the default CFA
				// root, and only a single match is returned, wrapped as a one-element list.
				IPath root = (IPath)ISharingManager_getDefaultCFARoot.invoke(sharingManager);
				// This argument order (path, versionable, component, context, monitor) differs
				// from findShareables and must match the lookup in the static block.
				IShareable shareable = (IShareable) ISharingManager_findShareable.invoke(sharingManager, root, 
						versionableHandle, componentHandle, srcWorkspace, monitor);
				if (shareable != null)
					return Collections.singletonList(shareable);
			}
		} catch (IllegalAccessException iae) {
			Log.severe(iae.getMessage(), iae);
		} catch (InvocationTargetException ite) {
				Log.severe(ite.getMessage(), ite);
		}
		// Reached on either reflection failure, when neither API variant was found, or when
		// findShareable returned null. Callers then get an empty collection and never null.
		return Collections.emptyList();
	}

	// Get the list of rules to be added to the analysis history. 
	private Map<String,String> getSelectedElements(IProcessConfigurationElement advisorConfiguration) {
		// If no "analysisElements" child exists, an immutable empty map is returned and nothing is
		// selected apart from leaf rules. If several such children exist, only the last one
		// counts.
		Map<String,String> selectedElements = Collections.emptyMap();
		IProcessConfigurationElement[] children = advisorConfiguration.getChildren();
		for (int i = 0; i < children.length; i++) {
			IProcessConfigurationElement child = children[i];
			// Get the child analysis elements.
			if (Collator.getInstance().equals(child.getName(), "analysisElements")) { //$NON-NLS-1$
				IProcessConfigurationElement analysisElements[] = child.getChildren();
				//Create a map to store ID of the element and the value to be associated with the rule
				selectedElements = new HashMap<String,String>(analysisElements.length);
				for (int j = 0; j < analysisElements.length; j++) {
					IProcessConfigurationElement element = analysisElements[j];
					if (Collator.getInstance().equals(element.getName(), "analysisElement")) { //$NON-NLS-1$
						// Entries without an ID are ignored. The VALUE attribute may be null, and
						// a null value is stored as is.
						String elementID = element.getAttribute("ID"); //$NON-NLS-1$
						if (elementID != null) {
							String elementValue = element.getAttribute("VALUE"); //$NON-NLS-1$
							selectedElements.put(elementID, elementValue);
						}
					}
				}
			}
		}
		return selectedElements;
	}
	
	//Get the severity threshold specified by the user.  
	private int getSeverityThreshold(IProcessConfigurationElement advisorConfiguration) {
		IProcessConfigurationElement[] children = advisorConfiguration.getChildren();
		// With no threshold configured, 0 is passed to countHistoryResults.
		int severityThreshold = 0;
		for (int i = 0; i < children.length; i++) {
			IProcessConfigurationElement child = children[i];
			if (Collator.getInstance().equals(child.getName(), "severityThreshold")) { //$NON-NLS-1$
				// The last "severityThreshold" child wins. A missing or non-numeric attribute
				// makes parseInt throw NumberFormatException out of run.
				severityThreshold = Integer.parseInt(child.getAttribute("severityThresholdAttr")); //$NON-NLS-1$
			}
		}
		return severityThreshold;
	}
}
