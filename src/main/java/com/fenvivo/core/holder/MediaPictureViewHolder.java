/*
 * Binds one cell of a media grid, which is either a text footer or a picture. A
 * CoreMediaPictureTestBean turns the cell into a "load more" or "no more" footer. The two media
 * bean types show a cropped picture with an optional badge for video or multi-photo posts. Each
 * branch sets the visibility of all three views because cells are recycled between footer and
 * picture use.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.bean.CoreCarouselMediaBean;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.bean.CoreMediaPictureTestBean;
import com.fenvivo.core.bean.CoreUserInsCandidatesBean;
import com.fenvivo.core.bean.CoreUserInsMediaItemBean;
import com.fenvivo.core.enumerate.CoreInsMediaTypeEnum;
import com.fenvivo.core.utils.GlideImageLoader;
import com.instlikebase.activity.R;

public class MediaPictureViewHolder extends ActivityAwareView{
    private ImageView pictureView;
    private ImageView typeView;
    private TextView loadMoreView;
    public MediaPictureViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        pictureView = (ImageView) findView(R.id.square_iv_core_like_media_picture);
        typeView = (ImageView) findView(R.id.iv_core_like_media_picture_type);
        loadMoreView = (TextView) findView(R.id.tv_core_like_media_load_more);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent){
        return new MediaPictureViewHolder(context,parent);
    }
    @Override
    public int getLayoutRes() {
        return R.layout.core_like_recycle_item_media_picture;
    }

    @Override
    public <T extends BaseBean> void bindItem(T data) {
        if(data == null){
            return;
        } else if(data instanceof CoreMediaPictureTestBean){
            CoreMediaPictureTestBean testBean = (CoreMediaPictureTestBean)data;
            pictureView.setVisibility(View.GONE);
            typeView.setVisibility(View.GONE);
            loadMoreView.setVisibility(View.VISIBLE);
            // loadMore is checked first, so it wins if both flags are true. If neither is set, the
            // footer keeps the text from an earlier bind.
            if(testBean.isLoadMore()){
                loadMoreView.setText(R.string.core_like_show_more_item_message);
            }else if(testBean.isNoMore()){
                loadMoreView.setText(R.string.core_like_show_no_more_item_message);
            }

        }else if(data instanceof CoreInsUserMediaInfoByUserNameNodeBean){
            loadMoreView.setVisibility(View.GONE);
            pictureView.setVisibility(View.VISIBLE);
            typeView.setVisibility(View.VISIBLE);

            CoreInsUserMediaInfoByUserNameNodeBean nodeBean = (CoreInsUserMediaInfoByUserNameNodeBean) data;
            // Video is checked before the "GraphSidecar" type name, so a video node always gets
            // the video badge. Any other node hides the badge.
            if(nodeBean.is_video()){
                typeView.setVisibility(View.VISIBLE);
                typeView.setImageResource(R.drawable.core_like_media_picure_type_video_icon);
            }else if(TextUtils.equals("GraphSidecar",nodeBean.getTypename())){
                typeView.setVisibility(View.VISIBLE);
                typeView.setImageResource(R.drawable.core_like_media_picture_type_photo_icon);
            }else {
                typeView.setVisibility(View.GONE);
            }

            GlideImageLoader.loadCroppedImage(context,nodeBean.getDisplay_url(),pictureView);
        } else if(data instanceof CoreUserInsMediaItemBean){
            loadMoreView.setVisibility(View.GONE);
            pictureView.setVisibility(View.VISIBLE);
            typeView.setVisibility(View.VISIBLE);

            CoreUserInsMediaItemBean itemBean = (CoreUserInsMediaItemBean)data;

            // Starts empty so that the image load below still runs when a URL lookup throws.
            String url = "";
            if(itemBean.getMedia_type() == CoreInsMediaTypeEnum.CAROUSEL.getValue()){
                typeView.setVisibility(View.VISIBLE);
                typeView.setImageResource(R.drawable.core_like_media_picture_type_photo_icon);

                // Carousel posts take the first candidate of the first carousel item. A null link
                // or an empty list throws, and the exception is caught and printed, leaving url
                // empty.
                try {
                    url =((CoreUserInsCandidatesBean) ((CoreCarouselMediaBean) itemBean.getCarousel_media().get(0)).getImage_versions2().getCandidates().get(0)).getUrl();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }else if(itemBean.getMedia_type() == CoreInsMediaTypeEnum.VIDEO.getValue()){
                typeView.setVisibility(View.VISIBLE);
                typeView.setImageResource(R.drawable.core_like_media_picure_type_video_icon);

                // Video items take the first candidate of the item's own image versions, with the
                // same catch that keeps url empty on failure.
                try {
                    url =((CoreUserInsCandidatesBean) itemBean.getImage_versions2().getCandidates().get(0)).getUrl();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }else {
                typeView.setVisibility(View.GONE);


                // Same lookup as the video branch; only the badge differs, and here it is hidden.
                try {
                    url =((CoreUserInsCandidatesBean) itemBean.getImage_versions2().getCandidates().get(0)).getUrl();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            // Reached for every media item, so a failed lookup still calls the loader, passing an
            // empty url.
            GlideImageLoader.loadCroppedImage(context,url,pictureView);
        }

    }
}
