package com.obnolix.xiaoqinshenghuo.widget.mentios.text.parser;

/**
 * How the topics in a MentionTextView look: their colour and whether they are bold. Override to
 * change either.
 */
public class SimpleHtmlStyleImpl {

    public int fontColor() {
        return 0xFF3289EB;
    }

    public boolean isBold() {
        return true;
    }
}
