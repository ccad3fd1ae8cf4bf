/*
 * Runs the chapter screens under Robolectric and checks the title hand-off, document loading,
 * banner placement and the back-key path with interstitials. tap and assertTapLoads drive a list
 * screen, then build the started screen from the very intent it produced, so the title travels end
 * to end. pageCount reads the viewer's page count, which stays 0 when no document was loaded.
 * start builds a viewer from a hand-made intent, and assertBackLeavesTo drives its back key
 * through the ad stubs, whose static ready flag and listener the started screens and the helpers
 * both change.
 */
package com.telvonor.solution.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChapterScreensTest {

    /** Starts a chapter list, taps the chapter with this title and returns the started intent. */
    private static Intent tap(Class<? extends List> listScreen, String title) {
        // setup() runs the lifecycle through resume, so onCreate has filled the list before it is
        // searched.
        List list = Robolectric.buildActivity(listScreen).setup().get();
        assertNotNull(list.getSupportActionBar());
        ListView chapterList = list.findViewById(R.id.chapterList);
        // Clicks every entry equal to the title; with no match nothing is clicked,
        // getNextStartedActivity returns null, and the caller fails on getComponent.
        for (int position = 0; position < chapterList.getCount(); position++) {
            if (title.equals(chapterList.getItemAtPosition(position))) {
                // A null view is enough, because List's listener reads only the parent and the
                // position.
                chapterList.performItemClick(null, position, position);
            }
        }
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Returns the controller so that later lifecycle steps (pause, stop, destroy) can be driven;
     * open drops it when only the resumed screen matters.
     */
    private static <T extends AppCompatActivity> ActivityController<T> start(Class<T> screen, String title) {
        ActivityController<T> controller =
                Robolectric.buildActivity(screen, new Intent().putExtra("pdfFileName", title)).setup();
        assertNotNull(controller.get().getSupportActionBar());
        return controller;
    }

    private static <T extends AppCompatActivity> T open(Class<T> screen, String title) {
        return start(screen, title).get();
    }

    /**
     * A count of 0 means no document was loaded, which the last test relies on.
     */
    private static int pageCount(Activity screen) {
        return ((PDFView) screen.findViewById(R.id.pdfViewer)).getPageCount();
    }

    /** Presses back, then checks that the destroyed screen no longer hears the ad service. */
    private static void assertBackLeavesTo(ActivityController<? extends Activity> controller, Class<?> list) {
        Activity screen = controller.get();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The screen must start its list screen explicitly rather than only finish, so the next
        // started activity names that list screen.
        assertEquals(list.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Destroying the screen must detach it from the ad service: if its listener were still
        // set, the stub would call it during the show below, and any activity it started would
        // appear here.
        controller.pause().stop().destroy();
        // Loading first makes the show take the opened-and-closed path rather than the failure
        // path.
        IronSource.loadInterstitial();
        IronSource.showInterstitial("DefaultInterstitial");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Taps a chapter and checks that the started screen gets the title and loads a document. */
    private static void assertTapLoads(Class<? extends List> listScreen, String title,
            Class<? extends Activity> screen, String pdfFileName) {
        Intent intent = tap(listScreen, title);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(pdfFileName, intent.getStringExtra("pdfFileName"));
        // Builds the target screen from the list's own intent; a page count above 0 proves a
        // document was found for that title.
        assertTrue(pageCount(Robolectric.buildActivity(screen, intent).setup().get()) > 0);
    }

    @Test
    public void tappedChapterOpensItsSolutions() {
        assertTapLoads(List.class, "Chapter 3 Coordinate Geometry", List0.class, "Chapter 3 Coordinate Geometry");
    }

    @Test
    public void tappedChapterOpensItsMcqsWithTheTypographicApostrophe() {
        // The title has a typographic apostrophe, not an ASCII one, and the tap finds the entry
        // only if the string array spells it the same way.
        assertTapLoads(mcq.class, "Chapter 12 Heron’s Formula", mcq2.class, "Chapter 12 Heron’s Formula MCQ");
    }

    @Test
    public void backShowsTheLoadedInterstitialThenReturnsToTheList() {
        ActivityController<List0> solutions = start(List0.class, "Chapter 1 Number systems");
        // Starting the screen has already loaded an interstitial.
        assertTrue(IronSource.isInterstitialReady());
        assertBackLeavesTo(solutions, List.class);
        // False here because the stub's show always clears the flag, and the helper's own load was
        // shown as well.
        assertFalse(IronSource.isInterstitialReady());

        ActivityController<mcq2> mcqs = start(mcq2.class, "Chapter 1 Number systems MCQ");
        // mcq2's back key leads to mcq, not List, although mcq extends List; the check compares
        // exact class names.
        assertBackLeavesTo(mcqs, mcq.class);
        assertFalse(IronSource.isInterstitialReady());
    }

    @Test
    public void backWithNoInterstitialReadyLeavesAtOnce() {
        ActivityController<List0> solutions = start(List0.class, "Chapter 2 Polynomials");
        // With the listener cleared, the show empties the ready flag without calling anything, so
        // back finds no interstitial ready and must leave at once.
        IronSource.setInterstitialListener(null);
        IronSource.showInterstitial("DefaultInterstitial");
        assertBackLeavesTo(solutions, List.class);
    }

    @Test
    public void bannerIsTheFirstChildOfItsContainer() {
        FrameLayout container = open(mcq2.class, "Chapter 2 Polynomials MCQ").findViewById(R.id.bannerContainer);
        // Index 0 checks the position, not just the presence: the banner must come ahead of any
        // other child of bannerContainer.
        assertTrue(container.getChildAt(0) instanceof IronSourceBannerLayout);
    }

    @Test
    public void titleThatMatchesNoChapterLeavesTheViewerEmpty() {
        assertEquals(0, pageCount(open(List0.class, "Chapter 16 Unknown")));
        // The solutions title without " MCQ" finds nothing in mcq2, so the suffix is part of how
        // mcq2 looks up its document.
        assertEquals(0, pageCount(open(mcq2.class, "Chapter 1 Number systems")));
    }
}
