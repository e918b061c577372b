package com.obnolix.xiaoqinshenghuo.base;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCPageFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.BestStoreEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ActivitiesListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ParadiseListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TikTokMainFragment;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;

/**
 * 按分类 / 链接跳转原生页面，与 BaseFragment 的 jumpByCategory、nativePageByUrl 相同；
 * 供 BaseDefFragment、BaseDBFragment 使用
 */
final class PageJump {

    private PageJump() {
    }

    static void jumpByCategory(Context context, ILoadingView dialog, int category, String id) {
        String otherUrl = "";
        if (-2 == category) {
            ApiHelper.getLifeApi().queryNoteInfoById(id, MyApplication.getUserInfo().getUid()).
                    compose(Transformer.switchSchedulers(dialog)).
                    subscribe(new DataObserver<NoteRecordEntity>() {
                        @Override
                        protected void onSuccess(NoteRecordEntity noteRecordEntity) {
                            if (noteRecordEntity.getType() == 1) {//图文
                                EventBusUtil.sendEvent(new Event(1118481,
                                        new StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(id))));
                            } else if (noteRecordEntity.getType() == 2) {//视频
                                TiktokArgs args = new TiktokArgs(11);
                                args.setSortType(2);
                                args.setNote(noteRecordEntity);
                                EventBusUtil.sendEvent(new Event(1118481,
                                        new StartBrotherEvent(TikTokMainFragment.Companion.newInstance(args))));
                            }
                        }

                        @Override
                        protected void onError(String errorMsg) {

                        }
                    });

        } else if (-1 == category) {
            EventBusUtil.sendEvent(new Event(1118481,
                    new StartBrotherEvent(ActivitiesListFragment.newInstance(id))));

        } else if (10 == category) {
            EventBusUtil.sendEvent(new Event(1118481,
                    new StartBrotherEvent(CompetitionFragment.newInstance())));

        } else if (0 == category) {
            otherUrl = ApiUrl.EVENT_DETAILS_URL + "?id=" + id;

        } else if (1 == category) {
            otherUrl = ApiUrl.PARADISE_URL + "?id=" + id;

        } else if (2 == category) {
            float latitude = SPUtils.getFloatSharePre(context, "latitude");
            float longitude = SPUtils.getFloatSharePre(context, "longitude");
            RxHttpUtils.createApi(MemberApi.class)
                    .queryStores(id, latitude, longitude).compose(Transformer.switchSchedulers(dialog)).subscribe(new DataObserver<BestStoreEntity>() {
                @Override
                protected void onSuccess(BestStoreEntity bestStoreEntity) {
                    if (bestStoreEntity != null) {
                        String url = ApiUrl.YP_URL + "goods_id=" + bestStoreEntity.getGoodsId() + "&id=" + bestStoreEntity.getShopId() + "&name=" + bestStoreEntity.getShopName();
                        EventBusUtil.sendEvent(new Event(1118483, new SingleTask(17, url)));
                    }
                }

                @Override
                protected void onError(String errorMsg) {

                }
            });

        } else if (3 == category) {//跳转到服务详情页
            EventBusUtil.sendEvent(new Event(1118483, new SingleTask(1, id, 0)));

        } else if (4 == category) {//商品详情页面
            EventBusUtil.sendEvent(new Event(1118483, new SingleTask(5, id, 0)));

        } else if (6 == category) {
            EventBusUtil.sendEvent(new Event(1118483, new SingleTask(16, id, 0)));
        }

        if (!TextUtils.isEmpty(otherUrl)) {
            EventBusUtil.sendEvent(new Event(1118483, new SingleTask(17, otherUrl)));
        }
    }

    static void nativePageByUrl(String linkUrl) {
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        String host = Uri.parse(linkUrl).getLastPathSegment();
        if (host == null) {
            return;
        }
        switch (host) {
            case "integralMall":
                //积分商城
                EventBusUtil.sendEvent(new Event(1118483, new SingleTask(14, "")));
                break;
            case "coupon":
                EventBusUtil.sendEvent(new Event(1118481,
                        new StartBrotherEvent(CouponCenterFragment.newInstance(false))));
                break;
            case "sign":
                EventBusUtil.sendEvent(new Event(1118481,
                        new StartBrotherEvent(IntegralSignFragment.Companion.newInstance())));
                break;
            case "gift":
                //礼包
                EventBusUtil.sendEvent(new Event(1118481,
                        new StartBrotherEvent(GiftPackFragment.newInstance())));
                break;
            case "challenge":
                //挑战
                EventBusUtil.sendEvent(new Event(1118481,
                        new StartBrotherEvent(CompetitionFragment.newInstance())));
                break;
            case "crowd":
                //众筹
                EventBusUtil.sendEvent(new Event(1118481,
                        new StartBrotherEvent(ZCPageFragment.newInstance())));
                break;
            case "paradise":
                EventBusUtil.sendEvent(new Event(1118481,
                        new StartBrotherEvent(ParadiseListFragment.newInstance())));
                break;
            case "life":
                EventBusUtil.sendEvent(new Event(-1717987052));
                break;
            case "mall":
                EventBusUtil.sendEvent(new Event(-1717987036));
                break;
            case "ordering":
            case "order":
                //预约
                EventBusUtil.sendEvent(new Event(1118481,
                        new StartBrotherEvent(OrderingPageFragment.newInstance())));
                break;
            default:
                break;
        }
    }
}
