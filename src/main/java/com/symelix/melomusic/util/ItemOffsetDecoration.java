/*
 * Gives every RecyclerView item the same spacing on all four sides, set either in pixels or from a
 * dimension resource.
 */
package com.symelix.melomusic.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

  private int mItemOffset;

  public ItemOffsetDecoration(int itemOffset) {
    mItemOffset = itemOffset;
  }

  /**
   * Reads the resource as whole pixels for the current screen density, then delegates to the pixel
   * constructor.
   */
  public ItemOffsetDecoration(Context context, int itemOffsetId) {
    this(context.getResources().getDimensionPixelSize(itemOffsetId));
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Overwrites whatever the base call put in outRect: an offset of 8 gives 8 pixels on each
    // side, so neighbouring items end up 16 pixels apart.
    outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
  }
}
