// Stand-in for InspectReplacingFirst of the COBOL application model of the z/OS tools (no registry serves it).
package com.ibm.etools.cobol.application.model.cobol;

public interface InspectReplacingFirst extends ASTNode {
}
