package com.ibm.rsar.analysis.metrics.core;

import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * Creates the markers of measured elements, sharing one marker among the metrics data of the same place until
 * the place is released.
 */
public final class MetricsMarkerPool
{
	/**
	 * The marker type of measured elements (declared in plugin.xml)
	 */
	public static final String MARKER_TYPE = Activator.PLUGIN_ID + ".metricsMarker"; //$NON-NLS-1$

	/**
	 * Keyed by start and length only, so markers of different resources at the same offsets share
	 * one list.
	 */
	private static final Map<String, List<IMarker>> pool = new HashMap<String, List<IMarker>>();

	private MetricsMarkerPool()
	{
	}

	/**
	 * Gives the marker of a place of a resource, creating it when the pool has none.
	 * 
	 * @param resource
	 *            The resource
	 * @param type
	 *            The marker type, or null for {@link #MARKER_TYPE}
	 * @param start
	 *            The start offset of the element
	 * @param length
	 *            The length of the element
	 * @return The marker, or null when it cannot be created
	 */
	public static synchronized IMarker createMarker(IResource resource, String type, int start, int length)
	{
		// The list for a new place is created before the marker, so it stays in the pool, empty,
		// when creation fails.
		List<IMarker> markers = pool.computeIfAbsent(key(start, length), k -> new ArrayList<IMarker>(1));
		// A pooled marker is reused only while it exists and sits on the same resource; otherwise
		// a new one is added beside it.
		for (IMarker marker : markers)
			if (marker.exists() && marker.getResource().equals(resource))
				return marker;
		try
		{
			IMarker marker = resource.createMarker(type == null ? MARKER_TYPE : type);
			marker.setAttribute(IMarker.CHAR_START, start);
			// CHAR_END is exclusive: start 10 and length 5 give end 15.
			marker.setAttribute(IMarker.CHAR_END, start + length);
			markers.add(marker);
			return marker;
		}
		catch (CoreException e)
		{
			Log.severe(e.getLocalizedMessage(), e);
			return null;
		}
	}

	/**
	 * Forgets the markers of a place; they stay on their resources.
	 * 
	 * @param start
	 *            The start offset of the element
	 * @param length
	 *            The length of the element
	 */
	public static synchronized void releaseMarkerInfo(int start, int length)
	{
		pool.remove(key(start, length));
	}

	private static String key(int start, int length)
	{
		// Start 12 and length 5 give the key "12:5".
		return start + ":" + length; //$NON-NLS-1$
	}
}
