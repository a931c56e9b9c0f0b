/*
 * Spaces the items of a horizontal linear RecyclerView. The constructor accepts only the two
 * LinearLayoutManager orientations. getItemOffsets then gives each item leftMargin of space on its
 * left, and gives the last item the same space on its right as well.
 */
package cn.galsatia.mooocat.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BaseDecoration extends RecyclerView.ItemDecoration {
    private int leftMargin;
    private int topMargin;
    private int rightMargin;
    private int bottomMargin;
    private int mOrientation;
    private Context context;
    public BaseDecoration(Context context,int orientation, int leftMargin, int topMargin,int rightMargin,int bottomMargin) {
        this.context = context;
        this.setOrientation(orientation);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    private void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {//横向
            // Compares the view's layout position with the item count. With leftMargin 10 and 5
            // items, positions 0 to 3 get (10, 0, 0, 0) and position 4 gets (10, 0, 10, 0). In
            // vertical orientation neither branch runs, and the rect keeps what super set.
            if (parent.getChildLayoutPosition(view) == parent.getLayoutManager().getItemCount() - 1) {//最后一个item
                outRect.set(leftMargin, 0, leftMargin, 0);
            } else {
                outRect.set(leftMargin, 0, 0, 0);
            }
        }
    }

}
