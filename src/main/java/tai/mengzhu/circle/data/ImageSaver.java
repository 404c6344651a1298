/*
 * The single enum instance's save call asks Glide for the url as a bitmap and returns at once.
 * When the bitmap arrives, it is written as a PNG under a time-based name in the app's save
 * folder. The SaveCallback then gets the new file's path, or onSaveFailure when either the load or
 * the PNG write fails.
 */
package tai.mengzhu.circle.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;

import tai.mengzhu.circle.App;

/**
 * Fetches an image with Glide and stores it in the save folder; the callback runs on the main
 * thread with the stored file's path.
 */
public enum ImageSaver {
    INSTANCE;

    public void save(Context context, String url, SaveCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                File file = new File(App.getContext().getSaveDir(), FileNameUtils.newName());
                try {
                    BitmapUtil.savePng(resource, file);
                    callback.onSaveSuccess(file.getPath());
                } catch (IOException e) {
                    callback.onSaveFailure();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onSaveFailure();
            }

            // Nothing from the resource is kept after it is written, so there is nothing to
            // release here.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
