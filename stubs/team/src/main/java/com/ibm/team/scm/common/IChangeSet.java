/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItem;

import java.util.List;

/**
 * A set of changes to the files of one component.
 */
public interface IChangeSet extends IChangeSetHandle, IItem {

	IComponentHandle getComponent();

	String getComment();

	List<IChange> changes();
}
