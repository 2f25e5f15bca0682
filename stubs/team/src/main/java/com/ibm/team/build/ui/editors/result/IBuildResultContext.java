/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.ui.editors.result;

import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.repository.client.ITeamRepository;

/**
 * The build result a build result editor shows, and its repository.
 */
public interface IBuildResultContext {

	ITeamRepository getTeamRepository();

	IBuildResult getBuildResult();
}
