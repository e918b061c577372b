/*
 * An unchecked exception that carries only a detail message, passed to RuntimeException.
 */
package com.obnolix.xiaoqinshenghuo.app;

/**
 * 程序异常退出
 */
public class QuitExceptionHandler extends RuntimeException {
    public QuitExceptionHandler(String detailMessage) {
        super(detailMessage);
    }
}
