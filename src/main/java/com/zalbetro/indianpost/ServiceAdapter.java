/*
 * Supplies service rows by inflating a fresh row view per position. Each row's rounded background
 * alternates between two colours, and the row shows the name and image at the same index in two
 * parallel arrays. Apart from its palette, row layout and view ids, it works the same way as
 * CustomListAdapter.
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

public class ServiceAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] servicename;
    private final Integer[] serviceimg;

    public ServiceAdapter( Activity context, String[] servicename, Integer[] serviceimg) {
        super(context, R.layout.activity_list_view, servicename);

        this.context = context;
        this.servicename = servicename;
        this.serviceimg = serviceimg;

    }
    /**
     * Two colours, so position modulo 2 alternates rows: even rows are pink and odd rows are
     * light_blue.
     */
    int[] color_arr = {
            R.color.pink,
            R.color.light_blue,
    };

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates activity_service_list, the same layout ServiceList uses as its whole
        // screen, and ignores the recycled view.
        View rowView = inflater.inflate(R.layout.activity_service_list, null, true);

        /****************************************CHANGING BG_DRAWABLE*************************************************/

        RelativeLayout myLayout = (RelativeLayout) rowView.findViewById(R.id.parent);
        Drawable background = myLayout.getBackground();
        // Mutating first keeps each row's tint separate; the cast throws if the parent's
        // background is not a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable)background.mutate();
        gradientDrawable.setColor(context.getResources().getColor(color_arr[position % color_arr.length]));

        TextView txtTitle = (TextView) rowView.findViewById(R.id.servicename);
        ImageView imgview = (ImageView) rowView.findViewById(R.id.serviceimg);

        txtTitle.setText(servicename[position]);
        // serviceimg needs an entry for every name, since positions run over the name array.
        imgview.setImageResource(serviceimg[position]);
        return rowView;
    }
}
