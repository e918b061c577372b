/*
 * Provides a live-stream publish panel that shows either an application-status area or the publish
 * form, depending on a status code from the host. The form collects a cover, a title, a location
 * flag, checked tags and a goods list, which the host reads back through getters. Clicks on the
 * apply text, the start text, the goods row and the cover area all go to one external listener, so
 * the panel itself never acts on them. Tags are kept in LiveTagAdapter, whose list ends with a
 * text-input item; new tags are inserted before it, and at most two tags can be checked. LiveTag
 * and LiveGoods are Parcelable so they can be handed between components.
 */
package com.tencent.qcloud.ugckit.module.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.circlebmp.TCGlideRoundTransform;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * 直播发布面板
 */
public class LivePublishLayout extends FrameLayout implements View.OnClickListener {

    private LinearLayout mLiveApplyLayout;
    private TextView     mLiveApplyText;
    private TextView     mLiveApplyStateText;
    private RelativeLayout mLiveContentLayout;
    private TextView       mLiveCoverPlusText;
    private TextView       mLiveCoverChangeText;
    private ImageView      mLiveCoverImage;
    private EditText       mLiveTitleEdit;
    private CheckBox       mLiveLocateCheck;
    private RecyclerView  mLiveTagsRv;
    private TextView      mLiveStartText; //开始直播
    private TextView      mLiveLocateText;
    /**
     * Owns the tag list; addTagOnTouch and getLiveTags read its tags field directly instead of
     * going through a getter.
     */
    private LiveTagAdapter mLiveTagAdapter;
    /**
     * Receives every click forwarded by onClick; while it is null, those clicks do nothing.
     */
    private View.OnClickListener mOnLivePublishViewClickListener;
    /**
     * Set only by showLiveCover, so getLiveCover returns null until a cover has been shown.
     */
    private String mLiveCover;
    /**
     * Read only at the moment the location checkbox changes, so calling setLocate later does not
     * update text that is already shown.
     */
    private String mLocate;
    private LinearLayout mGoodsLayout;
    private RecyclerView    mLiveGoodsRv;
    private LiveGoodsAdapter mLiveGoodsAdapter;

    public LivePublishLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public LivePublishLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LivePublishLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    /**
     * Inflates the layout into this view and wires all listeners; each of the three constructors
     * calls it, so the fields are assigned before any public method runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.ugckit_live_publish_layout,this);
        mLiveApplyLayout = findViewById(R.id.layout_live_apply);
        mLiveApplyText = findViewById(R.id.tv_live_apply);
        mLiveApplyStateText = findViewById(R.id.tv_live_apply_state);
        mLiveApplyText.setOnClickListener(this);
        mLiveContentLayout = findViewById(R.id.layout_live);
        mLiveCoverPlusText = findViewById(R.id.tv_live_cover_plus);
        mLiveCoverChangeText = findViewById(R.id.tv_live_cover_change);
        mLiveCoverImage = findViewById(R.id.iv_live_cover);
        mLiveTitleEdit = findViewById(R.id.edt_live_title);
        mLiveLocateCheck = findViewById(R.id.cb_live_locate);
        mLiveTagsRv = findViewById(R.id.rv_live_tags);
        mLiveStartText = findViewById(R.id.tv_live_start);
        mLiveLocateText = findViewById(R.id.tv_live_locate);
        mLiveStartText.setOnClickListener(this);
        // The adapter is assigned inline here, before the touch listeners below are installed,
        // because addTagOnTouch dereferences mLiveTagAdapter.
        mLiveTagsRv.setAdapter(mLiveTagAdapter = new LiveTagAdapter());
        // Flexbox lets tag chips wrap onto several rows instead of scrolling in a single line.
        mLiveTagsRv.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mLiveLocateCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The location is shown only while the box is checked; if mLocate is still null,
                // the TextView simply shows nothing.
                mLiveLocateText.setText(isChecked ? mLocate : "");
            }
        });
        mGoodsLayout = findViewById(R.id.ll_goods);
        mGoodsLayout.setOnClickListener(this);
        mLiveGoodsRv = findViewById(R.id.rv_live_goods);
        mLiveGoodsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mLiveGoodsRv.setAdapter(mLiveGoodsAdapter = new LiveGoodsAdapter());

        // The cover container forwards to onClick like the other controls, so the host decides
        // what tapping it does.
        findViewById(R.id.layout_live_cover).setOnClickListener(this);

        mLiveTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the first space is deleted per call, but the deletion itself fires this
                // watcher again; for example, "a b c" becomes "ab c" and then "abc", so the title
                // never keeps a space.
                if (s.toString().contains(" ")) {
                    int index = s.toString().indexOf(" ");
                    mLiveTitleEdit.getEditableText().delete(index, index + 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // An empty listener still marks the root as clickable, so touches on blank parts of the
        // panel are consumed and do not fall through to views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });
        // Returning false lets normal touch handling continue; the listener is here only to commit
        // pending tag text when the user touches outside the input.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                addTagOnTouch(v);
                return false;
            }
        });

        // The RecyclerView receives its own touches before the root does, so it needs the same
        // hook.
        mLiveTagsRv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                addTagOnTouch(v);
                return false;
            }
        });
    }

    /**
     * Commits text typed into the tag input when the user touches elsewhere: it hides the
     * keyboard, adds the text as a checked chip and then refocuses the input only if fewer than
     * two tags are checked. For example, with one tag already checked and "abc" typed, "abc" is
     * added checked, isMax becomes true and the input loses focus. If the input item is not
     * currently laid out, the holder is null and nothing happens.
     */
    private void addTagOnTouch(View v) {
        if (v.getId()!=R.id.edt_tag){
            // The input item always sits at the last adapter position, size minus one.
            ViewHolder holder = mLiveTagsRv.findViewHolderForAdapterPosition(mLiveTagAdapter.tags.size()-1);
            if (holder!=null){
                EditText editText = holder.itemView.findViewById(R.id.edt_tag);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {

                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
                if (editText.getText().length()>0){
                    mLiveTagAdapter.addTag(new LiveTag("",editText.getText().toString(),true,1));
                    mLiveTagAdapter.tagFocus(!mLiveTagAdapter.isMax());
                    // The input is cleared only after the text has been copied into the new tag.
                    editText.setText("");
                }
            }
        }
    }

    /**
     * Shared handler for every control registered with this; it only relays the clicked view.
     */
    @Override
    public void onClick(View v) {
        if (mOnLivePublishViewClickListener != null) {
            mOnLivePublishViewClickListener.onClick(v);
        }
    }

    /**
     * Host-supplied tags go to the front of the list, ahead of any user-added tags and the input
     * item.
     */
    public void addTags(List<LiveTag> tags) {
        mLiveTagAdapter.addTags(tags);
    }

    public void setLiveGoods(List<LiveGoods> data) {
        mLiveGoodsAdapter.setData(data);
    }

    /**
     * Returns the adapter's own list instance, which reflects any removals the user made with the
     * close buttons.
     */
    public ArrayList<LiveGoods> getLiveGoods() {
        return mLiveGoodsAdapter.getData();
    }

    /**
     * Status 5 or 7 shows the publish form, and 7 also reveals the goods row and list. Every other
     * value shows the apply area with a message, and the apply text is hidden for 0, 4 and any
     * unlisted code.
     */
    public void showLiveApplyLayout(int status) {
        if (status==5||status==7){
            mLiveApplyLayout.setVisibility(INVISIBLE);
            mLiveContentLayout.setVisibility(VISIBLE);
            if (status==7){
                mGoodsLayout.setVisibility(VISIBLE);
                mLiveGoodsRv.setVisibility(VISIBLE);
            }
        }else {
            mLiveApplyLayout.setVisibility(VISIBLE);
            mLiveContentLayout.setVisibility(INVISIBLE);
            // Codes 1 and 3 share one message; any value not listed, including negative numbers,
            // falls to default.
            switch (status){
                case 0:
                    mLiveApplyStateText.setText("正在实名认证中");
                    mLiveApplyText.setVisibility(INVISIBLE);
                    break;
                case 2:
                    mLiveApplyStateText.setText("实名认证失败");
                    break;
                case 1:
                case 3:
                    mLiveApplyStateText.setText("您还未开通直播功能");
                    break;
                case 4:
                    mLiveApplyStateText.setText("主播资质认证中");
                    mLiveApplyText.setVisibility(INVISIBLE);
                    break;
                case 6:
                    mLiveApplyStateText.setText("主播资质认证失败");
                    break;
                default:
                    mLiveApplyStateText.setText("申请直播状态拉取失败");
                    mLiveApplyText.setVisibility(INVISIBLE);
                    break;
            }
        }

    }

    /**
     * Stores the cover so getLiveCover can return it, then swaps the plus placeholder for the
     * loaded image and the change label.
     */
    public void showLiveCover(String cover) {
        mLiveCover = cover;
        // Transforms run in order: the image is cropped to fill the view first, and the
        // rounded-corner transform is then applied to the cropped result.
        Glide.with(getContext()).load(cover).transform(new CenterCrop(),new TCGlideRoundTransform(7)).into(mLiveCoverImage);
        mLiveCoverPlusText.setVisibility(INVISIBLE);
        mLiveCoverImage.setVisibility(VISIBLE);
        mLiveCoverChangeText.setVisibility(VISIBLE);
    }

    public void setLocate(String locate) {
        mLocate = locate;
    }

    /**
     * Reflects only the checkbox state; it can be true even when no location was ever set.
     */
    public boolean showLocate() {
        return mLiveLocateCheck.isChecked();
    }
    /**
     * Because of the title watcher, the returned text contains no spaces.
     */
    public String getLiveTitle(){
        return mLiveTitleEdit.getText().toString();
    }

    public String getLiveCover() {
        return mLiveCover;
    }

    /**
     * Reports whether the goods row is visible; showLiveApplyLayout makes it visible for status 7.
     */
    public boolean isShowCart() {
        return mGoodsLayout.getVisibility()==VISIBLE;
    }

    /**
     * Keeps only checked tags; the input item is built with isCheck false, so it never appears.
     * The result is a new list that holds the same LiveTag objects.
     */
    public ArrayList<LiveTag> getLiveTags(){
        ArrayList<LiveTag> tags = new ArrayList<>();
        Iterator<LiveTag> iterator = mLiveTagAdapter.tags.iterator();
        while (iterator.hasNext()){
            LiveTag tag = iterator.next();
            if (tag.isCheck){
                tags.add(tag);
            }
        }
        return tags;
    }
    public void setOnLivePublishViewClickListener(OnClickListener onLivePublishViewClickListener) {
        mOnLivePublishViewClickListener = onLivePublishViewClickListener;
    }

    /**
     * Models both tag chips and the trailing input item; itemType 1 selects the chip view, and any
     * other value selects the input view.
     */
    public static class LiveTag implements Parcelable{
        private String tag;
        private String id;
        private boolean isCheck;
        private int itemType = 0;
        /**
         * Defaults to true so that the initial input item requests focus the first time it is
         * bound.
         */
        private boolean isFocus = true;

        public LiveTag() {
        }
        public LiveTag(int itemType) {
            this.itemType = itemType;
        }
        public LiveTag(String id, String tag, boolean isCheck,int type) {
            this.id = id;
            this.tag = tag;
            this.isCheck = isCheck;
            this.itemType = type;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them (itemType, tag, id, isCheck,
         * isFocus); changing one method requires changing the other.
         */
        protected LiveTag(Parcel in) {
            itemType = in.readInt();
            tag = in.readString();
            id = in.readString();
            isCheck = in.readByte() != 0;
            isFocus =in.readByte()!=0;
        }

        public static final Creator<LiveTag> CREATOR = new Creator<LiveTag>() {
            @Override
            public LiveTag createFromParcel(Parcel in) {
                return new LiveTag(in);
            }

            @Override
            public LiveTag[] newArray(int size) {
                return new LiveTag[size];
            }
        };

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public boolean isCheck() {
            return isCheck;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The booleans are written as the bytes 1 or 0, matching the != 0 test in the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(itemType);
            dest.writeString(tag);
            dest.writeString(id);
            dest.writeByte((byte) (isCheck?1:0));
            dest.writeByte((byte) (isFocus?1:0));
        }


        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getItemType() {
            return itemType;
        }

        public void setFocus(boolean focus) {
            isFocus = focus;
        }

        public boolean isFocus() {
            return isFocus;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Holds a tag chip, where the selected state mirrors isCheck.
     */
    static class LiveTagViewHolder extends ViewHolder{
        private final TextView tvTag;

        public LiveTagViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_tag);
        }
    }
    /**
     * Holds the input row used for typing a new tag.
     */
    static class LiveTagPlusViewHolder extends ViewHolder{
        private final EditText  edtTag;

        public LiveTagPlusViewHolder(View itemView) {
            super(itemView);
            edtTag = itemView.findViewById(R.id.edt_tag);
        }
    }
    /**
     * Keeps the invariant that the last list entry is the input item: the constructor seeds it,
     * addTag inserts before it and addTags inserts at the front.
     */
    static class LiveTagAdapter extends RecyclerView.Adapter<ViewHolder>{

        private final List<LiveTag> tags = new ArrayList<>();

        public LiveTagAdapter() {
            // Type 0 makes this seed entry render as the input row.
            tags.add(new LiveTag(0));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Only view type 1 produces a chip; 0 and any other value produce the input row.
            if (viewType==1){
                return new LiveTagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ugckit_live_tag_item,parent,false));
            }else {
                return new LiveTagPlusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ugckit_live_tag_plus_item,parent,false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LiveTag tag = tags.get(position);
            // Tapping a chip toggles it. Unchecking is always allowed, but checking is refused
            // with a toast once two tags are checked. For example, with A and B checked, tapping C
            // leaves C unchecked, while tapping A unchecks it and lets the input regain focus.
            if (holder instanceof LiveTagViewHolder){
                ((LiveTagViewHolder) holder).tvTag.setText(tag.tag);
                ((LiveTagViewHolder) holder).tvTag.setSelected(tag.isCheck);
                ((LiveTagViewHolder) holder).tvTag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选中
                        if (tags.get(position).isCheck){
                            tags.get(position).isCheck = false;
                        }else {
                            if (isMax()){
                                ToastUtil.showCustomToast(v.getContext(),"最多添加2个标签!");
                                tags.get(position).isCheck = false;
                            }else {
                                tags.get(position).isCheck = true;
                            }
                        }
                        // Rebinding the chip refreshes its selected state; tagFocus then rebinds
                        // the input to match the new count.
                        notifyItemChanged(position);
                        tagFocus(!isMax());
                    }
                });
            }else {
                // When isFocus is false, the input cannot take focus, so typing is blocked, but
                // its click listener still fires and shows the limit toast.
                if (tag.isFocus){
                    ((LiveTagPlusViewHolder)holder).edtTag.setFocusable(true);
                    ((LiveTagPlusViewHolder)holder).edtTag.setFocusableInTouchMode(true);
                    ((LiveTagPlusViewHolder)holder).edtTag.requestFocus();
                }else {
                    ((LiveTagPlusViewHolder)holder).edtTag.setFocusable(false);
                }
                ((LiveTagPlusViewHolder)holder).edtTag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isMax()){
                            ToastUtil.showCustomToast(v.getContext(),"最多添加2个标签!");
                        }
                    }
                });
                ((LiveTagPlusViewHolder)holder).edtTag.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Applies the same one-space-per-call removal as the title field, so tag
                        // text never keeps a space.
                        if (s.toString().contains(" ")) {
                            int index = s.toString().indexOf(" ");
                            ((LiveTagPlusViewHolder)holder).edtTag.getEditableText().delete(index, index + 1);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                ((LiveTagPlusViewHolder)holder).edtTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the Done action with non-empty text commits a tag. It then returns
                        // false so the editor's default handling still runs; other actions, or
                        // Done on empty text, return true and are consumed.
                        if (v.getText().length()>0&&actionId==EditorInfo.IME_ACTION_DONE){
                            if (isMax()){
                                ToastUtil.showCustomToast(v.getContext(),"最多添加2个标签!");
                            }else {
                                addTag(new LiveTag("",v.getText().toString(),true,1));
                            }
                            // The input is refocused or blocked based on the count after any
                            // addition, and its text is cleared even when the limit refused the
                            // tag.
                            tagFocus(!isMax());
                            v.setText("");
                            return false;
                        }
                        return true;
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The stored itemType doubles as the view type, which connects each LiveTag to
            // onCreateViewHolder.
            return tags.get(position).itemType;
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        /**
         * Counts checked tags and stops early at two; for example, checks on A and C return true
         * as soon as C is reached, and a single check returns false.
         */
        public boolean isMax(){
            int count = 0;
            Iterator<LiveTag> iterator = tags.iterator();
            while (iterator.hasNext()){
                LiveTag tag = iterator.next();
                if (tag.isCheck){
                    count++;
                    if (count>=2){
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Inserts just before the input item. For example, [A, input] becomes [A, B, input], and
         * the new item's index is size minus two, which is 1.
         */
        public void addTag(LiveTag tag) {
            tags.add(tags.size()-1,tag);
            notifyItemInserted(tags.size()-2);
        }

        /**
         * Inserting at index 0 keeps the input item last; checked tags passed here count toward
         * the two-tag limit. An empty list notifies a range of zero items.
         */
        public void addTags(List<LiveTag> mTags) {
            tags.addAll(0,mTags);
            notifyItemRangeInserted(0,mTags.size());
        }

        /**
         * 最后一个为焦点
         * @param isFocus
         */
        public void tagFocus(boolean isFocus){
            // This guard cannot trigger while the constructor's seed item stays in the list, but
            // it protects the get call below.
            if (tags.isEmpty()){
                return;
            }
            // Sets the flag on the last entry, the input, and rebinds it so onBindViewHolder
            // applies the matching focusability.
            int index = tags.size() - 1;
            tags.get(index).setFocus(isFocus);
            notifyItemChanged(index);
        }
    }


    /**
     * Holds one goods row: a type label, a name and a close button.
     */
    static class LiveGoodsViewHolder extends ViewHolder{
        private final TextView  tvGoodsType;
        private final TextView tvGoodsName;
        private final ImageView ivClose;

        public LiveGoodsViewHolder(View itemView) {
            super(itemView);
            tvGoodsType = itemView.findViewById(R.id.tv_goods_type);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            ivClose = itemView.findViewById(R.id.iv_close);
        }
    }
    /**
     * Shows goods that the host supplies through setData; the user can remove rows, and the host
     * reads the remaining list through getData.
     */
    static class LiveGoodsAdapter extends RecyclerView.Adapter<LiveGoodsViewHolder>{

        /**
         * The field is final, and setData refills it in place, so a reference obtained from
         * getData stays the adapter's live list.
         */
        private final ArrayList<LiveGoods> data= new ArrayList<>();

        public LiveGoodsAdapter() {
        }

        @NonNull
        @Override
        public LiveGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LiveGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ugckit_layout_live_goods_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull LiveGoodsViewHolder holder, int position) {
            // Types 0, 1, 2–4 and 6 map to four labels; 5 and any other value leave the label
            // empty.
            int type = data.get(position).type;
            String  mType ="";
            switch (type){
                case 0:
                    mType="活动";
                    break;
                case 1:
                    mType="乐园";
                    break;
                case 2:
                case 3:
                case 4:
                    mType="商品";
                    break;
                case 6:
                    mType="礼包";
                    break;
            }
            holder.tvGoodsType.setText(mType);
            holder.tvGoodsName.setText(data.get(position).getGoods_name());
            holder.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the bound position goes stale once earlier items are removed
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The data is removed first so that getItemCount already matches when
                    // RecyclerView processes the removal notice.
                    data.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the item that has moved into the removed slot.
                    notifyItemRangeChanged(index,1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }


        /**
         * Copies the caller's items into the adapter's own list, so later changes to the passed
         * list do not affect the adapter. Passing null makes addAll throw.
         */
        public void setData(List<LiveGoods> data){
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Returns the internal list itself, so callers that modify it also change the adapter's
         * data without sending a notify.
         */
        public ArrayList<LiveGoods> getData() {
            return data;
        }


    }
    /**
     * Its only constructor takes a Parcel, so the shown code creates instances only through
     * CREATOR.
     */
    public static class LiveGoods implements Parcelable {
        private int type;
        private String goods_name;
        private int goods_id;

        /**
         * Reads type, then name, then id, the same order writeToParcel uses; the two methods must
         * change together.
         */
        protected LiveGoods(Parcel in) {
            type = in.readInt();
            goods_name = in.readString();
            goods_id = in.readInt();
        }
        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public static final Creator<LiveGoods> CREATOR = new Creator<LiveGoods>() {
            @Override
            public LiveGoods createFromParcel(Parcel in) {
                return new LiveGoods(in);
            }

            @Override
            public LiveGoods[] newArray(int size) {
                return new LiveGoods[size];
            }
        };

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(goods_name);
            dest.writeInt(goods_id);
        }
    }
}
