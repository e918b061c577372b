/*
 * Withdrawal limits and options: data holds the minimum and maximum amounts, a rate, and
 * per-channel rebind values under can_rebind. All values are Strings, so a limit such as "10.00"
 * must be parsed before it is compared with an entered amount.
 */
package com.obnolix.xiaoqinshenghuo.model.withdraw;

/**
 * 提现参数
 */
public class WithdrawParm {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String min_withdrawal;
        private String max_withdrawal;
        private String rate;
        private CanRebindDTO can_rebind;

        public String getMin_withdrawal() {
            return min_withdrawal;
        }

        public String getMax_withdrawal() {
            return max_withdrawal;
        }

        public String getRate() {
            return rate;
        }

        public CanRebindDTO getCan_rebind() {
            return can_rebind;
        }

        public static class CanRebindDTO {

            /**
             * wx and ali are Strings, not booleans, matching the String rebind in
             * WithdrawPayTypeModel.
             */
            private String wx;
            private String ali;

            public String getWx() {
                return wx;
            }

            public String getAli() {
                return ali;
            }
        }
    }
}
