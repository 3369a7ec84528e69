/*
 * Robolectric tests of the article screens against a local HTTP server that serves stub data and
 * is started and stopped around each test. Each test opens a screen and waits through awaitAnswer
 * until the loading view hides. It then checks the shown fields, the error toasts, restoring from
 * saved state, or the intent the list starts.
 */
package com.lanbevo.lanrelor.rubikencyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.lanrelor.apiserver.ApiServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EncyclopediaArticleDetailActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The server must listen on the port the app calls, so the port is taken from the
        // configured URL.
        String address = RuntimeEnvironment.getApplication().getString(R.string.api_url);
        server = ApiServer.start(Uri.parse(address).getPort(), "stubs/api-data.json");
    }

    @After
    public void stopServer() {
        // Null once a test has stopped the server itself.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Runs the UI thread until the request's answer has hidden the loading view (the last view of the frame). */
    static void awaitAnswer(Activity activity) throws InterruptedException {
        // The loading view is taken to be the last child of the layout's root view.
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View loading = frame.getChildAt(frame.getChildCount() - 1);
        // Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main looper
        // each time so queued answers run; on timeout it returns quietly and the assertions that
        // follow fail.
        for (int i = 0; i < 500 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Activity open(long id, Bundle savedState) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EncyclopediaArticleDetailActivity.class)
                .putExtra("articleId", id);
        ActivityController<EncyclopediaArticleDetailActivity> controller =
                Robolectric.buildActivity(EncyclopediaArticleDetailActivity.class, intent);
        // setup(savedState) runs the lifecycle with the bundle passed in as the saved instance
        // state.
        Activity activity = (savedState == null ? controller.setup() : controller.setup(savedState)).get();
        awaitAnswer(activity);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheArticleOfTheIdExtra() throws Exception {
        // Article 1 of the stubs fills every field and has an image, so the image view must be
        // visible with a drawable.
        Activity activity = open(1, null);
        assertEquals("医学百科", text(activity, R.id.tv_header_title));
        assertEquals("感冒了该怎么办", text(activity, R.id.tv_title));
        assertEquals("来源：健康时报", text(activity, R.id.tv_source));
        assertEquals("2017-03-02", text(activity, R.id.tv_date));
        assertEquals("多喝水，注意休息。发热超过三天请就医。", text(activity, R.id.tv_context).trim());
        ImageView image = (ImageView) activity.findViewById(R.id.iv_article_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
    }

    @Test
    public void missingSourceShowsTheDefaultText() throws Exception {
        // Article 2 of the stubs has no source, so the screen must fall back to its default text.
        assertEquals("来源：网络", text(open(2, null), R.id.tv_source));
    }

    @Test
    public void savedStateWinsOverTheExtra() throws Exception {
        // The bundle is saved from a screen opened on article 2 straight after setup, without
        // waiting for its answer. Opening with extra 1 and that bundle must still show article 2's
        // title.
        Bundle saved = new Bundle();
        Robolectric.buildActivity(EncyclopediaArticleDetailActivity.class,
                new Intent().putExtra("articleId", 2L)).setup().saveInstanceState(saved);
        assertEquals("高血压患者的饮食", text(open(1, saved), R.id.tv_title));
    }

    @Test
    public void unknownIdOrNoServerToastsAndShowsNothing() throws Exception {
        // Id 99 is not in the stubs.
        Activity activity = open(99, null);
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tv_title));
        // Stopping the server makes the next request fail, and clearing the field keeps stopServer
        // from stopping it twice.
        server.stop(0);
        server = null;
        open(1, null);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listOpensTheTappedArticle() throws Exception {
        ActivityController<EncyclopediaMainActivity> controller = Robolectric.buildActivity(EncyclopediaMainActivity.class).setup();
        awaitAnswer(controller.get());
        ListView list = (ListView) controller.get().findViewById(R.id.lv_articles);
        assertEquals(2, list.getCount());
        assertEquals("高血压患者的饮食", list.getItemAtPosition(1));
        // Taps the second row, which must start the detail screen with articleId 2.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EncyclopediaArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("articleId", 0));
    }
}
