/*
 * Binds a follower entry to a selectable invite row, setting the avatar, the username and a
 * checked or unchecked icon from the bean's isChecked flag. Both branches set the icon, so a
 * recycled row never keeps the previous user's selection.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.bean.CoreInsGetFollowerUserBean;
import com.fenvivo.core.utils.GlideImageLoader;
import com.instlikebase.activity.R;

public class InviteFriendViewHolder extends ActivityAwareView {
    private ImageView portraitView;
    private ImageView checkView;
    private TextView nameView;
    public InviteFriendViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        portraitView = (ImageView) findView(R.id.iv_core_store_invite_friend_portraits);
        checkView =(ImageView) findView(R.id.iv_core_store_invite_friend_check);
        nameView =(TextView) findView(R.id.tv_core_store_invite_friend_name);
    }
    public static ActivityAwareView create(Context context, ViewGroup parent){
        return new InviteFriendViewHolder(context,parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_store_invite_recycler_item_friends;
    }

    @Override
    public <T extends BaseBean> void bindItem(T data) {
        // Null items and beans other than CoreInsGetFollowerUserBean leave the row as it was.
        if(data ==null){
            return;
        }
        if(data instanceof CoreInsGetFollowerUserBean){
            CoreInsGetFollowerUserBean bean = (CoreInsGetFollowerUserBean)data;
            GlideImageLoader.loadAvatar(context,bean.getProfile_pic_url(),portraitView);
            nameView.setText(bean.getUsername());
            // The selection lives on the bean, so a change made elsewhere appears here only after
            // the row is bound again.
            if(bean.isChecked()){
                checkView.setImageResource(R.drawable.core_store_invite_friend_selected_icon);
            }else {
                checkView.setImageResource(R.drawable.core_store_invite_friend_un_select_icon);
            }
        }
    }
}
