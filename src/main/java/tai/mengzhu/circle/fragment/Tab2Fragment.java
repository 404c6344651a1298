/*
 * Shows a wallpaper grid with a horizontal category menu, and defers every user action through
 * pending fields. A grid tap stores the image in pendingImagePath and a menu click stores the view
 * id in pendingMenuId; both then call the inherited requestDispatch. dispatchPendingAction, which
 * onLazyLoad posts onto fl_feed, then opens the image detail screen, the jigsaw screen or the
 * picker. The picker's result returns through onPickResult, keyed by the same menu id that was
 * used as the request code. imageUrls is rebuilt from bizhiList whenever the list changes, so the
 * two stay index-aligned.
 */
package tai.mengzhu.circle.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import lib.picker.core.request.PickRequest;

import java.util.ArrayList;
import java.util.List;

import lib.picker.core.result.PickResult;
import lib.picker.core.result.contract.PickContract;
import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.activty.JigsawModelActivity;
import tai.mengzhu.circle.activty.PsFilterActivity;
import tai.mengzhu.circle.activty.PsTxtActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.BiZhiAdapter;
import tai.mengzhu.circle.adapter.Tab2MenuAdapter;
import tai.mengzhu.circle.data.BiZhiRepository;
import tai.mengzhu.circle.decoration.GridSpacingItemDecoration;
import tai.mengzhu.circle.entity.BiZhiModel;
import tai.mengzhu.circle.entity.Tab2MenuModel;

public class Tab2Fragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.menu)
    RecyclerView menu;

    @BindView(R.id.content)
    RecyclerView content;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    private Tab2MenuAdapter menuAdapter;
    private BiZhiAdapter contentAdapter;
    private List<BiZhiModel> bizhiList;
    private List<String> imageUrls;
    private int selectedCategory = -1;
    private ActivityResultLauncher<PickRequest> resultLauncher;
    // image to open once the pending action is dispatched
    private String pendingImagePath;
    // clicked menu view id waiting to be dispatched, -1 when none
    private int pendingMenuId = -1;

    private void dispatchPendingAction() {
        if (pendingImagePath != null) {
            ImgDetailActivity.start(activity, pendingImagePath);
        }
        // Both pending fields are cleared after use, so a later dispatch with nothing new set does
        // nothing.
        pendingImagePath = null;
        if (pendingMenuId != -1) {
            // For example, tapping menu_2 stores R.id.menu_2, the picker is launched with that
            // code, and onPickResult opens PsFilterActivity on the chosen path; menu_1 leads to
            // PsTxtActivity instead.
            if (pendingMenuId == R.id.menu_3) {
                Intent intent = new Intent(getContext(), JigsawModelActivity.class);
                startActivity(intent);
            } else {
                // onPickResult switches on result.getRequestCode() against the same menu ids that
                // are passed to setRequestCode here. menu_3 never reaches the picker.
                PickRequest request = new PickRequest();
                request.applyDefaults();
                request.setRequestCode(pendingMenuId);
                resultLauncher.launch(request);
            }
        }
        pendingMenuId = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("\u58c1\u7eb8");
        attachFeed(fl_feed);
        bizhiList = BiZhiRepository.loadRange(0, 30);
        menu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new Tab2MenuAdapter(R.layout.item_tab2_menu, Tab2MenuModel.getData());
        menu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> loadCategory(adapter, view, position));

        content.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three spans match the GridLayoutManager above; 17dp and 0dp are converted to pixels for
        // the current screen density before being passed.
        content.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 17), QMUIDisplayHelper.dp2px(activity, 0)));

        contentAdapter = new BiZhiAdapter(R.layout.item_tab2_content, bizhiList);
        content.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener((adapter, view, position) -> onContentItemClick(adapter, view, position));
        imageUrls = new ArrayList<>();
        for (BiZhiModel model : bizhiList)
            imageUrls.add(model.getImg());
    }

    @Override
    protected void onLazyLoad() {
        // Posting to fl_feed runs the dispatch later on the main thread rather than within this
        // callback.
        fl_feed.post(this::dispatchPendingAction);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // registerForActivityResult must be called before the fragment is created, so the launcher
        // is registered here in onAttach rather than when a menu item is clicked.
        resultLauncher = registerForActivityResult(new PickContract(), this::onPickResult);
    }

    private void loadCategory(BaseQuickAdapter adapter, View view, int position) {
        selectedCategory = position;
        // Positions 0, 1 and 2 load the ranges 0-30, 30-60 and 60-90. Any other position leaves
        // bizhiList as it was, though imageUrls is still rebuilt from it below, and
        // selectedCategory is set either way.
        switch (position) {
            case 0:
                bizhiList = BiZhiRepository.loadRange(0, 30);
                contentAdapter.setList(bizhiList);
                break;
            case 1:
                bizhiList = BiZhiRepository.loadRange(30, 60);
                contentAdapter.setList(bizhiList);
                break;
            case 2:
                bizhiList = BiZhiRepository.loadRange(60, 90);
                contentAdapter.setList(bizhiList);
                break;
            default:
                break;
        }
        imageUrls = new ArrayList<>();
        for (BiZhiModel model : bizhiList)
            imageUrls.add(model.getImg());
        contentAdapter.notifyDataSetChanged();
    }

    private void onContentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked model's img field is read from the adapter, which holds the list shown at
        // the moment of the click.
        pendingImagePath = contentAdapter.getItem(position).img;
        requestDispatch();
    }

    @OnClick
    public void onClick(View view) {
        // Every bound view comes here; its id is stored as is and only decoded in
        // dispatchPendingAction.
        pendingMenuId = view.getId();
        requestDispatch();
    }

    private void onPickResult(PickResult result) {
        // Cancelled or failed picks are ignored, and a request code other than menu_1 or menu_2
        // falls through the switch and does nothing.
        if (result.isSuccess()) {
            String path = result.getPath();
            switch (result.getRequestCode()) {
                case R.id.menu_1:
                    PsTxtActivity.starter.start(getContext(), path);
                    break;
                case R.id.menu_2:
                    PsFilterActivity.Companion.start(getContext(), path);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
