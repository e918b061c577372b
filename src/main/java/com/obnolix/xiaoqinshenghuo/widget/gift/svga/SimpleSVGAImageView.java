/*
 * Plays SVGA animations in this view one at a time from a priority queue of URLs. playSvgaUrl
 * queues an entry and calls decodeFromQueue, which polls the highest-priority entry only while
 * isPlaying is false. The parser answers through onComplete, which shows and starts the animation
 * and registers this view as its callback, or through onError. onError and onFinished clear
 * isPlaying and pull the next entry. playAssetSvga decodes straight from assets without touching
 * the queue.
 */
package com.obnolix.xiaoqinshenghuo.widget.gift.svga;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * @desc 简单的svg播放器，加队列控制
 */
public class SimpleSVGAImageView extends SVGAImageView implements SVGAParser.ParseCompletion, SVGACallback {
    private static final String TAG = "SimpleSVGAImageView";

    /**
     * The comparator puts higher priority first: with entries of priority 5 and 0 queued, 5 is
     * polled first. Equal priorities come out in no guaranteed order.
     */
    private final Queue<SvgaEntity> svgaQueue = new PriorityQueue<>(11, new SvgaCompare());
    /**
     * True from the start of a queued decode until onFinished, onError or clearSvgas;
     * decodeFromQueue does nothing while it is true.
     */
    private boolean isPlaying = false;
    private final SVGAParser svgaParser = new SVGAParser(getContext());

    public SimpleSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleSVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSVGAImageView(Context context) {
        this(context, null);
    }

    public void playAssetSvga(String assetName) {
        // This path is not queued and does not check isPlaying. When it completes, onComplete sets
        // isPlaying, so queued URLs wait for its onFinished.
        svgaParser.decodeFromAssets(assetName, this);
    }

    public void playSvgaUrl(String url) {
        // Uses the default priority of 0, so any entry with a positive priority plays ahead of it.
        playSvgaUrl(url, 0);
    }

    public void playSvgaUrl(String url, int priority) {
        // Null or empty URLs are logged and dropped, never queued.
        if (!TextUtils.isEmpty(url)) {
            SvgaEntity svgaEntity = new SvgaEntity(url, priority);
            svgaQueue.offer(svgaEntity);
            decodeFromQueue();
        } else {
            Log.e(TAG, "svga url is empty, ignore at this time");
        }
    }

    private void decodeFromQueue() {
        if (!isPlaying) {
            SvgaEntity svgaEntity = svgaQueue.poll();
            if (svgaEntity != null) {
                // The flag is set before the asynchronous decode starts, so later offers only
                // queue until onError or onFinished releases it.
                isPlaying = true;
                decodeFromURL(svgaEntity.svgUrl);
            }
        }
    }

    private void decodeFromURL(String svgUrl) {
        try {
            // A malformed URL is logged and handed to onError, which advances the queue.
            svgaParser.decodeFromURL(new URL(svgUrl), this);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            onError();
        }
    }

    /**
     * 清空队列，恢复初始状态
     */
    public void clearSvgas() {
        // Stops current playback and clears the view before emptying the queue; resetting the flag
        // lets the next playSvgaUrl start decoding at once.
        stopAnimation(true);
        clear();
        svgaQueue.clear();
        isPlaying = false;
    }

    @Override
    public void onError() {
        Log.e(TAG, "decode svga url failed");
        isPlaying = false;
        decodeFromQueue();
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        setImageDrawable(new SVGADrawable(videoItem));
        startAnimation();
        // Registering this view as the callback is what makes onFinished run and advance the queue
        // when playback ends.
        setCallback(this);
        isPlaying = true;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onFinished() {
        isPlaying = false;
        decodeFromQueue();
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }

    static class SvgaEntity {
        private final String svgUrl;
        private final int priority;

        public SvgaEntity(String svgUrl, int priority) {
            this.svgUrl = svgUrl;
            this.priority = priority;
        }
    }

    static class SvgaCompare implements Comparator<SvgaEntity> {

        @Override
        public int compare(SvgaEntity o1, SvgaEntity o2) {
            return o2.priority - o1.priority;
        }
    }
}
