/*
 * Switches a view between shown and hidden; GONE also frees its layout space, INVISIBLE keeps it.
 */
package com.lanbevo.lanrelor.rubikui.utils;

import android.view.View;

public class ViewUtils {
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setInvisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }
}
