/*
 * Shows the drawable page_qufal in TextScreen's scrolling single-image screen.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

public class Qufal extends TextScreen {

    public Qufal() {
        super(R.drawable.page_qufal);
    }
}
