/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.workitem.common.model;

import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.ItemProfile;

/**
 * A work item: its number, type, project area, and its summary and description attributes.
 */
public interface IWorkItem extends IWorkItemHandle, IItem {

	/** Every attribute of a work item. */
	ItemProfile FULL_PROFILE = new ItemProfile("workitem.full"); //$NON-NLS-1$

	/**
	 * @return the number the repository gave the work item when it was first saved, 0 before
	 */
	int getId();

	/**
	 * @return the identifier of its type
	 */
	String getWorkItemType();

	IProjectAreaHandle getProjectArea();

	XMLString getHTMLSummary();

	void setHTMLSummary(XMLString summary);

	XMLString getHTMLDescription();

	void setHTMLDescription(XMLString description);
}
