// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): the chat list of a live room; each row is the
// listview_msg_item layout with "sender: content" in its sendcontext text.
package com.tencent.qcloud.xiaozhibo.common.msg;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qcloud.xiaozhibo.R;

import java.util.ArrayList;
import java.util.List;

public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context context;
    private final ListView listView;
    private final List<TCChatEntity> data = new ArrayList<>();

    public TCChatMsgListAdapter(Context context, ListView listView) {
        this.context = context;
        this.listView = listView;
        if (listView != null) {
            listView.setAdapter(this);
        }
    }

    public List<TCChatEntity> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.listview_msg_item, parent, false);
        TCChatEntity item = data.get(position);
        TextView text = view.findViewById(R.id.sendcontext);
        if (text != null) {
            String sender = item.getSenderName();
            text.setText(TextUtils.isEmpty(sender) ? item.getContent() : sender + ": " + item.getContent());
        }
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (listView != null && !data.isEmpty()) {
            listView.post(() -> listView.setSelection(listView.getCount() - 1));
        }
    }
}
