/*
 * Tests the content screen against a real local HTTP server. Each test fills pages with paths and
 * JSON bodies, then serve() answers every request from that map and records each requested path.
 * Because loads end off the main thread, open() and the tests wait for the loading view to hide
 * before checking the layout. Links are checked by running LinkClickListener directly and reading
 * toasts and started intents.
 */
package com.calbeto.guidetheir.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calbeto.guidetheir.answer.Activities.ActivityContent;
import com.calbeto.guidetheir.answer.Applications.MyApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import k5.LinkClickListener;
import p5.LinkInfo;

/**
 * Serves the pages on 127.0.0.1 at the port of the app's page url setting.
 */
public class ContentScreenTest extends AppTest {
    /**
     * Filled by the test thread and read on the server's threads.
     */
    private final Map<String, String> pages = new HashMap<>();
    /**
     * A copy-on-write list, because server threads add paths while the test thread reads them.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    private HttpServer server;

    private void serve() throws Exception {
        // Page 1's url only supplies the port; the server then answers every path under /.
        String url = RuntimeEnvironment.getApplication().getString(R.string.page_url, 1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(url).getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            // Unknown paths get a 404 with an empty body, which makes the screen show the load
            // error.
            byte[] body = pages.getOrDefault(path, "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(pages.containsKey(path) ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static ActivityContent open() throws InterruptedException {
        // setupActivity runs onCreate and onResume, which starts page 1 loading.
        ActivityContent content = Robolectric.setupActivity(ActivityContent.class);
        waitFor(() -> content.loadingView.getVisibility() == View.GONE);
        return content;
    }

    private static String text(ActivityContent content, int index) {
        // Buttons are TextViews too, so this also reads a link or Reload label.
        return ((TextView) content.contentLayout.getChildAt(index)).getText().toString();
    }

    @Test
    public void firstPageShowsTextAndLinkAndTheNativeAd() throws Exception {
        pages.put("/page1.json", "{\"status\": \"done\", \"contents\": "
                + "[\"Welcome\", {\"link\": \"http://127.0.0.1/\", \"enabled\": \"true\"}]}");
        serve();
        ActivityContent content = open();
        assertEquals("Welcome", text(content, 0));
        assertTrue(content.contentLayout.getChildAt(1) instanceof Button);
        assertEquals("http://127.0.0.1/", text(content, 1));
        // One child means showNativeAd has put the rendered ad in the frame.
        assertEquals(1, ((FrameLayout) content.findViewById(R.id.native_ad_frame)).getChildCount());
    }

    @Test
    public void failedLoadsShowTheErrorAndReloadLoadsAgain() throws Exception {
        // No server is running yet, so the first load cannot connect and the error shows.
        ActivityContent content = open();
        assertEquals(content.getString(R.string.load_error), text(content, 0));

        serve();
        // Both a status other than done and a body that does not parse must show the error; child
        // 1 is the Reload button.
        for (String page : new String[]{"{\"status\": \"wait\", \"contents\": []}", "{\"status\": "}) {
            pages.put("/page1.json", page);
            content.contentLayout.getChildAt(1).performClick();
            waitFor(() -> content.loadingView.getVisibility() == View.GONE);
            assertEquals(content.getString(R.string.load_error), text(content, 0));
        }

        // The test expects DONE in capitals to load, so the status check ignores case.
        pages.put("/page1.json", "{\"status\": \"DONE\", \"contents\": [\"Back\"]}");
        content.contentLayout.getChildAt(1).performClick();
        waitFor(() -> content.loadingView.getVisibility() == View.GONE);
        assertEquals("Back", text(content, 0));
    }

    @Test
    public void pagesStayInRangeAndEveryThirdClickShowsAnInterstitial() throws Exception {
        serve();
        ActivityContent content = open();
        MyApplication app = (MyApplication) content.getApplication();
        assertEquals(3, content.lastPage);
        assertFalse(content.previousButton.isEnabled());

        // Two Next clicks reach page 3, which equals lastPage and disables Next.
        content.nextButton.performClick();
        content.nextButton.performClick();
        assertEquals(3, content.currentPage);
        assertFalse(content.nextButton.isEnabled());
        // After two clicks both interstitials are loaded; the third click, the Previous below,
        // shows them, after which they are no longer both loaded.
        assertTrue(app.adMobInterstitial.isLoaded() && app.facebookInterstitial.isAdLoaded());
        content.previousButton.performClick();
        assertFalse(app.adMobInterstitial.isLoaded() && app.facebookInterstitial.isAdLoaded());
        content.previousButton.performClick();
        assertEquals(1, content.currentPage);
        assertFalse(content.previousButton.isEnabled());
        assertTrue(content.nextButton.isEnabled());
        // Five requests: page 1 at open, pages 2 and 3 going forward, then pages 2 and 1 going
        // back. They are sorted because their order of arrival is not fixed.
        waitFor(() -> requested.size() == 5);
        assertEquals(List.of("/page1.json", "/page1.json", "/page2.json", "/page2.json", "/page3.json"),
                requested.stream().sorted().collect(Collectors.toList()));
    }

    private static void click(ActivityContent content, String link, String enabled) {
        LinkInfo info = new LinkInfo();
        info.link = link;
        info.enabled = enabled;
        // Calls the listener directly with a null view, so no link button needs to be on the page.
        new LinkClickListener(content, info).onClick(null);
    }

    @Test
    public void linksOpenOnlyWhenEnabledAndPossible() throws Exception {
        ActivityContent content = open();
        // With enabled other than "true", nothing happens: no toast and no started activity.
        click(content, "http://127.0.0.1/", "false");
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(content).getNextStartedActivity());

        // No activity resolves the http view intent yet, so opening fails with a toast.
        click(content, "http://127.0.0.1/", "true");
        assertEquals("Failed to open the link", ShadowToast.getTextOfLatestToast());
        // A link that is not an http url is taken as a package name. An absent package gives a
        // toast, and an installed one with no launcher opens its market page.
        click(content, "com.example.absent", "true");
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
        PackageInfo noLauncher = new PackageInfo();
        noLauncher.packageName = "com.example.nolauncher";
        shadowOf(content.getPackageManager()).installPackage(noLauncher);
        click(content, "com.example.nolauncher", "true");
        assertEquals(Uri.parse("market://details?id=com.example.nolauncher"),
                shadowOf(content).getNextStartedActivity().getData());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Once a browser resolves the view intent, the link is started with its url as the data.
        shadowOf(content.getPackageManager()).addResolveInfoForIntent(view, browser);
        click(content, "http://127.0.0.1/", "true");
        assertEquals(view.getData(), shadowOf(content).getNextStartedActivity().getData());
    }
}
