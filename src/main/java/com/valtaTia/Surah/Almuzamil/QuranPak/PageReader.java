package com.valtaTia.Surah.Almuzamil.QuranPak;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows a book one page at a time, with Previous and Next buttons that stop at the first and the
 * last page. The pages are the drawables named book + number, from 1 to pages. MainActivity and
 * AllDaroodShareef each name their book and the page it opens on.
 */
public abstract class PageReader extends Activity {

    private final String book;
    private final int pages;
    int page;
    ImageView pageImage;

    PageReader(String book, int pages) {
        this.book = book;
        this.pages = pages;
    }

    // The page the book opens on; the first page is 1.
    abstract int firstPage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pageImage = findViewById(R.id.page);
        showPage(firstPage());
        findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPage(Math.max(page - 1, 1));
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPage(Math.min(page + 1, pages));
            }
        });
    }

    void showPage(int page) {
        this.page = page;
        pageImage.setImageResource(getResources().getIdentifier(book + page, "drawable", getPackageName()));
    }
}
