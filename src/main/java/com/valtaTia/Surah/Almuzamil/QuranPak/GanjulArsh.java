/*
 * Shows the drawable page_ganjul_arsh in TextScreen's scrolling single-image screen.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

public class GanjulArsh extends TextScreen {

    public GanjulArsh() {
        super(R.drawable.page_ganjul_arsh);
    }
}
