/*
 * Shows a top bar with a back button over a vertical list of four entries: device model, CPU core
 * count, available storage and screen size. Each value is read once, when the screen opens.
 * Tapping an entry opens HardwareInfoActivity with that entry's position.
 */
package tai.mengzhu.circle.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

import java.util.Arrays;

import lib.common.core.util.ScreenUtil;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.HardwareInfoAdapter;
import tai.mengzhu.circle.data.StorageInfo;
import tai.mengzhu.circle.data.hardware.CpuInfo;
import tai.mengzhu.circle.data.hardware.DeviceInfo;
import tai.mengzhu.circle.entity.HardwareInfo;

/**
 * The device dashboard: one entry for each kind of hardware info, in HardwareInfoActivity's type
 * order, each opening it.
 */
public class DeashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hardware_info;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("设备仪表盘");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        HardwareInfoAdapter adapter = new HardwareInfoAdapter();
        // The order of this list is the type index passed on, so reordering entries changes which
        // page each entry opens. The screen entry reads height first, so a 1080-wide, 2340-high
        // screen shows "2340x1080".
        adapter.setList(Arrays.asList(
                new HardwareInfo("设备信息", DeviceInfo.getModel()),
                new HardwareInfo("CPU", CpuInfo.getCoreCount() + "核"),
                new HardwareInfo("存储空间", StorageInfo.getAvailableSpace()),
                new HardwareInfo("屏幕", ScreenUtil.getScreenHeight(this) + "x" + ScreenUtil.getScreenWidth(this))));
        adapter.setOnItemClickListener((a, view, position) -> HardwareInfoActivity.start(this, position));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
