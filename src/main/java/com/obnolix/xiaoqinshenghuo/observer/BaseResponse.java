/*
 * Generic envelope for API replies, holding ret, code, msg and a typed data payload; isSuccess
 * decides the outcome from ret alone.
 */
package com.obnolix.xiaoqinshenghuo.observer;

/**
 * <p>描述：接口统一返回的数据外壳</p>
 * <p>{"ret":200,"code":"200","msg":"...","data":...}；ret 为状态码，200 为成功。
 * 直接返回实体（不带外壳，没有 ret）的接口按成功处理，转换器会用本类检查每一个对象结构的返回。</p>
 */
public class BaseResponse<T> {

    /**
     * 成功状态码
     */
    public static final int SUCCESS = 200;

    private int ret;
    private String code;
    private String msg;
    private T data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * ret 为 200 时成功；没有 ret 字段（为 0）说明返回的不是统一外壳，也按成功处理
     */
    public boolean isSuccess() {
        // Only ret is checked: {"ret":200} and a bare entity with no ret (int default 0) both
        // pass, while any other value, such as 401, fails; code and msg play no part.
        return ret == SUCCESS || ret == 0;
    }
}
