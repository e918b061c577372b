package com.obnolix.xiaoqinshenghuo.life;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.model.TopicSpan;
import com.obnolix.xiaoqinshenghuo.utils.TopicHelper;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The topic markup a note's text gets before the photo note / video page shows it (utils/TopicHelper). */
@RunWith(AppRunner.class)
public class TopicHelperTest {

    @Test
    public void topicsInNoteTextBecomeTagsPairedWithTheirIds() {
        // one topic: every "#name" becomes a tag carrying its id
        assertEquals("早餐&nbsp;<tag id='7' name='生活'>#生活</tag>&nbsp;和&nbsp;<tag id='7' name='生活'>#生活</tag>&nbsp;",
                TopicHelper.formatTopic("早餐#生活和#生活", "7", "生活"));
        // several: ids and names paired by position
        assertEquals("&nbsp;<tag id='1' name='a'>#a</tag>&nbsp; &nbsp;<tag id='2' name='b'>#b</tag>&nbsp;",
                TopicHelper.formatTopic("#a #b", "1,2", "a,b"));
        // no topics: the text as it is; no text: empty
        assertEquals("纯文字#a", TopicHelper.formatTopic("纯文字#a", null, "a"));
        assertEquals("纯文字#a", TopicHelper.formatTopic("纯文字#a", "1", ""));
        assertEquals("", TopicHelper.formatTopic(null, "1", "a"));
    }

    @Test
    public void topicSpansCarryTheTopicIdOfEachName() {
        SpannableStringBuilder one = TopicHelper.formatSpan("今天 #生活", "7", "生活");
        TopicSpan[] spans = one.getSpans(0, one.length(), TopicSpan.class);
        assertEquals(1, spans.length);
        assertEquals("7", spans[0].getId());
        assertEquals("生活", spans[0].getName());
        assertEquals("今天 #生活", one.toString());

        SpannableStringBuilder two = TopicHelper.formatSpan("#a 和 #b", "1,2", "a,b");
        TopicSpan[] both = two.getSpans(0, two.length(), TopicSpan.class);
        assertEquals(2, both.length);
        java.util.Arrays.sort(both, (x, y) -> two.getSpanStart(x) - two.getSpanStart(y));
        assertEquals("1", both[0].getId());
        assertEquals("a", both[0].getName());
        assertEquals("2", both[1].getId());
        assertEquals("b", both[1].getName());
    }
}
