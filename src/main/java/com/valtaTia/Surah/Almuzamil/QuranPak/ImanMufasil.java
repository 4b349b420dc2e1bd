/*
 * Shows the drawable page_iman_mufasil in TextScreen's scrolling single-image screen.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

public class ImanMufasil extends TextScreen {

    public ImanMufasil() {
        super(R.drawable.page_iman_mufasil);
    }
}
