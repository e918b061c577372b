/*
 * Hosts the note publishing screen and picks how to build its PublishFragment from the "type"
 * extra: 0 topic, 1 images, 2 recorded video, 3 editing a note, anything else an empty fragment.
 * That one fragment instance also receives photos from later intents. It is told to collapse its
 * app bar when the soft keyboard opens. Keyboard detection compares the visible window frame with
 * the screen height on every layout pass and keeps the last gap in blankHeight.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver
import com.tencent.qcloud.ugckit.basic.UGCKitResult
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.base.BaseActivity
import com.obnolix.xiaoqinshenghuo.model.VideoMediaEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeTopicEntity
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity
import com.obnolix.xiaoqinshenghuo.ui.fragment.issue.PublishFragment
import kotlinx.android.synthetic.main.activity_publish.*

class PublishActivity : BaseActivity(), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        /**
         * Opens the screen in edit mode (type 3) for the given note, which may be null.
         */
        fun publishEdit(context: Context, note: NoteRecordEntity?) {
            context.startActivity(Intent(context, PublishActivity::class.java).putExtra("note", note).putExtra("type", 3))
        }
    }

    // Full display height in pixels, read once in onCreate; the keyboard gap is measured against
    // it.
    private var screenHeight = 0
    private var blankHeight = 0
    private var statusBarHeight = 0
    override fun init(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, publishInstance)
        }
    }

    // Built lazily on first access (or taken from the container when restored), so the type in
    // the intent at that moment fixes the fragment.
    // Later intents only add photos to it.
    private val publishInstance by lazy {
        val type = intent.getIntExtra("type", -1)
        // A PublishFragment already in the container, as after recreation, is reused instead of
        // building a new one from the intent.
        findFragment(PublishFragment::class.java) ?: when (type) {
            0 -> PublishFragment.publishInstanceWithTopic(intent.getParcelableExtra("topic"))
            1 -> {
                // A missing string extra becomes an empty string, so the fragment never gets null
                // for the topic, pk or music fields.
                val topicId = intent.getStringExtra("topic_id") ?: ""
                val topicName = intent.getStringExtra("topic_name") ?: ""
                val pkId = intent.getStringExtra("pk_id") ?: ""
                val pkName = intent.getStringExtra("pk_name") ?: ""
                val bgm_id = intent.getStringExtra("bgm_id") ?: ""
                val bgm_name = intent.getStringExtra("bgm_name") ?: ""
                val bgm_url = intent.getStringExtra("bgm_url") ?: ""
                var tp: LifeTopicEntity? = null
                // 只有topicId、topicName 都不为空，才是有效的话题
                if (topicId.isNotEmpty() && topicName.isNotEmpty()) {
                    // Only the id and name carry data; every other topic field is zero, empty or
                    // false.
                    tp = LifeTopicEntity(0, 0, 0, topicId, 0, topicName, 0, "", "", 0, 0, false)
                }
                PublishFragment.publishInstanceWithImage(intent.getParcelableArrayListExtra("image"), tp, bgm_id, bgm_name, bgm_url, pkId, pkName)
            }
            2 -> {
                // Type 2 reads everything from one UGCKitResult; if it is absent, every value
                // passed on is null and no topic is built.
                val video: UGCKitResult? = intent.getParcelableExtra<UGCKitResult>("video")
                val topicId = video?.topicId
                val topicName = video?.topicName
                var tp: LifeTopicEntity? = null
                // 只有topicId、topicName 都不为空，才是有效的话题
                if (!topicId.isNullOrEmpty() && !topicName.isNullOrEmpty()) {
                    tp = LifeTopicEntity(0, 0, 0, topicId, 0, topicName, 0, "", "", 0, 0, false)
                }
                PublishFragment.publishInstanceWithVideo(
                    VideoMediaEntity(
                        video?.coverPath,
                        video?.remoteCover,
                        video?.outputPath,
                        video?.remoteVideo,
                        video?.videoDuration,
                        video?.musicId,
                        video?.musicName,
                        video?.musicUrl
                    ),
                    tp,
                    video?.pkId,
                    video?.pkName
                )
            }
            3 -> PublishFragment.publishInstanceWithEdit(intent.getParcelableExtra("note"))
            else -> PublishFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenHeight = resources.displayMetrics.heightPixels //获取屏幕高度
        // The status bar height comes from the platform dimension when it exists; otherwise it
        // stays 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        // Every layout pass of the container calls onGlobalLayout; onDestroy removes the listener
        // again.
        fl_container.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads, including the lazy fragment if it isn't built yet, see the
        // newest extras.
        setIntent(intent)
        // Only type 1 intents add photos to the existing fragment; here a missing type counts as
        // 0, so it is ignored.
        if (intent != null && intent.getIntExtra("type", 0) == 1) {
            publishInstance.addPhotos(intent.getParcelableArrayListExtra("image"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fl_container.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * 监听键盘是弹出还是收回
     */
    override fun onGlobalLayout() {
        val rect = Rect()

        window.decorView.getWindowVisibleDisplayFrame(rect)

        // Example: screenHeight 2340 and a visible bottom of 1500 give an 840-pixel gap, which is
        // read as the keyboard height.
        val blankHeight = screenHeight - rect.bottom
        if (blankHeight != this.blankHeight) {
            // Only a growing gap collapses the app bar. A shrinking gap, when the keyboard closes,
            // just stores the new value, so each keyboard opening triggers closeAppbar once.
            if (blankHeight > this.blankHeight) {
                //弹出键盘
                publishInstance.closeAppbar()
            }
            this.blankHeight = blankHeight
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_publish
    }
}
