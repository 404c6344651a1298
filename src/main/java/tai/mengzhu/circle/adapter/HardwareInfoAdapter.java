/*
 * Lists HardwareInfo entries as name and description text pairs.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.trvjj.uytbj.R;

import java.util.List;

import tai.mengzhu.circle.entity.HardwareInfo;

public class HardwareInfoAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HardwareInfo, BaseViewHolder> {

    public HardwareInfoAdapter() {
        // Starts with no data, so rows appear only after setData.
        super(R.layout.hardware_info_item);
    }

    /** Shows list in place of the rows before. */
    public void setData(List<HardwareInfo> list) {
        setList(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HardwareInfo item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.desc, item.getDesc());
    }
}
