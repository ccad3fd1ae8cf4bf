/*
 * Inherits List's layout and click wiring unchanged, and only openChapter differs, so a tap on
 * "Chapter 1 Number systems" sends "Chapter 1 Number systems MCQ" to mcq2.
 */
package com.telvonor.solution.english;

import android.content.Intent;

/**
 * Lists the same chapters as List. A tap opens that chapter's MCQ PDF in mcq2, whose titles end
 * in " MCQ".
 */
public class mcq extends List {
    @Override
    void openChapter(String title) {
        Intent intent = new Intent(this, mcq2.class);
        intent.putExtra("pdfFileName", title + " MCQ");
        startActivity(intent);
    }
}
