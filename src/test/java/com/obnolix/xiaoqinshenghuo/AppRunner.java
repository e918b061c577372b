package com.obnolix.xiaoqinshenghuo;

import backendstub.BackendServer;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs the app the way a phone would, with the backend stand-in as its server: a fresh server for each
 * test on 127.0.0.1 (so what one test stores doesn't reach the next), and ApiConfig's four base URLs
 * pointed at it before the app (MyApplication, from the manifest) is created. The COS upload stand-in
 * posts to the same server.
 */
public class AppRunner extends RobolectricTestRunner {

    private static BackendServer server;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Starts a fresh server from the stand-in's data file. Code inside the sandbox reads its address
     * from the system property "backend.url" (the sandbox loads its own copy of this class).
     */
    private static synchronized String newBackend() throws java.io.IOException {
        if (server != null) {
            server.stop();
        }
        server = new BackendServer();
        server.start(0);
        System.setProperty("backend.url", server.baseUrl());
        System.setProperty("cos.stub.url", server.baseUrl().replaceAll("/$", ""));
        return server.baseUrl();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        String url = newBackend();
        Class<?> apiConfig = sandbox.getRobolectricClassLoader().loadClass("com.obnolix.xiaoqinshenghuo.api.ApiConfig");
        for (String field : new String[]{"BASE_URL", "BASE_FILE_URL", "BASE_USER_URL", "BASE_LIFE_URL"}) {
            apiConfig.getField(field).set(null, url);
        }
        // screens left over from an earlier test (Robolectric keeps no process per test) would still
        // receive the app's events: each test starts with a new default EventBus
        java.lang.reflect.Field bus = sandbox.getRobolectricClassLoader().loadClass("org.greenrobot.eventbus.EventBus")
                .getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // ButterKnife's @OnClick turns all its clicks off until a runnable it posts on the main looper has
        // run; a test that ends right after such a click leaves them off for every later test in the JVM
        // (the sandbox drops the queued runnable): each test starts with them on (set once the main
        // looper exists, which the class's initialiser needs)
        java.lang.reflect.Field clicks = sandbox.getRobolectricClassLoader().loadClass("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /**
     * Stops the test's server while its app still runs, and gives the replies then in flight a moment to
     * fail onto the main looper, which Robolectric empties next: a reply landing after that would run the
     * old screens' work while the next test's application is being set up.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        synchronized (AppRunner.class) {
            if (server != null) {
                server.stop();
                server = null;
            }
        }
        try {
            // on a busy machine a call can still be running then: wait (at most 2 s) until the app's HTTP
            // client has none left, so its reply doesn't reach an old screen during the next test's set-up
            Object config = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("com.allen.library.config.GlobalConfig").getMethod("get").invoke(null);
            Object client = config.getClass().getMethod("getOkClient").invoke(config);
            Object dispatcher = client == null ? null : client.getClass().getMethod("dispatcher").invoke(client);
            for (long end = System.currentTimeMillis() + 2000; dispatcher != null && System.currentTimeMillis() < end
                    && (int) dispatcher.getClass().getMethod("runningCallsCount").invoke(dispatcher) > 0; ) {
                Thread.sleep(10);
            }
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
