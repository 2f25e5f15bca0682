/* Stand-in for CDT's IIndexName, which the served parser jar's empty index never returns: a name found in a parsed AST. */
package org.eclipse.cdt.internal.core.standin;

import org.eclipse.cdt.core.dom.ast.IASTFileLocation;
import org.eclipse.cdt.core.dom.ast.IASTName;
import org.eclipse.cdt.core.index.IIndexName;

/**
 * An occurrence of a name in a file, as the index reports it.
 */
public class IndexNameHandle
{
	private final IASTName name;

	private IndexNameHandle(IASTName name)
	{
		this.name = name;
	}

	static IIndexName of(IASTName name)
	{
		return Facade.of(IIndexName.class, new IndexNameHandle(name));
	}

	public char[] getSimpleID()
	{
		return name.getSimpleID();
	}

	public char[] toCharArray()
	{
		return name.toCharArray();
	}

	public boolean isDeclaration()
	{
		return name.isDeclaration();
	}

	public boolean isReference()
	{
		return name.isReference();
	}

	public boolean isDefinition()
	{
		return name.isDefinition();
	}

	public IASTFileLocation getFileLocation()
	{
		return name.getFileLocation();
	}

	public int getNodeOffset()
	{
		IASTFileLocation loc = name.getFileLocation();
		return loc == null ? -1 : loc.getNodeOffset();
	}

	public int getNodeLength()
	{
		IASTFileLocation loc = name.getFileLocation();
		return loc == null ? 0 : loc.getNodeLength();
	}

	@Override
	public String toString()
	{
		return name.toString();
	}
}
