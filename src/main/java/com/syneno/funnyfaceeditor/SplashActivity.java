/*
 * Acts as the home screen. It begins loading an interstitial through GToFAdManager's shared
 * instance. Start shows the ad and opens the system image picker, whose result leads to
 * EditActivity. My Creation shows the ad and opens CreationActivity.
 */
package com.syneno.funnyfaceeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syneno.funnyfaceeditor.Classes.GlobalConstant;
import com.syneno.funnyfaceeditor.LoadAd.GToFAdManager;

/**
 * The start screen: loads the interstitial, picks a photo to edit, opens the creations and shares the app.
 */
public class SplashActivity extends Activity {
    /**
     * This field is public and non-final, so the id can be changed before the screen starts;
     * AppTest blanks it to make the load fail.
     */
    public static String Google_inter = "ca-app-pub-3940256099942544/1033173712";
    public static String FB_inter = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Starts the load that the showAd calls in the click handlers below depend on.
        GToFAdManager.getInstance().loadAds(this);
        findViewById(R.id.start).setOnClickListener(view -> {
            GToFAdManager.getInstance().showAd(this);
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        });
        findViewById(R.id.mycreation).setOnClickListener(view -> {
            GToFAdManager.getInstance().showAd(this);
            startActivity(new Intent(this, CreationActivity.class));
        });
        // Unlike the other two buttons, Share makes no showAd call.
        findViewById(R.id.share).setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, GlobalConstant.app_name)
                .putExtra(Intent.EXTRA_TEXT, GlobalConstant.store_link)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a missing result intent does nothing, so
        // the user stays on this screen.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            startActivity(new Intent(this, EditActivity.class).setData(data.getData()));
        }
    }
}
