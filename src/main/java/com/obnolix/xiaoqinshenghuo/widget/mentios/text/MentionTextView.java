package com.obnolix.xiaoqinshenghuo.widget.mentios.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obnolix.xiaoqinshenghuo.widget.mentios.text.parser.Parser;

/**
 * A TextView that runs the text it is given through its Parser (topic markup to styled text)
 * before showing it. Without a parser it shows the text as given.
 */
public class MentionTextView extends AppCompatTextView {

    private Parser parser;

    public MentionTextView(Context context) {
        super(context);
    }

    public MentionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParserConverter(Parser parser) {
        this.parser = parser;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(parser == null || text == null ? text : parser.parse(text), type);
    }
}
