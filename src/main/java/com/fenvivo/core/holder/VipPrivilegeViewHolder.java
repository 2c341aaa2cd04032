/*
 * Binds one VIP privilege row by setting its icon resource and title from a CorePrivilegeItemBean.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.bean.CorePrivilegeItemBean;
import com.instlikebase.activity.R;

public class VipPrivilegeViewHolder extends ActivityAwareView {
    private ImageView iconView;
    private TextView titleView;
    public VipPrivilegeViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        iconView = (ImageView) findView(R.id.iv_core_vip_privilege_item_icon);
        titleView = (TextView) findView(R.id.tv_core_vip_privilege_item_title );
    }

    public static ActivityAwareView create(Context context, ViewGroup parent){
        return new VipPrivilegeViewHolder(context,parent);
    }
    @Override
    public int getLayoutRes() {
        return R.layout.core_vip_recycler_item_privilege;
    }

    @Override
    public <T extends BaseBean> void bindItem(T data) {
        // Any other bean type, or null (for which instanceof is false), leaves the row unchanged.
        // No visibility is touched, so both views keep what the layout defines.
        if(data instanceof CorePrivilegeItemBean){
            CorePrivilegeItemBean itemBean = (CorePrivilegeItemBean)data;
            iconView.setImageResource(itemBean.getDrawableRes());
            titleView.setText(itemBean.getTitle());
        }
    }
}
