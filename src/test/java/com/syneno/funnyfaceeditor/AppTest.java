/*
 * Robolectric tests that drive the app's screens end to end through real clicks. start() launches
 * an activity and then runs posted main-looper work, such as ad load results. next() follows
 * navigation by launching whichever activity the previous one requested, using the intent it sent.
 * image() writes small PNG files, so the picker and the creations folder have real images to read.
 * The ad tests inspect the interstitials held by GToFAdManager's shared instance.
 */
package com.syneno.funnyfaceeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.funnyfaceeditor.Adapter.CreationAdapter;
import com.syneno.funnyfaceeditor.Classes.GlobalConstant;
import com.syneno.funnyfaceeditor.LoadAd.GToFAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode makes bitmaps real, so compressed files and decoded previews carry actual
 * pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * This is the same path that EditActivity and CreationActivity build for the creations folder.
     */
    File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunnyFaceChanger/");

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible, so
        // its views are laid out.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks posted to the main looper, such as ad load callbacks, before the test looks
        // at the activity.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the given one asked for, as the system would. */
    Activity next(Activity from) throws Exception {
        // Pops the next queued start intent, so each call moves one step through the navigation.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is read from the intent's component, so this handles only explicit
        // intents.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    File image(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG is enough for BitmapFactory to decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void startLoadsGoogleAdThatShowsOnLeavingAndIsReloadedWhenClosed() {
        SplashActivity splash = start(SplashActivity.class, null);
        // The instance is kept so that, after the click, the test can see it was used up and a
        // different one put in its place.
        com.google.android.gms.ads.InterstitialAd shown = GToFAdManager.getInstance().interstitialAd;
        assertTrue(shown.isLoaded());
        splash.findViewById(R.id.mycreation).performClick();
        assertFalse(shown.isLoaded());
        assertNotSame(shown, GToFAdManager.getInstance().interstitialAd);
    }

    @Test
    public void failedGoogleAdFallsBackToFacebook() {
        String google = SplashActivity.Google_inter;
        // An empty ad unit id makes the Google load fail, which should make GToFAdManager load the
        // Facebook interstitial instead.
        SplashActivity.Google_inter = "";
        try {
            SplashActivity splash = start(SplashActivity.class, null);
            com.facebook.ads.InterstitialAd facebook = GToFAdManager.getInstance().fbinterstitialAd;
            assertTrue(facebook.isAdLoaded());
            splash.findViewById(R.id.start).performClick();
            assertFalse(facebook.isAdLoaded());
        } finally {
            // The value is restored in finally because the field is static, and a failed assertion
            // must not leave it blank.
            SplashActivity.Google_inter = google;
        }
    }

    @Test
    public void pickedPhotoOpensInEditor() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        splash.findViewById(R.id.start).performClick();
        Intent pick = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real file URI lets the editor's setImageURI produce a drawable.
        Uri photo = Uri.fromFile(image(new File(splash.getCacheDir(), "photo.png")));
        // Delivers the picker result to onActivityResult, as if the user had chosen the photo.
        shadowOf(splash).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        EditActivity edit = (EditActivity) next(splash);
        assertEquals(photo, edit.getIntent().getData());
        assertNotNull(((ImageView) edit.findViewById(R.id.photo)).getDrawable());
    }

    @Test
    public void tappedStickerIsPutOnThePhoto() {
        // With no intent, the photo URI is null, so only the sticker behaviour is checked.
        EditActivity edit = start(EditActivity.class, null);
        GridView grid = edit.findViewById(R.id.grid);
        assertEquals(4, grid.getChildCount());
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        FrameLayout frame = edit.findViewById(R.id.frame);
        // The frame already holds the photo view, so one sticker makes two children, with the
        // sticker at index 1.
        assertEquals(2, frame.getChildCount());
        assertEquals(R.drawable.sticker3, shadowOf(((ImageView) frame.getChildAt(1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveWritesCreationAndListsIt() throws Exception {
        EditActivity edit = start(EditActivity.class, null);
        edit.findViewById(R.id.save).performClick();
        // Exactly one file is expected, so the creations folder must be empty when this test
        // starts.
        assertEquals(1, folder.list().length);
        RecyclerView list = next(edit).findViewById(R.id.creationlist);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void tappedCreationOpensItsPreviewAndClosesTheList() throws Exception {
        // File.list order is not fixed, so the test reads the row-1 name from the adapter instead
        // of assuming it.
        image(new File(folder, "a.png"));
        image(new File(folder, "b.png"));
        SplashActivity splash = start(SplashActivity.class, null);
        splash.findViewById(R.id.mycreation).performClick();
        CreationActivity creation = (CreationActivity) next(splash);
        RecyclerView list = creation.findViewById(R.id.creationlist);
        assertEquals(2, list.getChildCount());
        String name = ((CreationAdapter) list.getAdapter()).imageFiles.get(1);
        list.getChildAt(1).findViewById(R.id.creationimage).performClick();
        // Tapping a row's image must finish the list as well as open the preview.
        assertTrue(creation.isFinishing());
        MyCreationPreviewActivity preview = (MyCreationPreviewActivity) next(creation);
        // The preview must receive the full path, made of the folder plus the name shown in that
        // row.
        assertEquals(new File(folder, name).getAbsolutePath(), preview.getIntent().getStringExtra("path"));
        ImageView image = preview.findViewById(R.id.previewimage);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void deleteRemovesFileAndRowOnlyOnYes() throws Exception {
        image(new File(folder, "a.png"));
        image(new File(folder, "b.png"));
        RecyclerView list = start(CreationActivity.class, null).findViewById(R.id.creationlist);
        CreationAdapter adapter = (CreationAdapter) list.getAdapter();
        String name = adapter.imageFiles.get(1);
        // The same delete view is clicked twice, first to cancel and then to confirm.
        View delete = list.getChildAt(1).findViewById(R.id.deletecreation);
        delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sure To Delete This Image?", shadowOf(dialog).getMessage());
        // Choosing No must keep both the file and the row.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, folder.list().length);
        assertEquals(2, adapter.getItemCount());
        delete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Choosing Yes removes only the file named by that row and its row, then shows a "Delete"
        // toast.
        assertFalse(new File(folder, name).exists());
        assertEquals(1, folder.list().length);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Delete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsAppNameAndStoreLink() {
        SplashActivity splash = start(SplashActivity.class, null);
        splash.findViewById(R.id.share).performClick();
        // Share starts an ACTION_SEND intent directly, carrying GlobalConstant's app name and
        // store link.
        Intent share = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(GlobalConstant.app_name, share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(GlobalConstant.store_link, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
