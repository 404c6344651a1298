/*
 * Binds the four Tab2Fragment fields from the inflated root and routes clicks on menu_1, menu_2
 * and menu_3 to target.onClick through debounced listeners. A missing or mistyped required view
 * throws during construction, naming the description given.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
    private View menu1View;
    private View menu2View;
    private View menu3View;

    public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", RecyclerView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
        View view;
        // The menu ids registered here are the values Tab2Fragment stores as pendingMenuId and
        // later uses as picker request codes, except menu_3, which opens the jigsaw screen
        // directly.
        view = Utils.findRequiredView(source, R.id.menu_1, "method 'onClick'");
        menu1View = view;
        // Debouncing drops repeat clicks that arrive before the listener re-enables itself, so one
        // tap sets the pending id once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_2, "method 'onClick'");
        menu2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_3, "method 'onClick'");
        menu3View = view;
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
