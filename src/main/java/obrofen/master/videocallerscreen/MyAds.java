/*
 * Holds the app-wide settings as static fields: the links, the ad placement ids and the app list
 * that the screens and tests read by index. CheckNet answers whether a network is up, and the
 * screens call it before opening links. The two native loaders each build a fresh ad and attach a
 * ShowInContainer listener, which renders the ad into the given container once loading finishes.
 * The interstitial loaders keep their ads in static fields so that a later call can reach them.
 */
package obrofen.master.videocallerscreen;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;

import obrofen.master.videocallerscreen.CallerMasterUI.CallerModelList;

/**
 * Shared settings, the promoted-app list that both screens fill, the network check and the
 * Audience Network ad loaders.
 */
public class MyAds {
    public static String google_play_account_link = "https://play.google.com/store/search?q=obrofen.master&c=apps";
    public static String company_policy_about_use = "https://www.example.com/privacy-policy.html";
    public static String fb_native_id = "YOUR_NATIVE_PLACEMENT_ID";
    public static String fb_native_banner_id = "YOUR_NATIVE_BANNER_PLACEMENT_ID";
    public static String fb_interstitial_id1 = "YOUR_INTERSTITIAL_PLACEMENT_ID_1";
    public static String fb_interstitial_id2 = "YOUR_INTERSTITIAL_PLACEMENT_ID_2";

    /**
     * Static, so its entries live for the whole process; the tests expect twelve entries and
     * compare each row's name and store link with the entry at the same index.
     */
    public static ArrayList<CallerModelList> appDataArrayList = new ArrayList<>();

    /**
     * Each loader overwrites its field with a freshly built ad; destroyFbinterstitialAd1 clears
     * only the first one.
     */
    private static InterstitialAd fbInterstitialAd1;
    private static InterstitialAd fbInterstitialAd2;

    /**
     * True only when an active network exists and reports itself connected; a null NetworkInfo
     * gives false, and the tests use that to drive the offline path.
     */
    public static boolean CheckNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The container is left untouched until the ad finishes loading, because the listener fills it
     * later from its callback.
     */
    public static void loadpFN(Activity activity, LinearLayout container) {
        NativeAd nativeAd = new NativeAd(activity, fb_native_id);
        nativeAd.setAdListener(new ShowInContainer(activity, container));
        nativeAd.loadAd();
    }

    public static void loadpANS(Activity activity, LinearLayout container) {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, fb_native_banner_id);
        nativeBannerAd.setAdListener(new ShowInContainer(activity, container));
        nativeBannerAd.loadAd();
    }

    public static void loadpFI1(Activity activity) {
        fbInterstitialAd1 = new InterstitialAd(activity, fb_interstitial_id1);
        fbInterstitialAd1.loadAd();
    }

    public static void loadpAI1(Activity activity) {
        fbInterstitialAd2 = new InterstitialAd(activity, fb_interstitial_id2);
        fbInterstitialAd2.loadAd();
    }

    /**
     * The null check makes repeated calls harmless, and nulling the field afterwards stops the
     * same ad being destroyed twice.
     */
    public static void destroyFbinterstitialAd1() {
        if (fbInterstitialAd1 != null) {
            fbInterstitialAd1.destroy();
            fbInterstitialAd1 = null;
        }
    }

    /**
     * Shows a native or native banner ad in the container once it has loaded; on an error the
     * container stays empty.
     */
    private static class ShowInContainer implements NativeAdListener {
        private final Activity activity;
        private final LinearLayout container;

        ShowInContainer(Activity activity, LinearLayout container) {
            this.activity = activity;
            this.container = container;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // One listener serves both loaders, so the ad's runtime type picks the renderer: a
            // banner ad gets the fixed 100-height template, and any other ad is cast to NativeAd.
            View view = ad instanceof NativeBannerAd
                    ? NativeBannerAdView.render(activity, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_100)
                    : NativeAdView.render(activity, (NativeAd) ad);
            // Clearing first keeps at most one ad view in a container that is filled more than
            // once.
            container.removeAllViews();
            container.addView(view);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
