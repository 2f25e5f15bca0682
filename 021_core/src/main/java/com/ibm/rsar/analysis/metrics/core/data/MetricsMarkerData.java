package com.ibm.rsar.analysis.metrics.core.data;

import com.ibm.rsar.analysis.metrics.core.MetricsMarkerPool;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * Measurement information object that provide a marker, to display information
 * in the problems view or other UI.
 * 
 */
public class MetricsMarkerData implements MetricsData {

	/**
	 * The start position
	 */
	private int nodeStart = 0;

	/**
	 * The length
	 */
	private int nodeLength = 0;

	/**
	 * The assigned marker
	 */
	protected IMarker marker;

	/**
	 * The resource around which the marker is created.
	 */
	protected IResource resource;

	/**
	 * Creates an instance of {@link MetricsMarkerData}.
	 * 
	 * @param length
	 *            The length of associated element
	 * @param start
	 *            The start position of associated element
	 * @param iResource 
	 *            The resource on which the marker is attached
	 */
	public MetricsMarkerData(int length, int start, IResource iResource) {
		this.marker = null;
		this.nodeLength = length;
		this.nodeStart = start;
		this.resource = iResource;
	}

	/**
	 * Creates the marker, to display in the UI, through the pool.
	 */
	protected void createMarker() {
		// Makes the real marker through the pool, and then releases the pool's entry for that
		// start and length.
		forceCreateMarker(this.nodeStart, this.nodeLength);
		MetricsMarkerPool.releaseMarkerInfo(this.nodeStart, this.nodeLength);
	}

	private final void forceCreateMarker(int start, int length) {
		this.marker = MetricsMarkerPool.createMarker(getIResource(), null, start, length);
	}

	/**
	 * Removes the marker
	 */
	public void removeMarker() {
		// Deleting leaves the field set, so this object keeps pointing at the deleted marker. A
		// CoreException from delete is swallowed.
		if (this.marker != null) {
			try {
				this.marker.delete();
			} catch (CoreException e) {
			}
		}
	}

	/**
	 * @return The marker
	 */
	public IMarker getMarker() {
		if (this.marker == null) {
			createMarker();
		}
		return this.marker;
	}

	/**
	 * @return Returns the iResource.
	 */
	public IResource getIResource() {
		return this.resource;
	}

	/**
	 * @return Returns the nodeStart.
	 */
	public int getNodeStart() {
		return this.nodeStart;
	}

	/**
	 * @param nodeStart The nodeStart to set.
	 */
	public void setNodeStart(int nodeStart) {
		// Changing start or length after a marker exists does not move it. Only markers created
		// later use the new values.
		this.nodeStart = nodeStart;
	}

	/**
	 * @return Returns the nodeLength.
	 */
	public int getNodeLength() {
		return this.nodeLength;
	}

	/**
	 * @param nodeTength The nodeTength to set.
	 */
	public void setNodeLength(int nodeTength) {
		this.nodeLength = nodeTength;
	}

}
