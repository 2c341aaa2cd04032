/*
 * Binds one user card in a VIP ranking list. The card shows a crown for the top three positions,
 * an avatar, a name, VIP days, received likes, up to three media thumbnails with optional like
 * counts, and a follow button. Like counts and follow state come from synchronous CoreDbManager
 * reads made during the bind. Like counts are read only when the session's login status is
 * LOGIN_BY_PASSWORD. Tapping follow only posts an event carrying the target user id, read from the
 * button's tag, and the holder's adapter position.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.widget.SquareImageView;
import com.fenvivo.core.bean.CoreInsFriendShipBean;
import com.fenvivo.core.bean.CoreUserInsMediaItemBean;
import com.fenvivo.core.bean.CoreVipTopUserItemBean;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.utils.GlideImageLoader;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;

import java.util.List;
import java.util.Locale;

public class VipTopUserViewHolder extends ActivityAwareView{
    private ImageView portraitView;
    private ImageView crownView;
    private TextView nameView;
    private LinearLayout mediaContainer;
    private FrameLayout mediaOneContainer;
    private FrameLayout mediaTwoContainer;
    private FrameLayout mediaThreeContainer;
    private SquareImageView mediaOneView;
    private SquareImageView mediaTwoView;
    private SquareImageView mediaThreeView;
    private TextView likeCountOneView;
    private TextView likeCountTwoView;
    private TextView likeCountThreeView;
    private TextView daysView;
    private TextView receivedLikesView;
    private Button followButton;
    private LinearLayout likeCountOneLayout;
    private LinearLayout likeCountTwoLayout;
    private LinearLayout likeCountThreeLayout;
    public VipTopUserViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        portraitView = (ImageView) findView(R.id.iv_core_vip_top_portrait);
        crownView = (ImageView) findView(R.id.iv_core_vip_top_crown);
        nameView = (TextView) findView(R.id.tv_core_vip_top_name);
        mediaContainer = (LinearLayout) findView(R.id.ll_core_vip_top_media_container);
        mediaOneContainer = (FrameLayout) findView(R.id.fl_core_vip_top_media_one_container);
        mediaTwoContainer = (FrameLayout) findView(R.id.fl_core_vip_top_media_two_container);
        mediaThreeContainer = (FrameLayout) findView(R.id.fl_core_vip_top_media_three_container);
        mediaOneView = (SquareImageView) findView(R.id.square_iv_core_vip_top_media_one);
        mediaTwoView = (SquareImageView) findView(R.id.square_iv_core_vip_top_media_two);
        mediaThreeView = (SquareImageView) findView(R.id.square_iv_core_vip_top_media_three);
        likeCountOneView = (TextView) findView(R.id.tv_core_vip_top_media_like_count_one);
        likeCountTwoView = (TextView) findView(R.id.tv_core_vip_top_media_like_count_two);
        likeCountThreeView  =(TextView) findView(R.id.tv_core_vip_top_media_like_count_three);
        daysView =(TextView) findView(R.id.tv_core_vip_top_media_days);
        receivedLikesView = (TextView) findView(R.id.tv_core_vip_top_media_received_likes);
        followButton = (Button) findView(R.id.btn_core_vip_top_media_container);
        likeCountOneLayout = (LinearLayout) findView(R.id.ll_core_vip_top_media_like_count_one);
        likeCountTwoLayout = (LinearLayout) findView(R.id.ll_core_vip_top_media_like_count_two);
        likeCountThreeLayout = (LinearLayout) findView(R.id.ll_core_vip_top_media_like_count_three);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent){
        return new VipTopUserViewHolder(context,parent);
    }
    @Override
    public int getLayoutRes() {
        return R.layout.core_vip_top_recyler_item_user_media;
    }

    @Override
    public <T extends BaseBean> void bindItem(T data) {
        if(data == null){
            return;
        } else if(data instanceof CoreVipTopUserItemBean){
            final CoreVipTopUserItemBean userItemBean = (CoreVipTopUserItemBean)data;
            // The raw adapter position, with no offset subtracted, selects the crown. Positions 0,
            // 1 and 2 get the first, second and third crown, and any other position hides it.
            int position = attachHolder().getAdapterPosition();


            // Visibility is reset to VISIBLE first because the default case hides the crown, and a
            // recycled row may arrive with it hidden.
            crownView.setVisibility(View.VISIBLE);
            switch (position){
                case 0:{
                    crownView.setImageResource(R.drawable.core_vip_top_crown_first);
                    break;
                }
                case 1:{
                    crownView.setImageResource(R.drawable.core_vip_top_crown_second);
                    break;
                }
                case 2:{
                    crownView.setImageResource(R.drawable.core_vip_top_crown_thrid);
                    break;
                }
                default:{
                    crownView.setVisibility(View.GONE);
                }
            }
            GlideImageLoader.loadAvatar(context,userItemBean.getInstProfileUrl(),portraitView);
            nameView.setText(userItemBean.getInstUserName());
            // Fills the __days string resource with the VIP-days value using String.format's
            // default locale.
            daysView.setText(String.format(context.getString(R.string.__days),userItemBean.getAvailbleVIPDays()));
            // The received-likes total is formatted with the device's default locale.
            receivedLikesView.setText(String.format(Locale.getDefault(),context.getString(R.string.received_likes___),userItemBean.getTotalFinishedLikeSize()));
            List<CoreVipTopUserItemBean.MediaLstBean> mediaLst = userItemBean.getMediaLst();
            // A null or empty media list hides the whole media strip.
            if(mediaLst == null || mediaLst.isEmpty()){
                mediaContainer.setVisibility(View.GONE);
            }else {
                mediaContainer.setVisibility(View.VISIBLE);
                // All three slots are hidden first and then shown one by one. For example, a user
                // with one media item shows only the first slot, even if the row last held a user
                // with three.
                mediaOneContainer.setVisibility(View.GONE);
                mediaTwoContainer.setVisibility(View.GONE);
                mediaThreeContainer.setVisibility(View.GONE);
                // Only items 0 to 2 fill slots; the final else branch ends the loop when it
                // reaches a fourth item.
                for(int index = 0; index < mediaLst.size();index++){
                    CoreVipTopUserItemBean.MediaLstBean mediaLstBean =  mediaLst.get(index);
                    // -1 means the like count is unknown and stays hidden
                    long likeSize = -1;
                    // Outside a password login the read is skipped and likeSize stays -1, which
                    // hides the badge. With such a login, a media id missing from the database
                    // also leaves -1.
                    if(UserSession.getLoginStatus() == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue()){
                        // A synchronous database read made inside bindItem, once for each media
                        // item the loop reaches.
                        CoreUserInsMediaItemBean mediaItemBean =  CoreDbManager.getInstance().getMediaItem(mediaLstBean.getMedia_id());
                        if(mediaItemBean != null){
                            likeSize = mediaItemBean.getLike_count();
                        }
                    }

                   // Each slot shows its container, then the cropped thumbnail, then the like
                   // badge only when likeSize is not -1. For example, a stored count of 1500 is
                   // shown as StringUtils.formatLongNumber("1500").
                   if(index == 0){
                       mediaOneContainer.setVisibility(View.VISIBLE);
                       GlideImageLoader.loadCroppedImage(context,mediaLstBean.getStandard_resolution_url(),mediaOneView);
                       if(likeSize != -1){
                           likeCountOneLayout.setVisibility(View.VISIBLE);
                           likeCountOneView.setText(StringUtils.formatLongNumber(String.valueOf(likeSize)));
                       }else {
                           likeCountOneLayout.setVisibility(View.GONE);
                       }
                   } else if(index == 1){
                       mediaTwoContainer.setVisibility(View.VISIBLE);
                       GlideImageLoader.loadCroppedImage(context,mediaLstBean.getStandard_resolution_url(),mediaTwoView);
                       if(likeSize != -1){
                           likeCountTwoView.setText(StringUtils.formatLongNumber(String.valueOf(likeSize)));
                           likeCountTwoLayout.setVisibility(View.VISIBLE);
                       }else {
                           likeCountTwoLayout.setVisibility(View.GONE);
                       }
                   } else if(index == 2){
                       mediaThreeContainer.setVisibility(View.VISIBLE);
                       GlideImageLoader.loadCroppedImage(context,mediaLstBean.getStandard_resolution_url(),mediaThreeView);
                       if(likeSize != -1){
                           likeCountThreeLayout.setVisibility(View.VISIBLE);
                           likeCountThreeView.setText(StringUtils.formatLongNumber(String.valueOf(likeSize)));
                       }else {
                           likeCountThreeLayout.setVisibility(View.GONE);
                       }
                   } else {
                       break;
                   }
                }
            }

            // When a stored friendship exists, it decides the button: following hides it and not
            // following shows it.
            CoreInsFriendShipBean friendShipBean = CoreDbManager.getInstance().getFriendship(UserSession.getUserId(),userItemBean.getInstUserId());
            if(friendShipBean != null){
                if(friendShipBean.isFollowing()){
                    followButton.setVisibility(View.GONE);
                }else {
                    followButton.setVisibility(View.VISIBLE);
                }
            }else {
                // Without a stored record, the button is hidden only on the session user's own
                // card. TextUtils.equals treats two null ids as equal, which also hides it.
                if(TextUtils.equals(UserSession.getUserId(),userItemBean.getInstUserId())){
                    followButton.setVisibility(View.GONE);
                }else{
                    followButton.setVisibility(View.VISIBLE);
                }
            }
            // The click listener reads the user id back from this tag, so a missing or non-String
            // tag posts nothing.
            followButton.setTag(R.integer.index,userItemBean.getInstUserId());
            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        Object tag = v.getTag(R.integer.index);
                        if(tag != null && tag instanceof String){
                            // The event carries the user id and the adapter position read at click
                            // time. Any exception while reading them is printed and the click is
                            // dropped.
                            EventBusHelper.post("NEED_FOLLOW_THIS_USER_BY_USER_ID",(String)tag,attachHolder().getAdapterPosition());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
