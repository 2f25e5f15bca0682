/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.architecture.core.service;

import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

import java.net.URL;

/**
 * Gives the icons of the architecture elements of one language; contributed to the extension point
 * imageProvider as {@code <imageProvider class/>}.
 */
public interface IImageProvider
{
	/**
	 * @return the path of the element's icon in the provider's bundle, or null when the element is not of its
	 *         language
	 */
	String getImagePath(ElementData element);

	/**
	 * @return the URL of an icon path of the provider's bundle, or null when there is no such icon
	 */
	URL getImagePath(String path);
}
