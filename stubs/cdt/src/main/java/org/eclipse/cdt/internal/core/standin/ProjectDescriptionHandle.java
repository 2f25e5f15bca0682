/* Stand-in for CDT's project description (ICProjectDescription) of the workspace model, which the served parser jar cannot run: the include paths of a project's .cproject. */
package org.eclipse.cdt.internal.core.standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICFolderDescription;
import org.eclipse.cdt.core.settings.model.ICLanguageSetting;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The build settings of a C/C++ project that the analysis reads: the active configuration's root folder has one
 * language setting, whose include paths are the includePath options of the project's .cproject file (none without
 * that file). ${workspace_loc:/path} and ${ProjDirPath} are resolved; a relative path is taken from the project.
 */
public class ProjectDescriptionHandle
{
	private final IProject project;

	private ProjectDescriptionHandle(IProject project)
	{
		this.project = project;
	}

	public static ICProjectDescription of(IProject project)
	{
		return Facade.of(ICProjectDescription.class, new ProjectDescriptionHandle(project));
	}

	public IProject getProject()
	{
		return project;
	}

	public ICConfigurationDescription getActiveConfiguration()
	{
		return Facade.of(ICConfigurationDescription.class, new Configuration());
	}

	/** The active configuration. */
	public class Configuration
	{
		public ICFolderDescription getRootFolderDescription()
		{
			return Facade.of(ICFolderDescription.class, new Folder());
		}
	}

	/** The root folder of the configuration. */
	public class Folder
	{
		public ICLanguageSetting[] getLanguageSettings()
		{
			return new ICLanguageSetting[] { Facade.of(ICLanguageSetting.class, new Language()) };
		}
	}

	/** The setting of all languages of the root folder. */
	public class Language
	{
		public ICLanguageSettingEntry[] getSettingEntries(int kind)
		{
			List<ICLanguageSettingEntry> entries = new ArrayList<ICLanguageSettingEntry>();
			// Only include paths are read here; any other kind, such as macros, gives an empty
			// array, where CDT returns the configured entries of that kind.
			if (kind == ICSettingEntry.INCLUDE_PATH)
				for (String path : includePaths())
					entries.add(Facade.of(ICLanguageSettingEntry.class, new Entry(path)));
			return entries.toArray(new ICLanguageSettingEntry[entries.size()]);
		}
	}

	/** An include path entry. */
	public static class Entry
	{
		private final String path;

		Entry(String path)
		{
			this.path = path;
		}

		public String getName()
		{
			return path;
		}

		public String getValue()
		{
			return path;
		}

		public int getKind()
		{
			return ICSettingEntry.INCLUDE_PATH;
		}
	}

	private List<String> includePaths()
	{
		List<String> paths = new ArrayList<String>();
		File cproject = project.getLocation() == null ? null : project.getLocation().append(".cproject").toFile(); //$NON-NLS-1$
		if (cproject == null || !cproject.isFile())
			return paths;
		try
		{
			NodeList options = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(cproject).getElementsByTagName("option"); //$NON-NLS-1$
			for (int i = 0; i < options.getLength(); i++)
			{
				Element option = (Element) options.item(i);
				if (!"includePath".equals(option.getAttribute("valueType"))) //$NON-NLS-1$ //$NON-NLS-2$
					continue;
				NodeList values = option.getElementsByTagName("listOptionValue"); //$NON-NLS-1$
				for (int k = 0; k < values.getLength(); k++)
				{
					String value = ((Element) values.item(k)).getAttribute("value").replace("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					value = value.replace("${ProjDirPath}", project.getLocation().toOSString()); //$NON-NLS-1$
					if (value.startsWith("${workspace_loc:") && value.indexOf('}') > 0) //$NON-NLS-1$
						value = ResourcesPlugin.getWorkspace().getRoot().getLocation().toOSString()
								+ value.substring("${workspace_loc:".length(), value.indexOf('}')) + value.substring(value.indexOf('}') + 1); //$NON-NLS-1$
					if (!value.isEmpty() && !new File(value).isAbsolute())
						value = project.getLocation().append(value).toOSString();
					if (!value.isEmpty())
						paths.add(value);
				}
			}
		}
		catch (Exception e)
		{
			// a .cproject that cannot be read gives no include paths
		}
		return paths;
	}
}
