/*
 * Reads the creations folder once, when the screen is created, and shows its entry names in a
 * vertical RecyclerView. CreationAdapter receives both the names and the folder's absolute path.
 */
package com.syneno.funnyfaceeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.funnyfaceeditor.Adapter.CreationAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the files of the creations folder, the one CreationAdapter deletes from.
 */
public class CreationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunnyFaceChanger/");
        // File.list returns null when the folder does not exist or cannot be read, and an empty
        // list is used in that case. The names come in no guaranteed order.
        String[] names = dir.list();
        RecyclerView creationlist = findViewById(R.id.creationlist);
        creationlist.setLayoutManager(new LinearLayoutManager(this));
        // The names are copied into a resizable ArrayList, because the list returned by
        // Arrays.asList alone has a fixed size.
        creationlist.setAdapter(new CreationAdapter(this,
                names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names)), dir.getAbsolutePath()));
    }
}
