package com.obnolix.xiaoqinshenghuo.widget.easyat.span;

/**
 * Marks a span that carries data bound to a piece of text (e.g. a topic). KeyCodeDeleteHelper
 * deletes such a piece as a whole.
 */
public interface DataBindingSpan {
}
