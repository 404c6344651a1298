/*
 * Shows a picture in a save screen and lets the user either store a copy or share it. Companion
 * builds the launching Intent, with the picture path under the extra key "Picture". The Save and
 * Share buttons both call savePicture while picturePath is still empty. SaveTask then copies the
 * file on a background thread and refreshes the gallery. Back on the UI thread it posts
 * RefreshMainEvent and, depending on clickedView, either closes with RESULT_OK or shares the copy.
 * findCachedView remembers each view lookup in viewCache.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.data.BitmapHolder;
import tai.mengzhu.circle.data.FileNameUtils;
import tai.mengzhu.circle.data.FileUtils;
import tai.mengzhu.circle.data.MediaUtils;
import tai.mengzhu.circle.data.ShareUtils;
import tai.mengzhu.circle.entity.RefreshMainEvent;

public final class PsSaveActivity2 extends BasePictureActivity {
    /**
     * Null until SaveTask assigns it, before the copy runs. Once it is non-empty, Save and Share
     * reuse this copy instead of copying again.
     */
    private String picturePath;
    /**
     * Remembers which button started the save, so the UI-thread callback can tell Save from Share.
     * It is cleared after each save finishes.
     */
    private View clickedView;

    public static final Companion Companion = new Companion();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_save;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null activity makes this a no-op. A null picture fails the Kotlin not-null check with
         * an exception before any Intent is built.
         */
        public final void launch( Context activity, final String picture) {
            Intrinsics.checkNotNullParameter(picture, "picture");
            if(activity != null) {
                activity.startActivity(createIntent(activity, picture));
            }
        }

        public final  Intent createIntent( Context context, final String picture) {
            Intrinsics.checkNotNullParameter(picture,"picture");
            Intent intent = new Intent(context, PsSaveActivity2.class);
            intent.putExtra("Picture", picture);
            return intent;
        }
    }

    @Override
    protected void initView() {
        // When the base class reports an invalid picture, no listeners, image or ads are set up.
        if (isPictureInvalid()) {
            return;
        }
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).setTitle("保存");
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
                public final void onClick(View view) {
                    PsSaveActivity2.this.finish();
                }
        });

        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).addRightImageButton(R.mipmap.ic_save_home, R.id.top_bar_right_image).setOnClickListener(new View.OnClickListener() {
            @Override
                public final void onClick(View view) {
                    // This button reports success and closes without storing a copy.
                    PsSaveActivity2.this.setResult(RESULT_OK);
                    PsSaveActivity2.this.finish();
                }
        });

        // Loads the same picture into the image view, using the shared request options from
        // BitmapHolder.
        Glide.with(context)
                .load(getPicture())
                .apply(BitmapHolder.imageOptions)
                .into((ImageView) findCachedView(ViewIds.image));

        // Save: store the picture once, afterwards just close
        ((QMUIAlphaTextView) findCachedView(ViewIds.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before savePicture so the callback running later on the UI thread can
                // compare it with the save button.
                clickedView = view;
                if (picturePath == null || picturePath.length() == 0) {
                    savePicture();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        // Share: store the picture first if that has not happened yet
        ((QMUIAlphaTextView) findCachedView(ViewIds.share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedView = view;
                if (picturePath == null || picturePath.length() == 0) {
                    savePicture();
                } else {
                    // With a stored copy present, sharing uses that copy and does not copy the
                    // file again.
                    ShareUtils.sharePicture(context, picturePath);
                }
            }
        });

        showBannerAds((FrameLayout) findCachedView(ViewIds.bannerView), (FrameLayout) findCachedView(ViewIds.bannerView2));
    }

    private final void savePicture() {
        // The loading indicator stays up until the UI-thread callback in SaveTask calls
        // hideLoading.
        showLoading();
        // kotlin.concurrent.thread with start=true runs SaveTask on a new non-daemon thread at
        // once. Priority -1 leaves the thread priority unset.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new SaveTask());
    }

    /**
     * A no-argument Kotlin function object: invoke runs execute and returns Unit, which is what
     * thread() expects.
     */
    private final class SaveTask extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        SaveTask() {
            super(0);
        }

        public final void execute() {
            App app = App.getContext();
            Intrinsics.checkNotNullExpressionValue(app, "App.getContext()");
            // The target is the save directory, a slash, then a fresh name from
            // FileNameUtils.newName, for example "<dir>/<name>".
            picturePath = app.getSaveDir() + '/' + FileNameUtils.newName();
            FileUtils.copyFile(getPicture(), picturePath);
            // The gallery is refreshed only after the copy, so it sees the finished file.
            MediaUtils.refreshGallery(context, picturePath);
            // The loading view, the Toast and finish must run on the main thread, so the rest of
            // the work is posted there.
            PsSaveActivity2.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    hideLoading();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshMainEvent());
                    // If the save button started this save, the user gets a toast and the screen
                    // closes with RESULT_OK. Any other clicked view, such as Share, opens sharing
                    // for the new copy.
                    if (Intrinsics.areEqual(clickedView, findCachedView(ViewIds.save))) {
                        Toast.makeText(PsSaveActivity2.this, "保存成功", Toast.LENGTH_SHORT).show();
                        PsSaveActivity2.this.setResult(RESULT_OK);
                        PsSaveActivity2.this.finish();
                    } else {
                        ShareUtils.sharePicture(context, picturePath);
                    }
                    // Reset so that a later click records its own view.
                    clickedView = null;
                }
            });
        }

        @Override
        public kotlin.Unit invoke() {
            execute();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Creates viewCache on first use, calls findViewById once per id, and then returns the stored
     * view. A lookup that gives null is repeated on the next call, because a stored null reads the
     * same as a missing entry.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Maps view ids to views. It stays null until the first findCachedView call.
     */
    private HashMap<Integer, View> viewCache;
}
