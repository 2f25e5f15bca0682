// Stand-in for ISubSystem of the Remote System Explorer (org.eclipse.rse.core): the connection a configuration file belongs to.
package org.eclipse.rse.core.subsystems;

/**
 * A subsystem of a remote system connection; only its host alias is read.
 */
public interface ISubSystem {
	/**
	 * @return the alias name of the host this subsystem connects to
	 */
	String getHostAliasName();
}
