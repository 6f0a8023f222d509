/*
 * Item decoration for the chat message list that pushes each message toward one side, chosen by
 * its view tag, and adds vertical spacing. The dp sizes are converted to pixels once in the
 * constructor and reused in getItemOffsets for every item.
 */
package com.lanritor.vpnproxy.ui.feedback;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ke.j;

public final class MessagesMarginItemDecoration extends RecyclerView.ItemDecoration {
  private final Context context;

  private final int dp8;

  private final int dp0;

  private final int dp48;

  public MessagesMarginItemDecoration(Context context) {
    super();
    j.e(context, "context");
    this.context = context;
    Resources resources = context.getResources();
    j.d(resources, "context.getResources()");
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. On a screen with density 2.0 this gives dp8 = 16 px
    // and dp48 = 96 px, truncated by the int cast.
    dp8 = (int) TypedValue.applyDimension(1, 8f, resources.getDisplayMetrics());
    dp0 = (int) TypedValue.applyDimension(1, 0f, resources.getDisplayMetrics());
    dp48 = (int) TypedValue.applyDimension(1, 48f, resources.getDisplayMetrics());
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    j.e(outRect, "outRect");
    j.e(view, "view");
    j.e(parent, "parent");
    j.e(state, "state");
    // Views tagged "client" get the wide 48dp gap on the left, pushing them toward the right edge.
    // Any other tag, including null, gets the wide gap on the right.
    if(j.a(view.getTag(), "client")) {
      outRect.left = dp48;
      outRect.right = dp8;
    } else {
      outRect.left = dp8;
      outRect.right = dp48;
    }
    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
    int pos = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
    // Only the first item gets a top margin, and every item gets an 8dp bottom margin, so items
    // end up 8dp apart. A view without an adapter position (-1) gets no top margin.
    outRect.top = pos == 0 ? dp8 : dp0;
    outRect.bottom = dp8;
  }
}
