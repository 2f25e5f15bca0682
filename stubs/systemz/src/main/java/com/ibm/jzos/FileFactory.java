// Stand-in for FileFactory of IBM JZOS: readers of data sets, here their local files.
package com.ibm.jzos;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * Opens data sets (see {@link ZFile}) for reading; their text is in this machine's default encoding.
 */
public final class FileFactory {
	private FileFactory() {
	}

	/**
	 * @return the encoding of the data set's text: this machine's default charset
	 */
	public static String getDefaultEncoding(String name) {
		return Charset.defaultCharset().name();
	}

	/**
	 * @return a reader of the lines of {@code //'DSN(MEMBER)'} or {@code //'DSN'}
	 */
	public static BufferedReader newBufferedReader(String name) throws IOException {
		// Only //'...' names open here; JZOS also opens DD names and paths.
		File file = ZFile.toFile(name);
		if (file == null || !file.isFile()) {
			throw new FileNotFoundException(name);
		}
		return Files.newBufferedReader(file.toPath(), Charset.forName(getDefaultEncoding(name)));
	}
}
