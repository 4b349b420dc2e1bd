package com.valtaTia.Surah.Almuzamil.QuranPak;

/** The darood book's 50 pages, opened on the page that the menu's button put in value. */
public class AllDaroodShareef extends PageReader {

    public AllDaroodShareef() {
        super("darood", 50);
    }

    @Override
    int firstPage() {
        return MenuScene.getInstance().value;
    }
}
