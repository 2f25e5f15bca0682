// Stand-in for IPropertyGroup of the z/OS tools' property groups: named build and analysis settings.
package com.ibm.ftt.properties;

/**
 * A named set of properties (SYSLIB and the like) for resources.
 */
public interface IPropertyGroup {
	String getName();
}
