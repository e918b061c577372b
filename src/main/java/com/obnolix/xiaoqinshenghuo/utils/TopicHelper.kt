/*
 * Turns text with #name topic markers into either an HTML-like string with tag elements or a
 * SpannableStringBuilder with colored TopicSpan spans. The topics come from parallel
 * comma-separated lists of ids and names. Both methods treat null text as empty, and they return
 * the text unchanged when either list is null or empty.
 */
package com.obnolix.xiaoqinshenghuo.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.obnolix.xiaoqinshenghuo.model.TopicSpan
import com.obnolix.xiaoqinshenghuo.widget.easyat.SpanFactory

object TopicHelper {

    /**
     * Placeholders are filled as id, name, name. For example, id "1" and name "food" turn "#food"
     * into "&nbsp;<tag id='1' name='food'>#food</tag>&nbsp;".
     */
    private const val TOPIC_FORMAT = "&nbsp;<tag id='%s' name='%s'>#%s</tag>&nbsp;"

    @JvmStatic
    fun formatTopic(topicText: String?, topicIds: String?, topicNames: String?): String {
        // Each replacement covers every occurrence of #name in the text, so repeated topics are
        // all tagged.
        var result = topicText.orEmpty()

        topicNames?.apply {
            if (isNotEmpty()) {
                topicIds?.let {
                    if (it.isNotEmpty()) {
                        // The lists are paired by position, and names drives the loop, so ids
                        // needs at least as many entries as names. For example, ids "1,2" and
                        // names "food,trip" turn "#food #trip" into two tags with ids 1 and 2.
                        if (it.contains(",")) {
                            val ids = it.split(",")
                            val names = this.split(",")

                            for ((index, name) in names.withIndex()) {
                                val key = "#$name"
                                val value = String.format(TOPIC_FORMAT, ids[index], name, name)
                                result = result.replace(key, value)
                            }
                        } else {
                            // With a single id, the whole names string is treated as one topic,
                            // even if it contains commas.
                            val key = "#$this"
                            val value = String.format(TOPIC_FORMAT, it, this, this)
                            result = result.replace(key, value)
                        }

                    }
                }

            }
        }

        return result
    }

    @JvmStatic
    fun formatSpan(topicText: String?, topicIds: String?, topicNames: String?): SpannableStringBuilder {
        var span = SpannableStringBuilder(topicText.orEmpty())

        topicIds?.apply ids@{
            if (isNotEmpty()) {
                topicNames?.apply {
                    if (isNotEmpty()) {

                        // Here ids drives the loop, so names needs at least as many entries as
                        // ids, and each #name must be present in the text for indexOf to find it.
                        if (this@ids.contains(",")) {
                            val ids = this@ids.split(",")
                            val names = this.split(",")

                            var newSpan = span

                            for ((index, id) in ids.withIndex()) {
                                val name = names[index]
                                val key = "#$name"

                                // Only the first occurrence is wrapped. end adds 1 for the '#':
                                // for the text "hi #food" and the name "food", start is 3 and end
                                // is 8.
                                val start = newSpan.indexOf(key)
                                val end = start + name.length + 1

                                // SpannableStringBuilder.replace returns the same builder, so
                                // newSpan and span refer to one object throughout the loop.
                                newSpan = newSpan.replace(start, end,
                                        SpanFactory.newSpannableWithColor(key, Color.parseColor("#3289EB"),
                                                TopicSpan(id, name)))
                            }

                            span = newSpan
                        } else {
                            // With a single id, the whole names string is one topic, and only its
                            // first #name occurrence gets the span.
                            val key = "#$this"

                            val start = span.indexOf(key)
                            val end = start + this.length + 1

                            span = span.replace(start, end,
                                    SpanFactory.newSpannableWithColor(key, Color.parseColor("#3289EB"),
                                            TopicSpan(this@ids, this)))
                        }

                    }
                }

            }
        }

        return span
    }

}
