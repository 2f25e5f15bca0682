/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.cdt.compatability;

import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ITranslationUnit;
import org.eclipse.core.runtime.CoreException;

/**
 * Gets the AST of a translation unit through the CDT API of the running CDT version.
 */
public final class TranslationUnit
{
	private TranslationUnit()
	{
	}

	/**
	 * @param skipHeaders whether the included files are left out of the AST
	 * @param element the C element the unit was made from (not needed by this CDT version)
	 * @return the AST of the unit; its index is the index of the unit's project
	 */
	public static IASTTranslationUnit getASTTranslationUnit(ITranslationUnit unit, boolean skipHeaders, ICElement element) throws CoreException
	{
		return unit.getAST(null, skipHeaders ? ITranslationUnit.AST_SKIP_ALL_HEADERS : 0);
	}
}
