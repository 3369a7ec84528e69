package com.lanbevo.lanrelor.rubikui.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ScreenUtils {
    /**
     * Makes the image as wide as the screen, at a 16:9 height.
     */
    public static void adjustImageSize(Context context, ImageView imageView) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = width * 9 / 16;
        imageView.setLayoutParams(params);
    }
}
