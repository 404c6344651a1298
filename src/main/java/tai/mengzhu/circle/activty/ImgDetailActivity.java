/*
 * Displays one image, given by URL, and lets the user save it. start passes the URL as the "img"
 * extra; initData shows banner ads, loads the image with Glide and wires the back and download
 * buttons. Saving first asks for write-storage permission, then runs ImageSaver, with a loading
 * indicator shown until the save reports back.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.trvjj.uytbj.R;

import java.util.ArrayList;

import lib.common.base.utils.permission.PermissionHelper;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.data.ImageSaver;
import tai.mengzhu.circle.data.MediaUtils;
import tai.mengzhu.circle.data.SaveCallback;

/**
 * <p>
 * 图片详情界面
 * </p>
 */
public class ImgDetailActivity extends BaseActivity {

    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    private ArrayList<String> imageUrls = new ArrayList<>();
    private String imageUrl;

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, ImgDetailActivity.class);
        starter.putExtra("img", url);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initData() {
        // Both banner containers are looked up directly by id rather than through bound fields.
        showBannerAds((ViewGroup) findViewById(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));

        back.setOnClickListener(this::onBackClick);
        imageUrl = getIntent().getStringExtra("img");
        // The placeholder shows while Glide loads, and the request is tied to this activity's
        // lifecycle.
        Glide.with(activity).load(imageUrl)
            .placeholder(R.mipmap.img_default).into(rvImage);
        ivDownload.setOnClickListener(this::onDownloadClick);
    }

    private void onDownloadClick(View view) {
        // A denied request does nothing; only a grant starts the save.
        PermissionHelper.request(context, "保存壁纸", new PermissionHelper.Callback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                showLoading();
                ImageSaver.INSTANCE.save(context, imageUrl, new SaveCallback() {
                    @Override
                    public void onSaveSuccess(String url) {
                        hideLoading();
                        // The saved file path is passed on so the gallery picks up the new image.
                        MediaUtils.refreshGallery(context, url);
                        Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSaveFailure() {
                        // A failure only hides the indicator and shows the user no message.
                        hideLoading();

                    }
                });
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void onBackClick(View view) {
        finish();
    }
}
