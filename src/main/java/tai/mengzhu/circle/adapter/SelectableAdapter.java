package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adds one selected position to the list adapter. Subclasses set the start value in their
 * constructors, and -1 means nothing is selected.
 */
public abstract class SelectableAdapter<T, VH extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, VH> {
    protected int selectedPosition;

    public SelectableAdapter(int res) {
        super(res);
    }

    public SelectableAdapter(int res, List<T> data){
        super(res, data);
    }

    /**
     * Returns false if index is already selected or is above getItemCount() - 1. A negative index passes both
     * checks, so -1 can clear the selection.
     */
    public boolean setSelectedPosition(int index) {
        if (selectedPosition == index) {
            return false;
        }

        if (index > getItemCount() - 1) {
            return false;
        }

        // The old position is kept before the field changes, so both it and the new one are redrawn.
        int preSelectedIndex = selectedPosition;
        selectedPosition = index;
        notifyItemChanged(preSelectedIndex);
        notifyItemChanged(selectedPosition);
        return true;
    }

    public boolean setSelectedItem(T item) {
        return setSelectedPosition(getItemPosition(item));
    }

    /**
     * Uses getDefItemCount() as the upper bound, not getItemCount() as the two getters below do. An out-of-range position
     * gives null rather than an exception.
     */
    public T getSelectedItemWithHeaders() {
        if (selectedPosition < 0 || selectedPosition >= getDefItemCount()) {
            return null;
        }

        return getItem(selectedPosition);
    }

    public T getSelectedItemOrNull() {
        if (selectedPosition < 0 || selectedPosition >= getItemCount()) {
            return null;
        }
        return getItem(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public T getSelectedDataItem() {
        if (selectedPosition < 0 || selectedPosition >= getItemCount()) {
            return null;
        }
        return getItem(selectedPosition);
    }
}
