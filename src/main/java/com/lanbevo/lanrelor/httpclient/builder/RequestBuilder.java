/*
 * Builds one API call by chaining api, param and parse; request then posts it on a new thread and
 * hands the parsed result or an error text back to the activity on its UI thread. The loading view
 * shows from request until deliver, on success and on failure alike. The worker thread reads the
 * builder's fields after request starts, so they are set before it.
 */
package com.lanbevo.lanrelor.httpclient.builder;

import com.lanbevo.lanrelor.httpclient.base.BaseLoadingActivity;
import com.lanbevo.lanrelor.httpclient.utils.Toaster;
import com.lanrelor.monkey.rubikapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts {"api": code, "params": {..}} to the API server (setting api_url) off the UI thread. An
 * answer with "code" 0 is parsed at its key into the model class (a list for an array) and handed
 * to the activity's onLoadFinish; otherwise its "msg", or the network failure, is toasted.
 */
public class RequestBuilder {
    /**
     * Supplies the api_url and error strings and receives the loading state and the result.
     */
    private final BaseLoadingActivity<?> activity;
    private final JSONObject params = new JSONObject();
    private String api;
    private String key;
    private Class<?> modelClass;

    public RequestBuilder(BaseLoadingActivity<?> activity) {
        this.activity = activity;
    }

    public RequestBuilder api(String api) {
        this.api = api;
        return this;
    }

    /**
     * JSONObject.put rejects a null name or a non-finite number; the checked exception is rethrown
     * unchecked so the chain stays free of try blocks.
     */
    public RequestBuilder param(String name, Object value) {
        try {
            params.put(name, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * key picks the answer field to convert; modelClass is used only for JSON objects, so
     * String.class suits a plain string field.
     */
    public RequestBuilder parse(String key, Class<?> modelClass) {
        this.key = key;
        this.modelClass = modelClass;
        return this;
    }

    public void request() {
        activity.showLoading(true);
        // Read on the calling thread and captured as final for the worker.
        final String address = activity.getString(R.string.api_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                String error = null;
                try {
                    JSONObject answer = post(address);
                    // A missing or non-numeric code counts as -1, so only an explicit 0 succeeds.
                    if (answer.optInt("code", -1) == 0) {
                        result = build(answer.opt(key));
                    } else {
                        error = answer.optString("msg");
                    }
                } catch (Exception e) {
                    error = activity.getString(R.string.request_fail);
                }
                // On success error stays null, so onLoadFinish is called even when the key is
                // absent and result is null.
                deliver(result, error);
            }
        }).start();
    }

    private JSONObject post(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Each wait is 8 seconds; going over throws and ends in the request_fail path.
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        OutputStream out = connection.getOutputStream();
        // For example api "Z001001" with two params sends
        // {"api":"Z001001","params":{"account":..,"password":..}}.
        out.write(new JSONObject().put("api", api).put("params", params).toString().getBytes("UTF-8"));
        out.close();
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until read returns -1 at the end of the stream; the body is decoded only once
        // whole, so a multi-byte UTF-8 character split across buffers stays intact.
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        return new JSONObject(body.toString("UTF-8"));
    }

    /**
     * An object becomes the model through its JSONObject constructor, an array a list of them;
     * any other value is handed on as it is.
     */
    private Object build(Object value) throws Exception {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // Each element is built on its own, so nested arrays give nested lists.
                list.add(build(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            // The model class needs a public constructor taking one JSONObject; otherwise
            // getConstructor throws and the request fails.
            return modelClass.getConstructor(JSONObject.class).newInstance(value);
        }
        return value;
    }

    private void deliver(final Object result, final String error) {
        activity.runOnUiThread(new Runnable() {
            // The raw cast lets the result reach onLoadFinish of an activity of any T; the
            // result's real type must match T, or the activity's override throws a
            // ClassCastException.
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void run() {
                activity.showLoading(false);
                // A failure hides the loading view and toasts, and onLoadFinish is not called.
                if (error != null) {
                    Toaster.show(activity, error);
                } else {
                    ((BaseLoadingActivity) activity).onLoadFinish(result);
                }
            }
        });
    }
}
