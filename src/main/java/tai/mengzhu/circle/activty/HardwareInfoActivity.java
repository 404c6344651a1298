/*
 * Shows one of four groups of device facts (device identity, CPU, storage or screen) as
 * label/value rows in a single-column list. A caller launches it through start with a type code;
 * initData reads that code, titles the top bar from it, attaches the adapter and then dispatches
 * to one loader. Each loader builds HardwareInfo rows, appends them to the shared hardwareInfos
 * list and hands that list to the adapter, so the adapter must exist before any loader runs.
 */
package tai.mengzhu.circle.activty;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

import java.io.IOException;
import java.util.ArrayList;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.HardwareInfoAdapter;
import tai.mengzhu.circle.data.StorageInfo;
import tai.mengzhu.circle.data.hardware.CpuInfo;
import tai.mengzhu.circle.data.hardware.DeviceInfo;
import tai.mengzhu.circle.entity.HardwareInfo;

/**
 * <p>
 * 硬件信息 activity
 */
public class HardwareInfoActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Selects the page: 0 device, 1 CPU, 2 storage, 3 screen. It also indexes the title array, so
     * it has to stay within 0–3.
     */
    private int type;
    private HardwareInfoAdapter adapter;
    /**
     * Rows for the current page. Loaders append to this list rather than replace it, and
     * showInfoByType runs at most one loader, so it holds one page's rows.
     */
    private ArrayList<HardwareInfo> hardwareInfos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hardware_info;
    }

    private void initTopBar() {
        // Title order must match the type codes, because titles[type] picks the heading.
        String[] titles = new String[]{"设备信息", "CPU", "存储空间", "屏幕"};
        topBar.setTitle(titles[type]);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
    }


    /**
     * 跳转到手机信息
     * @param type (0:设备信息; 1 CPU; 2:存储空间; 3:屏幕)
     */
    public static void start(Context context, int type) {
        // The type travels as the "type" extra that initData reads back.
        Intent intent = new Intent(context, HardwareInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // A missing extra falls back to 0, the device-info page; type must be set before
        // initTopBar reads it.
        type = getIntent().getIntExtra("type", 0);
        initTopBar();
        adapter = new HardwareInfoAdapter();
        // A span count of 1 makes the grid behave as a plain vertical list.
        list.setLayoutManager(new GridLayoutManager(context, 1));

        list.setAdapter(adapter);
        // Runs last because every loader calls adapter.setData.
        showInfoByType();
    }

    private void showInfoByType() {
        // There is no default branch, so a code outside 0–3 loads nothing and leaves the list
        // empty.
        switch (type) {
            case 0:
                loadPhoneInfo();
                break;
            case 1:
                loadCpuInfo();
                break;
            case 2:
                loadStorageInfo();
                break;
            case 3:
                loadScreenInfo();
                break;
        }
    }

    /**
     * 设备信息: type = 0
     */
    private void loadPhoneInfo() {
        // Manufacturer, brand, model and Android version come from DeviceInfo; the version is
        // prefixed with "Android:".
        HardwareInfo info1 = new HardwareInfo("手机厂商", DeviceInfo.getManufacturer());
        HardwareInfo info2 = new HardwareInfo("手机品牌", DeviceInfo.getBrand());
        HardwareInfo info3 = new HardwareInfo("手机型号", DeviceInfo.getModel());
        HardwareInfo info4 = new HardwareInfo("系统版本", "Android:" + DeviceInfo.getAndroidVersion());

        hardwareInfos.add(info1);
        hardwareInfos.add(info2);
        hardwareInfos.add(info3);
        hardwareInfos.add(info4);
        adapter.setData(hardwareInfos);
    }

    /**
     * CPU: type = 1
     */
    private void loadCpuInfo() {
        // Core count, maximum and minimum frequency with a KHZ suffix, step count and governors
        // are each turned into display strings.
        HardwareInfo info1 = new HardwareInfo("CPU核心", String.valueOf(CpuInfo.getCoreCount()));
        HardwareInfo info2 = new HardwareInfo("最大频率", String.valueOf(CpuInfo.getMaxFrequency()) + "KHZ");
        HardwareInfo info3 = new HardwareInfo("最小频率", String.valueOf(CpuInfo.getMinFrequency()) + "KHZ");
        HardwareInfo info4 = new HardwareInfo("频率档位", String.valueOf(CpuInfo.getFrequencySteps()));
        HardwareInfo info5 = new HardwareInfo("支持的调频策略", String.valueOf(CpuInfo.getGovernors()));
        hardwareInfos.add(info1);
        hardwareInfos.add(info2);
        hardwareInfos.add(info3);
        hardwareInfos.add(info4);
        hardwareInfos.add(info5);
        adapter.setData(hardwareInfos);
    }

    /**
     * 存储信息
     */
    private void loadStorageInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) getSystemService(Context.STORAGE_STATS_SERVICE);
            // 获取总的存储空间
            try {
                // UUID_DEFAULT queries the primary shared storage volume; both calls can throw
                // IOException, which the catch below handles.
                long totalByte = storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT);
                long availByte = storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT);

                String totalStr = Formatter.formatFileSize(context, totalByte);
                HardwareInfo info1 = new HardwareInfo("总空间", totalStr);

                // Used space is derived rather than queried: 64 GB total and 20 GB free give 44 GB
                // used, and Formatter picks the unit from the size.
                String usedStr = Formatter.formatFileSize(context, (totalByte - availByte));
                HardwareInfo info2 = new HardwareInfo("已用空间", usedStr);

                String availStr = Formatter.formatFileSize(context, availByte);
                HardwareInfo info3 = new HardwareInfo("可用空间", availStr);

                // Rows are shown as total, available, used, which is not the order they were built
                // in.
                hardwareInfos.add(info1);
                hardwareInfos.add(info3);
                hardwareInfos.add(info2);
                adapter.setData(hardwareInfos);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Below API 26 StorageStatsManager is unavailable, so preformatted strings from
            // StorageInfo are used with the same row order.
            String total = StorageInfo.getTotalSpace();
            HardwareInfo info1 = new HardwareInfo("总空间", total);
            String used = StorageInfo.getUsedSpace();
            HardwareInfo info2 = new HardwareInfo("已用空间", used);
            String avail = StorageInfo.getAvailableSpace();

            HardwareInfo info3 = new HardwareInfo("可用空间", avail);

            hardwareInfos.add(info1);
            hardwareInfos.add(info3);
            hardwareInfos.add(info2);
            adapter.setData(hardwareInfos);
        }



    }

    /**
     * 屏幕信息
     */
    private void loadScreenInfo() {
        // 亮度
        int bright = 0;
        try {
            // Reads the system brightness setting; if it is absent, the exception is logged and 0
            // is shown.
            bright = Settings.System.getInt(getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // 分辨率
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // 屏幕像素密度
        int density = metrics.densityDpi;

        // Resolution is written height first, so a screen 1080 pixels wide and 2340 tall shows
        // 2340x1080. Density is the raw densityDpi value.
        HardwareInfo info1 = new HardwareInfo("屏幕分辨率", height + "x" + width);
        HardwareInfo info2 = new HardwareInfo("屏幕密度", String.valueOf(density));
        HardwareInfo info3 = new HardwareInfo("屏幕亮度", String.valueOf(bright));

        hardwareInfos.add(info1);
        hardwareInfos.add(info2);
        hardwareInfos.add(info3);
        adapter.setData(hardwareInfos);

    }

    private void onBackClick(View view) {
        finish();
    }

}
