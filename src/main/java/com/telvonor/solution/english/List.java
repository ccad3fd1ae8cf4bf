/*
 * Fills a ListView from the chapters string array and turns each tap into a call to openChapter
 * with the tapped entry's text, which starts the next screen with that text in the pdfFileName
 * extra; a subclass keeps the list and the click wiring and changes only openChapter.
 */
package com.telvonor.solution.english;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvonor.english.ncert.R;

/**
 * Lists the chapters. A tap opens that chapter's solutions PDF in List0, which comes back here
 * when the user leaves with the back key.
 */
public class List extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ListView chapterList = findViewById(R.id.chapterList);
        chapterList.setAdapter(ArrayAdapter.createFromResource(this, R.array.chapters,
                android.R.layout.simple_list_item_1));
        // The entry's text is passed on exactly as the array spells it, with no trimming or other
        // change.
        chapterList.setOnItemClickListener((parent, view, position, id) ->
                openChapter(parent.getItemAtPosition(position).toString()));
    }

    /**
     * Package-private and overridable, so a subclass can send the same title to another screen or
     * under another name.
     */
    void openChapter(String title) {
        Intent intent = new Intent(this, List0.class);
        intent.putExtra("pdfFileName", title);
        startActivity(intent);
    }
}
