// Stand-in for CicsWebEndBrowseFormFieldStmt of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface CicsWebEndBrowseFormFieldStmt extends ASTNode {
}
