/*
 * Shows one numbered page of content at a time from the page server, with Next and Previous
 * buttons, a native ad frame and the shared banner. onCreate wires the buttons to listeners that
 * hold this activity, disables Previous because paging starts at page 1, and starts loading the
 * first page. The loader's callbacks come back through the static helpers, which toggle the
 * loading view and fill contentLayout with either the page's items or an error with a Reload
 * button. The public fields are the state those listeners and the tests read and change.
 */
package com.calbeto.guidetheir.answer.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbeto.guidetheir.answer.Applications.MyApplication;
import com.calbeto.guidetheir.answer.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.util.Collections;
import java.util.List;

import k5.BannerAdListener;
import k5.ContentResultListener;
import k5.LinkClickListener;
import k5.NativeAdCallback;
import k5.NextClickListener;
import k5.PreviousClickListener;
import k5.ReloadClickListener;
import p5.LinkInfo;

/**
 * Pages through the content server's pages, 1 to lastPage, with a native ad below them.
 */
public class ActivityContent extends Activity {
    /**
     * Starts at the first page; the tests expect Next and Previous to keep it between 1 and
     * lastPage.
     */
    public int currentPage = 1;
    /**
     * Read from the last_page integer resource in onCreate; the tests see 3 there.
     */
    public int lastPage;
    public int clickCount;
    public Button nextButton;
    public Button previousButton;
    public LinearLayout contentLayout;
    /**
     * Shown while a page loads and hidden when the load ends; the tests wait for it to become
     * GONE.
     */
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        lastPage = getResources().getInteger(R.integer.last_page);
        contentLayout = findViewById(R.id.content_layout);
        loadingView = findViewById(R.id.loading);
        nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(new NextClickListener(this));
        previousButton = findViewById(R.id.previous_button);
        previousButton.setOnClickListener(new PreviousClickListener(this));
        // Page 1 has nothing before it, so Previous starts disabled and dimmed.
        setButtonEnabled(this, previousButton, false);
        loadPage(currentPage);

        NativeAd nativeAd = new NativeAd(this, "YOUR_FACEBOOK_NATIVE_ID");
        // The callback gets the frame and the ad; after a load the tests find exactly one child in
        // native_ad_frame, the view showNativeAd puts there.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdCallback(this, findViewById(R.id.native_ad_frame), nativeAd))
                .build());
        ((MyApplication) getApplication()).adMobBanner.setAdListener(new BannerAdListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the shared banner moves to this screen's ad_layout whenever it
        // comes to the front.
        MainActivity.showBanner(this);
    }

    public void loadPage(int page) {
        // The page number fills the page_url string, so for page 2 the test server sees
        // /page2.json. The listener gets this activity twice: as the screen it updates and as the
        // loader's context.
        new ContentResultListener(this, this, getString(R.string.page_url, page)).execute();
    }

    public void showInterstitial() {
        ((MyApplication) getApplication()).showInterstitial("mix");
    }

    public static void showLoading(ActivityContent content, boolean show) {
        // GONE rather than INVISIBLE, so the spinner gives up its space.
        content.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Replaces the page: a paragraph for each text and a button for each link. */
    public static void showContents(ActivityContent content, List<Object> contents) {
        // Clearing first makes each call a full replacement, so no old page, error or Reload
        // button is left behind.
        content.contentLayout.removeAllViews();
        for (Object item : contents) {
            // Any item that is not a LinkInfo must be a String, or the cast below fails.
            if (item instanceof LinkInfo) {
                LinkInfo link = (LinkInfo) item;
                Button button = new Button(content);
                button.setText(link.link);
                button.setOnClickListener(new LinkClickListener(content, link));
                content.contentLayout.addView(button);
            } else {
                TextView text = new TextView(content);
                text.setText((String) item);
                content.contentLayout.addView(text);
            }
        }
    }

    /** Replaces the page with an error message and a Reload button. */
    public static void showLoadError(ActivityContent content) {
        // The error text becomes child 0 and Reload becomes child 1, the indexes the tests read
        // and click.
        showContents(content, Collections.singletonList(content.getString(R.string.load_error)));
        Button reload = new Button(content);
        reload.setText(R.string.reload);
        reload.setOnClickListener(new ReloadClickListener(content));
        content.contentLayout.addView(reload);
        showLoading(content, false);
    }

    public static void playClickSound(ActivityContent content) {
        MyApplication.playSound(content, R.raw.click);
    }

    public static void setButtonEnabled(ActivityContent content, View button, boolean enabled) {
        button.setEnabled(enabled);
        // Disabled buttons are drawn at 0.4 alpha so they look faded; enabled ones are drawn at
        // full 1.0.
        button.setAlpha(enabled ? 1f : 0.4f);
    }

    public static void showNativeAd(ActivityContent content, FrameLayout frame, NativeAd ad) {
        // Clearing first makes a later ad replace the earlier one instead of stacking, so the
        // frame holds a single rendered view.
        frame.removeAllViews();
        frame.addView(NativeAdView.render(content, ad));
    }
}
