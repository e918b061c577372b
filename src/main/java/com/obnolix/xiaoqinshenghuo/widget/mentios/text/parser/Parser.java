/*
 * Parses text as HTML with Html.fromHtml and a tag handler that styles the text inside each tag
 * element in the configured colour and, if the style asks for it, bold. The handler notes where
 * the output ends at each opening tag and, at the matching close, spans everything written since.
 */
package com.obnolix.xiaoqinshenghuo.widget.mentios.text.parser;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.obnolix.xiaoqinshenghuo.widget.mentios.text.utils.HtmlParserUtil;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Turns text with topic markup (&lt;tag id='..' name='..'&gt;#name&lt;/tag&gt;, as
 * TopicHelper.formatTopic writes it, plus ordinary HTML entities) into styled text: each topic in
 * the style's colour, bold when the style says so.
 */
public class Parser {

    private static final String TAG_TOPIC = "tag";

    private final SimpleHtmlStyleImpl style;

    public Parser(SimpleHtmlStyleImpl style) {
        // A null style falls back to the default colour and bold setting.
        this.style = style == null ? new SimpleHtmlStyleImpl() : style;
    }

    public CharSequence parse(CharSequence text) {
        if (text == null) {
            return null;
        }
        return Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY, null, new TopicTagHandler());
    }

    private class TopicTagHandler implements Html.TagHandler {
        /**
         * Start offsets of open tags; a stack, so a nested close pairs with the nearest opener.
         */
        private final Deque<Integer> starts = new ArrayDeque<>();

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Other unknown tags reach this handler too; only tag, in any letter case, is styled.
            if (!TAG_TOPIC.equalsIgnoreCase(tag)) {
                return;
            }
            if (opening) {
                HtmlParserUtil.parseStart(tag, output, xmlReader);
                // The offset is taken after parseStart returns, so the span begins where the topic
                // text starts.
                starts.push(output.length());
            } else if (!starts.isEmpty()) {
                int start = starts.pop();
                int end = output.length();
                // An empty topic gets no span, and a close with no recorded opener is ignored.
                if (end > start) {
                    output.setSpan(new ForegroundColorSpan(style.fontColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (style.isBold()) {
                        output.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
    }
}
