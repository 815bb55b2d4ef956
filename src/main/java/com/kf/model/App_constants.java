/*
 * Static helpers: one checks whether the device is in TV UI mode, the other plays a circular
 * reveal on a view.
 */
package com.kf.model;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewAnimationUtils;

public class App_constants {

    public static boolean isTvOrNot(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Reveals the view in a circle growing from its centre. */
    public static void startRevealAnim(View view) {
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        // The end radius is the distance from centre to corner, so the circle covers the whole
        // view: a 200 by 100 view gives cx 100, cy 50 and radius about 111.8.
        ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, (float) Math.hypot(cx, cy)).start();
    }
}
