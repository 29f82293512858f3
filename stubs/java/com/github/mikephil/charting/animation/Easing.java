// Stand-in for MPAndroidChart 2.x's Easing: the easing curves chart animations take.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        /**
         * Only this one curve, of the library's many.
         */
        EaseInSine
    }
}
