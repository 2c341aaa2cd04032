/*
 * Binds one slot of a paid VIP media grid; a slot is either empty or holds a media item with edit
 * and delete buttons and a like count. Edit and delete clicks post events through EventBusHelper
 * instead of acting here, and subscribers to those event names do the work. The like count is read
 * asynchronously from the local database. The adapter position, stored as a tag on
 * likeCountLayout, ties each result to the bind that asked for it.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.core.bean.CoreUserInsMediaItemBean;
import com.fenvivo.core.bean.CoreVipPaidMediaItemBean;
import com.fenvivo.core.utils.GlideImageLoader;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

public class VipPaidMediaViewHolder extends ActivityAwareView {
    private ImageView pictureView;
    private TextView likeCountView;
    private ImageView editView;
    private ImageView deleteView;
    private LinearLayout emptyLayout;
    private LinearLayout likeCountLayout;

    public VipPaidMediaViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        pictureView = (ImageView) findView(R.id.square_iv_core_vip_like_paid_media_picture);
        likeCountView = (TextView) findView(R.id.tv_core_vip_like_paid_media_like_count);
        editView = (ImageView) findView(R.id.iv_core_vip_like_paid_media_edit);
        deleteView =(ImageView) findView(R.id.iv_core_vip_like_paid_media_delete);
        emptyLayout =(LinearLayout) findView(R.id.ll_core_vip_like_paid_media_empty);
        likeCountLayout =(LinearLayout) findView(R.id.ll_core_vip_like_paid_media_like_count);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent){
        return new VipPaidMediaViewHolder(context,parent);
    }
    @Override
    public int getLayoutRes() {
        return R.layout.core_vip_like_recylcer_item_paid_photo;
    }

    @Override
    public <T extends BaseBean> void bindItem(T data) {
        if(data ==null){
            return;
        }else if(data instanceof CoreVipPaidMediaItemBean){
            final CoreVipPaidMediaItemBean paidMediaItemBean = (CoreVipPaidMediaItemBean)data;
            // An empty media id marks an empty slot. Every media view is reset and both buttons
            // are hidden and made unclickable, so a recycled row shows nothing of its previous
            // item.
            if(TextUtils.isEmpty(paidMediaItemBean.getMedia_id())){
                emptyLayout.setVisibility(View.VISIBLE);
                // Clearing the tag means that a database callback still pending from an earlier
                // bind finds null and leaves this empty slot alone.
                likeCountLayout.setTag(R.integer.index, null);
                likeCountView.setText("");
                likeCountLayout.setVisibility(View.GONE);
                pictureView.setImageDrawable(null);
                editView.setClickable(false);
                deleteView.setClickable(false);
                editView.setVisibility(View.GONE);
                deleteView.setVisibility(View.GONE);
            }else {
                editView.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.VISIBLE);
                editView.setClickable(true);
                deleteView.setClickable(true);
                emptyLayout.setVisibility(View.GONE);
                GlideImageLoader.loadCroppedImageNoCache(context,paidMediaItemBean.getStandard_resolution_url(),pictureView);

                // The media id is checked again at click time. The edit event carries the bean
                // plus the adapter position read at the moment of the click, while the delete
                // event below carries only the bean.
                editView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(paidMediaItemBean.getMedia_id())){
                            EventBusHelper.post("VIP_PAID_EDIT_PHOTO",paidMediaItemBean,attachHolder().getAdapterPosition());
                        }
                    }
                });
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(paidMediaItemBean.getMedia_id())){
                            EventBusHelper.post("VIP_PAID_DELETE_PHOTO",paidMediaItemBean);
                        }
                    }
                });
                // The position is stored boxed as an Integer, so the callback's instanceof check
                // matches and its value can be compared with the position at result time.
                likeCountLayout.setTag(R.integer.index,attachHolder().getAdapterPosition());
                String mediaId =paidMediaItemBean.getMedia_id();
                long currentTime;
                try {
                    // A non-numeric id prints the error and falls back to 0. For example, "12345"
                    // is passed as 12345 and "abc" as 0, while the lookup still receives the
                    // string id.
                    currentTime = Long.parseLong(mediaId);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                    currentTime = 0;
                }
                CoreDbManager.getInstance().loadMediaItemAsync(mediaId, currentTime,new QueryTransaction.QueryResultSingleCallback<CoreUserInsMediaItemBean>() {
                    @Override
                    public void onSingleQueryResult(QueryTransaction transaction, CoreUserInsMediaItemBean data) {
                        try{
                            // ignore results that arrive after the holder was rebound to another position
                            Object tag = likeCountLayout.getTag(R.integer.index);
                            if(tag != null && tag instanceof Integer && (int)tag == attachHolder().getAdapterPosition()){
                                // A found item shows its like count formatted by
                                // StringUtils.formatLongNumber. No stored item hides the count, so
                                // the slot never shows a number from an earlier bind.
                                if(data != null){
                                    likeCountLayout.setVisibility(View.VISIBLE);
                                    likeCountView.setText(StringUtils.formatLongNumber(String.valueOf(data.getLike_count())));
                                }else {
                                    likeCountView.setText("");
                                    likeCountLayout.setVisibility(View.GONE);
                                }
                            }
                        }catch (Exception e){
                            // Exceptions thrown while updating the views are printed and dropped,
                            // leaving the slot as it was.
                            e.printStackTrace();
                        }
                    }
                }, new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // Database errors are only logged, and the like count stays as this bind
                        // left it.
                        LogUtils.error(error.getMessage());
                    }
                });
            }


        }
    }
}
