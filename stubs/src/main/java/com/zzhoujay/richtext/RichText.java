// Stand-in for the RichText library (com.zzhoujay.richtext, not served): shows an HTML text in a
// TextView (Html.fromHtml, links clickable). Images in the HTML are not loaded.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class RichText {
    private final String source;
    private Object tag;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** The owner (activity/fragment) the text belongs to. */
    public RichText bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichText into(TextView textView) {
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
