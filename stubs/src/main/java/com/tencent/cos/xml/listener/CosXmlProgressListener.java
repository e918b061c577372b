// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served): bytes sent so far.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
