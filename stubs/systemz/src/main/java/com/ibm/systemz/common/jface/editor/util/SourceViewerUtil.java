// Stand-in for SourceViewerUtil of the z/OS editors (no registry serves it): loads the editor support of a source.
package com.ibm.systemz.common.jface.editor.util;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

import com.ibm.systemz.common.jface.editor.extension.IEditorSupport;
import com.ibm.systemz.common.jface.editor.extension.IEditorSupportExtension;

/**
 * The editor support of a source: the margins of the reference format (program text up to column 72) and the
 * encoding of the file.
 */
public final class SourceViewerUtil {
	private SourceViewerUtil() {
	}

	private static final class Support implements IEditorSupport, IEditorSupportExtension {
		private final String encoding;

		Support(String encoding) {
			this.encoding = encoding;
		}

		public int getMarginR() {
			return 72;
		}

		public String getSourceEncoding() {
			return encoding;
		}

		public char[] charactersToIgnoreWhenCountingBytes() {
			return new char[] { '\u000e', '\u000f' };
		}
	}

	/**
	 * @param resource the source (a file)
	 * @param context unused context of the editor, may be null
	 * @return the editor support of the source
	 */
	public static IEditorSupport loadEditorSupport(IResource resource, Object context) {
		String encoding = ResourcesPlugin.getEncoding();
		if (resource instanceof IFile) {
			try {
				encoding = ((IFile) resource).getCharset();
			} catch (CoreException e) {
				// the workspace encoding stands
			}
		}
		return new Support(encoding);
	}
}
