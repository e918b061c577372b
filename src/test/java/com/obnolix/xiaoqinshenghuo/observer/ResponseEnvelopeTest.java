/*
 * Checks both ends of the response envelope: the converter throws StatusException for a failed ret
 * but parses a success envelope and a bare model, and DataObserver routes each outcome to
 * onSuccess or onError. Observer callbacks are recorded in calls and bus events in events, so each
 * test asserts a whole sequence with one equality. onEvent receives events only while the logout
 * test has registered this instance with EventBusUtil. JUnit builds a fresh instance per test, so
 * both lists start empty in every test.
 */
package com.obnolix.xiaoqinshenghuo.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnolix.xiaoqinshenghuo.error.convert.MyGsonConverterFactory;
import com.obnolix.xiaoqinshenghuo.error.exception.StatusException;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** The response envelope: the converter's failed-status branch and DataObserver's branches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseEnvelopeTest {

    /**
     * Each observer callback adds one "success:" or "error:" prefixed string, so the order and
     * kind of calls can be compared as a single list.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Integer> events = new ArrayList<>();

    private final DataObserver<String> observer = new DataObserver<String>() {
        @Override
        protected void onSuccess(String response) {
            calls.add("success:" + response);
        }

        @Override
        protected void onError(String errorMsg) {
            calls.add("error:" + errorMsg);
        }
    };

    /**
     * Adds the code of every Event posted while this instance is registered, which happens only
     * inside the expired-token test.
     */
    @Subscribe
    public void onEvent(Event event) {
        events.add(event.getCode());
    }

    /**
     * Asks the factory for a converter as Retrofit would and feeds it a JSON body; the Retrofit
     * instance only satisfies the signature and its base URL is never contacted. The requested
     * type decides whether an envelope is expected.
     */
    private Object convert(java.lang.reflect.Type type, String json) throws Exception {
        Converter<ResponseBody, ?> converter = MyGsonConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], new Retrofit.Builder().baseUrl("http://127.0.0.1/").build());
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void converterFailsOnAFailedStatusAndParsesTheRest() throws Exception {
        try {
            // ret 403 carries both a status code and a message, and the exception must expose
            // both.
            convert(new TypeToken<BaseResponse<String>>() { }.getType(), "{\"ret\":403,\"msg\":\"登录已过期\"}");
            fail("a failed status must not parse");
        } catch (StatusException e) {
            assertEquals(403, e.getStatusCode());
            assertEquals("登录已过期", e.getMsg());
        }
        BaseResponse<?> ok = (BaseResponse<?>) convert(new TypeToken<BaseResponse<String>>() { }.getType(),
                "{\"ret\":200,\"msg\":\"ok\",\"data\":\"x\"}");
        assertEquals("x", ok.getData());
        // a bare model with no envelope passes as it is
        Map<?, ?> bare = (Map<?, ?>) convert(Map.class, "{\"uid\":\"7\"}");
        assertEquals("7", bare.get("uid"));
    }

    @Test
    public void dataObserverSplitsSuccessEmptyDataAndFailure() {
        observer.onNext(new Gson().<BaseResponse<String>>fromJson("{\"ret\":200,\"data\":\"goods\"}",
                new TypeToken<BaseResponse<String>>() { }.getType()));
        // This body has ret 200 but no data, so the observer is expected to report its msg through
        // onError rather than call onSuccess.
        observer.onNext(new Gson().<BaseResponse<String>>fromJson("{\"ret\":200,\"msg\":\"暂无数据\"}",
                new TypeToken<BaseResponse<String>>() { }.getType()));
        assertEquals(List.of("success:goods", "error:暂无数据"), calls);
    }

    @Test
    public void expiredTokenReachesOnErrorAndPostsTheLogoutEvent() {
        // Registration comes first so the logout event posted inside onError is delivered; the
        // finally ends the subscription even if onError throws.
        EventBusUtil.register(this);
        try {
            observer.onError(new StatusException(403, "登录已过期"));
        } finally {
            EventBusUtil.unregister(this);
        }
        assertEquals(List.of("error:登录已过期"), calls);
        assertEquals(List.of(EventCode.LOGOUT), events);
        // A socket timeout maps to the TIMEOUT_ERROR code, while an unrecognised exception yields
        // an ApiException with a null message.
        assertTrue(ApiException.handleException(new java.net.SocketTimeoutException()).getCode() == ApiException.ERROR.TIMEOUT_ERROR);
        assertNull(ApiException.handleException(new IllegalStateException()).getMessage());
    }
}
