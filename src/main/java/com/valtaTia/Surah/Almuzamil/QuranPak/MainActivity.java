package com.valtaTia.Surah.Almuzamil.QuranPak;

/**
 * The surah's 3 pages. Start (flag 0) opens page 1; Resume (flag 1) opens the page the reader was
 * on when it was last left, which onPause keeps in SharedPreferences.
 */
public class MainActivity extends PageReader {

    public MainActivity() {
        super("surah", 3);
    }

    @Override
    int firstPage() {
        if (MenuScene.getInstance().flag == 1) {
            return getPreferences(MODE_PRIVATE).getInt("page", 1);
        }
        return 1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPreferences(MODE_PRIVATE).edit().putInt("page", page).apply();
    }
}
