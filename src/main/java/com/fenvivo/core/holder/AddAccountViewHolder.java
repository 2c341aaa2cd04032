/*
 * Binds an account row in a list. The row is either a real account, with avatar, name and a check
 * mark for the session's current user, or an empty-id placeholder that offers to add an account.
 * bindItem accepts two bean types, CoreLoginUserInfoBean and CoreFakeUserInfoBean, and applies the
 * same rules to each. They differ only in where the avatar and name come from and in which add
 * icon the placeholder shows.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreLoginUserInfoBean;
import com.fenvivo.core.bean.CoreLoginUserInfoDetailBean;
import com.fenvivo.core.utils.GlideImageLoader;
import com.instlikebase.activity.R;

public class AddAccountViewHolder extends ActivityAwareView {
    private ImageView ivPortrait;
    private ImageView ivCheckCurrent;
    private TextView tvUserName;

    public AddAccountViewHolder(Context context, ViewGroup parent) {
        // Views are looked up once here and reused on every bindItem call.
        super(context, parent);
        ivPortrait = (ImageView) findView(R.id.iv_core_main_recycle_item_add_account_portrait);
        ivCheckCurrent = (ImageView) findView(R.id.iv_core_main_recycle_item_add_account_check_current);
        tvUserName = (TextView) findView(R.id.tv_core_main_recycle_item_add_account_user_name);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new AddAccountViewHolder(context, parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_main_recyle_item_add_accont;
    }

    @Override
    public <T extends BaseBean> void bindItem(T t) {
        // A null item, or one of any other type, leaves the views as they were.
        if (t != null) {
            if (t instanceof CoreLoginUserInfoBean) {
                CoreLoginUserInfoBean bean = (CoreLoginUserInfoBean) t;
                // An empty user id marks the add-account entry, so the row shows the add icon and
                // label and hides the check mark.
                if (TextUtils.isEmpty(bean.getUserId())) {
                    ivPortrait.setImageResource(R.drawable.icon_add);
                    tvUserName.setText(context.getResources().getString(R.string.add_account));
                    ivCheckCurrent.setVisibility(View.GONE);
                }
                else {
                    // Avatar and name come from the nested user detail bean rather than from the
                    // login bean itself.
                    CoreLoginUserInfoDetailBean detailBean = bean.getUser();
                    GlideImageLoader.loadAvatar(context, detailBean.getProfile_pic_url(), ivPortrait);
                    tvUserName.setText(detailBean.getUsername());
                    // The check mark appears only when this account's id equals the one in
                    // UserSession; both branches set visibility, so a reused row never keeps a
                    // stale mark.
                    if (TextUtils.equals(UserSession.getUserId(), bean.getUserId())) {
                        ivCheckCurrent.setVisibility(View.VISIBLE);
                    }
                    else {
                        ivCheckCurrent.setVisibility(View.GONE);
                    }
                }
            }
            else if (t instanceof CoreFakeUserInfoBean) {
                CoreFakeUserInfoBean bean = (CoreFakeUserInfoBean) t;
                if (TextUtils.isEmpty(bean.getUserId())) {
                    // This placeholder uses a different add icon from the login-bean branch.
                    ivPortrait.setImageResource(R.drawable.core_main_menu_add_account_icon);
                    tvUserName.setText(context.getResources().getString(R.string.add_account));
                    ivCheckCurrent.setVisibility(View.GONE);
                }
                else {
                    GlideImageLoader.loadAvatar(context, bean.getProfileUrl(), ivPortrait);
                    tvUserName.setText(bean.getUserName());
                    if (TextUtils.equals(UserSession.getUserId(), bean.getUserId())) {
                        ivCheckCurrent.setVisibility(View.VISIBLE);
                    }
                    else {
                        ivCheckCurrent.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
