/*
 * Tests the start screen and provides static helpers that CallerLastScreenTest also uses. The
 * helpers check the app list against MyAds.appDataArrayList, check that a VIEW intent for a given
 * link was started, and click the privacy-policy view twice: once online, and once after the
 * active network is removed, when only a toast may appear. The tests cover store-link taps, the
 * more-apps link with its failure toast, the start button and the back-to-exit-screen flow.
 */
package obrofen.master.videocallerscreen.CallerMasterUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import obrofen.master.videocallerscreen.MainActivity;
import obrofen.master.videocallerscreen.MyAds;
import obrofen.master.videocallerscreen.R;

@RunWith(RobolectricTestRunner.class)
public class CallerStartScreenTest {
    private final CallerStartScreen screen = Robolectric.buildActivity(CallerStartScreen.class).setup().get();

    /** Checks the list's size, the layout and that each row, once shown, bears its app's name. */
    static void assertAppList(Activity activity, int orientation, int spanCount) {
        RecyclerView list = activity.findViewById(R.id.rv_splash);
        GridLayoutManager layout = (GridLayoutManager) list.getLayoutManager();
        // The count is fixed at twelve, so the list must hold exactly twelve entries when the
        // screen is built.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(orientation, layout.getOrientation());
        assertEquals(spanCount, layout.getSpanCount());
        for (int i = 0; i < 12; i++) {
            // A row's view holder exists only once it is laid out, so each position is scrolled
            // into view and the main looper is idled before the holder is looked up.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.appname);
            assertEquals(MyAds.appDataArrayList.get(i).getAppname(), name.getText().toString());
        }
    }

    static void assertOpened(Activity activity, String link) {
        // getNextStartedActivity consumes the intent, so calls made one after another check
        // successive launches.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    static void assertPrivacyPolicy(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        assertOpened(activity, MyAds.company_policy_about_use);

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, MyAds.CheckNet returns false, so the second click must start
        // nothing and show the toast instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.findViewById(viewId).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stripHoldsTheTwelveAppsInOneRow() {
        assertAppList(screen, RecyclerView.HORIZONTAL, 1);
    }

    @Test
    public void tappingAnAppOpensItsStoreLink() {
        RecyclerView list = screen.findViewById(R.id.rv_splash);
        // Both the getapk button and the ll_app row must open the same store link; different
        // positions are used so that each click's intent can be told apart.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.getapk).performClick();
        assertOpened(screen, MyAds.appDataArrayList.get(2).getPackg());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_app).performClick();
        assertOpened(screen, MyAds.appDataArrayList.get(1).getPackg());

        // With activity checking on, startActivity throws when nothing resolves the intent, which
        // drives the screen into its toast fallback.
        shadowOf(screen.getApplication()).checkActivities(true);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.getapk).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsOpensTheAccountLink() {
        screen.findViewById(R.id.txtMore).performClick();
        assertOpened(screen, MyAds.google_play_account_link);

        shadowOf(screen.getApplication()).checkActivities(true);
        screen.findViewById(R.id.txtMore).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startButtonOpensMainActivity() {
        screen.findViewById(R.id.startapps).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensOnlyWhenOnline() {
        assertPrivacyPolicy(screen, R.id.erprivacy);
    }

    @Test
    public void backOpensTheExitScreenAndStaysOpen() {
        screen.onBackPressed();
        // Back starts CallerLastScreen for a result instead of finishing at once.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CallerLastScreen.class.getName(), started.intent.getComponent().getClassName());
        assertFalse(screen.isFinishing());

        // A canceled result keeps the screen open; only RESULT_OK finishes it.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(screen.isFinishing());
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }
}
