package com.tencent.avsdk.control;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.av.opengl.ui.GLView;
import com.tencent.avsdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The call screen's video view: shown while it has video to draw, the screen is not paused and
 * the app does not draw the video itself. Passes touches on it to a VilidTouchListener.
 */
public class AVUIControl {

    /** Told of a touch on the video view. */
    public interface VilidTouchListener {
        boolean onVilidTouch(GLView view, MotionEvent event);
    }

    private final GLView glView;
    private final List<String> shown = new ArrayList<String>();
    private boolean paused = false;
    private boolean userRender = false;
    private VilidTouchListener vilidTouchListener;

    AVUIControl(View contentView) {
        glView = (GLView) contentView.findViewById(R.id.av_video_glview);
        glView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return vilidTouchListener != null && vilidTouchListener.onVilidTouch(glView, event);
            }
        });
        refresh();
    }

    public void setVilidTouchListener(VilidTouchListener listener) {
        vilidTouchListener = listener;
    }

    void setHasVideo(boolean hasVideo, String identifier) {
        shown.remove(identifier);
        if (hasVideo) {
            shown.add(identifier);
        }
        refresh();
    }

    void setPaused(boolean paused) {
        this.paused = paused;
        refresh();
    }

    void setUserRender(boolean userRender) {
        this.userRender = userRender;
        refresh();
    }

    private void refresh() {
        glView.setVisibility(!paused && !userRender && !shown.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }
}
