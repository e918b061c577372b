/*
 * Reads the attributes of the element an XMLReader is currently opening, for code that is handed
 * only the reader. It reflects into the reader's private fields theNewElement, theAtts, data and
 * length, and copies each attribute's local name and value into a new map.
 */
package com.obnolix.xiaoqinshenghuo.widget.mentios.text.utils;

import android.text.Editable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.XMLReader;

public class HtmlParserUtil {

    /**
     * The tag and output arguments are never read. If a field is missing or cannot be accessed,
     * the stack trace is printed and an empty map is returned, because both failures happen before
     * the loop adds anything.
     */
    public static Map<String, String> parseStart(String tag, Editable output, XMLReader xmlReader) {
        Map<String, String> map = new HashMap<>();
        try {
            Field theNewElement = xmlReader.getClass().getDeclaredField("theNewElement");
            theNewElement.setAccessible(true);
            Object elemet = theNewElement.get(xmlReader);
            Field theAtts = elemet.getClass().getDeclaredField("theAtts");
            theAtts.setAccessible(true);
            Object atts = theAtts.get(elemet);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            // len counts attributes, not array slots, so the loop stops at the last filled group
            // even if data is longer.
            int len = (int) lengthField.get(atts);

            // Each attribute occupies five slots: the local name is at +1 and the value at +4
            for (int i = 0; i < len; i++) {
                int flag = i * 5 + 1;
                // With len 2 this reads pairs data[1]/data[4] and data[6]/data[9]; a repeated
                // local name keeps the later value.
                map.put(data[flag], data[flag + 3]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return map;
    }
}
