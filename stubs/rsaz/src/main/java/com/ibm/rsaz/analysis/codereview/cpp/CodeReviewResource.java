/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.cpp;

import com.ibm.rsaz.analysis.cdt.compatability.TranslationUnit;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.dom.ast.ASTVisitor;
import org.eclipse.cdt.core.dom.ast.IASTCompoundStatement;
import org.eclipse.cdt.core.dom.ast.IASTExpression;
import org.eclipse.cdt.core.dom.ast.IASTName;
import org.eclipse.cdt.core.dom.ast.IASTNode;
import org.eclipse.cdt.core.dom.ast.IASTStatement;
import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;
import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ITranslationUnit;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A parsed C/C++ file. Its AST is the one CDT keeps for the file, so nodes found here are the nodes the data
 * collectors see.
 */
public class CodeReviewResource
{
	/** Node kind of getTypedNodeList: expressions. */
	public static final int EXPRESSION = 22;
	/** Node kind of getTypedNodeList: names. */
	public static final int NAME = 40;
	/** Node kind of getTypedNodeList: statements. */
	public static final int STATEMENT = 68;

	private final IResource resource;
	private final IASTTranslationUnit unit;

	/**
	 * Parses the file.
	 *
	 * @param skipHeaders whether the included files are left out of the AST
	 * @throws CoreException when the file is no C/C++ file or cannot be read
	 */
	public CodeReviewResource(IResource resource, boolean skipHeaders) throws CoreException
	{
		this.resource = resource;
		ICElement element = CoreModel.getDefault().create(resource);
		if (!(element instanceof ITranslationUnit))
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rsaz.analysis.core", "Not a C/C++ file: " + resource.getFullPath())); //-NLS-1$ //-NLS-2$
		unit = TranslationUnit.getASTTranslationUnit((ITranslationUnit) element, skipHeaders, element);
	}

	public IResource getResource()
	{
		return resource;
	}

	public IASTTranslationUnit getResourceCompUnit()
	{
		return unit;
	}

	/**
	 * @return a new list of every node of that kind below root, in document order
	 */
	public List<IASTNode> getTypedNodeList(IASTNode root, int kind)
	{
		return getTypedNodeList(root, kind, true);
	}

	/**
	 * @param kind EXPRESSION, NAME or STATEMENT
	 * @param deep true for every node of the kind below root; false for the nearest ones only, those with no
	 *            node of the kind between them and root (a compound statement only groups the statements in
	 *            it, so for statements the ones inside it count as nearest)
	 * @return a new list of the nodes, in document order
	 */
	public List<IASTNode> getTypedNodeList(final IASTNode root, final int kind, final boolean deep)
	{
		final Class<?> type = kind == EXPRESSION ? IASTExpression.class : kind == NAME ? IASTName.class
				: kind == STATEMENT ? IASTStatement.class : null;
		if (type == null)
			throw new IllegalArgumentException("Unknown node kind " + kind); //-NLS-1$
		final List<IASTNode> nodes = new ArrayList<IASTNode>();
		root.accept(new ASTVisitor(true)
		{
			private int enter(IASTNode node)
			{
				if (node == root || !type.isInstance(node))
					return PROCESS_CONTINUE;
				if (deep)
				{
					nodes.add(node);
					return PROCESS_CONTINUE;
				}
				if (node instanceof IASTCompoundStatement)
					return PROCESS_CONTINUE;
				nodes.add(node);
				return PROCESS_SKIP;
			}

			@Override
			public int visit(IASTExpression node)
			{
				return enter(node);
			}

			@Override
			public int visit(IASTName node)
			{
				return enter(node);
			}

			@Override
			public int visit(IASTStatement node)
			{
				return enter(node);
			}
		});
		return nodes;
	}
}
