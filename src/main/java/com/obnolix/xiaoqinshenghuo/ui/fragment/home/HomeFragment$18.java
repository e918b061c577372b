/*
 * Handles the JFConfig response for HomeFragment. If the fragment's view still exists, it shows a
 * custom dialog telling the user how many points the first nickname change earns. The close button
 * only dismisses the dialog. The go button opens ModifyFragment in the main container through an
 * EventBus event, then dismisses the dialog.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.CustomDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.JFConfig;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.ModifyFragment;

class HomeFragment$18 extends DataObserver<JFConfig> {
  final HomeFragment homeFragment;

  HomeFragment$18(HomeFragment fragment) {
    super();
    this.homeFragment = fragment;
  }

  @Override
  protected void onError(String msg) {
    if (homeFragment.hasDestroy()) {
      return;
    }
  }

  @Override
  protected void onSuccess(JFConfig config) {
    // No dialog is built once the fragment's view is gone, because it needs the fragment's
    // activity.
    if (homeFragment.isDestroyView) {
      return;
    }
    CustomDialog.build((AppCompatActivity) homeFragment._mActivity, R.layout.layout_modify_name, (dialog, v) ->{
            TextView textView = v.findViewById(R.id.content);
            // The point count is read from the same config object that triggered this callback,
            // e.g. 50 yields "首次修改昵称得50积分".
            textView.setText("首次修改昵称得" + config.getUpdate_nickname_point() + "积分\n请前往设置昵称");
            v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                dialog.doDismiss();
              }
            });
            v.findViewById(R.id.go_name).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ModifyFragment fragment = new ModifyFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                // The fragment is wrapped in StartBrotherEvent and sent under
                // START_FRAGMENT_IN_MAIN, so whichever receiver handles that code starts it, not
                // this observer.
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(fragment)));
                dialog.doDismiss();
              }
            });
          }
      ).setAlign(CustomDialog.ALIGN.DEFAULT)
        .show();
  }

}
