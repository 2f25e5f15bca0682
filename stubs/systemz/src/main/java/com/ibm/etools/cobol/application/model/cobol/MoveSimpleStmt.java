// Stand-in for MoveSimpleStmt of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface MoveSimpleStmt extends MoveStmt {
}
