/*
 * Stand-in for the photo picker library: asks the system's album (ACTION_GET_CONTENT) or camera
 * (ACTION_IMAGE_CAPTURE into a FileProvider file) and turns the answer into files in the cache.
 */
package lib.picker.core.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import lib.picker.core.request.PickRequest;
import lib.picker.core.result.PickResult;

public class PickContract extends ActivityResultContract<PickRequest, PickResult> {
    private Context context;
    private int requestCode;
    private File cameraFile;

    @Override
    public Intent createIntent(Context context, PickRequest request) {
        this.context = context.getApplicationContext();
        requestCode = request.getRequestCode();
        cameraFile = null;
        if (request.isCamera()) {
            cameraFile = newCacheFile();
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", cameraFile);
            return new Intent("android.media.action.IMAGE_CAPTURE")
                    .putExtra("output", uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.getCount() > 1);
    }

    @Override
    public PickResult parseResult(int resultCode, Intent intent) {
        List<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            if (cameraFile != null) {
                if (cameraFile.length() > 0) {
                    paths.add(cameraFile.getPath());
                }
            } else if (intent != null) {
                ClipData clip = intent.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        copyToCache(clip.getItemAt(i).getUri(), paths);
                    }
                } else if (intent.getData() != null) {
                    copyToCache(intent.getData(), paths);
                }
            }
        }
        return new PickResult(requestCode, paths);
    }

    private File newCacheFile() {
        File dir = new File(context.getCacheDir(), "pick");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + ".jpg");
    }

    private void copyToCache(Uri uri, List<String> paths) {
        File file = newCacheFile();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            paths.add(file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
