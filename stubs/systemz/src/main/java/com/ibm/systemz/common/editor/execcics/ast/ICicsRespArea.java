// Stand-in for the embedded CICS tree of the z/OS editors (no registry serves it): the type ICicsRespArea.
package com.ibm.systemz.common.editor.execcics.ast;

/**
 * The data area of a RESP or RESP2 option.
 */
public interface ICicsRespArea {
}
