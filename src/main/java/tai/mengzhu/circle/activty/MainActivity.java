/*
 * Keeps three tab fragments in one container and shows one at a time by hiding the others.
 * Fragments are looked up first by the tags "tab0" to "tab2". After the activity is recreated,
 * fragments the FragmentManager restored are reused and only missing ones are added.
 */
package tai.mengzhu.circle.activty;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.trvjj.uytbj.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

/**
 * The start screen: home, wallpapers and tools, one tab each; a tapped tab shows its fragment.
 */
public class MainActivity extends BaseActivity {
    /**
     * Pairs with tabs by index, so both arrays must keep the same order and length.
     */
    private final int[] tabIds = {R.id.tab_home, R.id.tab_wallpaper, R.id.tab_tools};
    private final Fragment[] tabs = new Fragment[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        FragmentManager manager = getSupportFragmentManager();
        // Built on every start; any fragment whose tag is already found is dropped unused.
        Fragment[] fresh = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment()};
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = manager.findFragmentByTag("tab" + i);
            if (tabs[i] == null) {
                tabs[i] = fresh[i];
                transaction.add(R.id.container, tabs[i], "tab" + i);
            }
            // A copy that stays fixed, because the lambda cannot capture the changing loop
            // variable.
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        // Committed at once so the fragments exist before showTab shows or hides them.
        transaction.commitNow();
        // Always opens on home, whatever tab was showing before recreation.
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
            findViewById(tabIds[i]).setSelected(i == index);
        }
        transaction.commitNow();
    }
}
