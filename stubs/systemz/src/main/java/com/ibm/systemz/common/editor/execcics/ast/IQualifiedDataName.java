// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the type IQualifiedDataName.
package com.ibm.systemz.common.editor.execcics.ast;

/**
 * A qualified data name.
 */
public interface IQualifiedDataName {
}
