/*
 * Covers the whole activity with an inflated layout and removes it after a delay. Only an Activity
 * works as the context, since the constructor casts it.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a layout over the whole activity for a while, then takes it away.
 */
public class Splash {
    private final Activity activity;
    private final int layoutId;

    public Splash(Context context, int layoutId) {
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    public void show(long ms) {
        // Inflated with no parent, so the MATCH_PARENT params given to addContentView decide its
        // size.
        final View view = activity.getLayoutInflater().inflate(layoutId, null);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The removal runs on the main looper ms milliseconds later, whichever thread called show.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }, ms);
    }
}
