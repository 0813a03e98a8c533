// Stand-in for MPAndroidChart 3.0 (not served): draws nothing.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad
    }
}
