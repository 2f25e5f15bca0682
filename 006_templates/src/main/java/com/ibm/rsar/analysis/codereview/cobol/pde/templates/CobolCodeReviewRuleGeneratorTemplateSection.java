/*
 * Builds the single wizard page of a plug-in project template for a custom COBOL code review rule,
 * then writes the rule into the new plug-in's manifest model. The constructor registers four
 * options on page 0: qualified class name, rule label, category and a language element tree. One
 * of the initializeFields overloads then seeds the defaults once, from the plug-in id.
 * validateOptions re-checks the class name and category on every change, and only an error message
 * blocks page completion. At finish, updateModel adds an analysisRule extension, and an
 * analysisCategory extension when a new category is wanted, with values read through the
 * overridden getStringOption, getBooleanOption and getValue.
 */
package com.ibm.rsar.analysis.codereview.cobol.pde.templates;

import com.ibm.rsar.analysis.codereview.cobol.pde.Activator;
import com.ibm.rsar.analysis.codereview.cobol.pde.CobolAnalysisUtil;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.pde.core.plugin.IPluginBase;
import org.eclipse.pde.core.plugin.IPluginElement;
import org.eclipse.pde.core.plugin.IPluginExtension;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.core.plugin.IPluginModelFactory;
import org.eclipse.pde.core.plugin.IPluginReference;
import org.eclipse.pde.ui.IFieldData;
import org.eclipse.pde.ui.templates.OptionTemplateSection;
import org.eclipse.pde.ui.templates.PluginReference;
import org.eclipse.pde.ui.templates.TemplateOption;
import org.eclipse.swt.widgets.Composite;

/**
 * Class of Cobol Code Review Rule Generator
 *
 */
public class CobolCodeReviewRuleGeneratorTemplateSection extends OptionTemplateSection
{

	public static final String copyright = "Licensed Materials - Property of Example Corp. 5724-T07"+ //$NON-NLS-1$
															 "(C) Copyright Example Corp. 2012 All Rights Reserved. "+ //$NON-NLS-1$
															 "US Government Users Restricted Rights - Use, duplication "+ //$NON-NLS-1$
															 "or disclosure restricted by GSA ADP Schedule Contract with "+ //$NON-NLS-1$
															 "Example Corp."; //$NON-NLS-1$

	/**
	 * These keys are also option names for getStringOption; KEY_CLASS_NAME is never registered as
	 * an option and is instead computed from the qualified class name text.
	 */
	private static final String KEY_QUALIFIED_CLASS_NAME = "qualifiedClassName"; //$NON-NLS-1$
	private static final String KEY_CLASS_NAME = "className"; //$NON-NLS-1$
	private static final String KEY_RULE_LABEL = "ruleLabel"; //$NON-NLS-1$
	
	/**
	 * Holds the full dotted class name; the className and packageName values are both derived from
	 * its text on each lookup.
	 */
	private StringOptionWithControl qualifiedClassOption;
	private TemplateOption ruleLabelOption;
	/**
	 * Answers for several keys such as categoryId, categoryName and categoryExists, so the getter
	 * overrides ask it through containsOption before falling back to the superclass.
	 */
	private CategoryOption categoryOption;
	private CobolLanguageElementTreeOption langElemOption;
	/**
	 * Ensures the defaults are seeded only by the first call to either initializeFields overload,
	 * so a later call does not overwrite what the user typed.
	 */
	private boolean inited = false;
	/**
	 * Set only by the model-based initializeFields; validateClass needs it to find the project for
	 * its class-exists check and skips that check while it is null.
	 */
	private IPluginModelBase initialPluginModel = null;
	
	/**
	 * Constructor of Cobol Code Review Rule Generator
	 */
	public CobolCodeReviewRuleGeneratorTemplateSection()
	{
		// All options below are registered for page index 0, which is the one page addPages
		// creates.
		setPageCount(1);
		createOptions();
	}

	/**
	 * Method to create fields on the wizard
	 */
	private void createOptions() 
	{
		// The anonymous subclass can attach its verify listener only after super.createControl has
		// built the text control.
		qualifiedClassOption = new StringOptionWithControl(this,
				KEY_QUALIFIED_CLASS_NAME, getPluginResourceString("template.className")) //$NON-NLS-1$
		{
			public void createControl(Composite parent, int span) 
			{
				super.createControl(parent, span);
				getControl().addVerifyListener(new JavaNameVerifyListener());
			}
		};
		qualifiedClassOption.setRequired(true);
		// Registered with "CobolRule" as the default; initializeFields later replaces it with a
		// package-qualified name.
		registerOption(qualifiedClassOption, "CobolRule", 0); //$NON-NLS-1$

		// Unlike the custom options, the label is a plain option whose default text comes from the
		// resource bundle.
		ruleLabelOption = addOption(KEY_RULE_LABEL, getPluginResourceString("template.ruleLabel"), getPluginResourceString("template.ruleLabelDefault"), 0); //$NON-NLS-1$ //$NON-NLS-2$
		ruleLabelOption.setRequired(true);

		// After its control is built, this option loads the existing analysis categories and then
		// validates the page, so completion reflects the loaded list.
		categoryOption = new CategoryOption(this, "categoryOption", getPluginResourceString("template.category")) //$NON-NLS-1$ //$NON-NLS-2$
		{
			public void createControl(Composite parent, int span) {

				super.createControl(parent, span);
				try
				{
					// run(false, false, ...) executes in the UI thread without forking and without
					// cancel, so the page waits until the category list is loaded.
					CobolCodeReviewRuleGeneratorTemplateSection.this.getPage(0).getWizard().getContainer().run(false, false, new IRunnableWithProgress() 
					{
						public void run(IProgressMonitor monitor) throws java.lang.reflect.InvocationTargetException, java.lang.InterruptedException {
							categoryOption.setExistingCategories(CobolAnalysisUtil.loadCobolAnalysisCategories(monitor));
							// If the current id, for example the initial one derived from the
							// plug-in id, names a loaded category, it is preselected as the
							// existing category.
							String id = (String) categoryOption.getValue("categoryId"); //$NON-NLS-1$
							if (categoryOption.existsCategory(id)) {
								categoryOption.setExistingCategoryId(id);
							}
						}
					});
				}
				catch (InvocationTargetException e) {
				}
				catch (InterruptedException e) {
				}

				// Runs even when loading failed or was interrupted, in which case the option keeps
				// whatever categories it already had.
				CobolCodeReviewRuleGeneratorTemplateSection.this.validateOptions(categoryOption);
			}
		};
		categoryOption.setRequired(true);
		registerOption(categoryOption, "custom", 0); //$NON-NLS-1$

		//Cobol Language Element Tree
		langElemOption = new CobolLanguageElementTreeOption(this, "cobolLanguageElement", getPluginResourceString("template.cobolElemTreeLabel")); //$NON-NLS-1$ //$NON-NLS-2$
		langElemOption.setRequired(false);
		// Registered with an empty default; its values are read as Booleans by getBooleanOption
		// and getValue.
		registerOption(langElemOption, "", 0); //$NON-NLS-1$
		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.ITemplateSection#addPages(org.eclipse.jface.wizard.Wizard)
	 */
	public void addPages(Wizard wizard) 
	{
		// Page index 0 gathers every option registered at index 0; the string is the context help
		// id for the page.
		WizardPage page = createPage(0, "com.ibm.rsar.analysis.codereview.cobol.cshelp.ccr_wizard_customruletemplate"); //$NON-NLS-1$
		page.setTitle(getPluginResourceString("template.title")); //$NON-NLS-1$
		page.setDescription(getPluginResourceString("template.description")); //$NON-NLS-1$
		wizard.addPage(page);
		// Tells the base class that the page exists, which must happen after it is added to the
		// wizard.
		markPagesAdded();
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.ITemplateSection#getInstallURL()
	 */
	protected URL getInstallURL() 
	{
		// The bundle root is combined with getTemplateDirectory and the section id to locate this
		// section's template files.
		return Activator.getDefault().getBundle().getEntry("/"); //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#getTemplateDirectory()
	 */
	protected String getTemplateDirectory() 
	{
		return "templates"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#getSectionId()
	 */
	public String getSectionId() 
	{
		// Also names the subfolder below the template directory that holds this section's files.
		return "cobolruletemplate"; //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#initializeFields(org.eclipse.pde.ui.IFieldData)
	 */
	protected void initializeFields(IFieldData data) 
	{
		// With id "My-Plugin.Core", getPackageName gives "myplugin.core", so the class becomes
		// "myplugin.core.CobolRule" and the initial category "myplugin.core.custom".
		if ( !inited )
		{
			// derive the package name from the plug-in id in the field data
			String packageName = getPackageName(data.getId());
			if (packageName != null) 
			{
				qualifiedClassOption.setText(packageName + ".CobolRule"); //$NON-NLS-1$

				// set initial category
				categoryOption.setInitialCategoryId(packageName + ".custom"); //$NON-NLS-1$
			}
			inited = true;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#initializeFields(org.eclipse.pde.core.plugin.IPluginModelBase)
	 */
	public void initializeFields(IPluginModelBase model) 
	{
		// Stored on every call, even after initialization, so validateClass always sees the latest
		// model.
		initialPluginModel = model;
		if ( !inited )
		{
			String packageName = getPackageName(model.getPluginBase().getId());
			if (packageName != null) 
			{
				qualifiedClassOption.setText(packageName + ".CobolRule"); //$NON-NLS-1$
				
				// set initial category
				categoryOption.setInitialCategoryId(packageName + ".custom"); //$NON-NLS-1$
			}
			inited = true;
		}	
	}

	/**
	 * Method to get package name
	 * 
	 * @param id the plug-in id
	 * @return the lower-case package name derived from the id
	 */
	protected String getPackageName(String id) 
	{
		// Characters are dropped until the first valid identifier start, and after that only
		// identifier parts and dots are kept; "1my-Plug.in" yields "myPlug.in" and then
		// "myplug.in" after lowercasing; an empty id yields "", making the class ".CobolRule",
		// which validateClass rejects.
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < id.length(); i++) 
		{
			char c = id.charAt(i);
			if (result.length() == 0) 
			{
				if (Character.isJavaIdentifierStart(c))
					result.append(Character.toLowerCase(c));
			} 
			else if (Character.isJavaIdentifierPart(c) || c == '.')
				result.append(c);
		}
		
		// A fixed locale keeps the lowercasing independent of the user's locale rules, such as the
		// Turkish dotted i.
		return (result.toString().toLowerCase(Locale.ENGLISH));
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#getPluginResourceBundle()
	 */
	protected ResourceBundle getPluginResourceBundle() 
	{
		// Supplies the keys that every getPluginResourceString call in this class looks up.
		return Platform.getResourceBundle(Activator.getDefault().getBundle());
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#updateModel(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void updateModel(IProgressMonitor monitor) throws CoreException
	{
		// model is the base class field for the plug-in being generated.
		IPluginBase plugin = model.getPluginBase();
		IPluginModelFactory factory = model.getPluginFactory();

		// create the category extension if it does not exist yet
		if (!getBooleanOption("categoryExists")) //$NON-NLS-1$
			createCategory(plugin, factory);
		
		// With reuse set to true, createExtension may return an extension already in the model, so
		// the extension is added to the plug-in further down only when it is not already there.
		IPluginExtension extension = createExtension("com.ibm.rsaz.analysis.core.analysisRule", true); //$NON-NLS-1$
		IPluginElement element = factory.createElement(extension);
		element.setName("analysisRule"); //$NON-NLS-1$
		element.setAttribute("category", getStringOption("categoryId")); //$NON-NLS-1$ //$NON-NLS-2$
		element.setAttribute("class", getStringOption(KEY_QUALIFIED_CLASS_NAME)); //$NON-NLS-1$
		// The rule id and its implementing class are both the qualified class name, so two rules
		// with the same class would share an id.
		element.setAttribute("id", getStringOption(KEY_QUALIFIED_CLASS_NAME)); //$NON-NLS-1$
		element.setAttribute("label", getStringOption(KEY_RULE_LABEL)); //$NON-NLS-1$
		// Every generated rule gets the fixed severity "1".
		element.setAttribute("severity", "1"); //$NON-NLS-1$ //$NON-NLS-2$
		extension.add(element);
		if (!extension.isInTheModel())
			plugin.add(extension);
	}

	/**
	 * Create analysis category
	 * 
	 * @param plugin
	 * @param factory
	 * @throws CoreException
	 */
	private void createCategory(IPluginBase plugin, IPluginModelFactory factory) throws CoreException
	{
		// Follows the same reuse pattern as updateModel; the implementing class and the provider
		// are fixed, and only the id and label come from the category option.
		IPluginExtension extension = createExtension("com.ibm.rsaz.analysis.core.analysisCategory", true); //$NON-NLS-1$
		IPluginElement element = factory.createElement(extension);
		element.setName("analysisCategory"); //$NON-NLS-1$
		element.setAttribute("class", "com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory"); //$NON-NLS-1$ //$NON-NLS-2$
		element.setAttribute("id", getStringOption("categoryId")); //$NON-NLS-1$ //$NON-NLS-2$
		element.setAttribute("label", getStringOption("categoryName")); //$NON-NLS-1$ //$NON-NLS-2$
		element.setAttribute("provider", "codereview.cobol.analysisProvider"); //$NON-NLS-1$ //$NON-NLS-2$
		extension.add(element);
		if (!extension.isInTheModel())
			plugin.add(extension);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#getDependencies(java.lang.String)
	 */
	public IPluginReference[] getDependencies(String schemaVersion) 
	{
		// The same three plug-in references are returned whatever the schema version is.
		ArrayList<IPluginReference> result = new ArrayList<IPluginReference>();
		
		result.add(new PluginReference("com.ibm.etools.cobol.application.model", null, 0)); //$NON-NLS-1$
		result.add(new PluginReference("com.ibm.rsaz.analysis.core", null, 0)); //$NON-NLS-1$
		result.add(new PluginReference("com.ibm.rsar.analysis.codereview.cobol", null, 0)); //$NON-NLS-1$
		
		return (result.toArray(new IPluginReference[result.size()]));
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#getNewFiles()
	 */
	public String[] getNewFiles() 
	{
		// No extra file entries are declared beyond what the template itself produces.
		return new String[0];
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#isDependentOnParentWizard()
	 */
	public boolean isDependentOnParentWizard() {
		// The section relies on the parent wizard's field data, which arrives through
		// initializeFields(IFieldData).
		return true;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.AbstractTemplateSection#getUsedExtensionPoint()
	 */
	public String getUsedExtensionPoint() {
		return "com.ibm.rsaz.analysis.core.analysisRule"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.BaseOptionTemplateSection#getStringOption(java.lang.String)
	 */
	public String getStringOption(String name) 
	{
		// "a.b.CobolRule" gives "CobolRule"; with no dot, lastIndexOf returns -1, so the whole
		// text is returned.
		if (name.equals(KEY_CLASS_NAME)) 
		{
			String qualifiedName = qualifiedClassOption.getText();
			return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
		}
		
		if (name.equals("packageName")) //$NON-NLS-1$
		{
			String qualifiedName = qualifiedClassOption.getText();
			// "a.b.CobolRule" gives "a.b"; a name without a dot is in the default package, so the
			// package is "".
			return (qualifiedName.lastIndexOf('.') >= 0) ? qualifiedName.substring(0, qualifiedName.lastIndexOf('.')) : ""; //$NON-NLS-1$
		}

		// A null category value stays null, which validateCategory treats as a missing id or name.
		if (categoryOption.containsOption(name))
		{
			Object value = categoryOption.getValue(name);
			return (value == null) ? null : value.toString();
		}
		
		return super.getStringOption(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.BaseOptionTemplateSection#getBooleanOption(java.lang.String)
	 */
	public boolean getBooleanOption(String key)
	{
		// The language element option is checked first, so a key it shares with the category
		// option resolves to the tree's value.
		if(langElemOption.containsOption(key))
			return (Boolean)langElemOption.getValue(key);
		
		// Non-Boolean category values fall through to the superclass lookup.
		if (categoryOption.containsOption(key))
		{
			Object value = categoryOption.getValue(key);
			if (value instanceof Boolean)
				return ((Boolean) value).booleanValue();
		}
		
		return super.getBooleanOption(key);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.BaseOptionTemplateSection#getValue(java.lang.String)
	 */
	public Object getValue(String name)
	{
		if (name.equals(KEY_CLASS_NAME)) 
		{
			String qualifiedName = qualifiedClassOption.getText();
			return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
		}
		
		if (name.equals("packageName")) //$NON-NLS-1$
		{
			String qualifiedName = qualifiedClassOption.getText();
			return (qualifiedName.lastIndexOf('.') >= 0) ? qualifiedName.substring(0, qualifiedName.lastIndexOf('.')) : ""; //$NON-NLS-1$
		}
		
		if(langElemOption.containsOption(name))
			return new Boolean((Boolean)langElemOption.getValue(name));
		
		if (categoryOption.containsOption(name))
			return categoryOption.getValue(name);

		return super.getValue(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.pde.ui.templates.BaseOptionTemplateSection#validateOptions(org.eclipse.pde.ui.templates.TemplateOption)
	 */
	public void validateOptions(TemplateOption source) 
	{
		// Each validator only sets an error and never clears it, so when both fail the one run
		// second wins; the option that just changed is checked last, so its problem is the one
		// shown.
		super.validateOptions(source);

		// Clears earlier warnings, such as lowercase type or class exists, so they reappear only
		// if the validators raise them again.
		getPage(0).setMessage(null);
		
		if (source == qualifiedClassOption) 
		{
			validateCategory();
			validateClass();
		}
		else if (source == categoryOption) 
		{
			validateClass();
			validateCategory();
		}
		else
		{
			validateCategory();
			validateClass();
		}
		
		// Warnings set through setMessage do not block; only an error message keeps the page
		// incomplete.
		getPage(0).setPageComplete(getPage(0).getErrorMessage() == null);
	}

	/**
	 * Method to validate new category
	 */
	private void validateCategory()
	{
		// An existing category only needs a selected id, while a new one needs a valid, unused id
		// and a name.
		boolean existCategory = getBooleanOption("categoryExists"); //$NON-NLS-1$
		String id = getStringOption("categoryId"); //$NON-NLS-1$
		String name = getStringOption("categoryName"); //$NON-NLS-1$
		
		if (existCategory) 
		{
			// For an existing category only a null id counts as unselected.
			if (id == null)
				getPage(0).setErrorMessage(getPluginResourceString("template.error.categoryIdNotSelected")); //$NON-NLS-1$
		}
		else 
		{
			// Checks run in order and the first failure sets the error; for example "my..cat" with
			// a name passes the first three checks and fails on consecutive dots.
			if (id == null || id.length() == 0)
				getPage(0).setErrorMessage(getPluginResourceString("template.error.noCategoryId")); //$NON-NLS-1$
			else if (name == null || name.length() == 0)
				getPage(0).setErrorMessage(getPluginResourceString("template.error.noCategoryName")); //$NON-NLS-1$
			else if (categoryOption.existsCategory(id))
				getPage(0).setErrorMessage(getPluginResourceString("template.error.categoryExists")); //$NON-NLS-1$
			else if(id.startsWith(".") || id.endsWith(".")) //$NON-NLS-1$
				getPage(0).setErrorMessage(MessageFormat.format(getPluginResourceString("template.error.categoryIdName"), getPluginResourceString("template.error.startenddotID"))); //$NON-NLS-1$ //$NON-NLS-2$
			else if(id.contains("..")) //$NON-NLS-1$
				getPage(0).setErrorMessage(MessageFormat.format(getPluginResourceString("template.error.categoryIdName"), getPluginResourceString("template.error.consecutivedotsID"))); //$NON-NLS-1$//$NON-NLS-2$
		}
	}
	
	/**
	 * Method to validate class name
	 */
	private void validateClass() 
	{
		String className = qualifiedClassOption.getText();
		// For example ".Foo" and "a.b." are rejected here, before the dot-separated parts are
		// examined.
		if (className.startsWith(".") || className.endsWith(".")) //$NON-NLS-1$
		{
			getPage(0).setErrorMessage(MessageFormat.format(getPluginResourceString("template.error.ruleclassName"), getPluginResourceString("template.error.startenddot"))); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		
		if (className.contains("..")) //$NON-NLS-1$
		{
			getPage(0).setErrorMessage(MessageFormat.format(getPluginResourceString("template.error.ruleclassName"), getPluginResourceString("template.error.consecutivedots"))); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		
		// The dot checks above guarantee that no token is empty, so charAt(0) is in range.
		for (StringTokenizer st = new StringTokenizer(className, "."); st.hasMoreTokens();) //$NON-NLS-1$
		{
			String token = st.nextToken();
			if (!Character.isJavaIdentifierStart(token.charAt(0)))
			{
				getPage(0).setErrorMessage(MessageFormat.format(getPluginResourceString("template.error.ruleclassName"), MessageFormat.format(getPluginResourceString("template.error.badstartingchar"), token))); //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
			// A lowercase simple class name only raises a warning, and the loop goes on.
			if (!st.hasMoreTokens() && Character.isLowerCase(token.charAt(0)))
			{
				getPage(0).setMessage(getPluginResourceString("template.warning.typenamelowercase"), IMessageProvider.WARNING); //$NON-NLS-1$
			}
		}
		
		if(initialPluginModel != null)
		{
			// A model with no underlying resource has no project, so the class-exists check is
			// skipped.
			IProject project = initialPluginModel.getUnderlyingResource() == null ? null : initialPluginModel.getUnderlyingResource().getProject();
			IFolder sourceFolder = null;
			if(project != null)
			{
				try
				{
					IJavaProject jproject = JavaCore.create(project);
					// Only the first source entry is used, because the loop breaks after it; its
					// first path segment is the project name and is removed to get a
					// project-relative folder.
					for(IClasspathEntry entry : jproject.getRawClasspath())
					{
						if(entry.getEntryKind() != IClasspathEntry.CPE_SOURCE)
							continue;
						IPath folderPath = entry.getPath().removeFirstSegments(1);
						if(folderPath.segmentCount() > 0)
							sourceFolder = project.getFolder(folderPath);
						break;
					}
					// no source folder below the project root: nothing to check
					if(sourceFolder == null)
						return;
					// "a.b.CobolRule" maps to "a/b/CobolRule.java" below the source folder.
					IFile classFile = sourceFolder.getFile(className.replace('.', '/') + ".java"); //$NON-NLS-1$
					// An existing class only produces a warning, since the rule may be generated
					// on purpose over existing code.
					boolean classExists = classFile.exists() && jproject.isOnClasspath(classFile);
					if(classExists)
						getPage(0).setMessage(getPluginResourceString("template.warning.classexists"), IMessageProvider.WARNING); //$NON-NLS-1$
					return;
				}
				catch (JavaModelException e) {}
			}
			
		}
		
	}	
}
