package com.dalsarix.recyclerview.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list layout for a RecyclerView.
 */
public class ScrollRecycleLayoutManager extends LinearLayoutManager {
    public ScrollRecycleLayoutManager(Context context) {
        super(context);
    }
}
