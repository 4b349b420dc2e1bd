/*
 * Shows the drawable page_lohe_qurani in TextScreen's scrolling single-image screen.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

public class LoheQurani extends TextScreen {

    public LoheQurani() {
        super(R.drawable.page_lohe_qurani);
    }
}
