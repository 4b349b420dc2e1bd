/*
 * Shows the drawable page_dua_jameela in TextScreen's scrolling single-image screen.
 */
package com.valtaTia.Surah.Almuzamil.QuranPak;

public class DuaJameela extends TextScreen {

    public DuaJameela() {
        super(R.drawable.page_dua_jameela);
    }
}
