/*
 * RecyclerView adapter that shows saved image files as a list of thumbnails, each with a delete
 * button. Each row decodes absolutePath plus "/" plus the file name at its position. Tapping a
 * thumbnail opens MyCreationPreviewActivity with that full path and finishes the hosting activity.
 * Tapping delete shows a Yes/No dialog. Yes calls removeItem, which deletes a file under the
 * external storage root, drops the name from imageFiles and notifies the RecyclerView, and the
 * handler then deletes the same name under absolutePath.
 */
package com.syneno.funnyfaceeditor.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.funnyfaceeditor.CreationActivity;
import com.syneno.funnyfaceeditor.MyCreationPreviewActivity;
import com.syneno.funnyfaceeditor.R;

import java.io.File;
import java.util.ArrayList;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.ViewHolder> {
    Activity activity;
    public ArrayList<String> imageFiles;
    String absolutePath;
    /**
     * Shared by all rows: every ViewHolder construction and every bind overwrites them, so they
     * only refer to the current row right after being assigned.
     */
    ImageView creationimage, deletecreation;
    LayoutInflater inflater;
    /**
     * Folder under the external storage root that removeItem looks in; both slashes are included,
     * so the name is simply concatenated.
     */
    private static String DIRECTORY_TO_SAVE_MEDIA = "/FunnyFaceChanger/";
    Bitmap bitmap;
    public CreationAdapter(CreationActivity creationActivity, ArrayList<String> imageFiles, String absolutePath) {
        this.activity = creationActivity;
        this.imageFiles = imageFiles;
        this.absolutePath=absolutePath;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.creation_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Deletes the named file only if it exists, then removes the entry and rebinds rows from
     * position onward, so click listeners holding old positions get current ones.
     */
    public void removeItem(int position) {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + DIRECTORY_TO_SAVE_MEDIA;
        Log.e("vid2", "==" + dir);

        // The name must be read before the list entry is removed below.
        File file = new File(dir, this.imageFiles.get(position));
        if (file.exists()) {
            Log.e("del", "delete----" + file.delete());
        }

        this.imageFiles.remove(position);
        notifyItemRemoved(position);
        // With three items and position 1, this runs after removal with size 2, marking positions
        // 1 and 2 as changed.
        notifyItemRangeChanged(position, imageFiles.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Use the views of the holder being bound, not the last one created
        creationimage = holder.itemView.findViewById(R.id.creationimage);
        deletecreation = holder.itemView.findViewById(R.id.deletecreation);
        // Decodes the full file on every bind; if decoding fails, BitmapFactory returns null and
        // the ImageView is cleared.
        bitmap = BitmapFactory.decodeFile(absolutePath + "/" + imageFiles.get(position));
        creationimage.setImageBitmap(bitmap);
        creationimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.itemView.getContext(), MyCreationPreviewActivity.class);
                intent.putExtra("path", absolutePath + "/" + imageFiles.get(position));
                holder.itemView.getContext().startActivity(intent);
                // Closes the hosting activity once the preview has been started.
                activity.finish();
            }
        });

        deletecreation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemView.getContext());
                builder.setMessage("Sure To Delete This Image?");
                // Not cancelable, so only Yes or No closes the dialog.
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Built before removeItem, because after removal get(position) would
                        // return the next item's name.
                        File file = new File(absolutePath, imageFiles.get(position));
                        removeItem(position);
                        Log.i("delete", "deleted::"+ file);
                        file.delete();
                        Toast.makeText(activity, "Delete", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.imageFiles.size();
    }

    /**
     * Inner class, so its constructor can assign the adapter's shared view fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            creationimage =itemView.findViewById(R.id.creationimage);
            deletecreation = itemView.findViewById(R.id.deletecreation);
        }
    }
}
