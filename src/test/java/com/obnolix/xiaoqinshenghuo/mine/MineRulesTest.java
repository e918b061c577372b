package com.obnolix.xiaoqinshenghuo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.WithdrawalFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the Mine jobs rest on: the invitation code's length, the withdrawal amount and its money input. */
@RunWith(AppRunner.class)
public class MineRulesTest {

    @After
    public void closeScreens() {
        Mine.closeAll();
    }

    /** The invitation code's rule: an empty code, or one shorter than 4 or longer than 8 characters, is refused before any request. */
    @Test
    public void invitationCodeMustHave4To8Characters() {
        Mine mine = Mine.open();
        String label = mine.text(R.id.invitation_code);
        StartApp.tap(mine.view(R.id.edit_invitation_code));
        Dialog dialog = Mine.dialog();
        EditText code = dialog.findViewById(R.id.et_code);

        String[][] cases = {{"", "邀请码不能为空"}, {"abc", "邀请码应为4-8位数"}, {"abcdefghi", "邀请码应为4-8位数"}};
        for (String[] c : cases) {
            code.setText(c[0]);
            StartApp.tap(dialog.findViewById(R.id.btn_conform));
            assertEquals(c[0], c[1], Mine.toast());
        }
        StartApp.idle();
        assertTrue(dialog.isShowing());
        assertEquals(label, mine.text(R.id.invitation_code));
    }

    /** The withdrawal's rules: amount required and within the server's min/max; "withdraw all" stops at the max; the input keeps money form. */
    @Test
    public void withdrawalAmountRulesAndMoneyInput() {
        Mine mine = Mine.open();
        WithdrawalFragment withdrawal = mine.click(R.id.ktx_layout, WithdrawalFragment.class);
        assertTrue(Mine.shows(withdrawal, "单次至少提现1元，最高可提现50元"));
        EditText amount = withdrawal.getView().findViewById(R.id.et_amount);

        String[][] cases = {{"", "请输入需要提现的金额"}, {"0.5", "提现金额不可小于最少提现金额且不能大于最高提现金额"},
                {"60", "提现金额不可小于最少提现金额且不能大于最高提现金额"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            StartApp.idle();
            StartApp.tap(withdrawal.getView().findViewById(R.id.tv_withdrawal));
            assertTrue(c[0], Mine.dialogTexts().contains(c[1]));
        }

        StartApp.idle();
        StartApp.tap(withdrawal.getView().findViewById(R.id.tv_all_withdrawal));
        assertEquals("50", amount.getText().toString());

        String[][] typed = {{"12.345", "12.34"}, {"00", "0"}, {".5", "5"}, {"1.2.3", "1.23"}, {"1a2", "12"}, {"9999999", "999999"}};
        for (String[] t : typed) {
            amount.setText("");
            for (char ch : t[0].toCharArray()) {
                amount.getText().append(ch);
            }
            assertEquals(t[0], t[1], amount.getText().toString());
        }
    }

    /** The withdrawal's rule on a slow network: "withdraw all" tapped before the withdrawal settings arrive waits for them. */
    @Test
    public void withdrawAllBeforeTheSettingsArriveWaitsForThem() {
        Mine mine = Mine.open();
        StartApp.SlowNetwork slowNetwork = new StartApp.SlowNetwork();
        WithdrawalFragment withdrawal;
        try (slowNetwork) {
            withdrawal = mine.click(R.id.ktx_layout, WithdrawalFragment.class);
            StartApp.tap(withdrawal.getView().findViewById(R.id.tv_all_withdrawal));
        }
        EditText amount = withdrawal.getView().findViewById(R.id.et_amount);
        assertEquals("", amount.getText().toString());
        slowNetwork.triggerActions();
        assertTrue(Mine.shows(withdrawal, "单次至少提现1元，最高可提现50元"));
        StartApp.tap(withdrawal.getView().findViewById(R.id.tv_all_withdrawal));
        assertEquals("50", amount.getText().toString());
    }
}
