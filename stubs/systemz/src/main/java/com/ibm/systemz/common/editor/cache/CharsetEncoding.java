// Stand-in for CharsetEncoding of the z/OS editors' cache (no registry serves it): the encoding in which the bytes of a source are counted.
package com.ibm.systemz.common.editor.cache;

import java.nio.charset.Charset;

/**
 * The code page of a source and the characters not counted when its bytes are counted (for column limits).
 */
public class CharsetEncoding {
	private final String encoding;
	private final char[] charactersToIgnore;

	public CharsetEncoding(String encoding, char[] charactersToIgnore) {
		this.encoding = encoding;
		this.charactersToIgnore = charactersToIgnore == null ? new char[0] : charactersToIgnore;
	}

	public String getEncoding() {
		return encoding;
	}

	/** The number of bytes the text takes in the encoding, the ignored characters left out. */
	public int countBytes(String text) {
		StringBuilder counted = new StringBuilder();
		for (char c : text.toCharArray())
			if (new String(charactersToIgnore).indexOf(c) < 0)
				counted.append(c);
		return counted.toString().getBytes(encoding == null ? Charset.defaultCharset() : Charset.forName(encoding)).length;
	}
}
