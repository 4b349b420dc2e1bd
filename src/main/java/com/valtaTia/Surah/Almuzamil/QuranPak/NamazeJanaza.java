/*
 * Shows the drawable page_namaze_janaza in TextScreen's scrolling single-image screen.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

public class NamazeJanaza extends TextScreen {

    public NamazeJanaza() {
        super(R.drawable.page_namaze_janaza);
    }
}
