// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the type ILocatedQualifiedDataName.
package com.ibm.systemz.common.editor.execcics.ast;

/**
 * A data name, possibly located through a pointer.
 */
public interface ILocatedQualifiedDataName {
}
