package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import tai.mengzhu.circle.entity.HardwareInfo;

/**
 * Built with only a layout, so it holds no items until data is supplied.
 */
public class HardwareInfoAdapter extends h.a.a.c.a.a<HardwareInfo, BaseViewHolder> {

    public HardwareInfoAdapter() {
        super(R.layout.hardware_info_item);
    }

    @Override
    protected void I(BaseViewHolder helper, HardwareInfo item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.desc, item.getDesc());
    }
}
