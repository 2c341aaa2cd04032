/*
 * Binds one grid cell of media: a square cropped thumbnail, a type badge, and like, comment and
 * view counts. bindItem branches on three bean types. A test picture bean only loads its image. A
 * node bean fills likes and comments, hides the view count and picks the badge from is_video or
 * the typename. A media item bean fills the counts, shows views only for videos, and uses its
 * media type to pick both the badge and the thumbnail URL.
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
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.widget.SquareImageView;
import com.fenvivo.core.bean.CoreCarouselMediaBean;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.bean.CoreMediaPictureTestBean;
import com.fenvivo.core.bean.CoreUserInsCandidatesBean;
import com.fenvivo.core.bean.CoreUserInsMediaItemBean;
import com.fenvivo.core.enumerate.CoreInsMediaTypeEnum;
import com.fenvivo.core.utils.GlideImageLoader;
import com.instlikebase.activity.R;

public class LikeAllPhotoMediaViewHolder extends ActivityAwareView {

    private SquareImageView squarePicture;  // 图片
    private ImageView mediaTypeIcon;    // 图标
    private TextView commentCount;  // 评论数量
    private TextView likedCount;    // 点赞数量
    private TextView sawCount;  // 查看数量（图片不显示）
    private ImageView sawIcon;  // 查看图标（图片不显示）

    /**
     * Looks up all six views once; bindItem uses them without null checks.
     */
    public LikeAllPhotoMediaViewHolder(Context context, ViewGroup parent) {
        super(context, parent);

        squarePicture = (SquareImageView) findView(R.id.square_iv_core_like_all_photo_media_picture);
        mediaTypeIcon = (ImageView) findView(R.id.iv_core_like_all_photo_media_picture_type);
        commentCount = (TextView) findView(R.id.tv_core_like_all_photo_media_comment_count);
        likedCount = (TextView) findView(R.id.tv_core_like_all_photo_media_liked_count);
        sawCount = (TextView) findView(R.id.tv_core_like_all_photo_media_saw_count);
        sawIcon = (ImageView) findView(R.id.iv_core_like_all_photo_media_saw_count);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new LikeAllPhotoMediaViewHolder(context, parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_like_recycle_item_all_photo_media_picture;
    }

    @Override
    public <T extends BaseBean> void bindItem(T item) {
        // A null item, or an item of none of the three types, leaves the cell as it was.
        if (null != item) {
            if (item instanceof CoreMediaPictureTestBean) {
                final CoreMediaPictureTestBean mItem = (CoreMediaPictureTestBean) item;

                // Only the image is set for this type; the counts and badge keep whatever the view
                // showed before.
                GlideImageLoader.loadCroppedImage(context, mItem.getPictureUrl(), squarePicture);
            } else if (item instanceof CoreInsUserMediaInfoByUserNameNodeBean) {
                final CoreInsUserMediaInfoByUserNameNodeBean mItem = (CoreInsUserMediaInfoByUserNameNodeBean) item;

                // 点赞数
                likedCount.setText(StringUtils.formatLongNumber(mItem.getEdge_liked_by().getCount()));

                // 评论数
                commentCount.setText(StringUtils.abbreviateCount(mItem.getEdge_media_to_comment().getCount()));

                // 观看/查看数
                sawCount.setText(StringUtils.abbreviateCount(mItem.getEdge_media_preview_like().getCount()));
                // The view count text is written, but for this type both view widgets are hidden,
                // so it never shows.
                sawIcon.setVisibility(View.GONE);
                sawCount.setVisibility(View.GONE);

                // The video check comes first; only non-videos whose typename equals
                // "GraphSidecar" get the photo badge, and anything else hides the badge.
                if (mItem.is_video()) {
                    mediaTypeIcon.setVisibility(View.VISIBLE);
                    mediaTypeIcon.setImageResource(R.drawable.core_like_media_picure_type_video_icon);
                } else if (TextUtils.equals("GraphSidecar", mItem.getTypename())) {
                    // 图片集
                    mediaTypeIcon.setVisibility(View.VISIBLE);
                    mediaTypeIcon.setImageResource(R.drawable.core_like_media_picture_type_photo_icon);
                } else {
                    mediaTypeIcon.setVisibility(View.GONE);
                }

                GlideImageLoader.loadCroppedImage(context, mItem.getDisplay_url(), squarePicture);

            } else if (item instanceof CoreUserInsMediaItemBean) {
                final CoreUserInsMediaItemBean mItem = (CoreUserInsMediaItemBean) item;

                //点赞数
                likedCount.setText(StringUtils.formatLongNumber(String.valueOf(mItem.getLike_count())));

                //评论数
                commentCount.setText(StringUtils.abbreviateCount(String.valueOf(mItem.getComment_count())));

                // 观看/查看数(视频)
                if (mItem.getMedia_type() == CoreInsMediaTypeEnum.VIDEO.getValue()) {
                    // A video with a view count of 0 displays 1, and any other count passes
                    // through unchanged; for example, 250 reaches abbreviateCount as "250".
                    long view_count = mItem.getView_count();
                    if (view_count == 0L) {
                        view_count = 1L;
                    }
                    sawIcon.setVisibility(View.VISIBLE);
                    sawCount.setVisibility(View.VISIBLE);
                    sawCount.setText(StringUtils.abbreviateCount(String.valueOf(view_count)));
                } else {
                    sawIcon.setVisibility(View.GONE);
                    sawCount.setVisibility(View.GONE);
                }

                // Starts empty and stays empty if the nested lookups below throw, for example on
                // an empty candidates list. In that case loadCroppedImage receives the empty
                // string.
                String mPictureUrl = "";
                // Carousel items take the first candidate of their first carousel child and show
                // the photo badge. Videos and all other types use the first candidate of the
                // item's own image_versions2, with the video badge or no badge.
                if (mItem.getMedia_type() == CoreInsMediaTypeEnum.CAROUSEL.getValue()) {
                    mediaTypeIcon.setVisibility(View.VISIBLE);
                    mediaTypeIcon.setImageResource(R.drawable.core_like_media_picture_type_photo_icon);
                    try {
                        // A null or missing element anywhere in this chain throws and is caught,
                        // which leaves mPictureUrl empty.
                        CoreCarouselMediaBean mediaBean = mItem.getCarousel_media().get(0);
                        CoreUserInsCandidatesBean candidatesBean = mediaBean.getImage_versions2().getCandidates().get(0);
                        mPictureUrl = candidatesBean.getUrl();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (mItem.getMedia_type() == CoreInsMediaTypeEnum.VIDEO.getValue()) {
                    mediaTypeIcon.setVisibility(View.VISIBLE);
                    mediaTypeIcon.setImageResource(R.drawable.core_like_media_picure_type_video_icon);
                    try {
                        CoreUserInsCandidatesBean candidatesBean = mItem.getImage_versions2().getCandidates().get(0);
                        mPictureUrl = candidatesBean.getUrl();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mediaTypeIcon.setVisibility(View.GONE);
                    try {
                        CoreUserInsCandidatesBean candidatesBean = mItem.getImage_versions2().getCandidates().get(0);
                        mPictureUrl = candidatesBean.getUrl();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                GlideImageLoader.loadCroppedImage(context, mPictureUrl, squarePicture);
            }
        }
    }


}
