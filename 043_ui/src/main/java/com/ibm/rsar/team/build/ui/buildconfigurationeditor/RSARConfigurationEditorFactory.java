package com.ibm.rsar.team.build.ui.buildconfigurationeditor;

import com.ibm.team.build.ui.editors.builddefinition.AbstractConfigurationElementEditor;
import com.ibm.team.build.ui.editors.builddefinition.IConfigurationElementEditorFactory;

/**
 * Factory class for RSAR Elements specific editors
 * 
 */
public class RSARConfigurationEditorFactory implements IConfigurationElementEditorFactory {

    /*
     * (non-Javadoc)
     * @see com.ibm.team.build.ui.editors.builddefinition.IConfigurationElementEditorFactory#createElementEditor(java.lang.String,
     * java.lang.String)
     */
    public AbstractConfigurationElementEditor createElementEditor(String elementId, String editorTitle) {
        // Create the RSAR configuration editor
        return new RSARConfigurationEditor(elementId, editorTitle);
    }

}
