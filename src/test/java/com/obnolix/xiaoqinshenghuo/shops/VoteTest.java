package com.obnolix.xiaoqinshenghuo.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.vote.VoteVideoFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs G1, G2: competitions and a competition's videos, opened as the app's "challenge" link opens them. */
@RunWith(AppRunner.class)
public class VoteTest {

    @Before
    public void freshProcess() {
        Shops.freshEventBus();
    }

    @Test
    public void competitionsListsTheOngoingOnesWithTheirVotes() {
        MainActivity main = StartApp.launchLoggedIn();
        CompetitionFragment competitions = StartApp.open(main, CompetitionFragment.newInstance());
        View root = competitions.getView();
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(root).contains("夏日美食PK赛")
                && StartApp.visibleTexts(root).contains("春季萌宠PK赛")));
        List<String> texts = StartApp.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("8人参与"));
        assertTrue(texts.toString(), texts.contains("120票"));
        assertTrue(texts.toString(), texts.contains("3天后结束"));
        // Each tab lists its own: the ongoing one once, the past one once.
        assertEquals(1, texts.stream().filter("夏日美食PK赛"::equals).count());
        assertEquals(1, texts.stream().filter("春季萌宠PK赛"::equals).count());
    }

    @Test
    public void aCompetitionOpensWithItsDetailsAndItsVideosRankedByVotes() {
        MainActivity main = StartApp.launchLoggedIn();
        CompetitionFragment competitions = StartApp.open(main, CompetitionFragment.newInstance());
        RecyclerView list = firstList(competitions.getView());
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(list).contains("夏日美食PK赛")));
        LiveTest.clickRow(list, 0);
        VoteVideoFragment competition = OrderingTest.shown(main, VoteVideoFragment.class);
        View root = competition.getView();
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(root).contains("生活达人")
                && StartApp.visibleTexts(root).contains("夏日美食PK赛")));
        List<String> texts = StartApp.visibleTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("活动时间 | 2024.06.01～2099.12.31", "8人参加", "120", "第一名", "80票", "第二名", "40票")));
        assertTrue(texts.indexOf("生活达人") < texts.indexOf("示例用户"));
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
