/*
 * Supplies the rows of a list by inflating a fresh row view for each position. Each row's rounded
 * background is tinted by cycling through a fixed colour palette. The row is then filled with the
 * name and image found at the same index in two parallel arrays passed in by the caller.
 */
package com.zalbetro.indianpost;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] itemname;
    /**
     * Parallel to itemname: the image at index i sits beside the name at index i, so this array
     * needs at least as many entries as itemname.
     */
    private final Integer[] itemimg;

    public CustomListAdapter(Activity context, String[] itemname, Integer[] itemimg) {
        super(context, R.layout.activity_list_view, itemname);

        this.context = context;
        this.itemname = itemname;
        this.itemimg = itemimg;

    }

    /**
     * Picked by position modulo the length, so with five colours rows 0 and 5 are both deep_purple
     * and row 7 is indigo.
     */
    int[] color_arr = {
            R.color.deep_purple,
            R.color.purple,
            R.color.indigo,
            R.color.blue,
            R.color.light_blue,
    };

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates a new row; the recycled view argument is not reused.
        View rowView = inflater.inflate(R.layout.activity_list_view, null, true);

        /****************************************CHANGING BG_DRAWABLE*************************************************/

        RelativeLayout myLayout = (RelativeLayout) rowView.findViewById(R.id.parent);
        Drawable background = myLayout.getBackground();
        // mutate gives this row its own drawable state, so setting its colour does not tint the
        // background shared with other rows. The cast throws ClassCastException if the parent's
        // background is not a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable)background.mutate();
        gradientDrawable.setColor(context.getResources().getColor(color_arr[position % color_arr.length]));

        TextView txtTitle = (TextView) rowView.findViewById(R.id.itemname);
        ImageView imgview = (ImageView) rowView.findViewById(R.id.itemimg);

        txtTitle.setText(itemname[position]);
        imgview.setImageResource(itemimg[position]);
        return rowView;
    }
}
