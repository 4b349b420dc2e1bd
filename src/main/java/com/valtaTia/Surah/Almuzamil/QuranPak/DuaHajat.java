/*
 * Shows the drawable page_dua_hajat in TextScreen's scrolling single-image screen.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

public class DuaHajat extends TextScreen {

    public DuaHajat() {
        super(R.drawable.page_dua_hajat);
    }
}
