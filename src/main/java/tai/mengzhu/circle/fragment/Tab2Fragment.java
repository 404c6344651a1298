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

import h.a.a.c.a.a;
import h.d.a.p.f_2;
import h.e.a.i.c_2;

import java.util.ArrayList;
import java.util.List;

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

/**
 * Category menu above a three-column image grid. The menu switches the grid between fixed slices
 * of BiZhiRepository, and clicks are stored as pending actions that dispatchPendingAction carries
 * out later.
 */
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
    private ActivityResultLauncher<c_2> resultLauncher;
    // image to open once the pending action is dispatched
    private String pendingImagePath;
    // clicked menu view id waiting to be dispatched, -1 when none
    private int pendingMenuId = -1;

    /**
     * Consumes both pending slots. If both are set, both fire, the image first. Each slot is reset
     * even when it was empty, so a stored click is acted on at most once.
     */
    private void dispatchPendingAction() {
        if (pendingImagePath != null) {
            ImgDetailActivity.start(activity, pendingImagePath);
        }
        pendingImagePath = null;
        if (pendingMenuId != -1) {
            if (pendingMenuId == R.id.menu_3) {
                Intent intent = new Intent(getContext(), JigsawModelActivity.class);
                startActivity(intent);
            } else {
                // onPickResult switches on result.d() against the same menu ids that are passed to
                // a0 here. menu_3 never reaches the picker.
                c_2 request = new c_2();
                request.W();
                request.a0(pendingMenuId);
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
        topBar.p("\u58c1\u7eb8");
        attachFeed(fl_feed);
        // The initial grid is the same slice that category 0 loads.
        bizhiList = BiZhiRepository.loadRange(0, 30);
        menu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new Tab2MenuAdapter(R.layout.item_tab2_menu, Tab2MenuModel.getData());
        menu.setAdapter(menuAdapter);
        menuAdapter.t0((adapter, view, position) -> loadCategory(adapter, view, position));

        // This column count must stay equal to the 3 given to GridSpacingItemDecoration below.
        content.setLayoutManager(new GridLayoutManager(activity, 3));
        content.k(new GridSpacingItemDecoration(3, f_2.a(activity, 17), f_2.a(activity, 0)));

        contentAdapter = new BiZhiAdapter(R.layout.item_tab2_content, bizhiList);
        content.setAdapter(contentAdapter);
        contentAdapter.t0((adapter, view, position) -> onContentItemClick(adapter, view, position));
        // imageUrls mirrors bizhiList in the same order, so a grid position indexes both. It is
        // rebuilt whenever the list is replaced.
        imageUrls = new ArrayList<>();
        for (BiZhiModel model : bizhiList)
            imageUrls.add(model.getImg());
    }

    @Override
    protected void onLazyLoad() {
        // Posting to fl_feed runs the dispatch on the main thread after the current message,
        // rather than inside the lifecycle callback.
        fl_feed.post(this::dispatchPendingAction);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Activity-result launchers must be registered before the fragment is created, which
        // onAttach satisfies. Moving this later throws at registration.
        resultLauncher = registerForActivityResult(new h.e.a.j.b.a(), this::onPickResult);
    }

    /**
     * Positions 0, 1 and 2 load slices 0-30, 30-60 and 60-90. Any other position keeps the current
     * list but still records selectedCategory and rebuilds imageUrls.
     */
    private void loadCategory(a adapter, View view, int position) {
        selectedCategory = position;
        switch (position) {
            case 0:
                bizhiList = BiZhiRepository.loadRange(0, 30);
                contentAdapter.o0(bizhiList);
                break;
            case 1:
                bizhiList = BiZhiRepository.loadRange(30, 60);
                contentAdapter.o0(bizhiList);
                break;
            case 2:
                bizhiList = BiZhiRepository.loadRange(60, 90);
                contentAdapter.o0(bizhiList);
                break;
            default:
                break;
        }
        imageUrls = new ArrayList<>();
        for (BiZhiModel model : bizhiList)
            imageUrls.add(model.getImg());
        contentAdapter.j();
    }

    private void onContentItemClick(a adapter, View view, int position) {
        // The path is read at click time, so it belongs to whichever category is currently shown.
        pendingImagePath = contentAdapter.Y(position).img;
        requestDispatch();
    }

    @OnClick
    public void onClick(View view) {
        pendingMenuId = view.getId();
        requestDispatch();
    }

    private void onPickResult(h.e.a.j.a result) {
        if (result.e()) {
            // Only the first picked item is used. Ids other than menu_1 and menu_2 are ignored.
            String path = result.b().get(0).s();
            switch (result.d()) {
                case R.id.menu_1:
                    PsTxtActivity.starter.start(getContext(), path);
                    break;
                case R.id.menu_2:
                    PsFilterActivity.starter.start(getContext(), path);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
