// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): the COS settings
// TransferUploadObject uploads with. The real keys belong to a Tencent Cloud account; none is needed by
// the COS stand-in, which stores uploads where CosXmlService.uploadUrl points.
package com.tencent.qcloud.ugckit;

public class UGCKitConstants {
    public static final String COS_SECRET_ID = "";
    public static final String COS_SECRET_KEY = "";
    public static final String COS_BUCKET = "ugc-media";
    public static final String COS_USER_ID = "ugc";
}
