/*
 * Installs a process-wide default uncaught-exception handler, set up through chained setters on
 * one shared instance. For the main thread it reports the throwable and re-enters Looper.loop
 * inside the handler, catching and reporting each later throwable the same way. Exceptions from
 * other threads are only logged and reported. The handlers and debugMode are read when an
 * exception arrives, so setters called after register still apply.
 */
package com.sw.textvideo.util;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

/**
 * 防闪退：接管未捕获异常。主线程异常交给 mainCrashHandler 后继续 Looper.loop()，
 * 让主线程接着处理消息；其他线程的异常交给 uncaughtCrashHandler，进程不退出。
 */
public class NeverCrash {
    private static final String TAG = "NeverCrash";
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile NeverCrash instance;

    private boolean debugMode;
    private MainCrashHandler mainCrashHandler;
    private UncaughtCrashHandler uncaughtCrashHandler;

    public static NeverCrash getInstance() {
        if (instance == null) {
            synchronized (NeverCrash.class) {
                if (instance == null) {
                    instance = new NeverCrash();
                }
            }
        }
        return instance;
    }

    public NeverCrash setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public NeverCrash setMainCrashHandler(MainCrashHandler mainCrashHandler) {
        this.mainCrashHandler = mainCrashHandler;
        return this;
    }

    public NeverCrash setUncaughtCrashHandler(UncaughtCrashHandler uncaughtCrashHandler) {
        this.uncaughtCrashHandler = uncaughtCrashHandler;
        return this;
    }

    public void register(Application application) {
        // Replaces any default handler set earlier; the previous handler is neither kept nor
        // called.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            if (thread == Looper.getMainLooper().getThread()) {
                onMainException(thread, ex);
                // 主线程的消息循环已因异常退出，在此重新进入，异常再次发生时同样处理
                while (true) {
                    try {
                        // Blocks while running the main queue and returns only by throwing; the
                        // catch reports the throwable and the loop starts again.
                        Looper.loop();
                    } catch (Throwable e) {
                        onMainException(thread, e);
                    }
                }
            } else {
                if (debugMode) Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
                // Without a handler set, the exception goes no further than the debugMode log.
                if (uncaughtCrashHandler != null) uncaughtCrashHandler.uncaughtException(thread, ex);
            }
        });
    }

    private void onMainException(Thread thread, Throwable ex) {
        if (debugMode) Log.e(TAG, "main thread exception", ex);
        if (mainCrashHandler != null) mainCrashHandler.mainException(thread, ex);
    }

    public interface MainCrashHandler {
        void mainException(Thread thread, Throwable ex);
    }

    public interface UncaughtCrashHandler {
        void uncaughtException(Thread thread, Throwable ex);
    }
}
