// Stand-in for the implicit identifier of the z/OS PL/I editor symbol table: the declaration of a name that no scope declares (built-in functions, undeclared variables).
package com.ibm.systemz.pl1.editor.core.symbolTable;

import lpg.runtime.IToken;

import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;

/**
 * The implicit declaration of a name no block declares, such as a built-in function (SQRT, SUBSTR) or an undeclared
 * variable; it stands in no tree (no parent) and is its own declaration. One per name and program.
 */
public class ImplicitIdentifier extends Identifiers {
	public ImplicitIdentifier(IToken firstUse) {
		super(firstUse);
		setDeclaration(this);
	}
}
