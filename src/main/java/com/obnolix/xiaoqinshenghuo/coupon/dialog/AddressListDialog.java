/*
 * A dialog that lists the user's saved addresses from MemberApi.getAddressData and lets them pick,
 * delete, edit or add one. Tapping a row hands that Address to the selection listener and closes
 * the dialog. The delete button asks for confirmation, then calls deleteAddress and reloads. The
 * edit button stores the row in MyApplication.address and opens AddressDetailDialog with status 1,
 * which reloads on success. The add button opens status 0 and reloads one second after a
 * successful save.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.StringObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.AddressAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnOperatingSuccessListenter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedAddressListenter;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.widget.superdialog.SuperDialog;

import java.util.ArrayList;
import java.util.List;

public class AddressListDialog extends BaseNiceDialog {
    /**
     * Set in newInstance and replaced by getActivity() in convertView. It supplies the layout
     * manager context, the SuperDialog builder and the child dialogs.
     */
    private Activity mContext;
    private AddressAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private OnSelectedAddressListenter onSelectedAddressListenter;
    /**
     * Row positions from adapter callbacks index into this list. They stay aligned because
     * getAddress hands this same list to the adapter.
     */
    private List<Address> addressList = new ArrayList<>();

    public static AddressListDialog newInstance(Activity context) {
        AddressListDialog dialog = null;
        Bundle args = new Bundle();
        dialog = new AddressListDialog();
        dialog.mContext = context;
        dialog.setArguments(args);

        return dialog;
    }

    public void setSelectAddressListenter(OnSelectedAddressListenter selectAddressListenter) {
        this.onSelectedAddressListenter = selectAddressListenter;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_addr_list;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mContext = getActivity();
        mRecyclerView = holder.getView(R.id.leftRecyclerView);
        ((ImageView) holder.getView(R.id.back)).setOnClickListener(view -> dismiss());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter starts with no data; getAddress, called later in this method, fills it.
        mAdapter = new AddressAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.del:
                   // The cast requires the host activity to be an AppCompatActivity. The row's id
                   // is read only when the positive button is pressed, using the position captured
                   // at the click.
                   new SuperDialog.Builder((AppCompatActivity) mContext).setTitle("温馨提示", getResources().getColor(R.color.color_gray_66))
                           .setMessage("确定要删除这个地址吗?", getResources().getColor(R.color.color_black_33))
                           .setBackgroundColor(Color.WHITE)
                           .setPositiveButton("确定", getResources().getColor(R.color.color_agree), view1 -> delAddress(addressList.get(position).getAddr_id(), position))
                           .setNegativeButton("取消", getResources().getColor(R.color.color_gray_66), null)
                           .build();
                    break;
                case R.id.edit:
                    AddressDetailDialog dialog1 = AddressDetailDialog.newInstance(mContext, 1);
                    // Set right after newInstance and before show, so the detail dialog's
                    // convertView finds this row when it prefills its fields.
                    MyApplication.address = addressList.get(position);
                    dialog1.setGravity(Gravity.BOTTOM)
                            .setOutCancel(false)
                            .show(getFragmentManager());
                    dialog1.setOnOperatingListenter(new OnOperatingSuccessListenter() {
                        @Override
                        public void onSuccess(int provinceID, String provinceName, int CityID, String cityName, double postAreaID, String postAreaName, String mapUrl) {
                            // Reloads the whole list so the edited row shows the server's saved
                            // values.
                            getAddress();
                        }
                    });

                    break;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is called without a null check, so setSelectAddressListenter must
                // be called before any row can be tapped.
                onSelectedAddressListenter.onSuccess(addressList.get(position));
                dismiss();
            }
        });
        // Initial load, run each time the view is built.
        getAddress();
        ((TextView) holder.getView(R.id.add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressDetailDialog dialog = AddressDetailDialog.newInstance(mContext, 0);
                dialog.setGravity(Gravity.BOTTOM)
                        .setOutCancel(false)
                        .show(getFragmentManager());
                dialog.setOnOperatingListenter(new OnOperatingSuccessListenter() {
                    @Override
                    public void onSuccess(int provinceID, String provinceName, int CityID, String cityName, double postAreaID, String postAreaName, String mapUrl) {
                        // Reloads 1000 ms after the success callback, unlike the edit path, which
                        // reloads at once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getAddress();
                            }
                        },1000);
                    }
                });
            }
        });
    }

    /**
     * Both success and error reload the list, so it shows the server's current records either way.
     */
    private void delAddress(int addID,int position) {
        RxHttpUtils.createApi(MemberApi.class)
                .deleteAddress(String.valueOf(addID))
                .compose((Transformer.switchSchedulers()))
                .subscribe(new StringObserver() {
                    @Override
                    protected void onError(String errorMsg) {
                        getAddress();
                    }

                    @Override
                    protected void onSuccess(String response) {
                        getAddress();
                    }
                });
    }

    /**
     * On error the current list is left as it is. On success, the same list instance is refilled
     * and handed back to the adapter.
     */
    final void getAddress() {
        RxHttpUtils.createApi(MemberApi.class)
                .getAddressData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<Address>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(List<Address> response) {
                        // Clearing first replaces the rows instead of appending, so repeated
                        // reloads don't duplicate entries.
                        addressList.clear();
                        addressList.addAll(response);
                        mAdapter.setNewData(addressList);
                    }
                });
    }
}
