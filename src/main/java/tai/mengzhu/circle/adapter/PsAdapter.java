package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import j.x.d.j_2;

import java.util.List;

/**
 * Items must be drawable resource ids, because each one is passed to setImageResource.
 */
public final class PsAdapter extends h.a.a.c.a.a {
    public PsAdapter(final List<Integer> data) {
        super(R.layout.item_ps, data);
        j_2.e(data,"data");
    }

    @Override
    public void I(BaseViewHolder holder, Object o) {
        bindImage(holder, ((Number) o).intValue());
    }

    protected void bindImage(BaseViewHolder holder, int i) {
        j_2.e(holder,"holder");

        holder.setImageResource(R.id.qib_item, i);
    }

    /**
     * n goes through f_2.a(P(), n) before it becomes the spacing for a new ItemSpaceDecoration.
     */
    public final void setItemSpacing(final int n) {
        final int spacing = h.d.a.p.f_2.a(P(), n);
        this.c0().k(new ItemSpaceDecoration(spacing));
    }
}
