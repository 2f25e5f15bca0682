/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.result;

import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * A result at a place in a workspace resource: line (1-based), start offset and length, with its problem marker.
 */
public class ResourceAnalysisResult extends AbstractAnalysisResult
{
	/** The problem marker of the result, or null. */
	protected IMarker marker;

	/** Where the result is, for a marker made later. */
	protected MarkerInfo markerInfo;

	private final IResource resource;
	int lineNumber;
	int start = -1;
	int length;

	public ResourceAnalysisResult(IResource resource)
	{
		this.resource = resource;
	}

	public IResource getResource()
	{
		return resource;
	}

	/**
	 * @return the 1-based line of the start
	 */
	public int getLineNumber()
	{
		return lineNumber;
	}

	/**
	 * @return the character offset of the start, or -1
	 */
	public int getStart()
	{
		return start;
	}

	/**
	 * @return the character offset just after the end, or -1
	 */
	public int getEnd()
	{
		return start < 0 ? -1 : start + length;
	}

	/**
	 * @return the measured value of a metrics result; 0 here
	 */
	public double getMetricDoubleValue()
	{
		return 0;
	}

	/**
	 * @return the rule's label, or the resource name when there is no rule
	 */
	@Override
	public String getLabel()
	{
		if (getOwner() != null)
			return getOwner().getLabel();
		return resource == null ? "" : resource.getName(); //$NON-NLS-1$
	}

	@Override
	public String getLabelWithVariables()
	{
		return getOwner() instanceof AbstractAnalysisRule ? ((AbstractAnalysisRule) getOwner()).getLabelWithParameters() : getLabel();
	}

	/**
	 * Deletes the problem marker, if any.
	 */
	public void removeMarker()
	{
		if (marker == null)
			return;
		try
		{
			if (marker.exists())
				marker.delete();
		}
		catch (CoreException e)
		{
			Log.severe(e.getLocalizedMessage(), e);
		}
		marker = null;
	}

	@Override
	public void dispose()
	{
		removeMarker();
		super.dispose();
	}

	/**
	 * The place of a result (and the AST node type for code review) without a marker.
	 */
	public static class MarkerInfo
	{
		private final int startPosition;
		private final int length;
		private final int nodeType;

		public MarkerInfo(int start, int length)
		{
			this(start, length, -1);
		}

		MarkerInfo(int start, int length, int nodeType)
		{
			this.startPosition = start;
			this.length = length;
			this.nodeType = nodeType;
		}

		public int getStartPosition()
		{
			return startPosition;
		}

		public int getLength()
		{
			return length;
		}

		/**
		 * @return the AST node type of a code review result, or -1
		 */
		public int getNodeType()
		{
			return nodeType;
		}
	}
}
