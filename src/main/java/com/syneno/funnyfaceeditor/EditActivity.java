/*
 * Lets the user lay stickers over a photo and saves the result as a JPEG. The photo comes from the
 * starting intent's data URI. Each tap on the grid adds another 200 by 200 pixel ImageView,
 * centred in the shared frame. save() renders the whole frame, photo and stickers in the order
 * they were added, into one bitmap, and opens the creations list after a successful write.
 */
package com.syneno.funnyfaceeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.syneno.funnyfaceeditor.Adapter.StickerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picked photo with a grid of stickers; a tapped sticker is put on the photo, and Save
 * writes both into the creations folder.
 */
public class EditActivity extends Activity {
    /**
     * Grid positions index into this array, so the adapter and the click handler share its order;
     * for example, position 2 gives sticker3.
     */
    int[] stickers = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4};
    FrameLayout frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        frame = findViewById(R.id.frame);
        ImageView photo = findViewById(R.id.photo);
        photo.setImageURI(getIntent().getData());
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new StickerAdapter(this, stickers));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ImageView sticker = new ImageView(this);
            sticker.setImageResource(stickers[position]);
            // Each tap stacks a new view on top of the earlier ones, and nothing here moves or
            // removes a sticker.
            frame.addView(sticker, new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        });
        findViewById(R.id.save).setOnClickListener(view -> save());
    }

    private void save() {
        // The bitmap takes the frame's current size, so the frame must already be laid out with a
        // non-zero width and height.
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunnyFaceChanger/");
        dir.mkdirs();
        // The file is named "Image-", then the current time in milliseconds, then ".jpg", in the
        // same folder that CreationActivity lists.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "Image-" + System.currentTimeMillis() + ".jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // If the write fails, the user gets a toast and stays on this screen, so the list is
            // not opened.
            Toast.makeText(this, "Not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, CreationActivity.class));
    }
}
