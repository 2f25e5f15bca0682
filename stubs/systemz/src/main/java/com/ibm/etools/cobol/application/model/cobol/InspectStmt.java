// Stand-in for InspectStmt of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface InspectStmt extends ASTNode {
}
