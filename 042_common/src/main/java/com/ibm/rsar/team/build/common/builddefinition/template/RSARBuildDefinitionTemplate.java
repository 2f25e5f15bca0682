/*
 * Describes a build definition template through the IBuildDefinitionTemplate interface. It names
 * one configuration element, the one in IRSARConfigurationElement. It offers no other available
 * elements and no generic properties. Its name and description come from BuildMessages, so both
 * follow the locale that NLS loaded.
 */
package com.ibm.rsar.team.build.common.builddefinition.template;

import com.ibm.rsar.team.build.common.BuildMessages;
import com.ibm.rsar.team.build.common.builddefinition.IRSARConfigurationElement;
import com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate;
import com.ibm.team.build.common.model.IBuildProperty;

/**
 * Defines the RSAR template
 */
public class RSARBuildDefinitionTemplate implements IBuildDefinitionTemplate {

    /**
     * The template id is the fully qualified class name, returned unchanged by getId.
     */
    private static final String ID =
        "com.ibm.rsar.team.build.common.builddefinition.template.RSARBuildDefinitionTemplate"; //$NON-NLS-1$

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate#getAvailableConfigurationElementIds()
     */
    public String[] getAvailableConfigurationElementIds() {
        // This array is empty, so no optional elements are offered beyond the required one.
        return new String[0];
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate#getConfigurationElementIds()
     */
    public String[] getConfigurationElementIds() {
        // The template always includes exactly one configuration element, whose property keys are
        // defined in IRSARConfigurationElement.
        return new String[] { IRSARConfigurationElement.ELEMENT_ID };
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate#getDescription()
     */
    public String getDescription() {
        // This is read on each call from the field that NLS filled when BuildMessages was
        // initialized.
        return BuildMessages.build_definition_template_description;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate#getGenericProperties()
     */
    public IBuildProperty[] getGenericProperties() {
        // No generic build properties are predefined for this template.
        return new IBuildProperty[0];
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate#getId()
     */
    public String getId() {
        return ID;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate#getName()
     */
    public String getName() {
        // The template's display name is the localized RSAR string.
        return BuildMessages.RSAR;
    }

}
