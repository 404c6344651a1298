package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.trvjj.uytbj.R;

import java.io.File;
import java.io.IOException;

import lib.common.core.util.ScreenUtil;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.data.BitmapUtil;
import tai.mengzhu.circle.data.FileNameUtils;

/**
 * A screen that works on the picture file given in the "Picture" extra. Editors show their result
 * in R.id.image and hand it to PsSaveActivity2 through the top bar's save button.
 */
public abstract class BasePictureActivity extends BaseActivity {
    /** The edited picture, as shown and as saved. */
    protected Bitmap result;

    protected abstract void initView();

    @Override
    protected void initData() {
        initView();
    }

    /** The editors' shared layout. */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    public String getPicture() {
        return getIntent().getStringExtra("Picture");
    }

    public boolean isPictureInvalid() {
        String picture = getPicture();
        return picture == null || !new File(picture).exists();
    }

    /** Opens screen on the picture file. */
    protected static void start(Context context, Class<? extends BasePictureActivity> screen, String picture) {
        context.startActivity(new Intent(context, screen).putExtra("Picture", picture));
    }

    /** The picture at no more than screen size; without such a file the screen closes, and null. */
    protected Bitmap loadPicture() {
        if (isPictureInvalid()) {
            finish();
            return null;
        }
        return BitmapUtil.decodeBitmap(getPicture(), ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this));
    }

    /** Shows the picture under a titled top bar; without it the editor closes and gets null. */
    protected Bitmap openEditor(String title) {
        Bitmap source = loadPicture();
        if (source != null) {
            initEditorBar(title);
            showResult(source);
        }
        return source;
    }

    /** Titles the top bar: back closes the editor, save opens the save screen on the result. */
    protected void initEditorBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(v -> openSave(result));
    }

    protected void showResult(Bitmap bitmap) {
        result = bitmap;
        ((ImageView) findViewById(R.id.image)).setImageBitmap(bitmap);
    }

    /** A horizontal list in the view with that id. */
    protected void initList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        list.setVisibility(RecyclerView.VISIBLE);
    }

    /** Writes bitmap as a PNG file in the cache and opens the save screen on it. */
    protected void openSave(Bitmap bitmap) {
        File file = new File(getCacheDir(), FileNameUtils.newName());
        try {
            BitmapUtil.savePng(bitmap, file);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        PsSaveActivity2.Companion.launch(this, file.getPath());
    }
}
