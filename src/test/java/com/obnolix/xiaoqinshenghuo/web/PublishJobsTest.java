/*
 * Robolectric tests of reporting notes and members, publishing and editing notes, linking goods,
 * picking background music and previewing pictures. Each test signs in with
 * StartApp.launchLoggedIn, moves between activities by popping the recorded intent with
 * LiveV1JobsTest.next and starting it with StartApp.start, and moves between screens inside an
 * activity by waiting for the expected top fragment. Results are checked in two ways:
 * StartApp.stored(name) returns the server's stored record text, and the test looks for JSON
 * fragments in it or in the toasts. The helpers at the end open the report screen, open a rejected
 * note for editing, tap list rows and build the publish intent.
 */
package com.obnolix.xiaoqinshenghuo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.model.ImageMediaEntity;
import com.obnolix.xiaoqinshenghuo.model.PublishMediaEntity;
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.BgmActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.PicturePreviewActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.PublishActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.issue.PublishFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.NotesListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Reporting a post, publishing a note, background music for it, previewing its pictures. */
@RunWith(AppRunner.class)
public class PublishJobsTest {

    /** Report a note: pick a reason, describe, submit: the server stores the report. */
    @Test
    public void reportingANoteStoresTheReport() {
        MainActivity main = StartApp.launchLoggedIn();
        // The note id "1" given here is what the server stores as accusationNoteId.
        Activity report = openReport(main, "1");

        // The second reason row (position 1) is sent as reasonCode "2", as the assertion below
        // expects.
        tapItem(report.findViewById(R.id.recycler_view), 1);
        ((EditText) report.findViewById(R.id.et_description)).setText("广告刷屏");
        StartApp.tap(report.findViewById(R.id.tv_submit));
        // A successful submit closes the screen, so waiting on isFinishing means the request has
        // answered.
        StartApp.await(report::isFinishing);

        assertTrue(Web.toasted("举报成功"));
        String stored = StartApp.stored("life_user_accusation");
        assertTrue(stored, stored.contains("\"accusationNoteId\":\"1\"") && stored.contains("\"reasonCode\":\"2\"")
                && stored.contains("\"description\":\"广告刷屏\""));
    }

    /** Publish a note with a photo (as the picture preview hands it over): the server stores it and it lists. */
    @Test
    public void publishedPhotoNoteIsStoredAndListed() {
        MainActivity main = StartApp.launchLoggedIn();
        // The picture's URL is built from the backend.url system property plus files/balcony.jpg,
        // so the form holds an already uploaded picture and publishing has no upload to do.
        Activity publish = StartApp.start(publishIntent(System.getProperty("backend.url") + "files/balcony.jpg"));

        ((EditText) publish.findViewById(R.id.edt_title)).setText("阳台的花");
        ((EditText) publish.findViewById(R.id.edt_content)).setText("今天开了");
        StartApp.tap(publish.findViewById(R.id.tv_publish));
        StartApp.await(publish::isFinishing);
        assertTrue(Web.toasts().toString(), Web.toasted("发布成功"));
        assertTrue(StartApp.stored("notes"), StartApp.stored("notes").contains("\"title\":\"阳台的花\""));

        // Opening the signed-in member's own timeline by uid shows the new note there, which
        // proves it lists, not only that it was stored.
        TimelineFragment mine = StartApp.open(main, TimelineFragment.Companion.timelineInstance(MyApplication.getUserInfo().getUid()));
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(mine.getView()).contains("阳台的花")));
    }

    /** A note can carry a goods: 关联商品 lists the mall's goods, the picked one shows and is published with the note. */
    @Test
    public void linkedGoodsIsPublishedWithTheNote() {
        StartApp.launchLoggedIn();
        PublishActivity publish = (PublishActivity) StartApp.start(publishIntent(System.getProperty("backend.url") + "files/c.jpg"));
        StartApp.tap(publish.findViewById(R.id.ll_goods));
        // 关联商品 swaps fragments inside PublishActivity rather than starting an activity, so the
        // wait is for the goods fragment on top with its view created.
        StartApp.await(() -> publish.getTopFragment() instanceof com.obnolix.xiaoqinshenghuo.ui.fragment.issue.PublishGoodsFragment
                && ((androidx.fragment.app.Fragment) publish.getTopFragment()).getView() != null);
        RecyclerView goods = ((androidx.fragment.app.Fragment) publish.getTopFragment()).getView().findViewById(R.id.recycler_view);
        StartApp.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        View apple = null;
        // The adapter can have items before the RecyclerView lays out any rows, so rows are
        // awaited separately before they are scanned.
        StartApp.await(() -> goods.getChildCount() > 0);
        // Only the rows already laid out are scanned, and the last one that shows 有机苹果 is kept.
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (StartApp.visibleTexts(goods.getChildAt(i)).contains("有机苹果")) {
                apple = goods.getChildAt(i);
            }
        }
        StartApp.tap(apple);
        // Picking a goods returns to the publish form, which then shows the goods name.
        StartApp.await(() -> publish.getTopFragment() instanceof PublishFragment);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(publish.getWindow().getDecorView()).contains("有机苹果")));

        ((EditText) publish.findViewById(R.id.edt_title)).setText("苹果很甜");
        StartApp.tap(publish.findViewById(R.id.tv_publish));
        StartApp.await(publish::isFinishing);
        String stored = StartApp.stored("notes");
        assertTrue(stored, stored.contains("\"title\":\"苹果很甜\"") && stored.contains("\"goodsName\":\"有机苹果\""));
    }

    /** The publish screen recreated (rotation, restore) keeps one publish form, and publishing from it stores the note. */
    @Test
    public void recreatedPublishScreenKeepsOneFormAndPublishes() {
        StartApp.launchLoggedIn();
        // The activity is built through a controller so that recreate() can be called; setup()
        // takes it through create, start and resume.
        org.robolectric.android.controller.ActivityController<PublishActivity> screen = org.robolectric.Robolectric
                .buildActivity(PublishActivity.class, publishIntent(System.getProperty("backend.url") + "files/d.jpg")).setup();
        StartApp.idle();
        // recreate() destroys the activity and builds a new one from its saved state, restoring
        // its fragments the way rotation would.
        screen.recreate();
        StartApp.idle();
        // get() now returns the rebuilt instance; the one created by setup is destroyed.
        PublishActivity publish = screen.get();
        // Exactly one PublishFragment must exist. A restored fragment plus a freshly added one
        // would make the count 2 and leave two forms stacked.
        assertEquals(1, publish.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PublishFragment).count());

        ((EditText) publish.findViewById(R.id.edt_title)).setText("转屏后的笔记");
        StartApp.tap(publish.findViewById(R.id.tv_publish));
        StartApp.await(publish::isFinishing);
        assertTrue(StartApp.stored("notes"), StartApp.stored("notes").contains("\"title\":\"转屏后的笔记\""));
    }

    /** Background music for a note: the music list comes from the server. */
    @Test
    public void musicPickerListsServerMusic() {
        StartApp.launchLoggedIn();
        Activity publish = StartApp.start(publishIntent(System.getProperty("backend.url") + "files/a.jpg"));

        StartApp.tap(publish.findViewById(R.id.ll_music));
        // Tapping ll_music starts BgmActivity, whose intent next pops and checks.
        Activity music = StartApp.start(LiveV1JobsTest.next(BgmActivity.class));

        // each track: name - singers (joined by commas)
        StartApp.await(() -> StartApp.visibleTexts(music.getWindow().getDecorView()).contains("清晨 - 小亲乐队"));
        List<String> shown = StartApp.visibleTexts(music.getWindow().getDecorView());
        // Two singers are joined by a bare comma, so the second track reads "午后 - 甲,乙".
        assertTrue(shown.toString(), shown.contains("清晨 - 小亲乐队") && shown.contains("午后 - 甲,乙"));
    }

    /** Tapping a picture on the publish screen previews it; confirming hands the pictures back and closes. */
    @Test
    public void pictureOnPublishScreenOpensPreviewAndConfirmCloses() {
        StartApp.launchLoggedIn();
        Activity publish = StartApp.start(publishIntent(System.getProperty("backend.url") + "files/b.jpg"));
        RecyclerView pictures = publish.findViewById(R.id.rv_photo);
        // The holder at position 0 is the single picture that publishIntent put on the form.
        StartApp.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cover));

        Activity preview = StartApp.start(LiveV1JobsTest.next(PicturePreviewActivity.class));
        StartApp.tap(preview.findViewById(R.id.btn_next));
        StartApp.idle();
        assertTrue(preview.isFinishing());
        // Confirming must hand back one picture and no more, so exactly one entry has type 1, the
        // type publishIntent uses for pictures.
        assertEquals(1, ((PublishFragment) ((PublishActivity) publish).getTopFragment()).getPublishMediaAdapter().getData()
                .stream().filter(m -> m.getType() == 1).count());
    }

    // ---------------------------------------------------------------- rules and error paths

    /** A report needs a description; a member report goes as type 1. */
    @Test
    public void reportNeedsDescriptionAndMemberReportIsType1() {
        MainActivity main = StartApp.launchLoggedIn();
        Activity report = openReport(main, "2");
        // A reason is picked but no description is typed, so only the description rule can stop
        // the submit.
        tapItem(report.findViewById(R.id.recycler_view), 0);
        StartApp.tap(report.findViewById(R.id.tv_submit));
        assertTrue(Web.toasted("请输入举报描述"));
        // A refused submit keeps the screen open and stores nothing for note 2.
        assertFalse(report.isFinishing());
        assertFalse(StartApp.stored("life_user_accusation").contains("\"accusationNoteId\":\"2\""));

        // a member is reported from their page: its menu (iv_menu), the sheet's 举报
        TimelineFragment page = StartApp.open(main, TimelineFragment.Companion.timelineInstance("2"));
        // The page has loaded once the nickname reads 生活达人; the menu is opened only after that.
        StartApp.await(() -> "生活达人".contentEquals(((android.widget.TextView) page.getView().findViewById(R.id.tv_nick)).getText()));
        StartApp.tap(page.getView().findViewById(R.id.iv_menu));
        // The menu sheet is a DialogFragment added to the page's child manager under the empty
        // tag. Its Dialog is created after the fragment is added, so both are awaited.
        StartApp.await(() -> page.getChildFragmentManager().findFragmentByTag("") != null
                && ((androidx.fragment.app.DialogFragment) page.getChildFragmentManager().findFragmentByTag("")).getDialog() != null);
        LiveV1JobsTest.click(((androidx.fragment.app.DialogFragment) page.getChildFragmentManager().findFragmentByTag(""))
                .getDialog().getWindow().getDecorView(), "举报");
        Activity member = StartApp.start(LiveV1JobsTest.next(AccusationActivity.class));
        RecyclerView reasons = member.findViewById(R.id.recycler_view);
        StartApp.await(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 2);
        tapItem(reasons, 0);
        ((EditText) member.findViewById(R.id.et_description)).setText("冒充他人");
        StartApp.tap(member.findViewById(R.id.tv_submit));
        StartApp.await(member::isFinishing);
        String stored = StartApp.stored("life_user_accusation");
        // A member report stores the member as accusationUserId and type as the number 1, not a
        // string.
        assertTrue(stored, stored.contains("\"accusationUserId\":\"2\"") && stored.contains("\"type\":1"));
    }

    /** Editing my rejected note (my page → the note's review state → 编辑): its picture comes along; the server stores the edit. */
    @Test
    public void editedRejectedNoteIsStored() {
        MainActivity main = StartApp.launchLoggedIn();
        Activity publish = editRejectedNote(main);
        EditText title = publish.findViewById(R.id.edt_title);
        assertEquals("我的旧笔记", title.getText().toString());
        RecyclerView media = publish.findViewById(R.id.rv_photo);
        // The media row is awaited first, so the form's media list has loaded before it is read.
        StartApp.await(() -> media.findViewHolderForAdapterPosition(0) != null);
        assertTrue(((PublishFragment) ((PublishActivity) publish).getTopFragment()).getPublishMediaAdapter().getData()
                .stream().anyMatch(m -> m.getType() == 1));

        title.setText("我的旧笔记（重拍）");
        StartApp.tap(publish.findViewById(R.id.tv_publish));
        StartApp.await(publish::isFinishing);
        assertTrue(Web.toasts().toString(), Web.toasted("修改成功"));
        com.google.gson.JsonObject note = null;
        // The notes record is parsed as a JSON array and the edited note is picked out by id "11";
        // if more than one note had that id, the last would win.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(StartApp.stored("notes")).getAsJsonArray()) {
            if ("11".equals(e.getAsJsonObject().get("id").getAsString())) {
                note = e.getAsJsonObject();
            }
        }
        assertEquals("我的旧笔记（重拍）", note.get("title").getAsString());
        // datajson is a string field holding the note's media, so the kept picture appears in it
        // as cover.png.
        assertTrue(note.toString(), note.get("datajson").getAsString().contains("cover.png"));
    }

    /** Editing my rejected note (my page → the note's review state → 编辑): with its pictures removed it can't be published. */
    @Test
    public void editedRejectedNoteNeedsMedia() {
        MainActivity main = StartApp.launchLoggedIn();
        Activity publish = editRejectedNote(main);
        RecyclerView media = publish.findViewById(R.id.rv_photo);
        // Rows are visited from last to first, so deleting one never shifts a position not yet
        // visited. Each row is scrolled into view and idled so that its holder exists. Rows whose
        // iv_del is not VISIBLE are skipped.
        for (int i = media.getAdapter().getItemCount() - 1; i >= 0; i--) {
            media.scrollToPosition(i);
            StartApp.idle();
            android.view.View del = media.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_del);
            if (del.getVisibility() == android.view.View.VISIBLE) {
                StartApp.tap(del);
            }
        }
        StartApp.tap(publish.findViewById(R.id.tv_publish));
        // With no media left, publishing is refused with a toast and the screen stays open.
        assertTrue(Web.toasts().toString(), Web.toasted("请添加图片或视频"));
        assertFalse(publish.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** A photo note as the feeds open it; its 举报 opens the report screen with the reasons loaded. */
    private static Activity openReport(MainActivity main, String id) {
        DiscoverTypePhotoFragment note = StartApp.open(main, DiscoverTypePhotoFragment.newInstance(id));
        // tv_report is shown once the note has loaded, so the page is ready before the swipe that
        // brings it into the window.
        StartApp.await(() -> note.getView().findViewById(R.id.tv_report).isShown());
        // at 320x470 举报 lies below the window under the 300 dp picture: a person swipes the page up first
        StartApp.swipeUp(note.getView().findViewById(R.id.appBarLayout), 250);
        StartApp.tap(note.getView().findViewById(R.id.tv_report));
        // 举报 starts AccusationActivity; its intent is popped, checked and started.
        Activity report = StartApp.start(LiveV1JobsTest.next(AccusationActivity.class));
        RecyclerView reasons = report.findViewById(R.id.recycler_view);
        // The result of the wait is ignored, so the count of two reasons is asserted again on the
        // next line.
        StartApp.await(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 2);
        assertEquals(2, reasons.getAdapter().getItemCount());
        return report;
    }

    /** My page (the life tab's 我的圈子) → my rejected note's review state → 编辑: the publish screen with the note. */
    private static Activity editRejectedNote(MainActivity main) {
        TimelineFragment mine = StartApp.open(main, TimelineFragment.Companion.timelineInstance(MyApplication.getUserInfo().getUid()));
        // The notes list is a child fragment of the timeline page, added after the page itself, so
        // the test waits until it exists and has a view.
        StartApp.await(() -> mine.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NotesListFragment && f.getView() != null));
        NotesListFragment notes = (NotesListFragment) mine.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotesListFragment).findFirst().get();
        RecyclerView grid = notes.getView().findViewById(R.id.recycler_view);
        StartApp.await(() -> StartApp.visibleTexts(grid).contains("我的旧笔记"));
        // The test taps tv_check in every row showing 我的旧笔记, which opens that note's review state.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (StartApp.visibleTexts(grid.getChildAt(i)).contains("我的旧笔记")) {
                StartApp.tap(grid.getChildAt(i).findViewById(R.id.tv_check));
            }
        }
        // The review state is shown as a DialogFragment tagged "AlertDialog" in the notes list's
        // child manager; tv_done in its dialog starts PublishActivity with the note.
        StartApp.await(() -> notes.getChildFragmentManager().findFragmentByTag("AlertDialog") != null);
        androidx.fragment.app.DialogFragment reason = (androidx.fragment.app.DialogFragment) notes.getChildFragmentManager().findFragmentByTag("AlertDialog");
        StartApp.await(() -> reason.getDialog() != null);
        StartApp.tap(reason.getDialog().findViewById(R.id.tv_done));
        return StartApp.start(LiveV1JobsTest.next(PublishActivity.class));
    }

    private static void tapItem(RecyclerView list, int position) {
        // A holder exists only for a row that has been laid out, so the test waits for it and then
        // taps the whole row view.
        StartApp.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        StartApp.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The publish screen as the picture preview starts it: type 1 with the uploaded pictures. */
    private static Intent publishIntent(String uploadedUrl) {
        // The intent carries one media entry of type 1, holding the same local path each time and
        // the given uploaded URL. The topic, pk and bgm extras are empty strings, and the list
        // goes under the key "image".
        ArrayList<PublishMediaEntity> images = new ArrayList<>();
        images.add(new PublishMediaEntity(1, new ImageMediaEntity("/sdcard/DCIM/balcony.jpg", uploadedUrl), null, null));
        return new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("type", 1)
                .putExtra("topic_name", "")
                .putExtra("topic_id", "")
                .putExtra("pk_name", "")
                .putExtra("pk_id", "")
                .putExtra("bgm_id", "")
                .putExtra("bgm_name", "")
                .putExtra("bgm_url", "")
                .putParcelableArrayListExtra("image", images);
    }
}
