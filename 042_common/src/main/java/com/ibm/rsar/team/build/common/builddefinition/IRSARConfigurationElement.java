/*
 * Defines the id of the configuration element that the build template adds, and the property keys
 * stored under it. Each key is the element id plus a dot and a suffix, so PROPERTY_REPORT is
 * "com.ibm.rsar.team.build.report".
 */
package com.ibm.rsar.team.build.common.builddefinition;

public interface IRSARConfigurationElement {

    /**
     * RSARBuildDefinitionTemplate.getConfigurationElementIds returns this id, which links the
     * template to these properties.
     */
    public static final String ELEMENT_ID = "com.ibm.rsar.team.build"; //$NON-NLS-1$

    public static final String PROPERTY_DIRECTORY = ELEMENT_ID + ".directory"; //$NON-NLS-1$
    public static final String PROPERTY_CLASSPATH = ELEMENT_ID + ".classpath"; //$NON-NLS-1$
    public static final String PROPERTY_PROJECT_EXCLUSIONS = ELEMENT_ID + ".project.exclusions"; //$NON-NLS-1$
    public static final String PROPERTY_REPORT = ELEMENT_ID + ".report"; //$NON-NLS-1$
    public static final String PROPERTY_XML = ELEMENT_ID + ".xml"; //$NON-NLS-1$
    public static final String PROPERTY_AFFECT_RESULTS = ELEMENT_ID + ".affectResults"; //$NON-NLS-1$
    public static final String PROPERTY_RULE_FILE_LOCATION = ELEMENT_ID + ".ruleFileLocation"; //$NON-NLS-1$
    public static final String PROPERTY_RULE_FILE = ELEMENT_ID + ".ruleFile"; //$NON-NLS-1$
}
