/*
 * Adapts a list of ProductModel category entries for a spinner, showing each category's name in a
 * spinner_layout row. getView inflates a row only when no recycled view is offered. The ViewHolder
 * stores itself as the view's tag, so later calls read the TextView back from the tag instead of
 * looking it up again.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.product.ProductModel;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater layoutInflater;
    private List<ProductModel.DataBean.CategoryBean> dataList;

    public SpinnerAdapter(Context ctx, List<ProductModel.DataBean.CategoryBean> dataList)  {

        this.ctx = ctx;
        this.layoutInflater = LayoutInflater.from(ctx);
        this.dataList = dataList;
    }
    @Override
    public int getCount() {
        // The list is kept by reference, so the count reflects whatever the caller's list holds at
        // the moment it is asked.
        return dataList.size();
    }

    @Override
    public ProductModel.DataBean.CategoryBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list rather than a
        // particular category.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater=LayoutInflater.from(ctx);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.spinner_layout, null);
            // The constructor tags convertView with itself, which is why the new holder is not
            // stored and the next line can read it back from the tag.
            new ViewHolder(convertView);
        }
        ViewHolder vHolder = (ViewHolder) convertView.getTag();
        vHolder.tvCategory.setText(getItem(position).getName());
        return convertView;
    }

    static class ViewHolder{
        TextView tvCategory;

        ViewHolder(View view) {

            tvCategory = (TextView) view.findViewById(R.id.tv_category);

            view.setTag(this);
        }
    }
}
