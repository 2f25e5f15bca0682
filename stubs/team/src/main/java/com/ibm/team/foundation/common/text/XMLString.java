/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.foundation.common.text;

/**
 * Text held as XML (the rich text of work item fields).
 */
public final class XMLString {

	private final String xml;

	private XMLString(String xml) {
		this.xml = xml;
	}

	/**
	 * @return the text with the XML special characters escaped
	 */
	public static XMLString createFromPlainText(String text) {
		StringBuilder sb = new StringBuilder();
		for (char c : String.valueOf(text).toCharArray()) {
			switch (c) {
			case '&': sb.append("&amp;"); break; //$NON-NLS-1$
			case '<': sb.append("&lt;"); break; //$NON-NLS-1$
			case '>': sb.append("&gt;"); break; //$NON-NLS-1$
			case '"': sb.append("&quot;"); break; //$NON-NLS-1$
			case '\'': sb.append("&apos;"); break; //$NON-NLS-1$
			default: sb.append(c);
			}
		}
		return new XMLString(sb.toString());
	}

	public String getXMLText() {
		return xml;
	}

	/**
	 * @return the text with the escapes resolved and tags left out
	 */
	public String getPlainText() {
		return xml.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				.replace("&apos;", "'").replace("&amp;", "&"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof XMLString && ((XMLString) o).xml.equals(xml);
	}

	@Override
	public int hashCode() {
		return xml.hashCode();
	}

	@Override
	public String toString() {
		return xml;
	}
}
