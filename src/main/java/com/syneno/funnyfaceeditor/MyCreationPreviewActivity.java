/*
 * Displays one saved creation by decoding the file at the full path given in the launching intent.
 */
package com.syneno.funnyfaceeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the creation whose full path comes in the extra "path".
 */
public class MyCreationPreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ImageView previewimage = findViewById(R.id.previewimage);
        // decodeFile returns null for a missing or undecodable file, which leaves the ImageView
        // empty.
        previewimage.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
    }
}
