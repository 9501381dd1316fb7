/*
 * Feeds a grid one ImageView per drawable id, showing imageId[n] at position n. The count is the
 * array length and the item id is the position. A recycled convertView is reused, with its image
 * replaced, so a reused tile never keeps a stale drawable.
 */
package com.calsavia.easter.photocollage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One ImageView a grid tile, showing the drawables in the order given.
 */
public class ImageAdapter extends BaseAdapter {

	Context context;
	int[] imageId;

	public ImageAdapter(Context context, int[] imageId) {
		this.context = context;
		this.imageId = imageId;
	}

	@Override
	public int getCount() {
		return imageId.length;
	}

	@Override
	public Object getItem(int position) {
		return imageId[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = convertView == null ? new ImageView(context)
				: (ImageView) convertView;
		image.setImageResource(imageId[position]);
		return image;
	}

}
