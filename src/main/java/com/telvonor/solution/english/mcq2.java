/*
 * Shows the multiple-choice PDF for one chapter from the app's assets, chosen by a pdfFileName
 * title ending in "MCQ" in the launching intent. It also places an ironSource banner in
 * bannerContainer and shows an interstitial before leaving. onCreate initialises the ad SDKs, adds
 * and loads the banner, begins loading an interstitial, registers a listener, and then maps the
 * title to an mcqN.pdf asset. Back goes to handleBackPress, which shows the interstitial if it is
 * ready and otherwise leaves directly. Leaving happens in navigateToNextActivity, reached from the
 * ad's close or show-failure callback or the not-ready branch, which opens mcq and finishes this
 * screen.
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

public class mcq2 extends AppCompatActivity {
/**
 * Kept as a field because both handleBackPress and onDestroy destroy this banner.
 */
IronSourceBannerLayout bannerLayout;
    PDFView myPDFViewer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq2);
        AudienceNetworkAds.initialize(this);
        // Initialisation comes before banner creation and ad loading, which follow it.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag","IMAGE");
        final FrameLayout container = findViewById(R.id.bannerContainer);
        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The banner becomes child 0 of the container, matching its width and wrapping its height.
        container.addView(bannerLayout, 0, layoutParams);
        IronSource.loadBanner(bannerLayout, "DefaultBanner");
        // The interstitial begins loading here so it can be ready when Back is pressed;
        // handleBackPress checks isInterstitialReady.
        IronSource.loadInterstitial();

        // Cleared to null in onDestroy so these callbacks no longer navigate from a finished
        // activity.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                // On a load failure another load is requested straight away, giving the ad another
                // chance to be ready.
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

                // Even if the ad fails to show, the user is taken onward instead of staying here.
                navigateToNextActivity();
            }

            @Override
            public void onInterstitialAdClicked() {

            }

            @Override
            public void onInterstitialAdClosed() {

                // Navigation happens only once the ad is closed, so handleBackPress does not
                // navigate after calling showInterstitial.
                navigateToNextActivity();
            }
        });


        // The launching intent has to supply the pdfFileName extra, since each check below calls
        // equals on it.
        myPDFViewer = findViewById(R.id.pdfViewer);
        // Retrieve the PDF file name passed in the intent
        String pdfFileName = getIntent().getStringExtra("pdfFileName");
        // Load the corresponding PDF file from the assets folder
        if (pdfFileName.equals("Chapter 1 Number systems MCQ")) {

        myPDFViewer.fromAsset("mcq1.pdf").load();

    }
        // Each check is its own if, not else-if, yet the titles are distinct, so at most one
        // loads. For example, "Chapter 7 Triangles MCQ" loads mcq7.pdf, and a title matching none
        // leaves the viewer blank.
        if (pdfFileName.equals("Chapter 2 Polynomials MCQ")) {

            myPDFViewer.fromAsset("mcq2.pdf").load();

        }
        if (pdfFileName.equals("Chapter 3 Coordinate Geometry MCQ")) {

            myPDFViewer.fromAsset("mcq3.pdf").load();

        }
        if (pdfFileName.equals("Chapter 4 Linear Equations in Two Variables MCQ")) {

            myPDFViewer.fromAsset("mcq4.pdf").load();

        }
        if (pdfFileName.equals("Chapter 5 Introduction to Euclid Geometry MCQ")) {

            myPDFViewer.fromAsset("mcq5.pdf").load();

        }
        if (pdfFileName.equals("Chapter 6 Lines and Angles MCQ")) {

            myPDFViewer.fromAsset("mcq6.pdf").load();

        }
        if (pdfFileName.equals("Chapter 7 Triangles MCQ")) {

            myPDFViewer.fromAsset("mcq7.pdf").load();

        }
        if (pdfFileName.equals("Chapter 8 Quadrilaterals MCQ")) {

            myPDFViewer.fromAsset("mcq8.pdf").load();

        }
        if (pdfFileName.equals("Chapter 9 Areas of Parallelograms and Triangles MCQ")) {

            myPDFViewer.fromAsset("mcq9.pdf").load();

        }
        if (pdfFileName.equals("Chapter 10 Circles MCQ")) {

            myPDFViewer.fromAsset("mcq10.pdf").load();

        }
        if (pdfFileName.equals("Chapter 11 Constructions MCQ")) {

            myPDFViewer.fromAsset("mcq11.pdf").load();

        }
        // The typographic apostrophe in this title must be sent exactly as written, or mcq12.pdf
        // is not loaded.
        if (pdfFileName.equals("Chapter 12 Heron’s Formula MCQ")) {

            myPDFViewer.fromAsset("mcq12.pdf").load();

        }
        if (pdfFileName.equals("Chapter 13 Surface Areas and Volumes MCQ")) {

            myPDFViewer.fromAsset("mcq13.pdf").load();

        }
        if (pdfFileName.equals("Chapter 14 Statistics MCQ")) {

            myPDFViewer.fromAsset("mcq14.pdf").load();

        }
        if (pdfFileName.equals("Chapter 15 Probability MCQ")) {

            myPDFViewer.fromAsset("mcq15.pdf").load();

        }
}

    @Override
    protected void onResume() {
        super.onResume();
        // The SDK receives the resume after the activity's own onResume.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // bannerLayout keeps its value after handleBackPress, so this check only skips a banner
        // that was never assigned.
        if (bannerLayout != null) {
            IronSource.destroyBanner(bannerLayout);
        }
        IronSource.setInterstitialListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default finish does not run and the ad flow
        // controls when to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleBackPress() {
        // The banner is taken down before the interstitial or the navigation.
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
        // Opens mcq and finishes this activity, so this viewer is not left on the back stack.
        Intent intent = new Intent(this, mcq.class);
        startActivity(intent);
        finish();
    }
}
