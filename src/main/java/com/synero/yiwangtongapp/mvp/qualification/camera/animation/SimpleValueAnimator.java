/*
 * Contract for a timed animation that can be started, cancelled, queried and observed.
 */
package com.synero.yiwangtongapp.mvp.qualification.camera.animation;

public interface SimpleValueAnimator {
    void startAnimation(long millis);

    void cancelAnimation();

    boolean isAnimationStarted();

    void addAnimatorListener(SimpleValueAnimatorListener l);
}
