/*
 * Robolectric tests of the exit screen, built through the whole create-start-resume sequence. They
 * reuse CallerStartScreenTest's static helpers for the app grid, the more-apps link and the
 * privacy policy. They also check that back is ignored and that No and Yes finish the screen with
 * the canceled and OK results.
 */
package obrofen.master.videocallerscreen.CallerMasterUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obrofen.master.videocallerscreen.MyAds;
import obrofen.master.videocallerscreen.R;

@RunWith(RobolectricTestRunner.class)
public class CallerLastScreenTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own freshly set-up
     * screen.
     */
    private final CallerLastScreen screen = Robolectric.buildActivity(CallerLastScreen.class).setup().get();

    @Test
    public void gridHoldsTheTwelveAppsInFourColumns() {
        // Vertical with four spans lays the twelve apps out as three rows of four.
        CallerStartScreenTest.assertAppList(screen, RecyclerView.VERTICAL, 4);
    }

    @Test
    public void moreAppsOpensTheAccountLink() {
        screen.findViewById(R.id.txtMore).performClick();
        CallerStartScreenTest.assertOpened(screen, MyAds.google_play_account_link);
    }

    @Test
    public void privacyPolicyOpensOnlyWhenOnline() {
        CallerStartScreenTest.assertPrivacyPolicy(screen, R.id.privacypolicy);
    }

    @Test
    public void backDoesNothing() {
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void noCancelsAndYesConfirms() {
        screen.findViewById(R.id.no).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        // A second screen is needed because the first is already finishing after No.
        CallerLastScreen other = Robolectric.buildActivity(CallerLastScreen.class).setup().get();
        other.findViewById(R.id.yes).performClick();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
    }
}
