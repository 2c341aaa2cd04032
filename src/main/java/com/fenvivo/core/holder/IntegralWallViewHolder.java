/*
 * Binds one integral-wall offer to a list row, showing its name, an optional KPI line, a
 * thumbnail, a payout score and a ranking flag. The constructor looks up the row's views once, and
 * bindItem fills them on every bind. Each view whose visibility can change has it set on every
 * bind. The rank flag comes from the holder's adapter position at bind time, shifted by
 * getPositionOffset().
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
import com.fenvivo.core.bean.CoreAdIntegralWallOffersBean;
import com.fenvivo.core.utils.GlideImageLoader;
import com.instlikebase.activity.R;

public class IntegralWallViewHolder extends ActivityAwareView {
    private TextView titleView;
    private ImageView iconView;
    private TextView descriptionView;
    private TextView scoreView;
    private ImageView topFlagView;
    public static ActivityAwareView create(Context context, ViewGroup parent){
       return new IntegralWallViewHolder(context,parent);
    }

    public IntegralWallViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        titleView = (TextView) findView(R.id.tv_core_integral_wall_title);
        iconView = (ImageView) findView(R.id.iv_core_integral_wall_icon);
        descriptionView = (TextView) findView(R.id.tv_core_integral_wall_description);
        scoreView = (TextView) findView(R.id.tv_core_integral_wall_score_number);
        topFlagView = (ImageView) findView(R.id.iv_core_integral_wall_top_flag);


    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_integral_wall_recycle_item;
    }

    @Override
    public <T extends BaseBean> void bindItem(T data) {
        // A null item, or any bean other than CoreAdIntegralWallOffersBean, leaves the row exactly
        // as the previous bind left it.
        if(data == null){
            return;
        }else if(data instanceof CoreAdIntegralWallOffersBean){
            CoreAdIntegralWallOffersBean bean  = (CoreAdIntegralWallOffersBean)data;

            titleView.setText(bean.getName());
            String kpi = bean.getKpi();
            // A null or empty KPI collapses the description with GONE, so the row loses that line
            // instead of keeping a blank gap.
            if(!TextUtils.isEmpty(kpi)){
                descriptionView.setText(kpi);
                descriptionView.setVisibility(View.VISIBLE);
            }else {
                descriptionView.setVisibility(View.GONE);
            }

            GlideImageLoader.loadImage(context,bean.getThumbnail(), iconView);

            int adapterPosition = attachHolder().getAdapterPosition();
            // Rank is measured from the offset that getPositionOffset() returns. With an offset of 1,
            // adapter position 3 gives rank 2 and the third-place flag.
            int currentPosition = adapterPosition - getPositionOffset();

            // the first three offers get a ranking flag
            topFlagView.setVisibility(View.VISIBLE);
            if(currentPosition == 0){
                topFlagView.setImageResource(R.drawable.core_integral_item_top_one);
            } else if(currentPosition == 1){
                topFlagView.setImageResource(R.drawable.core_integral_item_top_two);
            } else if(currentPosition == 2){
                topFlagView.setImageResource(R.drawable.core_integral_item_top_three);
            } else {
                // INVISIBLE rather than GONE keeps the flag's space, so unranked rows line up with
                // ranked ones. A negative rank, from a position before the offset, also lands
                // here.
                topFlagView.setVisibility(View.INVISIBLE);
            }


            // The payout is shown exactly as String.valueOf renders it, with no grouping or other
            // formatting.
            scoreView.setText(String.valueOf(bean.getPayout()));
        }
    }
}
