/*
 * Installs crash interception once per process. Main-thread throwables are passed to the handler
 * and the main loop is restarted. Uncaught throwables on other threads go to the same handler.
 */
package com.obnolix.xiaoqinshenghuo.app;

import android.os.Handler;
import android.os.Looper;

/**
 * 全局异常拦截：主线程异常交给 handler 后继续运行消息循环，子线程未捕获的异常也交给 handler；
 * 主线程抛出 QuitExceptionHandler 时退出拦截
 */
public final class ExceptionHandler {

    public interface CustomExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    private static boolean sInstalled = false;

    private ExceptionHandler() {
    }

    public static synchronized void install(CustomExceptionHandler handler) {
        // Later calls return at once, keeping the first handler.
        if (sInstalled) return;
        sInstalled = true;
        // The posted task runs inside the main loop and calls Looper.loop itself, so a throwable
        // from any later message unwinds to this catch and the while loop re-enters the loop.
        new Handler(Looper.getMainLooper()).post(() -> {
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable e) {
                    if (e instanceof QuitExceptionHandler) {
                        return;
                    }
                    handler.handlerException(Looper.getMainLooper().getThread(), e);
                }
            }
        });
        Thread.setDefaultUncaughtExceptionHandler(handler::handlerException);
    }
}
