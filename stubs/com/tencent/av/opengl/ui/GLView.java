// Stand-in for the Tencent AV SDK (QAVSDK) video view, a device: the surface the video is drawn on.
package com.tencent.av.opengl.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLView extends View {
    public GLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
