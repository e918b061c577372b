// Stand-in for the Aliyun biometrics UI config (com.alibaba.security, not served): keeps the colours
// and options the app gives for the face screen.
package com.alibaba.security.biometrics.theme;

import com.alibaba.security.biometrics.transition.TransitionMode;

/**
 * Immutable snapshot of the Builder: colours stay null unless set, needSound defaults to true and
 * transitionMode to NULL; the builder's transitionMode is a public field with no setter.
 */
public class ALBiometricsConfig {
    public final String buttonTextColor;
    public final String errorTextColor;
    public final String promptTextColor;
    public final String tipTextColor;
    public final boolean needSound;
    public final TransitionMode transitionMode;

    private ALBiometricsConfig(Builder builder) {
        buttonTextColor = builder.buttonTextColor;
        errorTextColor = builder.errorTextColor;
        promptTextColor = builder.promptTextColor;
        tipTextColor = builder.tipTextColor;
        needSound = builder.needSound;
        transitionMode = builder.transitionMode;
    }

    public static class Builder {
        public TransitionMode transitionMode = TransitionMode.NULL;
        private String buttonTextColor;
        private String errorTextColor;
        private String promptTextColor;
        private String tipTextColor;
        private boolean needSound = true;

        public Builder setButtonTextColor(String color) {
            buttonTextColor = color;
            return this;
        }

        public Builder setErrorTextColor(String color) {
            errorTextColor = color;
            return this;
        }

        public Builder setPromptTextColor(String color) {
            promptTextColor = color;
            return this;
        }

        public Builder setTipTextColor(String color) {
            tipTextColor = color;
            return this;
        }

        public Builder setNeedSound(boolean needSound) {
            this.needSound = needSound;
            return this;
        }

        public ALBiometricsConfig build() {
            return new ALBiometricsConfig(this);
        }
    }
}
