/*
 * Computes each cell's offsets from its column alone, so every column ends up the same width.
 */
package cha.dan.ci.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid of spanCount columns: columnSpacing pixels between neighbouring
 * columns, rowSpacing pixels between rows.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpacingItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // For spanCount 3 and columnSpacing 30: column 0 gets left 0 and right 20, column 1 left
        // 10 and right 10, column 2 left 20 and right 0, so every gap is 30 and each cell gives up
        // 20.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Cells in the first row get no top gap.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
