/*
 * Holds app-wide audio and ad state for the process. Static MediaPlayer fields back a short sound
 * effect and a looping background track. syncMusicState and the activity lifecycle callbacks
 * registered in onCreate start or pause that track as screens come and go, gated on network
 * availability and the musicPref preference. onCreate sets appContext, which playSound, initMusic
 * and resumeMusic read, so they must not run before it. Ad setup creates AdMob and Audience
 * Network banners and interstitials once; the show methods later pick a network by a type string,
 * with "mix" choosing one at random, and move the banner view into the RelativeLayout they are
 * given.
 */
package com.calbeto.guidetheir.answer.Applications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calbeto.guidetheir.answer.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

import n5.NetworkChecker;

public class MyApplication extends Application {

    /**
     * Set to the application context in onCreate and null before that. It holds the application
     * context, not an activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * The latest effect player. playSound replaces it on each call while an earlier clip keeps
     * playing under its own completion listener, and that listener sets the field back to null
     * when its clip ends.
     */
    public static MediaPlayer soundPlayer;
    /**
     * initMusic replaces this, releasing the previous instance first; resumeMusic rebuilds it
     * through initMusic when it is in a bad state.
     */
    public static MediaPlayer musicPlayer;


    public String admobBannerUnitId = "";
    public String facebookBannerId = "";
    public String admobInterstitialUnitId = "";
    public String facebookInterstitialId = "";


    /**
     * Null until initFacebookAds runs; showFacebookBanner returns early while it is null.
     */
    public AdView facebookBanner;
    /**
     * Null until initAdMob runs; showAdMobBanner returns early while it is null.
     */
    public com.google.android.gms.ads.AdView adMobBanner;

    public InterstitialAd facebookInterstitial;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * While this is set, a banner that finishes loading is placed into it through
     * showBanner("mix"); while it is null, the load callbacks do nothing.
     */
    public RelativeLayout adLayout;

    /**
     * Each call builds a fresh player for the resource, set to 0.2 volume on the music stream, and
     * starts it at once. An exception from prepare is printed, and start still runs after it.
     */
    public static void playSound(final Context context, int soundId) {
        soundPlayer = MediaPlayer.create(appContext, soundId);
        soundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        soundPlayer.setVolume(0.2f, 0.2f);
        try {
            soundPlayer.prepare();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the clip finishes, the player is released and the shared field is cleared if it
        // still holds this clip, so stopSound then has nothing to stop.
        soundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.reset();
                player.release();
                // A later playSound call may already have put a newer player in the field; this
                // identity check keeps that newer one from being cleared when an older clip ends.
                if (soundPlayer == player) {
                    soundPlayer = null;
                }
            }
        });
        soundPlayer.start();
    }

    /**
     * Starts the track only when the network is available and it is not already playing. If
     * isPlaying or start throws IllegalStateException, the catch rebuilds the player with
     * initMusic and starts it, and on that path the network is not checked.
     */
    public static void resumeMusic() {
        try {
            if (NetworkChecker.isNetworkAvailable(appContext)) {
                if (!musicPlayer.isPlaying()) {
                    musicPlayer.start();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            initMusic();
            musicPlayer.start();
        }
    }

    /**
     * Pauses only a track that is playing. Any exception is swallowed, including the one from a
     * null player, so the call does nothing when no music was set up.
     */
    public static void pauseMusic() {
        try {
            if (musicPlayer.isPlaying()) {
                musicPlayer.pause();
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Stops, resets and releases the current effect only while it is playing. After a clip has
     * finished the field is null, and the resulting exception is swallowed.
     */
    public static void stopSound() {
        try {
            if (soundPlayer.isPlaying()) {
                soundPlayer.stop();
                soundPlayer.reset();
                soundPlayer.release();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Releases musicPlayer and replaces it with a looping player for R.raw.music_bg at full volume.
     */
    public static void initMusic() {
        try {
            // Releasing first frees the old native player before the field is overwritten; without
            // it, each call would leave one behind.
            if (musicPlayer != null) {
                musicPlayer.release();
            }
            musicPlayer = MediaPlayer.create(appContext, R.raw.music_bg);
            musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            musicPlayer.setLooping(true);
            musicPlayer.setVolume(1.0f, 1.0f);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Plays music while the network is available and the saved musicPref is on, and pauses it
     * otherwise.
     */
    public void syncMusicState() {
        // musicPref defaults to true, so music plays on first run before the setting has ever been
        // saved.
        if (NetworkChecker.isNetworkAvailable(getApplicationContext())
                && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("musicPref", true)) {
            try {
                resumeMusic();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                pauseMusic();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before initMusic and syncMusicState below, which read appContext.
        appContext = getApplicationContext();
        // Ad setup failures are caught and ignored, so music setup still runs.
        try {
            initAdMob("YOUR_ADMOB_BANNER_ID", "YOUR_ADMOB_INTERSTITIAL_ID");
            initFacebookAds("YOUR_FACEBOOK_BANNER_ID", "YOUR_FACEBOOK_INTERSTITIAL_ID");
        } catch (Exception e) {

        }

        // initMusic on the next line releases and replaces this instance.
        musicPlayer = new MediaPlayer();
        initMusic();
        syncMusicState();
        // Each screen has the music while it is in front.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                syncMusicState();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                pauseMusic();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Initialises the SDK, then creates one interstitial and one banner and starts loading both.
     * The interstitial's request object is kept for the listener, so every close reuses it to load
     * the next ad. The banner, once loaded, goes into adLayout if one is set.
     */
    public void initAdMob(String bannerId, String interstitialId) {
        MobileAds.initialize(this);
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(interstitialId);
        final AdRequest request =
                new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adMobInterstitial.loadAd(request);
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            // reload the interstitial once it has been closed
            @Override
            public void onAdClosed() {
                adMobInterstitial.loadAd(request);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        adMobBanner = new com.google.android.gms.ads.AdView(this);
        adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adMobBanner.setAdUnitId(bannerId);
        adMobBanner.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
                if (adLayout != null) {
                    try {
                        // Because the type is "mix", either network's banner may be placed, not
                        // necessarily the one that just loaded; exceptions from the layout are
                        // ignored.
                        showBanner("mix", adLayout);
                    } catch (Exception ignored) {
                    }
                }

            }
        });
    }

    /**
     * Initialises Audience Network, then starts loading a banner 50 dp high and an interstitial.
     * The banner's listener acts only on load, by showing a banner into adLayout. All of the
     * interstitial listener's callbacks are empty.
     */
    public void initFacebookAds(String bannerId, String interstitialId) {

        AudienceNetworkAds.initialize(this);
        facebookBanner = new AdView(this, bannerId, AdSize.BANNER_HEIGHT_50);
        facebookBanner.loadAd(
                facebookBanner.buildLoadAdConfig()
                        .withAdListener(new AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                if (adLayout != null) {
                                    try {
                                        showBanner("mix", adLayout);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
        facebookInterstitial = new InterstitialAd(this, interstitialId);
        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }


    /**
     * "admob" or "facebook" picks a network directly. "mix" draws 0 or 1 from a new Random, with 0
     * meaning AdMob and 1 meaning Facebook. Any other string, including a different letter case,
     * does nothing, and a null type throws NullPointerException from the string switch.
     */
    public final void showBanner(String type, RelativeLayout adsLayout) {
        switch (type) {
            case "admob":
                showAdMobBanner(adsLayout);
                break;

            case "facebook":
                showFacebookBanner(adsLayout);
                break;

            case "mix":

                switch (new Random().nextInt(2)) {
                    case 0:
                        showAdMobBanner(adsLayout);
                        break;

                    case 1:
                        showFacebookBanner(adsLayout);
                        break;
                }
                break;
        }
    }

    /**
     * Dispatches the same way as showBanner. For example, "mix" with a draw of 1 calls
     * showFacebookInterstitial, which shows nothing unless that ad has finished loading.
     */
    public final void showInterstitial(String type) {
        switch (type) {
            case "admob":
                showAdMobInterstitial();
                break;

            case "facebook":
                showFacebookInterstitial();
                break;

            case "mix":
                switch (new Random().nextInt(2)) {
                    case 0:
                        showAdMobInterstitial();
                        break;

                    case 1:
                        showFacebookInterstitial();
                        break;
                }
                break;
        }
    }

    /**
     * Returns quietly before initAdMob has created the banner.
     */
    public final void showAdMobBanner(RelativeLayout adsLayout) {
        if (adMobBanner == null) {
            return;
        }
        // A view can have only one parent, so the banner is detached from any earlier layout
        // before it is added here.
        if (adMobBanner.getParent() != null) {
            ((ViewGroup) adMobBanner.getParent()).removeView(adMobBanner);
        }
        // Emptying the target first leaves it holding just this banner, which replaces the other
        // network's banner if that one was shown here.
        adsLayout.removeAllViews();
        adsLayout.addView(adMobBanner);
        adsLayout.invalidate();
    }

    /**
     * Follows the same steps as showAdMobBanner for the Audience Network banner: detach it from
     * its old parent, clear the target, add the banner and redraw.
     */
    public final void showFacebookBanner(RelativeLayout adsLayout) {
        if (facebookBanner == null) {
            return;
        }
        if (facebookBanner.getParent() != null) {
            ((ViewGroup) facebookBanner.getParent()).removeView(facebookBanner);
        }
        adsLayout.removeAllViews();
        adsLayout.addView(facebookBanner);
        adsLayout.invalidate();
    }

    /**
     * Does nothing while the interstitial is missing or not yet loaded, so a call made too soon is
     * dropped. After a close, the listener in initAdMob loads the next one.
     */
    public final void showAdMobInterstitial() {
        if (adMobInterstitial == null) {
            return;
        }
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    /**
     * Shows the Audience Network interstitial only when isAdLoaded is true; otherwise the call is
     * dropped.
     */
    public final void showFacebookInterstitial() {
        if (facebookInterstitial == null) {
            return;
        }
        if (facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        }
    }
}
