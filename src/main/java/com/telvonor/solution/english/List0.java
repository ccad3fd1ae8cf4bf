/*
 * Shows one chapter PDF from the app's assets, picked by a pdfFileName title in the launching
 * intent, with an ironSource banner in bannerContainer and an interstitial ad shown on the way
 * out. onCreate sets up the ad SDKs, adds and loads the banner, starts loading an interstitial and
 * registers its listener, then matches the title to a PartN.pdf asset. Back is routed through
 * handleBackPress, which shows the interstitial when it is ready. Otherwise it leaves at once. The
 * listener's close or show-failure callback, or the not-ready branch, calls
 * navigateToNextActivity, which opens List and finishes this screen. The lifecycle methods forward
 * resume and pause to ironSource and release the banner and listener.
 */
package com.telvonor.solution.english;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.github.barteksc.pdfviewer.PDFView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.telvonor.english.ncert.R;

public class List0 extends AppCompatActivity {
/**
 * Held in a field so that both handleBackPress and onDestroy can destroy the same banner view.
 */
IronSourceBannerLayout bannerLayout;
    PDFView myPDFViewer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list0);
        AudienceNetworkAds.initialize(this);
        // The SDK is initialised first, because the banner is created and the ads are loaded after
        // it.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag","IMAGE");
        final FrameLayout container = findViewById(R.id.bannerContainer);
        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Inserted as child 0 of the container, full width and only as tall as the banner needs.
        container.addView(bannerLayout, 0, layoutParams);
        IronSource.loadBanner(bannerLayout, "DefaultBanner");
        // Loading starts now so that an interstitial may be ready by the time Back is pressed,
        // where isInterstitialReady checks it.
        IronSource.loadInterstitial();

        // onDestroy sets this listener back to null, so its callbacks stop calling
        // navigateToNextActivity on a finished activity.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                // A failed load requests another right away, so an ad may still become ready
                // before the user leaves.
                IronSource.loadInterstitial();

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                // A show failure still takes the user onward, so the screen is left even when the
                // ad cannot appear.
                navigateToNextActivity();
            }

            @Override
            public void onInterstitialAdClicked() {

            }

            @Override
            public void onInterstitialAdClosed() {

                // Leaving waits for the ad to close, which is why handleBackPress does not
                // navigate itself after showing it.
                navigateToNextActivity();
            }
        });


        // The launching intent must carry a pdfFileName extra, because the checks below call
        // equals on it.
        myPDFViewer = findViewById(R.id.pdfViewer);
        // Retrieve the PDF file name passed in the intent
        String pdfFileName = getIntent().getStringExtra("pdfFileName");
        // Load the corresponding PDF file from the assets folder
        if (pdfFileName.equals("Chapter 1 Number systems")) {

        myPDFViewer.fromAsset("Part1.pdf").load();

    }
        // These are separate ifs rather than else-if, but the titles all differ, so at most one
        // matches. For example, "Chapter 2 Polynomials" loads Part2.pdf, and an unknown title
        // loads nothing.
        if (pdfFileName.equals("Chapter 2 Polynomials")) {

            myPDFViewer.fromAsset("Part2.pdf").load();

        }
        if (pdfFileName.equals("Chapter 3 Coordinate Geometry")) {

            myPDFViewer.fromAsset("Part3.pdf").load();

        }
        if (pdfFileName.equals("Chapter 4 Linear Equations in Two Variables")) {

            myPDFViewer.fromAsset("Part4.pdf").load();

        }
        if (pdfFileName.equals("Chapter 5 Introduction to Euclid Geometry")) {

            myPDFViewer.fromAsset("Part5.pdf").load();

        }
        if (pdfFileName.equals("Chapter 6 Lines and Angles")) {

            myPDFViewer.fromAsset("Part6.pdf").load();

        }
        if (pdfFileName.equals("Chapter 7 Triangles")) {

            myPDFViewer.fromAsset("Part7.pdf").load();

        }
        if (pdfFileName.equals("Chapter 8 Quadrilaterals")) {

            myPDFViewer.fromAsset("Part8.pdf").load();

        }
        if (pdfFileName.equals("Chapter 9 Areas of Parallelograms and Triangles")) {

            myPDFViewer.fromAsset("Part9.pdf").load();

        }
        if (pdfFileName.equals("Chapter 10 Circles")) {

            myPDFViewer.fromAsset("Part10.pdf").load();

        }
        if (pdfFileName.equals("Chapter 11 Constructions")) {

            myPDFViewer.fromAsset("Part11.pdf").load();

        }
        // The title uses a typographic apostrophe, and the sender must pass that same character
        // for Part12.pdf to load.
        if (pdfFileName.equals("Chapter 12 Heron’s Formula")) {

            myPDFViewer.fromAsset("Part12.pdf").load();

        }
        if (pdfFileName.equals("Chapter 13 Surface Areas and Volumes")) {

            myPDFViewer.fromAsset("Part13.pdf").load();

        }
        if (pdfFileName.equals("Chapter 14 Statistics")) {

            myPDFViewer.fromAsset("Part14.pdf").load();

        }
        if (pdfFileName.equals("Chapter 15 Probability")) {

            myPDFViewer.fromAsset("Part15.pdf").load();

        }
}

    @Override
    protected void onResume() {
        super.onResume();
        // The SDK is told about the resume only after the activity's own onResume has run.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The field is not cleared after handleBackPress, so this check only guards against a
        // banner that was never created.
        if (bannerLayout != null) {
            IronSource.destroyBanner(bannerLayout);
        }
        IronSource.setInterstitialListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns true so the default finish is skipped and the ad flow decides when to
        // leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleBackPress() {
        // The banner is removed before any full-screen ad or navigation.
        if (bannerLayout != null) {
            IronSource.destroyBanner(bannerLayout);
        }
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("DefaultInterstitial");
        } else {
            navigateToNextActivity();
        }
    }

    private void navigateToNextActivity() {
        // Starts List as a new activity and finishes this one, so this viewer does not stay on the
        // back stack.
        Intent intent = new Intent(this, List.class);
        startActivity(intent);
        finish();
    }
}
