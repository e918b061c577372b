package com.obnolix.xiaoqinshenghuo;

import backendstub.BackendServer;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs the app the way a phone would, with the backend stand-in as its server: one server per JVM on
 * 127.0.0.1, and ApiConfig's four base URLs pointed at it before the app (MyApplication, from the
 * manifest) is created. The COS upload stand-in posts to the same server.
 */
public class AppRunner extends RobolectricTestRunner {

    private static BackendServer server;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Starts the server on first use. Code inside the sandbox reads its address from the system
     * property "backend.url" (the sandbox loads its own copy of this class).
     */
    private static synchronized String backendUrl() throws java.io.IOException {
        if (server == null) {
            server = new BackendServer();
            server.start(0);
            System.setProperty("backend.url", server.baseUrl());
            System.setProperty("cos.stub.url", server.baseUrl().replaceAll("/$", ""));
        }
        return server.baseUrl();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        String url = backendUrl();
        Class<?> apiConfig = sandbox.getRobolectricClassLoader().loadClass("com.obnolix.xiaoqinshenghuo.api.ApiConfig");
        for (String field : new String[]{"BASE_URL", "BASE_FILE_URL", "BASE_USER_URL", "BASE_LIFE_URL"}) {
            apiConfig.getField(field).set(null, url);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
