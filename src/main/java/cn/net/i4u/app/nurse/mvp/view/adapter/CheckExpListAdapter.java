/*
 * Feeds an expandable list whose groups are CheckItemRes records and whose children are the
 * CheckPointRes entries from each group's getChecks(). Group rows show a 1-based number, a
 * begin–end time, the content and a check image; tapping the image flips the model's check flag
 * and redraws. Child rows bind a NumberButton capped at the point's score and started from its
 * bindScore. Every change is written back into the same model objects, so the list returned by
 * getmDataList carries the user's edits. Until setmDataList is given a list, the adapter reports
 * zero groups.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckPointRes;

import java.util.List;

import ren.qinc.numberbutton.NumberButton;

/**
 * 巡查点数据Adapter
 *  组父层  巡查地点
 *  组子层  checks  巡查项目
 *
 */

public class CheckExpListAdapter extends BaseExpandableListAdapter {
    private static final String TAG = CheckExpListAdapter.class.getSimpleName();

    private Context mContext;

    private List<CheckItemRes> mDataList;


    public CheckExpListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<CheckItemRes> getmDataList() {
        return mDataList;
    }

    /**
     * Replacing the list calls notifyDataSetChanged so the view asks again for counts and rows;
     * passing null is accepted and yields zero groups.
     */
    public void setmDataList(List<CheckItemRes> mDataList) {
        this.mDataList = mDataList;

        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads getChecks() of the group directly, so every group in a non-null list needs a
        // non-null checks list.
        return mDataList == null ? 0 : mDataList.get(groupPosition).getChecks().size();
    }

    @Override
    public CheckItemRes getGroup(int groupPosition) {
        return mDataList == null ? null : mDataList.get(groupPosition);
    }

    @Override
    public CheckPointRes getChild(int groupPosition, int childPosition) {
        return mDataList == null ? null : mDataList.get(groupPosition).getChecks().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the child's index, so child 0 of every group has id 0; ids are
        // distinct only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }



    // 组layout
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        // Inflation and view lookups happen only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_group, parent, false);

            holder = new GroupViewHolder();

            holder.ivCheck = (ImageView) convertView.findViewById(R.id.id_img_item_checkbox);
            holder.tvNum = (TextView) convertView.findViewById(R.id.id_tv_item_num);
            holder.tvTime = (TextView) convertView.findViewById(R.id.id_tv_item_time);
            holder.tvContent = (TextView) convertView.findViewById(R.id.id_tv_item_content);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The image is set on every bind because a recycled row still shows whatever state it last
        // displayed.
        if(getGroup(groupPosition).isCheck()){
            holder.ivCheck.setImageResource(R.drawable.multi_selection_o);
        }else {
            holder.ivCheck.setImageResource(R.drawable.multi_selection_n);
        }

        // Numbering is 1-based: group position 0 displays "1".
        holder.tvNum.setText("" + (groupPosition + 1));
        holder.tvTime.setText(getGroup(groupPosition).getBeginTime() + " - " + getGroup(groupPosition).getEndTime());
        holder.tvContent.setText(getGroup(groupPosition).getContent());

        // A new listener is attached on each bind, so it always refers to the group this row now
        // shows; it flips the flag and then redraws so the image follows the model.
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getGroup(groupPosition).isCheck()){
                    getGroup(groupPosition).setCheck(false);
                }else {
                    getGroup(groupPosition).setCheck(true);
                }

                notifyDataSetChanged();
            }
        });

        return convertView;
    }


    // 子layout
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_child, parent, false);

            holder = new ChildViewHolder();

            holder.tvContent = (TextView) convertView.findViewById(R.id.id_tv_item_text);
            holder.numButton = (NumberButton) convertView.findViewById(R.id.id_number_button);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.tvContent.setText(getChild(groupPosition , childPosition).getContent());

        // score and bindScore must be integer strings; null or non-numeric text makes
        // Integer.parseInt throw. For score "10" and bindScore "6", the button allows up to 10 and
        // starts at 6.
        final int max = Integer.parseInt(getChild(groupPosition ,childPosition).getScore());
        // checkScore is read here only for the log line below.
        String checkScore = getChild(groupPosition, childPosition).getCheckScore();
        int bindScore = Integer.parseInt(getChild(groupPosition, childPosition).getBindScore());

        LogTrace.i(TAG , "getChildView" , "groupPosition =  " + groupPosition + "   childPosition=" + childPosition
            + "    checkScore=" + checkScore
            + "    bindScore=" +bindScore);


        // 先清除监听再设置当前值，避免复用时回调旧监听
        holder.numButton.setBuyMax(max).setInventory(max).setOnWarnListener(null)
                .setCurrentNumber(bindScore)
                .setOnWarnListener(new NumberButton.OnWarnListener() {
                    @Override
                    public void onWarningForInventory(int inventory) {
                        // Both limits equal max, so either warning shows the same message with
                        // that value.
                        ToastUtil.show("不能超过最大分值" + max);
                    }

                    @Override
                    public void onWarningForBuyMax(int buyMax) {
                        ToastUtil.show("不能超过最大分值" + max);
                    }

                    @Override
                    public void onNumberChage(int num) {
                        LogTrace.i(TAG ,"onNumberChage" ,"num = " + num);
                        // The new value goes into both fields; because the next bind reads
                        // bindScore, a rebound row keeps it, e.g. pressing plus from 6 stores "7".
                        getChild(groupPosition , childPosition).setCheckScore(num + "");
                        getChild(groupPosition , childPosition).setBindScore(num + "");
                    }
                });







        return convertView;
    }



    /**
     * Holds the group row's views so they are looked up only once per inflated row.
     */
    class GroupViewHolder {
        public ImageView ivCheck;
        public TextView tvNum;
        public TextView tvTime;
        public TextView tvContent;

    }

    /**
     * Holds the child row's text view and score button for reuse across binds.
     */
    class ChildViewHolder {
        public TextView tvContent;
        public NumberButton numButton;


    }
}
