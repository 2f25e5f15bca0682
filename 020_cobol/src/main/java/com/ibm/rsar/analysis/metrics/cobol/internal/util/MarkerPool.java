/*
 * Keeps two static, reference-counted pools so that identical markers and marker infos are shared
 * rather than created again. createMarker keys an Eclipse IMarker by resource, type, start and
 * length; it creates and positions the marker on the first request and otherwise raises its count.
 * releaseMarker rebuilds that key from the marker's own attributes and drops one count, deleting
 * the marker once none remain. createMarkerInfo and releaseMarkerInfo do the same for
 * ResourceAnalysisResult.MarkerInfo objects keyed by start and length alone. Each create needs one
 * matching release for the same key, or its entry stays in the map.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.util;

import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

@SuppressWarnings("nls")
public class MarkerPool {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM "
			+ "Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	@SuppressWarnings("serial")
	private static class MarkerWrapper {
		IMarker marker = null;
		Integer start = null;
		Integer length = null;
		String type = null;
		IResource resource = null;
		int refCount = 0;

		public int getStart() {
			return start;
		}

		public int getLength() {
			return length;
		}

		public void  increaseRefCount() {
			refCount ++;
		}
		
		/**
		 * At zero the entry leaves the shared map and the marker is deleted from its resource; a
		 * CoreException from the delete is swallowed, so the entry is gone either way.
		 */
		public void release() {
			refCount --;
			if(refCount == 0){
				newMarkersMap.remove(this);
				try {
					marker.delete();
				} catch (CoreException e) {
				}
			}
		}
		
		public MarkerWrapper(IMarker marker, IResource resource,
				String type, int start, int length) {
			this.marker = marker;
			this.start = Integer.valueOf(start);
			this.length = Integer.valueOf(length);
			this.resource = resource;
			this.type = type;
			increaseRefCount();
		}

		public IMarker getMarker() {
			return marker;
		}

		public boolean equals(Object obj) {
			boolean bRetVal = false;

			if (this == obj) {
				bRetVal = true;
			} else if (obj instanceof MarkerWrapper) {
				MarkerWrapper wraper = (MarkerWrapper) obj;

				bRetVal = wraper.getResource().equals(this.getResource())
						&& wraper.getType().equals(this.getType())
						&& wraper.getStart() == this.getStart()
						&& wraper.getLength() == this.getLength();
			}
			return bRetVal;
		}

		private String getType() {
			return type
			;
		}

		private IResource getResource() {
			return resource;
		}

		public int hashCode() {
			int markerResourceHashCode = this.getResource().hashCode();
			int startHashCode = this.start.hashCode();
			int lengthHashCode = this.start.hashCode();
			int typeHashCode = this.getType().hashCode();
			// Combines the parts with powers of 17; equal wrappers get equal values because every
			// part comes from fields that equals compares.
			return markerResourceHashCode + 17 * typeHashCode + 17 * 17
					* startHashCode + 17 * 17 * 17 * lengthHashCode;
		}
	};

	/**
	 * Shared by all callers for the life of the class; each wrapper maps to itself, so a lookup
	 * with an equal temporary key returns the live, counted instance.
	 */
	static Map<MarkerWrapper, MarkerWrapper> newMarkersMap = new HashMap<MarkerWrapper, MarkerWrapper>();
	private static final String INVALID_MARKER = "Invalid marker"; //$NON-NLS-1$

	/**
	 * Returns the marker for the given location, reusing and reference
	 * counting an existing one when the same marker was already created.
	 */
	public static IMarker createMarker(IResource resource,
			String type, int start, int length) {
		// Lookup key only: its marker is null and it is dropped after the get.
		MarkerWrapper tempWrapper = new MarkerWrapper(null, resource,
				type, start, length);
		MarkerWrapper markerWrapper = newMarkersMap.get(tempWrapper);
		IMarker marker = null;

		if (markerWrapper == null) {
			try {
				markerWrapper = new MarkerWrapper(resource.createMarker(type), resource, type,
						start, length);
				// The position is written as CHAR_START and CHAR_END, which releaseMarker reads
				// back to rebuild this key; start 10 and length 5 are stored as 10 and 15, and 15
				// - 10 gives the length 5 again.
				updateMarkerAttributes(start, length, markerWrapper.getMarker());
				newMarkersMap.put(markerWrapper, markerWrapper);
			} catch (CoreException e) {
				// On failure the error is logged, nothing is stored and the method returns null.
				Log.severe(INVALID_MARKER, e);
			}
		}
		else{
			markerWrapper.increaseRefCount();
		}
		if (markerWrapper != null) {
			marker = markerWrapper.getMarker();
		}
		return marker;
	}

	static Map<MarkerInfoLocation, MarkerInfoLocation> markerInfo = new HashMap<MarkerInfoLocation, MarkerInfoLocation>(10);

	/**
	 * Entry for the MarkerInfo pool, identified by start and length only, so requests for the same
	 * span share one MarkerInfo whatever resource they concern.
	 */
	private static final class MarkerInfoLocation {
		private int start;
		private int length;
		private int refCount = 0;
		
		private ResourceAnalysisResult.MarkerInfo markerInfo = null;
		public MarkerInfoLocation(int start, int length){
			this.start = start;
			this.length = length;
		}
		
		public void setMarkerInfo(ResourceAnalysisResult.MarkerInfo info){
			this.markerInfo = info;
		}
		
		public ResourceAnalysisResult.MarkerInfo getMarkerInfo(){
			return markerInfo;
		}
		
		public void increaseRefCOunt(){
			refCount ++;
		}
		
		public void decreaseRefCOunt(){
			refCount --;
		}
		
		public int getRefCOunt(){
			return refCount;
		}
		
		@Override
		public boolean equals(Object obj) {
			if(obj == this){
				return true;
			}

			if(obj instanceof MarkerInfoLocation){
				MarkerInfoLocation info = (MarkerInfoLocation) obj;
				if(info.getStart () == start && info.getLength() == length){
					return true;
				}
				else{
					return false;
				}
			}
			return false;
		}

		@Override
		public int hashCode() {
			// For example, start 10 and length 5 hash to 10 + 85 = 95.
			return start + length * 17;
		}

		public int getStart() {
			return start;
		}

		public int getLength() {
			return length;
		}

	}
	
	public static ResourceAnalysisResult.MarkerInfo createMarkerInfo(int nodeStart, int nodeLength){
		
		MarkerInfoLocation location = new MarkerInfoLocation(nodeStart, nodeLength);
		
		MarkerInfoLocation info = markerInfo.get(location);
		
		// The first request for a span creates the shared MarkerInfo; the count rises on every
		// call including the first, so n calls need n releases.
		if(info == null){
			info = new MarkerInfoLocation(nodeStart, nodeLength);
			info.setMarkerInfo(new ResourceAnalysisResult.MarkerInfo(nodeStart, nodeLength));
			markerInfo.put(info, info);
		}
		
		info.increaseRefCOunt();
		
		return info.getMarkerInfo();
	}

	public static void releaseMarkerInfo(int nodeStart, int nodeLength){
		MarkerInfoLocation location = new MarkerInfoLocation(nodeStart, nodeLength);
		MarkerInfoLocation info = markerInfo.get(location);
		// A span not in the pool is ignored; at a count of zero the entry is removed, and the next
		// create for that span builds a new MarkerInfo.
		if(info != null){
			info.decreaseRefCOunt();
			if(info.getRefCOunt() == 0){
				markerInfo.remove(location);
			}
		}
	}

	private static void updateMarkerAttributes(final int range_start,
			final int range_length, IMarker marker) {
		final Map<String, Object> attributes = new HashMap<String, Object>(2);
		attributes.put(IMarker.CHAR_START, range_start);
		attributes.put(IMarker.CHAR_END, range_start + range_length);
		try {
			marker.setAttributes(attributes);
		} catch (CoreException e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * Drops one reference to the pooled marker; the marker is deleted once
	 * no references remain.
	 */
	public static void releaseMarker(IMarker marker) {
		int start = 0;
		int end = 0;
		int length = 0;
		String type;
		try {
			start = ((Integer) marker.getAttribute(IMarker.CHAR_START))
					.intValue();
			end = ((Integer) marker.getAttribute(IMarker.CHAR_END)).intValue();
			type = marker.getType();
		} 
		catch (CoreException e) {
			return;
		}
		// End minus start recovers the length given to createMarker, which yields a key equal to
		// the pooled wrapper.
		length = end - start;

		MarkerWrapper tempWrapper = new MarkerWrapper(marker,
				marker.getResource(), type, start, length);
		MarkerWrapper markerWrapper = newMarkersMap.get(tempWrapper);
		// A marker not in the pool, or one already fully released, is left untouched.
		if(markerWrapper !=null){
			markerWrapper.release();
		}
		

	}
}
