/*
 * Robolectric tests of the menu screen. Each test gets a freshly set-up MenuScene from openMenu
 * and advances the paused main looper by hand with idle, so delayed work such as the
 * interstitial's two-second load runs only when a test asks for it. Started activities are read
 * back from the activity's shadow. The tests cover the overlay that takes taps until the
 * interstitial loads, the link buttons' chooser intents, the back key's interstitial and exit
 * popup, and the offline warning.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {

    /**
     * Store page prefix; a package name appended to it gives the link that each store intent is
     * expected to carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** Records the banner's request, which the stand-in otherwise keeps to itself. */
    @Implements(AdView.class)
    public static class ShadowAdView extends ShadowView {
        /**
         * Static because Robolectric creates the shadow instance itself, so a test can only reach
         * the flag through the class.
         */
        static boolean requested;

        @Implementation
        protected void loadAd(AdRequest adRequest) {
            requested = true;
        }
    }

    private MenuScene menu;

    @Before
    public void openMenu() {
        // Reset before setup, so that a true value can only come from this menu's own request.
        ShadowAdView.requested = false;
        // setup runs create, start and resume and makes the window visible, so views have screen
        // positions that tap can aim at.
        menu = Robolectric.buildActivity(MenuScene.class).setup().get();
    }

    private void idle(long millis) {
        // Runs the main looper's tasks that fall due within millis, moving its clock forward;
        // idle(0) runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Unlike performClick, this sends a real touch through the window, so a view drawn over the
     * button gets the touch instead. Returns whether the button's own click fired.
     */
    private boolean tap(int id) {
        View button = menu.findViewById(id);
        final boolean[] clicked = {false};
        // Replaces the menu's listener, so a tap only records the click and starts nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicked[0] = true;
            }
        });
        // Window coordinates of the button's top-left corner; 5 px inside it lands on the button
        // when nothing covers it.
        int[] at = new int[2];
        button.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            menu.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 5, at[1] + 5, 0));
        }
        // A view posts its click on ACTION_UP rather than running it during dispatch, so the
        // looper must run before the flag is read.
        idle(0);
        return clicked[0];
    }

    /**
     * performClick goes past any overlay. getNextStartedActivity returns the oldest start request
     * not yet taken, or null when there is none.
     */
    private Intent clickAndGetStarted(View view) {
        view.performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    @Config(shadows = ShadowAdView.class)
    public void openingTheMenuShowsTheOverlayUntilTheInterstitialLoads() {
        View overlay = menu.findViewById(R.id.backgroundtop);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(shadowOf(overlay).getAnimations().get(0) instanceof AlphaAnimation);
        // Before the load, the overlay takes the touch, so the button's click never fires.
        assertFalse(tap(R.id.imageButton1));
        assertTrue(ShadowAdView.requested);
        assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // 2000 ms lets the interstitial's delayed load fire, after which the menu is expected to
        // hide the overlay and let taps through.
        idle(2000);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertTrue(tap(R.id.imageButton1));
    }

    @Test
    public void linkButtonsOpenTheirChoosers() {
        // Each link button starts a chooser: the title is in EXTRA_TITLE and the real target
        // intent is in EXTRA_INTENT.
        Intent rate = clickAndGetStarted(menu.findViewById(R.id.btnRateUs));
        assertEquals("Launch Playstore", rate.getStringExtra(Intent.EXTRA_TITLE));
        Intent store = rate.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE + menu.getPackageName(), store.getDataString());

        Intent share = clickAndGetStarted(menu.findViewById(R.id.btnShare));
        assertEquals("Share via", share.getStringExtra(Intent.EXTRA_TITLE));
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        // Only containment is checked, so the share text may add words around the link.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + menu.getPackageName()));

        Intent privacy = clickAndGetStarted(menu.findViewById(R.id.btnPrivacyPolicy));
        Intent page = privacy.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(page.getDataString().startsWith("http://privacy.example/"));
    }

    @Test
    public void backKeyShowsTheInterstitialAndTheExitPopup() {
        // Waits out the load, so the back key finds a loaded ad to show.
        idle(2000);
        InterstitialAd interstitial = ReflectionHelpers.getField(menu, "interstitial");
        assertTrue(interstitial.isLoaded());

        // Sent through the decor view, so the activity's own key handling runs as it would for a
        // real key press.
        menu.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Shown, so used up, and a new one asked for.
        assertFalse(interstitial.isLoaded());
        assertTrue(interstitial.isLoading());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Back must open the popup rather than finish; only the popup's exit button finishes the
        // menu.
        assertFalse(menu.isFinishing());

        String[] apps = {"com.example.Darood.E.Muqadas", "com.example.Surah.Rahman.Quran", "com.example.Surah.Jinn.Quran",
                "com.example.qul", "com.example.Lohi.Qurani", "com.example.darood.e.tanjeena"};
        int[] icons = {R.id.icon_app_1, R.id.icon_app_2, R.id.icon_app_3, R.id.icon_app_4, R.id.icon_app_5, R.id.icon_app_6};
        // apps and icons are parallel arrays: icon i must open the store page of apps[i].
        for (int i = 0; i < icons.length; i++) {
            assertEquals(STORE + apps[i], clickAndGetStarted(popup.findViewById(icons[i])).getDataString());
        }
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                clickAndGetStarted(popup.findViewById(R.id.moreAppsBackPres)).getDataString());
        Intent rate = clickAndGetStarted(popup.findViewById(R.id.RateUsBackPres));
        assertEquals(STORE + menu.getPackageName(), ((Intent) rate.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // Close only dismisses the popup. Exit is then clicked on the dialog the test still holds
        // and must finish the menu.
        popup.findViewById(R.id.txtclose).performClick();
        assertFalse(popup.isShowing());
        popup.findViewById(R.id.exit).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void isOnlineSaysSoAndWarnsWithoutANetwork() {
        // Robolectric's default connectivity reports a connected active network, so no alert
        // should appear.
        assertTrue(menu.isOnline());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // With no active network, the menu is expected to report offline and show its alert.
        shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(menu.isOnline());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet connection !", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button dismisses the dialog through a posted message, hence idle(0) before
        // the check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
    }
}
