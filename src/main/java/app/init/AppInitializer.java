package app.init;

import android.util.Log;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The app's own start-up work, run once per process from JNotesApplication.onCreate after the
 * libraries are set up.
 */
public class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    private boolean initialized;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // A request whose screen has gone (its observer disposed) can still fail afterwards; RxJava
        // hands such errors here, and they are logged instead of ending the process.
        RxJavaPlugins.setErrorHandler(e -> Log.w("AppInitializer", "undelivered error", e));
    }
}
