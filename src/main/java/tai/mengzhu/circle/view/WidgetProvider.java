/*
 * On a matching broadcast, it decodes the file subsampled by powers of two, so that a 1600 by 1200
 * photo comes out at 800 by 600. It puts the result in widget_photo's image view and pushes those
 * views to all instances of this provider in one update. Other broadcasts reach only the base
 * class.
 */
package tai.mengzhu.circle.view;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.trvjj.uytbj.R;

import tai.mengzhu.circle.data.BitmapUtil;

/**
 * The photo widget. A "CLICK" broadcast with a "path" shows that image on every placed widget.
 */
public class WidgetProvider extends AppWidgetProvider {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("CLICK".equals(intent.getAction()) && intent.getStringExtra("path") != null) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_photo);
            views.setImageViewBitmap(R.id.iv_widget, BitmapUtil.decodeBitmap(intent.getStringExtra("path"), 400, 400));
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class)), views);
        }
    }
}
