/*
 * Shows the drawable page_kalmas in TextScreen's scrolling single-image screen.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

public class Kalmas extends TextScreen {

    public Kalmas() {
        super(R.drawable.page_kalmas);
    }
}
