/*
 * Shows a list of beans as ViewPager pages, one inflated picture layout per position.
 * instantiateItem builds or reuses the cached view for a position, then fills it by the bean's
 * runtime class. A test bean shows only a load-more or no-more message, while the two media bean
 * types show a cropped image through GlideImageLoader plus an optional type badge. The list is
 * held by reference, so getCount follows later changes the caller makes to it, and views stay
 * cached per position after destroyItem takes them out of the container.
 */
package com.fenvivo.core.utils.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.bean.CoreMediaPictureTestBean;
import com.fenvivo.core.bean.CoreUserInsMediaItemBean;
import com.fenvivo.core.enumerate.CoreInsMediaTypeEnum;
import com.fenvivo.core.utils.GlideImageLoader;
import com.instlikebase.activity.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoreLikeTopMediaPagerAdapter<T extends BaseBean> extends PagerAdapter {

    private Context context;
    /**
     * Inflated page views keyed by position; entries are only ever added here, so a position gets
     * the same view object each time it is instantiated.
     */
    private Map<Integer, View> views;
    private List<T> beans;

    public CoreLikeTopMediaPagerAdapter(Context context, List<T> beans) {
        this.context = context;
        this.views = new HashMap<>();
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged
        // destroys and re-instantiates all current pages, which rebinds them from the list.
        return POSITION_NONE;
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return arg0 == arg1;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; its entry in views is kept for reuse.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflates when no view is cached for this position; the size test is only a shortcut.
        // With views holding positions 0 and 5 (size 2), position 3 passes 3 >= 2 and inflates,
        // while position 1 fails that test but still inflates because get(1) is null.
        if (position >= views.size() || views.get(position) == null) {
            View view = View.inflate(context, R.layout.core_like_recycle_item_media_picture, null);
            views.put(position, view);
        }
        View view = views.get(position);

        // 初始化界面
        ImageView iv_core_like_media_picture = (ImageView) view.findViewById(R.id.square_iv_core_like_media_picture);
        ImageView iv_core_like_media_picture_type = (ImageView) view.findViewById(R.id.iv_core_like_media_picture_type);
        TextView tv_core_like_media_load_more = (TextView) view.findViewById(R.id.tv_core_like_media_load_more);

        // 初始化UI，主要是加载图片
        BaseBean baseBean = beans.get(position);

        if (baseBean instanceof CoreMediaPictureTestBean) {
            CoreMediaPictureTestBean coreMediaPictureTestBean = (CoreMediaPictureTestBean) baseBean;
            iv_core_like_media_picture.setVisibility(View.GONE);
            iv_core_like_media_picture_type.setVisibility(View.GONE);
            tv_core_like_media_load_more.setVisibility(View.VISIBLE);
            // The text is set only for these two flags; with neither set, a reused view keeps
            // whatever message it showed before.
            if (coreMediaPictureTestBean.isLoadMore()) {
                tv_core_like_media_load_more.setText(R.string.core_like_show_more_item_message);
            } else if (coreMediaPictureTestBean.isNoMore()) {
                tv_core_like_media_load_more.setText(R.string.core_like_show_no_more_item_message);
            }

        } else if (baseBean instanceof CoreInsUserMediaInfoByUserNameNodeBean) {
            tv_core_like_media_load_more.setVisibility(View.GONE);
            iv_core_like_media_picture.setVisibility(View.VISIBLE);
            iv_core_like_media_picture_type.setVisibility(View.VISIBLE);
            CoreInsUserMediaInfoByUserNameNodeBean coreUserMediaPictureBean = (CoreInsUserMediaInfoByUserNameNodeBean) baseBean;
            // 先处理视频
            if (coreUserMediaPictureBean.is_video()) {
                iv_core_like_media_picture_type.setVisibility(View.VISIBLE);
                iv_core_like_media_picture_type.setImageResource(R.drawable.core_like_media_picure_type_video_icon);
            } else if (TextUtils.equals("GraphSidecar", coreUserMediaPictureBean.getTypename())) {
                iv_core_like_media_picture_type.setVisibility(View.VISIBLE);
                iv_core_like_media_picture_type.setImageResource(R.drawable.core_like_media_picture_type_photo_icon);
            } else {
                iv_core_like_media_picture_type.setVisibility(View.GONE);
            }
            GlideImageLoader.loadCroppedImage(context, coreUserMediaPictureBean.getDisplay_url(), iv_core_like_media_picture);
        } else if (baseBean instanceof CoreUserInsMediaItemBean) {
            tv_core_like_media_load_more.setVisibility(View.GONE);
            iv_core_like_media_picture.setVisibility(View.VISIBLE);
            iv_core_like_media_picture_type.setVisibility(View.VISIBLE);
            String imageUrl = "";
            CoreUserInsMediaItemBean coreUserInsMediaItemBean = (CoreUserInsMediaItemBean) baseBean;
            // The badge and the URL source depend on the media type: carousels take the first
            // candidate of the first carousel item, while videos and all other types take the
            // first candidate of the item's own image_versions2.
            if (coreUserInsMediaItemBean.getMedia_type() == CoreInsMediaTypeEnum.CAROUSEL.getValue()) {
                iv_core_like_media_picture_type.setVisibility(View.VISIBLE);
                iv_core_like_media_picture_type.setImageResource(R.drawable.core_like_media_picture_type_photo_icon);
                // Any failure along this chain, such as a null part or an empty list, is caught
                // and leaves imageUrl at its initial value; the loader below is called either way.
                try {
                    imageUrl = coreUserInsMediaItemBean.getCarousel_media().get(0).getImage_versions2().getCandidates().get(0).getUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (coreUserInsMediaItemBean.getMedia_type() == CoreInsMediaTypeEnum.VIDEO.getValue()) {
                iv_core_like_media_picture_type.setVisibility(View.VISIBLE);
                iv_core_like_media_picture_type.setImageResource(R.drawable.core_like_media_picure_type_video_icon);
                try {
                    imageUrl = coreUserInsMediaItemBean.getImage_versions2().getCandidates().get(0).getUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                iv_core_like_media_picture_type.setVisibility(View.GONE);
                try {
                    imageUrl = coreUserInsMediaItemBean.getImage_versions2().getCandidates().get(0).getUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            GlideImageLoader.loadCroppedImage(context, imageUrl, iv_core_like_media_picture);
        }

        // addView needs a view with no parent, so a reused cached view can only be added here
        // after destroyItem has detached it.
        container.addView(view);
        return views.get(position);
    }
}
