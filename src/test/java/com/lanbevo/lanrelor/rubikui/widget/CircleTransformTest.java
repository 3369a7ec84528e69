/*
 * Checks that CircleTransform crops a 300×200 bitmap to a 200×200 ARGB_8888 square. It runs once
 * with a BitmapPoolAdapter, which keeps no bitmaps, and once with an LRU pool that already holds a
 * bitmap of the result size, which must be the one returned.
 */
package com.lanbevo.lanrelor.rubikui.widget;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CircleTransformTest {
    @Test
    public void cropsToTheShorterSideReusingAPooledBitmap() {
        CircleTransform transform = new CircleTransform(RuntimeEnvironment.getApplication());
        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);

        // The shorter of 300 and 200 is 200, so the square must be 200 on each side.
        Bitmap fresh = transform.transform(new BitmapPoolAdapter(), source, 300, 200);
        assertEquals(200, fresh.getWidth());
        assertEquals(200, fresh.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, fresh.getConfig());

        Bitmap pooled = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // 1 << 20 bytes is 1 MiB, enough to keep the 200 × 200 × 4 = 160,000-byte bitmap in the
        // pool.
        LruBitmapPool pool = new LruBitmapPool(1 << 20);
        pool.put(pooled);
        // assertSame shows the output bitmap came from the pool rather than a new allocation.
        assertSame(pooled, transform.transform(pool, source, 300, 200));
    }
}
