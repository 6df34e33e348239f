package com.google.android.gms.ads.mediation;

import android.view.View;
import java.util.Map;

/** Stand-in for AdMob's UnifiedNativeAdMapper, which no registry serves here: a native ad's texts, images and flags. */
public abstract class UnifiedNativeAdMapper {
    public String a;
    public Object b;
    public String c;
    public Object d;
    public String e;
    public String f;
    public Double g;
    public String h;
    public String i;
    public Object j;
    public Object n;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;

    /** Lets the mapper follow the views the ad is shown in. */
    public void a(View view, Map map) {
    }
}
