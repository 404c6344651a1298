/*
 * Wires a HomeFragment's layout into its fields and its click handling. The constructor looks up
 * each required view inside the given root, casts it to the field's type and assigns it, then
 * gives ten clickable views a debounced listener that forwards to target.onClick. Lookups run in
 * the order written, so the first missing or mistyped id stops binding with an exception whose
 * message carries the quoted description. The View fields keep the clickable views, and unbind
 * takes no action on them.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the iv_npc view, which is bound both as an ImageView field and as a click source; the
     * other nine fields hold views bound only for clicks.
     */
    private View ivNpcView;
    private View filterView;
    private View clipView;
    private View puzzleView;
    private View mattingView;
    private View createView;
    private View graffitiView;
    private View frameView;
    private View adjustView;
    private View stickerView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        // Each findRequiredViewAsType call throws instead of returning null when the id is absent
        // from source or the view is not the requested class, so every target field is non-null
        // once the constructor returns.
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
        // tv_hour and tv_minute are ids distinct from tvHour and tvMinute, so the fields hour and
        // minute point at different TextViews than tvHour and tvMinute.
        target.hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'hour'", TextView.class);
        target.minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'minute'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvNpc = Utils.findRequiredViewAsType(source, R.id.tv_npc, "field 'tvNpc'", TextView.class);
        View view;
        // findRequiredView and castView split the lookup, so the same uncast view can be kept for
        // the listener while the field gets the ImageView cast.
        view = Utils.findRequiredView(source, R.id.iv_npc, "field 'iv_npc' and method 'onClick'");
        target.iv_npc = Utils.castView(view, R.id.iv_npc, "field 'iv_npc'", ImageView.class);
        ivNpcView = view;
        // DebouncingOnClickListener drops a click that arrives before it re-enables itself on a
        // later main-thread post, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on each view is bound only for its click, and all of them go to the same
        // target.onClick, which receives the clicked view and must tell them apart by its id.
        view = Utils.findRequiredView(source, R.id.filter, "method 'onClick'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clip, "method 'onClick'");
        clipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.puzzle, "method 'onClick'");
        puzzleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.matting, "method 'onClick'");
        mattingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.create, "method 'onClick'");
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.graffiti, "method 'onClick'");
        graffitiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frame, "method 'onClick'");
        frameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.adjust, "method 'onClick'");
        adjustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sticker, "method 'onClick'");
        stickerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
