package com.valtaTia.Surah.Almuzamil.QuranPak;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows one text's page, in a ScrollView, so that a page longer than the screen scrolls. */
public abstract class TextScreen extends Activity {

    private final int text;

    TextScreen(int text) {
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((ImageView) findViewById(R.id.text)).setImageResource(text);
    }
}
