// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served): the answer of a request; accessUrl is where the stored object is served.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
