/*
 * Hosts a PicturePreviewFragment without the immersion bar. It copies the preview extras it was
 * started with into the fragment's arguments under the same keys: the image list, start position,
 * data list, and the topic, pk and background-music values.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity

import android.os.Bundle
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.base.BaseActivity
import com.obnolix.xiaoqinshenghuo.ui.fragment.issue.PicturePreviewFragment

class PicturePreviewActivity : BaseActivity() {

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra is copied as null, except position, which falls back to 0 so the preview
        // opens on the first image.
        val bundle = Bundle()
        bundle.putStringArrayList("images", intent.getStringArrayListExtra("images"))
        bundle.putInt("position", intent.getIntExtra("position", 0))
        bundle.putParcelableArrayList("data", intent.getParcelableArrayListExtra("data"))
        bundle.putString("topic_id", intent.getStringExtra("topic_id"))
        bundle.putString("topic_name", intent.getStringExtra("topic_name"))
        bundle.putString("pk_id", intent.getStringExtra("pk_id"))
        bundle.putString("pk_name", intent.getStringExtra("pk_name"))
        bundle.putString("bgm_id", intent.getStringExtra("bgm_id"))
        bundle.putString("bgm_name", intent.getStringExtra("bgm_name"))
        bundle.putString("bgm_url", intent.getStringExtra("bgm_url"))
        val fragment = PicturePreviewFragment.newInstance(bundle)

        // On recreation the fragment manager brings back the earlier fragment, so the new one is
        // attached only on first creation; otherwise it is built and then dropped.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, fragment)
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_picture_preview
    }
}
