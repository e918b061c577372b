/*
 * An empty interface with no endpoints, and ApiHelper has no factory method for it.
 */
package com.obnolix.xiaoqinshenghuo.api;

public interface FaceApi {

}
