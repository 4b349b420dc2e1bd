/*
 * Shows the drawable page_ayat_ul_kursi in TextScreen's scrolling single-image screen.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

public class AyatUlKusi extends TextScreen {

    public AyatUlKusi() {
        super(R.drawable.page_ayat_ul_kursi);
    }
}
