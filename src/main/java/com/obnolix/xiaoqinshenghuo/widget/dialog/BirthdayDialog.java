/*
 * Bottom-sheet birthday picker. The arguments carry a start time in seconds, a visibility level
 * and a calendar mode, and onActivityCreated turns them into radio states and a WheelTime set to
 * that day. The visibility radio group keeps accessAge in step with the user's choice, and the
 * solar and lunar buttons reload the wheel through setTime. Done parses the wheel's text with the
 * yyyy-MM-dd format and hands the level, a calendar flag and the Date to the listener. When isAc
 * is set, the calendar mode from the arguments can't be switched, and the wheel gets
 * setCallScroll(false). Views are looked up in onViewCreated, which runs before onActivityCreated
 * uses them.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.widget.dialog.wheel.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BirthdayDialog extends SupportBottomSheetDialog implements View.OnClickListener{

    private RadioGroup rgCalendar;
    private WheelTime wheelTime;
    private OnBirthdayPickedListener onBirthdayPickedListener;
    private RadioButton rbOpen,rbTogether,rbSelf,rbNL,rbGL;
    /**
     * Visibility level reported to the listener: 0 for rb_open, 1 for rb_together, 2 for rb_self.
     * It is first seeded from the "type" argument.
     */
    private int accessAge=0;
    /**
     * Initial birthday in seconds since the epoch; 0 means the current time is used instead.
     */
    private long time=0;
    /**
     * Must match the text format WheelTime.getTime() returns, or the parse in onClick throws.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private boolean isAc=false;
    /**
     * Calendar mode from the arguments: 1 selects lunar, and any other value selects solar.
     */
    private int mode = 0;

    public static BirthdayDialog newInstance(long time, int type, int mode) {
        return newInstance(time,type, mode, false);
    }

    /**
     * The values are stored as fragment arguments, so they are still there when the dialog is
     * recreated. The Bundle keys must match those read in onActivityCreated.
     */
    public static BirthdayDialog newInstance(long time, int type, int mode, boolean isAc) {
        Bundle bundle = new Bundle();
        bundle.putLong("time", time);
        bundle.putInt("type", type);
        bundle.putInt("mode",mode);
        bundle.putBoolean("isAc",isAc);
        BirthdayDialog birthdayDialog = new BirthdayDialog();
        birthdayDialog.setArguments(bundle);
        return birthdayDialog;
    }

    @Override
    int layoutResId() {
        return R.layout.dialog_birthday;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rgCalendar = view.findViewById(R.id.rg_date_type);
        // The cancel and done IDs come from another package's R class, and onClick matches them
        // against that same class.
        view.findViewById(com.tencent.liteav.audiosettingkit.R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(com.tencent.liteav.audiosettingkit.R.id.tv_done).setOnClickListener(this);
        view.findViewById(R.id.ll_parent).setOnClickListener(this);
        // ll_content gets a listener but has no case in onClick, so taps inside the sheet are
        // consumed instead of reaching ll_parent, which dismisses.
        view.findViewById(R.id.ll_content).setOnClickListener(this);
        rbOpen=view.findViewById(R.id.rb_open);
        rbTogether=view.findViewById(R.id.rb_together);
        rbSelf=view.findViewById(R.id.rb_self);
        rbNL=view.findViewById(R.id.rb_nl);
        rbGL=view.findViewById(R.id.rb_gl);
        RadioGroup rg = view.findViewById(R.id.rg_age);
        // Maps each checked button to accessAge; a check made by setChecked in onActivityCreated
        // can also fire this.
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.rb_open:
                    accessAge=0;
                    break;
                case R.id.rb_together:
                    accessAge=1;
                    break;
                case R.id.rb_self:
                    accessAge=2;
                    break;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_parent:
            case com.tencent.liteav.audiosettingkit.R.id.tv_cancel:
                dismiss();
                break;
            case com.tencent.liteav.audiosettingkit.R.id.tv_done:
                // If parsing throws, the listener is not called, but the dialog still dismisses
                // below. Example: rbNL checked sends type 1, and rbGL checked sends 0.
                if (onBirthdayPickedListener != null)
                    try {
                        onBirthdayPickedListener.birthdayPicked(accessAge,rbNL.isChecked()?1:0,
                                sdf.parse(wheelTime.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                dismiss();
                break;
        }
    }


    public interface OnBirthdayPickedListener {
        void birthdayPicked(int ageAccess, int type, Date date);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        boolean lunar=false;
        if (getArguments() != null) {
            // Type 0 checks rbOpen and 1 checks rbTogether; every other value, such as 2 or -1,
            // checks rbSelf.
            accessAge=getArguments().getInt("type",0);
            time=getArguments().getLong("time",0);
            isAc=getArguments().getBoolean("isAc",false);
            mode = getArguments().getInt("mode");
            switch (accessAge){
                case 0:
                    rbOpen.setChecked(true);
                    break;
                case 1:
                    rbTogether.setChecked(true);
                    break;
                default:
                    rbSelf.setChecked(true);
                    break;
            }
        }
        wheelTime = new WheelTime(getView());
        // Each wheel asks its parent not to intercept touches, so vertical drags scroll the wheel
        // rather than the sheet. Returning false lets the wheel still handle the event.
        wheelTime.getWv_year().setOnTouchListener((v, event) -> {
            wheelTime.getWv_year().getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        wheelTime.getWv_month().setOnTouchListener((v, event) -> {
            wheelTime.getWv_month().getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        wheelTime.getWv_day().setOnTouchListener((v, event) -> {
            wheelTime.getWv_day().getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        wheelTime.setItemsVisible(5);
        wheelTime.setCyclic(false);
        wheelTime.setAlphaGradient(true);
        // The selectable range runs from the first day of year 1900 to the present moment, so a
        // future birthday can't be picked.
        Calendar start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(System.currentTimeMillis());
        wheelTime.setRangDate(start, end);
        wheelTime.setSelectChangeCallback(() -> {

        });
        rbNL.setChecked(mode == 1);
        // With isAc, the button that matches mode stays checked, and pressing the other one shows
        // a toast. Without isAc, the wheel reloads in solar mode. The rbNL listener below mirrors
        // this for lunar.
        rbGL.setOnClickListener(view -> {
            if(isAc){
                if(mode == 0){
                    rbGL.setChecked(true);
                }else {
                    rbNL.setChecked(true);
                    ToastUtils.showCustomToast(requireContext(), "已通过实名认证，信息不可修改！");
                }
            }else {
                setTime(wheelTime, false);
            }
        });
        rbNL.setOnClickListener(view -> {
            if(isAc){
                if(mode == 0){
                    rbGL.setChecked(true);
                    ToastUtils.showCustomToast(requireContext(), "已通过实名认证，信息不可修改！");
                }else {
                    rbNL.setChecked(true);
                }
            }else {
                setTime(wheelTime, true);
            }
        });
        if(mode == 1){
            lunar = true;
        }
        // lunar is true only for mode 1, which matches the rbNL state set above.
        setTime(wheelTime,lunar);
    }

    /**
     * Rebuilds the wheel from the stored time, not from the current selection. Example: time 86400
     * becomes 86,400,000 ms before Calendar splits it into fields; month stays zero-based as
     * Calendar returns it.
     */
    private void setTime(WheelTime wv_time, boolean lunar){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time==0?System.currentTimeMillis():(time*1000));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        wv_time.setLunarMode(lunar);
        wv_time.setPicker(year, month, day, hour, minute, second);
        // Passes !isAc to setCallScroll before the scroll listener is attached.
        wv_time.setCallScroll(!isAc);
        wv_time.setOnItemScrollListener();
    }

    public void setOnBirthdayPickedListener(OnBirthdayPickedListener onBirthdayPickedListener) {
        this.onBirthdayPickedListener = onBirthdayPickedListener;
    }
}
