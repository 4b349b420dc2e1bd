/*
 * Robolectric tests that follow each menu button to the screen it starts. open turns the menu's
 * recorded start request into a live activity, and shown reads which drawable resource an
 * ImageView was given, so every check compares resource ids. The tests cover the surah reader's
 * page bounds and resume, the darood book's starting pages and last-page stop, and the nine
 * single-image text screens.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private MenuScene menu;

    @Before
    public void openMenu() {
        menu = Robolectric.buildActivity(MenuScene.class).setup().get();
    }

    // Clicks the menu's button and starts the activity that it asked for, as Android would.
    @SuppressWarnings("unchecked")
    private ActivityController<Activity> open(int button) throws Exception {
        menu.findViewById(button).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The class comes from the intent's component, so any activity a button names can be
        // built.
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent along lets the screen read its extras as if Android had launched it.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static int shown(Activity screen, int image) {
        // getCreatedFromResId is Robolectric's record of the resource the drawable was loaded
        // from.
        return shadowOf(((ImageView) screen.findViewById(image)).getDrawable()).getCreatedFromResId();
    }

    private static void click(Activity reader, int button, int times) {
        for (int i = 0; i < times; i++) {
            reader.findViewById(button).performClick();
        }
    }

    @Test
    public void quranReaderStartsOnPageOneAndResumesWhereItWasLeft() throws Exception {
        ActivityController<Activity> reader = open(R.id.imageButton1);
        assertEquals(R.drawable.surah1, shown(reader.get(), R.id.page));
        // Previous on page 1 is clamped and stays on page 1.
        click(reader.get(), R.id.previous, 1);
        assertEquals(R.drawable.surah1, shown(reader.get(), R.id.page));
        // Three Next presses from page 1 stop at page 3, the last page, rather than going to 4.
        click(reader.get(), R.id.next, 3);
        assertEquals(R.drawable.surah3, shown(reader.get(), R.id.page));
        // Back to page 2; the pause that follows saves page 2 for Resume.
        click(reader.get(), R.id.previous, 1);
        reader.pause().stop().destroy();

        // Resume reopens the saved page 2, while Start opens page 1 regardless of what was saved.
        assertEquals(R.drawable.surah2, shown(open(R.id.imageButtonResume).get(), R.id.page));
        assertEquals(R.drawable.surah1, shown(open(R.id.imageButton1).get(), R.id.page));
    }

    @Test
    public void daroodButtonsOpenTheBookOnTheirPage() throws Exception {
        // Each darood button leaves its own page in the menu's value, which AllDaroodShareef opens
        // on.
        assertEquals(R.drawable.darood3, shown(open(R.id.imageButtonB).get(), R.id.page));
        Activity book = open(R.id.imageButtonP).get();
        assertEquals(R.drawable.darood49, shown(book, R.id.page));
        // From 49, the first press reaches 50 and the second is clamped there.
        click(book, R.id.next, 2);
        assertEquals(R.drawable.darood50, shown(book, R.id.page));
    }

    @Test
    public void eachTextButtonOpensItsOwnScrollingPage() throws Exception {
        int[][] screens = {
            {R.id.imageButtonKalmas, R.drawable.page_kalmas},
            {R.id.imageButtonAyatUlKursi, R.drawable.page_ayat_ul_kursi},
            {R.id.imageButtonHajat, R.drawable.page_dua_hajat},
            {R.id.imageButtonJameela, R.drawable.page_dua_jameela},
            {R.id.imageButtonMufasil, R.drawable.page_iman_mufasil},
            {R.id.imageButtonJanaza, R.drawable.page_namaze_janaza},
            {R.id.imageButtonLoheQurani, R.drawable.page_lohe_qurani},
            {R.id.imageButtonGanjulArsh, R.drawable.page_ganjul_arsh},
            {R.id.imageButtonQufal, R.drawable.page_qufal},
        };
        for (int[] screen : screens) {
            Activity text = open(screen[0]).get();
            assertEquals(screen[1], shown(text, R.id.text));
            // The image's parent must be able to scroll down, which holds only when the page is
            // taller than its scroll container.
            assertTrue(((View) text.findViewById(R.id.text).getParent()).canScrollVertically(1));
        }
    }
}
