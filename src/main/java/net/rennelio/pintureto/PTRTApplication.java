package net.rennelio.pintureto;

import android.app.Application;
import android.app.backup.BackupManager;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class PTRTApplication extends Application {
    private static PTRTApplication instance = null;
    private static BackupManager backupManager = null;

    public static Context getContext() {
        return instance;
    }

    public static BackupManager getBackupManager() {
        return backupManager;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        backupManager = new BackupManager(getApplicationContext());

        initImageLoader(getApplicationContext());
    }

    public static void initImageLoader(Context context) {
        // Memory cache limited to an eighth of the maximum heap
        int mem = (int) (Runtime.getRuntime().maxMemory() / 8);

        LRULimitedMemoryCache limitedCache = new LRULimitedMemoryCache(mem);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .a(true)
                .b(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .a(R.drawable.ic_action_cancel)
                .b(R.drawable.ic_action_cancel)
                .a();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .a(5)
                .a()
                .b(3)
                .memoryCache(limitedCache)
                .a(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .b();
        ImageLoader.getInstance().init(config);
    }

}
