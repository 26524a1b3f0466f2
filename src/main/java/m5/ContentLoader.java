package m5;

import android.content.Context;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import p5.LinkInfo;

/**
 * Loads one content page: {"status": "done", "contents": [...]}, where a string item is a
 * paragraph and an object item with "link" and "enabled" is a LinkInfo. onStart and onDone run on
 * the main thread, the fetch off it. A failed fetch or parse gives an empty list and a status that
 * says what failed.
 */
public abstract class ContentLoader {
    public final Context context;
    public final String url;

    public ContentLoader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public abstract void onStart();

    public abstract void onDone(String requestUrl, List<Object> contents, String status);

    /** Call on the main thread. */
    public void execute() {
        onStart();
        Handler main = new Handler(context.getMainLooper());
        new Thread(() -> {
            List<Object> contents = new ArrayList<>();
            String status;
            try {
                status = parse(fetch(), contents);
            } catch (IOException e) {
                contents.clear();
                status = "fetch failed: " + e;
            } catch (JSONException e) {
                contents.clear();
                status = "parse failed: " + e.getMessage();
            }
            String result = status;
            main.post(() -> onDone(url, contents, result));
        }).start();
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return body.hasNext() ? body.next() : "";
        } finally {
            connection.disconnect();
        }
    }

    private static String parse(String page, List<Object> contents) throws JSONException {
        JSONObject json = new JSONObject(page);
        JSONArray items = json.getJSONArray("contents");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                contents.add(items.getString(i));
            } else {
                LinkInfo link = new LinkInfo();
                link.link = item.getString("link");
                link.enabled = item.getString("enabled");
                contents.add(link);
            }
        }
        return json.getString("status");
    }
}
