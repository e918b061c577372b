/*
 * Shows a two-column grid of life notes with pull-to-refresh and paging, plus a floating promo
 * image and a hot-search text in the search bar. A refresh sets browse to 0 and page to 1, and
 * requestData loads that page; whenever page is 1 it also fetches the float and hot-search config
 * through a zipped request. When a browse-0 response holds fewer than 20 page records, requestData
 * switches browse to 1 and at once appends a browse-1 request, which later load-more calls
 * continue. Item taps, float taps and the search bar open other screens by posting
 * START_FRAGMENT_IN_MAIN events. Praise toggles post a NOTIFY_LIST_DATA_CHANGE_BY_DETAIL event
 * that receiveEvent applies to the matching row.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.DiscoverTypeAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.GridDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeDiscoverZipEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeFloatEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeHotSearchEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteExtDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.PKEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.SearchMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TikTokMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.vote.VoteVideoFragment;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DiscoverListFragment extends BaseFragment implements OnRefreshListener,
		OnLoadMoreListener {
	/**
	 * The views below are assigned by DiscoverListFragment_ViewBinding from the fragment layout,
	 * so they are null until binding and again after unbind.
	 */
	@BindView(R.id.rv_recycler)
	RecyclerView mRecyclerView;
	@BindView(R.id.fl_search)
	FrameLayout flSearch;
	@BindView(R.id.et_search)
	TextView etSearch;
	@BindView(R.id.smart_refresh_layout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.fl_float)
	FrameLayout flFloat;
	@BindView(R.id.iv_float)
	ImageView ivFloat;
	@BindView(R.id.iv_close)
	ImageView ivClose;

	/**
	 * Its data list is read by position in the click listeners and searched by note id in
	 * receiveEvent.
	 */
	private DiscoverTypeAdapter mAdapter;

	/**
	 * Sent as "current" in each note request; onLoadMore raises it before requesting and a failed
	 * load-more lowers it again, so the next load-more retries the same page.
	 */
	private int page = 1;
	/** 是否浏览更多:0:切换 1:浏览更多 **/
	private int browse = 0;
	/**
	 * First hot-search entry from loadDiscoverConfig; it stays null until that call succeeds with
	 * a non-empty list, and is passed as is to SearchMainFragment.
	 */
	private LifeHotSearchEntity hotSearch;

	/**
	 * Arguments are an empty Bundle; the fragment reads nothing from them.
	 */
	public static DiscoverListFragment newInstance() {
		Bundle bundle = new Bundle();
		DiscoverListFragment fragment = new DiscoverListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public boolean immersionBarEnabled() {
		return false;
	}

	@Override
	protected boolean isRegisterEventBus() {
		return true;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_discover_list;
	}

	/**
	 * Only builds the list here; the first data load waits for onLazyInitView.
	 */
	@Override
	public void init(Bundle savedInstanceState) {
		initRecycler();
	}

	private void initRecycler() {
		mRefreshLayout.setOnRefreshListener(this);
		mRefreshLayout.setOnLoadMoreListener(this);
		mRecyclerView
				.setLayoutManager(new GridLayoutManager(_mActivity, 2));
		((SimpleItemAnimator) mRecyclerView.getItemAnimator())
				.setSupportsChangeAnimations(false);
		// The spacing is 6 and the color is transparent, so the decoration adds gaps only.
		mRecyclerView.addItemDecoration(new GridDecoration(_mActivity, 6,
				getResources().getColor(R.color.transparent)) {
			@Override
			public boolean[] getItemSidesIsHaveOffsets(int position) {
				boolean[] boo = new boolean[4];
				for (int i = 0; i < boo.length; i++) {
					boo[i] = false;
				}
				switch (position % 2) {
					case 0:
						boo[0] = true;
						boo[1] = true;
						break;
					case 1:
						boo[1] = true;
						boo[2] = true;
						break;
				}
				return boo;
			}
		});
		mAdapter = new DiscoverTypeAdapter();
		// The dark empty layout is attached under the recycler's parent and appears when the data
		// list is empty, e.g. after a refresh that returns null data.
		mAdapter.setEmptyView(R.layout.layout_empty_view_dark,
				(ViewGroup) mRecyclerView.getParent());
		// tv_attention toggles praise for that note; ll_live opens the live player with the note's
		// live id; other child views do nothing.
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			NoteRecordEntity model = mAdapter.getData().get(position);
			if (model == null) {
				return;
			}
			if (view.getId() == R.id.tv_attention) {
				collection(view, position);
			} else if (view.getId() == R.id.ll_live) {
				//进入直播
				LivePlayer3Activity.startLivePlayerWithId(this, model.getLiveId());
			}
		});
		// Type 1 opens the photo note screen with the id as a string; types 2 and 3 open the
		// TikTok feed in discover-notes mode, seeded with the tapped note; other types are
		// ignored.
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			NoteRecordEntity model = mAdapter.getData().get(position);
			if (model == null) {
				return;
			}
			switch (model.getType()) {
				//跳转到图文界面
				case 1:
					EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(
							DiscoverTypePhotoFragment.newInstance(model.getId() + ""))));
					break;
				//进入视频页
				case 2:
				case 3:
					TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_DISCOVER_NOTES);
					args.setNote(model);
					EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(
							TikTokMainFragment.Companion.newInstance(args))));
					break;
			}
		});
		mRecyclerView.setAdapter(mAdapter);
		// hotSearch may still be null here if the config request has not succeeded yet.
		flSearch.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
				new StartBrotherEvent(SearchMainFragment.Companion.searchInstance(hotSearch)))));
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		// With no logged-in user nothing loads; otherwise autoRefresh ends in onRefresh, which
		// requests page 1.
		if (MyApplication.getUserInfo() == null) {
			return;
		}
		mRefreshLayout.autoRefresh();
	}

	//type=0刷新，type=1加载更多
	private void requestData(int type) {
		// type 0 replaces the list and type 1 appends to it. Config is reloaded only when the page
		// about to be requested is 1.
		if (page == 1) {
			loadDiscoverConfig();
		}
		RegisterUserModel userInfo = MyApplication.getUserInfo();
		// No user: the load-more page increment is undone and the indicator ends as failed, so
		// page matches the last page actually loaded.
		if (userInfo == null) {
			if (type == 1) {
				page--;
				mRefreshLayout.finishLoadMore(false);
			} else {
				mRefreshLayout.finishRefresh(false);
			}
			return;
		}
		Map<String, Object> map = new HashMap<>();
		map.put("userId", userInfo.getUid());
		// The size of 20 is also the threshold below that decides when a page counts as the last
		// one.
		map.put("types", "1,2");
		map.put("current", page);
		map.put("size", 20);
		map.put("browse", browse);
		ApiHelper.getLifeApi().queryLifeNotes(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<LifeNoteExtDataEntity>() {
			@Override
			protected void onError(String errorMsg) {
				// Decrementing on a failed load-more keeps page pointing at the last page that
				// loaded.
				if (type == 1) {
					page--;
					mRefreshLayout.finishLoadMore(false);
				} else {
					mRefreshLayout.finishRefresh(false);
				}
			}

			@Override
			protected void onSuccess(LifeNoteExtDataEntity data) {
				// Null data on refresh clears the list so the empty view shows; on load-more the
				// loaded rows stay and only the indicator fails.
				if (data == null) {
					if (type == 0) {
						mAdapter.setNewData(null);
						mRefreshLayout.finishRefresh(false);
					} else {
						mRefreshLayout.finishLoadMore(false);
					}
					return;
				}
				//刷新数据
				if (type == 0) {
					// Recommended notes come first and the paged records follow; recommendations
					// are only used on refresh.
					List<NoteRecordEntity> list = new ArrayList<>();
					if (data.getRecommendList() != null && !data.getRecommendList().isEmpty()) {
						List<NoteRecordEntity> recommendList = data.getRecommendList();
						list.addAll(recommendList);
					}
					// getRecords() is expected to be non-null whenever getNotePageList() is.
					if (data.getNotePageList() != null && !data.getNotePageList().getRecords().isEmpty()) {
						List<NoteRecordEntity> records = data.getNotePageList().getRecords();
						list.addAll(records);
					}
					mAdapter.setNewData(list);
					mRefreshLayout.finishRefresh(true);
					// In browse mode a short first page ends paging, e.g. 12 items disables
					// further load-more.
					if (browse == 1 && list.size() < 20) {
						mRefreshLayout.finishLoadMoreWithNoMoreData();
					}
				} else {
					// Load-more only appends paged records, never recommendations.
					if (data.getNotePageList() != null && !data.getNotePageList().getRecords().isEmpty()) {
						mAdapter.addData(data.getNotePageList().getRecords());
					}
					mRefreshLayout.finishLoadMore(true);
					mRefreshLayout.finishLoadMore(true);
					if (browse == 1 && (data.getNotePageList() == null || data.getNotePageList().getRecords().size() < 20)) {
						mRefreshLayout.finishLoadMoreWithNoMoreData();
					}
				}
				// Runs after both branches: while browse is 0, a page with fewer than 20 records
				// (or none) switches to browse 1, sets page to 0 and requests it as a load-more,
				// so its rows are appended. Example: a refresh with 8 records sends current 0,
				// browse 1, and the next load-more asks for page 1. Once browse is 1 this never
				// runs again until onRefresh resets it.
				if (browse != 1 && (data.getNotePageList() == null || data.getNotePageList().getRecords().size() < 20)) {
					browse = 1;
					page = 0;
					requestData(1);
				}
			}
		});
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Both are reset so paging restarts in browse-0 mode.
		browse = 0;
		page = 1;
		requestData(0);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		page = page + 1;
		requestData(1);
	}

	/**
	 * The float query (type 1, position 2) and the hot-search query (6) are zipped, so onSuccess
	 * runs only when both emit and an error from either shows a toast.
	 */
	private void loadDiscoverConfig() {
		//发现页面悬浮框
		Map<String, Object> map = new HashMap<>();
		map.put("type", 1);
		map.put("position", 2);
		Observable.zip(ApiHelper.getLifeApi().queryFloat(map),
				//热门搜索
				ApiHelper.getLifeApi().queryHotSearch(6),
				LifeDiscoverZipEntity::new).compose(Transformer.switchSchedulers())
				.subscribe(new CommonObserver<LifeDiscoverZipEntity>() {
					@Override
					protected void onError(String message) {
						ToastUtils.showCustomToast(_mActivity, message);
					}

					@Override
					protected void onSuccess(LifeDiscoverZipEntity data) {
						// The float is shown only when its response reports success with non-null
						// data; otherwise flFloat's visibility is left unchanged.
						if (data.getFloatActivity() != null) {
							LifeFloatEntity floatEntity = data.getFloatActivity().getData();
							if (data.getFloatActivity().isSuccess() && floatEntity != null) {
								flFloat.setVisibility(View.VISIBLE);
								// The float image is a square one 5.5th of the screen width, e.g.
								// 1080 px wide gives (int) 196.36 = 196 px.
								int size = (int) (ScreenUtils.getScreenWidth(_mActivity) / 5.5f);
								FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
								params.topMargin = ScreenUtils.dp2px(_mActivity, 15);
								params.rightMargin = ScreenUtils.dp2px(_mActivity, 18);
								ivFloat.setLayoutParams(params);
								GlideLoader.loadUrlImage(_mActivity, floatEntity.getPicture(), ivFloat);

								// Close only hides the container; the next config load with float
								// data shows it again.
								ivClose.setOnClickListener(view -> flFloat.setVisibility(View.GONE));
								ivFloat.setOnClickListener(view -> {
									if (floatEntity.getJumpType() != null) {
										if (floatEntity.getJumpType() == 1) {
											//跳转到图文界面
											handleNoteById(floatEntity.getJumpNoteId());
										} else if (floatEntity.getJumpType() == 2) {
											//根据返回的url地址跳转
											if (!TextUtils.isEmpty(floatEntity.getJumpLink()) && (floatEntity.getJumpLink().startsWith("http://") || floatEntity.getJumpLink().startsWith("https://"))) {
												EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(
														StoreHtmlFragment.newInstance(floatEntity.getJumpLink()))));
											} else {
												EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(
														StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + floatEntity.getJumpLink()))));
											}

										} else if (floatEntity.getJumpType() == 3) {
											//点击跳转到直播界面
											EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(
													com.obnolix.xiaoqinshenghuo.live.LiveListFragment.Companion.newInstance())));
										} else if (floatEntity.getJumpType() == 4) {
											queryPKById(floatEntity.getJumpNoteId());
										} else if (floatEntity.getJumpType() == 5) {
											nativePageByUrl(floatEntity.getAndroidJumpLink());
										}
									}
								});
							}
						}


						// Only the first hot-search entry is kept, and its written text is set in
						// the search bar.
						if (data.getHotSearch() != null) {
							List<LifeHotSearchEntity> list = data.getHotSearch().getData();
							if (data.getHotSearch().isSuccess() && list != null) {
								if (!list.isEmpty()) {
									hotSearch = list.get(0);
									etSearch.setText(hotSearch.getWritten());
								}

							}
						}


					}
				});

	}

	/**
	 * Parses the PK end time as "yyyy-MM-dd HH:mm:ss" in the default locale and opens the vote
	 * screen, passing whether that time is still in the future. A parse failure is printed and
	 * nothing opens; a null result also opens nothing. Both callbacks return early once the
	 * fragment is detached.
	 */
	private void queryPKById(String id) {
		ApiHelper.getLifeApi().queryPkById(id).compose(Transformer.switchSchedulers(mDialog))
				.subscribe(new DataObserver<PKEntity>() {
					@Override
					protected void onSuccess(PKEntity pkEntity) {
						if (isDetached()) {
							return;
						}
						if (pkEntity != null) {
							try {
								SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
								Date date = format.parse(pkEntity.getEndTime());
								long time = date.getTime();
								EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(
										VoteVideoFragment.newInstance(id, pkEntity.getName(), time > System.currentTimeMillis()))));


							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					protected void onError(String errorMsg) {
						if (isDetached()) {
							return;
						}
						ToastUtils.showCustomToast(_mActivity, "数据加载失败啦～");
					}

				});
	}

	/**
	 * Reads MyApplication.getUserInfo().getUid() directly, so a logged-in user is expected. Type 1
	 * opens the photo note, type 2 a single-note TikTok feed, type 3 the live player with the
	 * note's id; other types do nothing.
	 */
	private void handleNoteById(final String noteId) {
		ApiHelper.getLifeApi().queryNoteInfoById(noteId, MyApplication.getUserInfo().getUid())
				.compose(Transformer.switchSchedulers(mDialog)).subscribe(new DataObserver<NoteRecordEntity>() {
			@Override
			protected void onSuccess(NoteRecordEntity noteEntity) {
				if (noteEntity.getType() == 1) {
					EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(
							DiscoverTypePhotoFragment.newInstance(noteId))));
				} else if (noteEntity.getType() == 2) {

					TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_SINGLE_NOTES);
					args.setNote(noteEntity);
					EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(
							TikTokMainFragment.Companion.newInstance(args))));
				} else if (noteEntity.getType() == 3) {
					//进入直播
					LivePlayer3Activity.startLivePlayerWithId(DiscoverListFragment.this, noteEntity.getId());
				}

			}

			@Override
			protected void onError(String errorMsg) {
				ToastUtils.showCustomToast(_mActivity, "数据加载失败啦～");
			}
		});
	}

	/**
	 * 收藏/点赞
	 */
	private void collection(final View v, final int position) {
		RegisterUserModel userInfo = MyApplication.getUserInfo();
		if (userInfo == null) {
			return;
		}
		// The tapped view stays disabled until the request answers, so repeated taps can't send
		// overlapping praise requests; both callbacks enable it again.
		v.setEnabled(false);
		final NoteRecordEntity model = mAdapter.getData().get(position);
		Map<String, Object> map = new HashMap<>();
		map.put("praiseId", model.getId());
		map.put("userId", userInfo.getUid());
		ApiHelper.getLifeApi().praise(RequestBodyFactory.buildRequestBody(map)).
				compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DataModel>() {
			@Override
			protected void onError(String errorMsg) {
				ToastUtils.showCustomToast(_mActivity, errorMsg);
				v.setEnabled(true);
			}

			@Override
			protected void onSuccess(DataModel data) {
				v.setEnabled(true);
				// Toggled locally only after the server succeeds: 0 becomes 1 and the count rises,
				// e.g. 5 to 6; 1 becomes 0 and the count falls by one.
				model.setIspraised(model.getIspraised() == 1 ? 0 : 1);
				model.setPraisedNum(model.getIspraised() == 1 ? model.getPraisedNum() + 1 : model.getPraisedNum() - 1);
				// Code NOTIFY_LIST_DATA_CHANGE_BY_DETAIL carries the updated note. This fragment's
				// own receiveEvent then redraws the matching row.
				EventBusUtil.sendEvent(new Event<>(EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL, model));
			}
		});

	}

	@Override
	protected void receiveEvent(Event event) {
		super.receiveEvent(event);
		// NOTIFY_LIST_DATA_CHANGE_BY_DETAIL syncs praise state and NOTE_BY_DELETE_MEMBER removes a
		// note. Both match on id, and only the first match is changed.
		switch (event.getCode()) {
			case EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL:
				if (event.getData() == null) {
					return;
				}
				// The payload is cast to NoteRecordEntity and matched by comparing ids with
				// equals.
				NoteRecordEntity data = (NoteRecordEntity) event.getData();
				if (mAdapter.getData().isEmpty()) {
					return;
				}
				for (int i = 0; i < mAdapter.getData().size(); i++) {
					NoteRecordEntity entity = mAdapter.getData().get(i);
					if (data.getId().equals(entity.getId())) {
						entity.setIspraised(data.getIspraised());
						entity.setPraisedNum(data.getPraisedNum());
						mAdapter.notifyItemChanged(i);
						break;
					}
				}
				break;
			case EventCode.NOTE_BY_DELETE_MEMBER:
				//删除笔记
				if (event.getData() == null) {
					return;
				}
				NoteRecordEntity model = (NoteRecordEntity) event.getData();
				if (mAdapter.getData().isEmpty()) {
					return;
				}
				// index stays -1 when no row matches, so the check below then removes nothing.
				int index = -1;
				for (int i = 0; i < mAdapter.getData().size(); i++) {
					NoteRecordEntity entity = mAdapter.getData().get(i);
					if (model.getId().equals(entity.getId())) {
						index = i;
						break;
					}
				}
				if (index > -1 && index < mAdapter.getData().size()) {
					mAdapter.remove(index);
				}
				break;
		}
	}
}
