/*
 * Supplies the grid cells in the rate dialog, pairing titles[i] with icons[i]. The cell count
 * comes from titles alone, so icons must be at least as long as titles.
 */
package com.briritec.vehicletracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextGridAdapter extends BaseAdapter {
	private Context mContext;
	private final String[] titles;
        private final int[] icons;
	public ImageTextGridAdapter(Context c, String[] titles, int[] icons) {
		mContext = c;
                this.icons=icons;
		this.titles = titles;
	}

	public int getCount() {
		return titles.length;
	}

	/**
	 * No item objects or ids are given (null and 0), so click handlers work from the position, as
	 * PackageItemClickListener does.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	// inflate a grid item with a title and an icon
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext
	    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView;
		// A new cell is inflated and its title gets 20 px of bottom padding. A recycled cell keeps
		// its padding and only has its text and image replaced.
		if (convertView == null) {

			// if it's not recycled, initialize some attributes
                    gridView = inflater.inflate(R.layout.grid_item, null);
                    // set value into textview
                    TextView textView = (TextView) gridView
                                .findViewById(R.id.grid_text);
                         ImageView logo=(ImageView)gridView.findViewById(R.id.logo);

                    textView.setText(titles[position]);
                    
              textView.setPadding(0, 0, 0, 20);
			logo.setImageResource(icons[position]);
		} else {
			gridView = convertView;
			((TextView) gridView.findViewById(R.id.grid_text)).setText(titles[position]);
			((ImageView) gridView.findViewById(R.id.logo)).setImageResource(icons[position]);
		}

		return gridView;
	}}
