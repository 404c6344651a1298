/*
 * Binds Tab3Fragment's feed container, clock text and date text from the inflated root, then
 * attaches a debounced click listener to each of the six content entries that forwards the clicked
 * view to target.onClick. Lookups run in the order written, and a missing or wrongly typed view
 * throws at construction with the quoted description in its message. The six View fields keep the
 * clickable views.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.trvjj.uytbj.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
    private View content1View;
    private View content2View;
    private View content3View;
    private View content4View;
    private View content5View;
    private View content6View;

    public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
        // findRequiredViewAsType checks the class too, so fl_feed must be a FrameLayout in the
        // layout, not merely present.
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        target.swiper_time = Utils.findRequiredViewAsType(source, R.id.swiper_time, "field 'swiper_time'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        View view;
        // The six ids here must match the cases in Tab3Fragment.onClick; a view bound here but
        // missing from that switch would be ignored there by its default return.
        view = Utils.findRequiredView(source, R.id.content_1, "method 'onClick'");
        content1View = view;
        // The listener drops repeat taps that arrive before it re-enables itself, so a double tap
        // sets pendingAction and requests dispatch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_2, "method 'onClick'");
        content2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_3, "method 'onClick'");
        content3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_4, "method 'onClick'");
        content4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_5, "method 'onClick'");
        content5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_6, "method 'onClick'");
        content6View = view;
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
