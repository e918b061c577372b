/*
 * Loads an income summary once through MemberApi.getQZDetail when the fragment initialises, then
 * fills the text fields, two animated progress bars and the rate list from the response. Each bar
 * gets a range from the response, and setAnimation moves the bar and its label from zero to the
 * user's position. The rate list is kept in a field and handed to AlgorithmFragment when the
 * question icon is tapped, through an event asking the main screen to start that fragment.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.income.QZDetail;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.Collections;
import java.util.List;

public class QbIncomeFragment extends BaseFragment {


    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.jrqz)
    TextView jrqz;
    @BindView(R.id.byqz)
    TextView byqz;
    @BindView(R.id.ljqz)
    TextView ljqz;
    @BindView(R.id.tdqz_day)
    TextView tdqzDay;
    @BindView(R.id.tdqz_month)
    TextView tdqzMonth;
    @BindView(R.id.tdqz_all)
    TextView tdqzAll;
    @BindView(R.id.tddjs_qz)
    TextView tddjsQz;
    @BindView(R.id.tdyjs_qz)
    TextView tdyjsQz;
    @BindView(R.id.tdyjsy)
    TextView tdyjsy;
    @BindView(R.id.gryjsy)
    TextView gryjsy;
    @BindView(R.id.qus)
    ImageView qus;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.tv_precent)
    TextView tvPrecent;
    @BindView(R.id.tv_precent2)
    TextView tvPrecent2;
    @BindView(R.id.start1)
    TextView start1;
    @BindView(R.id.end1)
    TextView end1;
    @BindView(R.id.start2)
    TextView start2;
    @BindView(R.id.end2)
    TextView end2;

    /**
     * Set from the response in reversed order. Stays null until a response carries the rates.
     */
    private List<QZDetail.UserCommissionRateDTO> userCommissionRateDTOList;


    public static QbIncomeFragment newInstance() {
        QbIncomeFragment fragment = new QbIncomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qb_income;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // init makes the only request, and the fragment has no refresh path.
        getQZDetail();
    }

    @OnClick(R.id.qus)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qus:
                // The main screen starts the fragment from an EventBus event rather than this
                // fragment starting it directly. The current rate list is passed as its argument.
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(AlgorithmFragment.newInstance(userCommissionRateDTOList))));
                break;
        }
    }

    /**
     * Animates qualityBar from 0 to drag and moves the percent label along with it. mMax is the
     * bar's maximum and scales both the duration and the label offset.
     */
    private void setAnimation(ProgressBar qualityBar, TextView precent, int drag, int mMax) {
        try {

            precent.setVisibility(View.VISIBLE);
            int default_time = 2000;
            // The base 2000 ms is multiplied by ProjectUtils.divide(drag, mMax) and cast to int
            // for the duration.
            float time = default_time * ProjectUtils.divide(drag, mMax);
            ValueAnimator resultAnim = ValueAnimator.
                    ofInt(0, drag).setDuration((int) time);
            // Track width for the label is the screen width minus the label's own width minus
            // 180dp, that is 90dp per side. Before the label is laid out, its width reads as 0.
            int visibleWidth = ScreenUtils.getScreenWidth()
                    - precent.getWidth()
                    - ConvertUtils.dp2px(90f * 2);
            resultAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame sets the bar to the animated value and shifts the label by that
                    // value scaled with ProjectUtils.divide against mMax across the track width.
                    float x_coordinate = visibleWidth * ProjectUtils.divide((int) animation.getAnimatedValue(), mMax);
                    qualityBar.setProgress((int) animation.getAnimatedValue());
                    precent.setTranslationX(x_coordinate);
                }
            });
            resultAnim.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getQZDetail() {
        // The loading dialog is shown before the call and dismissed in both callbacks.
        mDialog.show();
        RxHttpUtils.createApi(MemberApi.class).getQZDetail()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<QZDetail>() {

                    protected void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        mDialog.dismiss();
                    }

                    protected void onSuccess(QZDetail data) {
                        if (hasDestroy()) return;
                        mDialog.dismiss();
                        // A null body leaves every view unchanged apart from the dismissed dialog.
                        if (data == null) {
                            return;
                        }

                        qus.setVisibility(View.VISIBLE);
                        // The balance and the tdyjsy and gryjsy values get a ¥ prefix. The other
                        // values are appended to an empty string to turn them into text.
                        amount.setText("¥" + data.getBalance());


                        jrqz.setText(data.getMember_today() + "");
                        byqz.setText(data.getMember_month() + "");
                        ljqz.setText(data.getTotal_qz() + "");
                        tdqzDay.setText(data.getTeam_today() + "");
                        tdqzMonth.setText(data.getTeam_month() + "");
                        tdqzAll.setText(data.getTotal_team_qz() + "");
                        tddjsQz.setText(data.getTeam_djs() + "");
                        tdyjsQz.setText(data.getTeam_yjs() + "");
                        tdyjsy.setText("¥" + data.getTeam_yjsy());
                        gryjsy.setText("¥" + data.getGr_yjsy());

                        //当前进度
                        if (data.getDqjd() != null) {
                            // The label text is ProjectUtils.sub of the band's end and team_month,
                            // followed by a unit suffix.
                            tvPrecent.setText(ProjectUtils.sub(data.getDqjd().getSales_amount_end(), Double.valueOf(data.getTeam_month()))+"个亲钻");
                            start1.setText(data.getDqjd().getSales_amount_start() + "个");
                            end1.setText(data.getDqjd().getSales_amount_end() + "个");
                            // The first bar spans its band from start to end, and its progress is
                            // team_month minus start. With start 100, end 300 and team_month 150,
                            // max is 200 and the bar animates to 50.
                            int max = (int) data.getDqjd().getSales_amount_end() - (int) data.getDqjd().getSales_amount_start();
                            progress.setMax(max);
                            // team_month is parsed with Double.valueOf and truncated to int, so
                            // 150.7 counts as 150.
                            int qz = (int) Double.valueOf(data.getTeam_month()).doubleValue();
                            setAnimation(progress, tvPrecent, qz - (int) data.getDqjd().getSales_amount_start(), max);

                        }
                        //终极进度
                        if (data.getZgjd() != null) {
                            tvPrecent2.setText(ProjectUtils.sub(data.getZgjd().getSales_amount_end(), Double.valueOf(data.getTeam_month())) + "个亲钻");
                            start2.setText(data.getZgjd().getSales_amount_start() + "个");
                            end2.setText(data.getZgjd().getSales_amount_end() + "个");
                            // The second bar counts from zero rather than from its band start: max
                            // is end alone and progress is the whole team_month. With end 1000 and
                            // team_month 150, it animates to 150 of 1000.
                            int max2 = (int) data.getZgjd().getSales_amount_end();
                            progress2.setMax(max2);
                            int qz2 = (int) Double.valueOf(data.getTeam_month()).doubleValue();
                            setAnimation(progress2, tvPrecent2, qz2, max2);
                        }

                        if (data.getUser_commission_rate() != null) {
                            userCommissionRateDTOList = data.getUser_commission_rate();
                            // Reversed in place, so AlgorithmFragment receives the rates in the
                            // opposite order to the response.
                            Collections.reverse(userCommissionRateDTOList);
                        }
                    }
                });
    }
}
