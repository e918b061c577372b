/*
 * Lets the user pick pickup or delivery for each franchise store in a gift pack, then hands the
 * store list, the chosen address id and the summed delivery fee to a listener. convertView reads
 * the arguments and wires the list and buttons, then starts two independent requests: one for the
 * store list and one for the user's addresses. jmGoodsList is shared state, changed by taps, by
 * the date and address sub-dialogs and by shipping-price responses. Shipping prices come back as a
 * map keyed by seller id, either for one store or for every store already set to delivery.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.JiamengGoodsAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedAddressListenter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedDateListenter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedJMListenter;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JiamengDialog extends BaseNiceDialog {

    /**
     * Set by newInstance and taken again from the attached activity each time the view is built.
     */
    private Activity mContext;
    /**
     * Positions in this list are used as adapter positions in the click handler, so it must stay
     * in the same order as the shown rows.
     */
    private List<JMGoods> jmGoodsList=new ArrayList<>();
    private JiamengGoodsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Sent to getJiamengLibao and getGiftShippingPrice in pack mode, and also to getJiamengLibao2
     * in list mode.
     */
    private int packid;
    /**
     * Used only by getShippingMoeny2, which means only when isBickpackList is true.
     */
    private int shippingId;
    /**
     * Passed only to getJiamengLibao. It is separate from the index parameter of the price
     * methods, which is a list position.
     */
    private int index;

    /**
     * Called by the confirm button with no null check, so setSelectedSuccessListenter must be
     * called before the user can confirm.
     */
    private OnSelectedJMListenter onSelectedJMListenter;

    /**
     * Holds the price from the latest single-store response and is overwritten by each one.
     */
    private double shippingPrice;

    private TextView address;

    /**
     * -1 means no address is chosen yet. It is set from the default address or from the picker,
     * and confirm rejects any delivery entry while it is still -1.
     */
    private int addrID=-1;
    /**
     * When true, the second set of endpoints is used (requestData2 and getShippingMoeny2).
     * Otherwise requestData and getShippingMoeny are used.
     */
    private boolean isBickpackList=false;

    /**
     * Every value goes into the arguments bundle so that convertView can read it back. The stored
     * activity is replaced by getActivity() once the view is built.
     */
    public static JiamengDialog newInstance(Activity context, int index,int packid,boolean isBickpackList,int shippingId) {
        JiamengDialog jiamengDialog=new JiamengDialog();
        jiamengDialog.mContext=context;

        Bundle bundle=new Bundle();
        bundle.putInt("packid",packid);
        bundle.putInt("shipping_id",shippingId);
        bundle.putInt("index",index);
        bundle.putBoolean("isBickpackList",isBickpackList);
        jiamengDialog.setArguments(bundle);

        return jiamengDialog;
    }

    public void setSelectedSuccessListenter(OnSelectedJMListenter listenter){
        onSelectedJMListenter=listenter;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_jiameng_dialog;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The arguments are read again on each view build and overwrite the field values.
        packid=getArguments().getInt("packid");
        shippingId=getArguments().getInt("shipping_id");
        index=getArguments().getInt("index");
        isBickpackList=getArguments().getBoolean("isBickpackList");
        mContext=getActivity();
        ImageView imageView=holder.getView(R.id.close);
        imageView.setOnClickListener(v->dismiss());

        mRecyclerView=holder.getView(R.id.recycle);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Adds a light-gray divider of dp_10 between store rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(getResources().getColor(R.color.light_gray)).sizeResId(R.dimen.dp_10).build());
        mAdapter=new JiamengGoodsAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        address=holder.getView(R.id.addr);

        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address picker is shown before its listener is attached. The listener is
                // only needed once the user selects an address.
                AddressListDialog addressListDialog=AddressListDialog.newInstance(mContext);
                addressListDialog.setGravity(Gravity.BOTTOM).setOutCancel(false).show(getFragmentManager());
                addressListDialog.setSelectAddressListenter(new OnSelectedAddressListenter() {
                    @Override
                    public void onSuccess(Address address) {
                        // A new address invalidates every delivery fee. Passing a null shopID
                        // sends the response to setAllShipping, and the 0 position is ignored on
                        // that path.
                        addrID=address.getAddr_id();
                        JiamengDialog.this.address.setText(address.getName()+"    "+address.getMobile()+"\n"+address.getProvince()+address.getCity()+address.getCounty()+address.getAddr());
                        if (isBickpackList) {
                            getShippingMoeny2(shippingId, null, addrID, 0);
                        }else {
                            getShippingMoeny(packid, null, addrID, 0);
                        }

                    }
                });
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.shipping_layout:
                        // Only an entry already of type "self" opens the date picker. An entry
                        // with a null type or "deliver" does nothing here.
                        if (jmGoodsList.get(position).getShipping_type() != null) {
                            if (jmGoodsList.get(position).getShipping_type().equals("self")) {
                                DateDialog dateDialog=DateDialog.newInstance(mContext);
                                dateDialog.setGravity(Gravity.BOTTOM).setOutCancel(false).show(getFragmentManager());
                                dateDialog.setSelectDateListenter(new OnSelectedDateListenter() {
                                    @Override
                                    public void onSuccess(String date) {
                                        // The picked date is stored on the entry at the position
                                        // captured when the row was tapped.
                                        jmGoodsList.get(position).setZitiTime(date);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                        break;
                    case R.id.peisong:
                        // The entry is marked "deliver" only when the price response arrives, so a
                        // failed request leaves its type unchanged.
                        if (isBickpackList) {
                            getShippingMoeny2(shippingId, jmGoodsList.get(position).getSeller_id(), addrID, position);
                        }else {
                            getShippingMoeny(packid, jmGoodsList.get(position).getSeller_id(), addrID, position);
                        }
                        break;
                    case R.id.ziti:
                        // Switching to pickup keeps any stored fee on the entry. That fee drops
                        // out of the total because confirm adds only "deliver" entries.
                        jmGoodsList.get(position).setShipping_type("self");
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.name:
                        // Opens a map centred on this seller's coordinates, with the seller name
                        // shown above the marker.
                        MapDialog.newInstance(mContext,jmGoodsList.get(position).getSeller_name(),jmGoodsList.get(position).getLat(),jmGoodsList.get(position).getLon())
                                .setOutCancel(false).setGravity(Gravity.BOTTOM).show(getFragmentManager());
                        break;
                }
            }
        });

        RoundTextView sure=holder.getView(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first and stops at the first failing entry in list order, shows
                // a toast naming that store and keeps the dialog open. A pickup entry needs a time
                // that is non-null and no longer holds the prompt text. A delivery entry needs
                // addrID other than -1, and any other type passes.
                double totalMoney=0;

                for (int i=0;i<jmGoodsList.size();i++){
                    if (jmGoodsList.get(i).getShipping_type()==null){
                        ToastUtils.showShort("请选择"+jmGoodsList.get(i).getSeller_name()+"店铺的配送方式");
                        return;
                    }else {
                        if (jmGoodsList.get(i).getShipping_type().equals("self")){
                            if (jmGoodsList.get(i).getZitiTime()==null || jmGoodsList.get(i).getZitiTime().contains("选择自提时间")){
                                ToastUtils.showShort("请选择"+jmGoodsList.get(i).getSeller_name()+"店铺的自提时间");
                                return;
                            }
                        }else if (jmGoodsList.get(i).getShipping_type().equals("deliver")){
                            if (addrID == -1){
                                ToastUtils.showShort("请选择收货地址");
                                return;
                            }
                        }
                    }


                }

                // Only delivery fees are added. For example, entries deliver 5.0, self, and
                // deliver 8.0 give a total of 13.0.
                for (int i=0;i<jmGoodsList.size();i++){
                    if (jmGoodsList.get(i).getShipping_type()!=null && jmGoodsList.get(i).getShipping_type().equals("deliver")){
                        totalMoney+=jmGoodsList.get(i).getShipping();
                    }
                }


                // The listener receives the live jmGoodsList, not a copy made here.
                onSelectedJMListenter.onSuccess(jmGoodsList,addrID,totalMoney);
                dismiss();
            }
        });

        // Both requests are asynchronous and may finish in either order. A price response applied
        // by setAllShipping only touches entries that are already "deliver" when it arrives.
        if (isBickpackList) {
            requestData2();
        }else {
            requestData();
        }

        getAddress();
    }


    //获取加盟商支持配送方式
    private void requestData() {
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getJiamengLibao(index,packid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<JMGoods>>() {
                    @Override
                    protected void onSuccess(List<JMGoods> jmGoods) {
                        // A null or empty response leaves the current list and adapter as they
                        // are.
                        if (jmGoods!=null && jmGoods.size()>0){
                            jmGoodsList.clear();
                            jmGoodsList.addAll(jmGoods);
                            mAdapter.setNewData(jmGoodsList);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

    //获取加盟商支持配送方式
    private void requestData2() {
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getJiamengLibao2(packid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<JMGoods>>() {
                    @Override
                    protected void onSuccess(List<JMGoods> jmGoods) {
                        // This has the same replacement rule as requestData; only the endpoint
                        // differs, and it is called with packid alone.
                        if (jmGoods!=null && jmGoods.size()>0){
                            jmGoodsList.clear();
                            jmGoodsList.addAll(jmGoods);
                            mAdapter.setNewData(jmGoodsList);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

    private void getAddress(){
        RxHttpUtils
                .createApi(MemberApi.class)
                .getAddressData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<Address>>() {
                    @Override
                    protected void onSuccess(List<Address> address) {

                        // Only the first address whose def_addr is "1" is used; the return ends
                        // the loop there. If no address matches, addrID stays -1 and the address
                        // text is unchanged.
                        if (address !=null && address.size()>0){
                            for (int i = 0; i< address.size(); i++){
                                if (address.get(i).getDef_addr().equals("1")){
                                    addrID=address.get(i).getAddr_id();
                                    // Empty or null province, city and county parts become "" so
                                    // they add nothing to the shown text.
                                    String province="";
                                    if (!TextUtils.isEmpty(address.get(i).getProvince())){
                                        province=address.get(i).getProvince();
                                    }
                                    String city="";
                                    if (!TextUtils.isEmpty(address.get(i).getCity())){
                                        city=address.get(i).getCity();
                                    }
                                    String county="";
                                    if (!TextUtils.isEmpty(address.get(i).getCounty())){
                                        county=address.get(i).getCounty();
                                    }

                                    // The text reads name, four spaces, mobile, a line break, then
                                    // province, city, county and street run together.
                                    JiamengDialog.this.address.setText(address.get(i).getName()+"    "+address.get(i).getMobile()+"\n"+province+city+county+address.get(i).getAddr());
                                    // Once a default address is known, fees are refreshed for
                                    // every store set to delivery.
                                    if (isBickpackList) {
                                        getShippingMoeny2(shippingId, null, addrID, 0);
                                    }else {
                                        getShippingMoeny(packid, null, addrID, 0);
                                    }
                                    return;
                                }
                            }
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Asks the server for fees keyed by seller id. With shopID given, only that store's fee is
     * read and the store at list position index is switched to delivery. With null, the whole map
     * goes to setAllShipping.
     */
    private void getShippingMoeny(int packid, Integer shopID, int addrID, int index){

        RxHttpUtils
                .createApi(GiftsApi.class)
                .getGiftShippingPrice(packid,shopID,addrID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Map<String,String>>() {
                    @Override
                    protected void onSuccess(Map<String,String> map) {

                        if (shopID != null) {
                            // The key is the seller id as text. For example, shopID 12 reads map
                            // entry "12", and a value of "6.5" becomes 6.5.
                            shippingPrice = Double.valueOf(map.get(String.valueOf(shopID)));
                            jmGoodsList.get(index).setShipping_type("deliver");
                            jmGoodsList.get(index).setShipping(shippingPrice);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            setAllShipping(map);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Works like getShippingMoeny but queries getGiftShippingPrice2 with shippingId instead of
     * packid.
     */
    private void getShippingMoeny2(int shippingId, Integer shopID, int addrID, int index){

        RxHttpUtils
                .createApi(GiftsApi.class)
                .getGiftShippingPrice2(shippingId,shopID,addrID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Map<String,String>>() {
                    @Override
                    protected void onSuccess(Map<String,String> map) {

                        if (shopID != null) {
                            shippingPrice = Double.valueOf(map.get(String.valueOf(shopID)));
                            jmGoodsList.get(index).setShipping_type("deliver");
                            jmGoodsList.get(index).setShipping(shippingPrice);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            setAllShipping(map);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * For each entry of type "deliver", looks up its seller id as a string key in the map and
     * stores the parsed fee. Entries of other types keep their old fee.
     */
    private void setAllShipping(Map<String,String> map){
        for (int i=0;i<jmGoodsList.size();i++){
            if (jmGoodsList.get(i).getShipping_type()!=null && jmGoodsList.get(i).getShipping_type().equals("deliver")) {
                jmGoodsList.get(i).setShipping(Double.valueOf(map.get(String.valueOf(jmGoodsList.get(i).getSeller_id()))));
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
