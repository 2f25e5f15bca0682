package com.ibm.rsar.analysis.codereview.rdz.zos.environment;

import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewPlugin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Reads the property group of the -propertygrp file (Java properties; key {@code name} names the group).
 */
public class SetupPropertyGroupJob extends Job {
	private final String file;
	private IPropertyGroup propertyGroup;

	public SetupPropertyGroupJob(String file) {
		super("SetupPropertyGroupJob"); //$NON-NLS-1$
		this.file = file;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		final Properties properties = new Properties();
		// The stream is closed whether or not loading succeeds.
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		} catch (IOException e) {
			return new Status(IStatus.ERROR, ZosCodeReviewPlugin.PLUGIN_ID, ZosCodeReviewMessages.bind(ZosCodeReviewMessages.propGroupSetupError, file, e.getMessage()), e);
		}
		// Without a name key, the group is named after the file path itself.
		final String name = properties.getProperty("name", file); //$NON-NLS-1$
		// The group carries only its name; no other key of the file is used.
		propertyGroup = new IPropertyGroup() {
			public String getName() {
				return name;
			}
		};
		return Status.OK_STATUS;
	}

	/**
	 * @return the property group read, or null before the job ran or when it failed
	 */
	public IPropertyGroup getPropertyGroup() {
		return propertyGroup;
	}
}
