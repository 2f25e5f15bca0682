/* Stand-in for the framework's BIRT compatibility plug-in (com.ibm.rsaz.analysis.birt.compatibility), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.birt.compatibility;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.birt.report.engine.api.HTMLImageHandler;
import org.eclipse.birt.report.engine.api.IImage;
import org.eclipse.birt.report.engine.api.script.IReportContext;

/**
 * Writes the images of an HTML report into a folder beside the report file and links them by a path relative to
 * the report, so the report folder can be moved or served as it is.
 */
public class ImageHandler extends HTMLImageHandler
{
	private static final AtomicInteger COUNTER = new AtomicInteger();

	private final File folder;
	private final String imageDirectory;

	/**
	 * @param outFile the report file
	 * @param imageDirectory the image folder, relative to the report file's folder
	 */
	public ImageHandler(String outFile, String imageDirectory)
	{
		this.imageDirectory = imageDirectory;
		this.folder = new File(new File(outFile).getAbsoluteFile().getParentFile(), imageDirectory);
	}

	private String save(IImage image)
	{
		String extension = image.getExtension() == null ? "" : image.getExtension(); //$NON-NLS-1$
		String name = "image" + COUNTER.incrementAndGet() + extension; //$NON-NLS-1$
		try
		{
			folder.mkdirs();
			image.writeImage(new File(folder, name));
			return imageDirectory + '/' + name;
		}
		catch (IOException e)
		{
			return null;
		}
	}

	@Override
	public String onDesignImage(IImage image, IReportContext context)
	{
		return save(image);
	}

	@Override
	public String onDocImage(IImage image, IReportContext context)
	{
		return save(image);
	}

	@Override
	public String onCustomImage(IImage image, IReportContext context)
	{
		return save(image);
	}

	@Override
	public String onFileImage(IImage image, IReportContext context)
	{
		return save(image);
	}

	@Override
	public String onURLImage(IImage image, IReportContext context)
	{
		return image.getID();
	}
}
