package com.ibm.rsar.team.core.editor;

/**
 * Implementors can only be marked dirty here; nothing in this interface clears it.
 */
public interface IRSARTeamEditor {

    /**
     * Notifies the editor that its model is dirty and the editor needs to be saved.
     */
    public void setDirty();
}
