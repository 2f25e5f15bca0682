/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.internal.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportFile;

import java.io.File;

/**
 * A file of results being built.
 */
public class SAImportFile implements ISAImportFile
{
	private final String name;
	private String qualifiedName;
	private File file;

	public SAImportFile(String name)
	{
		this.name = name;
		this.qualifiedName = name;
	}

	public String getName()
	{
		return name;
	}

	public String getQualifiedName()
	{
		return qualifiedName;
	}

	public void setQualifiedName(String value)
	{
		qualifiedName = value;
	}

	public File getFile()
	{
		return file;
	}

	public void setFile(File value)
	{
		file = value;
	}

	public ISAFile getSourceFile()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
