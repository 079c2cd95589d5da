/*
 * Keeps process-wide access to the Application as a Context and to one BackupManager, both set in
 * onCreate. It also configures the shared ImageLoader once at startup. The static getters return
 * null until onCreate has run.
 */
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
        // Assigned before super.onCreate so getContext already works for anything called during
        // startup.
        instance = this;
        super.onCreate();
        backupManager = new BackupManager(getApplicationContext());

        initImageLoader(getApplicationContext());
    }

    public static void initImageLoader(Context context) {
        // Memory cache limited to an eighth of the maximum heap
        int mem = (int) (Runtime.getRuntime().maxMemory() / 8);

        // With a 128 MB maximum heap the limit is 16 MB, and the least recently used images are
        // evicted beyond it.
        LRULimitedMemoryCache limitedCache = new LRULimitedMemoryCache(mem);
        // Every display caches in memory and on disk, scales images exactly to the target size,
        // and shows the cancel icon for an empty URI or a failed load.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageForEmptyUri(R.drawable.ic_action_cancel)
                .showImageOnFail(R.drawable.ic_action_cancel)
                .build();
        // Five loader threads take tasks in FIFO order, memory keeps one size per image, and disk
        // files are named by an MD5 of the URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .threadPoolSize(5)
                .denyCacheImageMultipleSizesInMemory()
                .threadPriority(3)
                .memoryCache(limitedCache)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .build();
        // The global loader must be initialized before any display call uses it, which is why this
        // runs in onCreate.
        ImageLoader.getInstance().init(config);
    }

}
