package com.obnolix.xiaoqinshenghuo.model.integral;

public class SignInfoResponse {
}
