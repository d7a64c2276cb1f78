/*
 * Backs a quality picker whose list rows and closed-state label are plain white TextViews, built
 * fresh on every call; the passed-in view is always ignored. Clicking a row in getDropDownView
 * records its position and clears firstTime. It then reports the pick to the supplied listener and
 * dispatches a back key. After that, getView shows the recorded item instead of originalQuality.
 * The two methods share selectedPosition and firstTime, and getView ignores its own position
 * argument, so the label changes only after a row click.
 */
package com.symelix.melomusic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.symelix.melomusic.R;

import java.util.ArrayList;

public class CustomQualitySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context activity;
    /**
     * The caller's list is kept, not copied, so later changes to it show up in getCount and in the
     * rows.
     */
    private ArrayList<String> items;
    private String originalQuality;
    private boolean firstTime = true;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private int selectedPosition = 0;

    public CustomQualitySpinnerAdapter(Context context, ArrayList<String> qualities, String originalQuality, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        items = qualities;
        this.activity = context;
        this.onItemSelectedListener = onItemSelectedListener;
        this.originalQuality = originalQuality;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getDropDownView(final int position, View view, ViewGroup viewgroup) {
        TextView txt = new TextView(activity);
        float textSizePx = activity.getResources().getDimension(R.dimen.dropdown_txt_small);
        // setTextSize takes scaled pixels, so the pixel dimension is first turned back into a
        // whole unit count: 42px at density 3 gives 14.
        txt.setTextSize((int) (textSizePx / activity.getResources().getDisplayMetrics().density));
        float paddingPx = activity.getResources().getDimension(R.dimen.dropdown_txt_padding);
        int padding = (int) (paddingPx / activity.getResources().getDisplayMetrics().density);
        // Padding is the truncated dp value times the screen density, applied in pixels: 30px at
        // density 3 gives 10, which becomes 30px.
        padding = (int) (padding * activity.getResources().getDisplayMetrics().density);
        txt.setPadding(padding, padding, padding, padding);
        txt.setGravity(Gravity.CENTER_VERTICAL);
        txt.setTextColor(Color.parseColor("#ffffff"));
        txt.setText(items.get(position));

        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                firstTime = false;
                // The listener gets a null parent view and id 0, so it can rely only on the
                // position and the view.
                onItemSelectedListener.onItemSelected(null, txt, position, 0);

                // A back press, down then up, is dispatched to the row's root view after the pick.
                // The adapter holds no other reference to the open list.
                txt.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                txt.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

            }
        });
        return txt;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup) {
        TextView txt = new TextView(activity);
        float textSizePx = activity.getResources().getDimension(R.dimen.dropdown_txt);
        txt.setTextSize((int) (textSizePx / activity.getResources().getDisplayMetrics().density));
        float paddingPx = activity.getResources().getDimension(R.dimen.dropdown_txt_padding_top);
        int paddingTop = (int) (paddingPx / activity.getResources().getDisplayMetrics().density);
        paddingTop = (int) (paddingTop * activity.getResources().getDisplayMetrics().density);

        int paddingBottom = (int) (activity.getResources().getDimension(R.dimen.dropdown_txt_padding_bottom) / activity.getResources().getDisplayMetrics().density);
        paddingBottom = (int) (paddingBottom * activity.getResources().getDisplayMetrics().density);

        // Only top and bottom padding are set; the sides stay at zero.
        txt.setPadding(0, paddingTop, 0, paddingBottom);

        txt.setGravity(Gravity.CENTER_VERTICAL);
        txt.setTextColor(Color.parseColor("#ffffff"));
        // Binds show originalQuality, even if it is not in items, until a row is clicked. The flag
        // is never reset.
        if (firstTime) {
            txt.setText(originalQuality);
        } else {
            // selectedPosition, not position, drives the label. It starts at 0 and only a row
            // click changes it.
            txt.setText(items.get(selectedPosition));
        }

        return txt;
    }
}
