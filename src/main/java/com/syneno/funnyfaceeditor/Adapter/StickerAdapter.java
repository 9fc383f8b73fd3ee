/*
 * BaseAdapter for a grid of stickers, where each cell shows one drawable resource id from the
 * stickerimg array. The count is the array length, and each cell's image is taken by its position.
 */
package com.syneno.funnyfaceeditor.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syneno.funnyfaceeditor.EditActivity;
import com.syneno.funnyfaceeditor.R;

public class StickerAdapter extends BaseAdapter {
    Activity activity;
    LayoutInflater inflater;
    int[] stickerimg;
    public StickerAdapter(EditActivity editActivity, int[] stickerimg) {
        this.activity = editActivity;
        this.stickerimg=stickerimg;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getCount() {
        return stickerimg.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers read the sticker by indexing stickerimg with
        // the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new cell on every call instead of reusing convertView.
        View view = this.inflater.inflate(R.layout.griditems, parent, false);
        ImageView gridsticker=view.findViewById(R.id.gridsticker);
        gridsticker.setImageResource(stickerimg[position]);
        return view;
    }
}
