/*
 * Keeps the running Application in a static field once onCreate runs and starts LitePal there.
 * getSaveDir names a "save" folder for pictures under app-specific external storage and creates it
 * when needed.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity can call getContext, which returns null until then.
        context = this;
        LitePal.initialize(this);
    }

    public static App getContext() {
        return context;
    }

    /** The folder that saved pictures go to; made on first use. */
    public String getSaveDir() {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "save");
        dir.mkdirs();
        return dir.getPath();
    }
}
