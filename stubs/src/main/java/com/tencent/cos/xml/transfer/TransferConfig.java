// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml, not served): how the transfer manager splits uploads
// (this stand-in always sends one request per file).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
