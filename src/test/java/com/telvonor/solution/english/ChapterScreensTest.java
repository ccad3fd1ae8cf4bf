package com.telvonor.solution.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.telvonor.english.ncert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterScreensTest {

    /** Starts a chapter list, taps the chapter with this title and returns the started intent. */
    private static Intent tap(Class<? extends List> listScreen, String title) {
        List list = Robolectric.buildActivity(listScreen).setup().get();
        assertNotNull(list.getSupportActionBar());
        ListView chapterList = list.findViewById(R.id.chapterList);
        for (int position = 0; position < chapterList.getCount(); position++) {
            if (title.equals(chapterList.getItemAtPosition(position))) {
                chapterList.performItemClick(null, position, position);
            }
        }
        return shadowOf(list).getNextStartedActivity();
    }

    private static <T extends AppCompatActivity> T open(Class<T> screen, String title) {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("pdfFileName", title))
                .setup().get();
        assertNotNull(activity.getSupportActionBar());
        return activity;
    }

    private static int pageCount(Activity screen) {
        return ((PDFView) screen.findViewById(R.id.pdfViewer)).getPageCount();
    }

    private static void assertBackLeavesTo(Activity screen, Class<?> list) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(list.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Taps a chapter and checks that the started screen gets the title and loads a document. */
    private static void assertTapLoads(Class<? extends List> listScreen, String title,
            Class<? extends Activity> screen, String pdfFileName) {
        Intent intent = tap(listScreen, title);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(pdfFileName, intent.getStringExtra("pdfFileName"));
        assertTrue(pageCount(Robolectric.buildActivity(screen, intent).setup().get()) > 0);
    }

    @Test
    public void tappedChapterOpensItsSolutions() {
        assertTapLoads(List.class, "Chapter 3 Coordinate Geometry", List0.class, "Chapter 3 Coordinate Geometry");
    }

    @Test
    public void tappedChapterOpensItsMcqsWithTheTypographicApostrophe() {
        assertTapLoads(mcq.class, "Chapter 12 Heron’s Formula", mcq2.class, "Chapter 12 Heron’s Formula MCQ");
    }

    @Test
    public void backShowsTheLoadedInterstitialThenReturnsToTheList() {
        List0 solutions = open(List0.class, "Chapter 1 Number systems");
        assertTrue(IronSource.isInterstitialReady());
        assertBackLeavesTo(solutions, List.class);
        assertFalse(IronSource.isInterstitialReady());

        mcq2 mcqs = open(mcq2.class, "Chapter 1 Number systems MCQ");
        assertBackLeavesTo(mcqs, mcq.class);
        assertFalse(IronSource.isInterstitialReady());
    }

    @Test
    public void backWithNoInterstitialReadyLeavesAtOnce() {
        List0 solutions = open(List0.class, "Chapter 2 Polynomials");
        IronSource.setInterstitialListener(null);
        IronSource.showInterstitial("DefaultInterstitial");
        assertBackLeavesTo(solutions, List.class);
    }

    @Test
    public void bannerIsTheFirstChildOfItsContainer() {
        FrameLayout container = open(mcq2.class, "Chapter 2 Polynomials MCQ").findViewById(R.id.bannerContainer);
        assertTrue(container.getChildAt(0) instanceof IronSourceBannerLayout);
    }

    @Test
    public void titleThatMatchesNoChapterLeavesTheViewerEmpty() {
        assertEquals(0, pageCount(open(List0.class, "Chapter 16 Unknown")));
        assertEquals(0, pageCount(open(mcq2.class, "Chapter 1 Number systems")));
    }
}
