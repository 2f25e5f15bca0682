package com.ibm.rsar.architecture.cpp.providers;

import com.ibm.rsar.architecture.cpp.Activator;
import com.ibm.rsar.architecture.cpp.data.CPPDomainData;
import com.ibm.rsar.architecture.cpp.data.CPPMethodData;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsar.architecture.cpp.data.CPPTypeData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.service.IImageProvider;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;

/**
 * The icons of C/C++ elements, in this plug-in's icons/full/obj16 folder (the layout of CDT's UI plug-in).
 */
public class CppImageProvider implements IImageProvider {

	private static final String FOLDER = "/icons/full/obj16/"; //$NON-NLS-1$

	public String getImagePath(ElementData element) {
		String icon = null;
		// Domains and resources share the namespace icon.
		if (element instanceof CPPDomainData || element instanceof CPPResourceData) {
			icon = "namespace_obj.gif"; //$NON-NLS-1$
		} else if (element instanceof CPPTypeData) {
			CPPTypeData type = (CPPTypeData) element;
			// Tested in the order struct, union, enum. Any other type, including one with none of
			// these flags, gets the class icon.
			icon = type.isStruct() ? "s_obj.gif" : type.isUnion() ? "union_obj.gif" : type.isEnum() ? "enum_obj.gif" : "class_obj.gif"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		} else if (element instanceof CPPMethodData) {
			CPPMethodData method = (CPPMethodData) element;
			// A method that is neither private nor protected gets the public icon.
			icon = method.isPrivate() ? "methpri_obj.gif" : method.isProtected() ? "methpro_obj.gif" : "methpub_obj.gif"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// Elements of any other kind get no path rather than a default icon.
		return icon == null ? null : FOLDER + icon;
	}

	/**
	 * @param path a path in this plug-in (an icon path from getImagePath, or /icons/name for an icon of its
	 *            full/obj16 folder)
	 * @return the URL of the icon, or null
	 */
	public URL getImagePath(String path) {
		// Without a started plug-in there is no bundle to search, so the result is null.
		if (path == null || Activator.getDefault() == null) {
			return null;
		}
		URL url = FileLocator.find(Activator.getDefault().getBundle(), new Path(path), null);
		if (url == null) {
			// Falls back to the last segment in the obj16 folder. For example, /icons/s_obj.gif
			// resolves to /icons/full/obj16/s_obj.gif.
			url = FileLocator.find(Activator.getDefault().getBundle(), new Path(FOLDER + new Path(path).lastSegment()), null);
		}
		return url;
	}
}
