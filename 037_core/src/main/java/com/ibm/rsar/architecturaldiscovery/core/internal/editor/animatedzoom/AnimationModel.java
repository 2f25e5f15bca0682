/*
 * Tracks the wall-clock progress of a zoom animation with a fixed duration in milliseconds, and
 * can run it backwards. The clock starts at construction and can be restarted with
 * animationStarted.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.editor.animatedzoom;

import java.util.Date;

/**
 * Animation model for zoom.
 * 
 */
public class AnimationModel {
    private long startTime;
    private long duration = 0;
    private boolean ascending;

    /**
     * Constructor
     * 
     * @param duration
     * @param isAscending
     */
    public AnimationModel(long duration, boolean isAscending) {
        this.startTime = new Date().getTime();
        this.duration = duration;
        this.ascending = isAscending;
    }

    /**
     * Animation started
     */
    public void animationStarted() {
        this.startTime = new Date().getTime();
    }

    /**
     * Returns the progress
     * 
     * @return float
     */
    public float getProgress() {
        final long presentTime = new Date().getTime();
        final float elapsed = presentTime - startTime;
        // Elapsed time is clamped at 1: with a duration of 400 and 100 ms elapsed the result is
        // 0.25, or 0.75 when descending.
        final float progress = Math.min(1f, elapsed / duration);
        if (!ascending) {
            return 1f - progress;
        }
        return progress;
    }

    /**
     * Checks if finished
     * 
     * @return true if finished
     */
    public boolean isFinished() {
        final long presentTime = new Date().getTime();
        final long elapsed = presentTime - startTime;
        // The comparison is strictly greater, so at exactly the duration progress already reads 1
        // but the animation is not yet finished.
        return elapsed > duration;
    }

}
