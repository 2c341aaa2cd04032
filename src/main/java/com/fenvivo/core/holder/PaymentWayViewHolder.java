/*
 * Binds one payment-method row, showing the icon and name from the bean's CorePayWayEnum, up to
 * three tip texts, and a checked or unchecked icon. Tip visibility is decided in two passes: first
 * by the pay-way type, then by the bean's extra message. The second pass always overrides the end
 * tip, so the order of the two blocks matters.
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
import com.fenvivo.core.bean.CorePaymentPayWayItemBean;
import com.fenvivo.core.enumerate.CorePayWayEnum;
import com.instlikebase.activity.R;

public class PaymentWayViewHolder  extends ActivityAwareView {
    private ImageView iconView;
    private TextView nameView;
    private TextView bottomTipView;
    private TextView centerTipView;
    private TextView endTipView;
    private ImageView checkView;
    public PaymentWayViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        iconView = (ImageView) findView(R.id.iv_core_payment_way_icon);
        nameView =(TextView) findView(R.id.tv_core_payment_way_name);
        bottomTipView = (TextView) findView(R.id.tv_core_payment_way_bottom_tip);
        centerTipView =(TextView) findView(R.id.tv_core_payment_way_center_tip);
        endTipView = (TextView) findView(R.id.tv_core_payment_way_end_tip);
        checkView = (ImageView) findView(R.id.iv_core_payment_way_check);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent){
        return new PaymentWayViewHolder(context,parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_store_payment_recycler_item_pay_way;
    }

    @Override
    public <T extends BaseBean> void bindItem(T data) {
        // A null item or any other bean type falls through without touching the views.
        if(data instanceof CorePaymentPayWayItemBean){
            CorePaymentPayWayItemBean itemBean = (CorePaymentPayWayItemBean)data;
            CorePayWayEnum wayEnum = itemBean.getWayEnum();
            // With a null enum, the icon, the name and the bottom and center tips keep whatever an
            // earlier bind left. Only the extra-message and check blocks below run.
            if(wayEnum!= null){
                iconView.setImageResource(wayEnum.getDrawableRes());
                nameView.setText(wayEnum.getName());

                // Compares type values rather than enum identity. Only the PROVIDER_PRIVONOR type
                // shows the bottom and center tips.
                if(wayEnum.getType() == CorePayWayEnum.PROVIDER_PRIVONOR.getType()){
                    endTipView.setVisibility(View.VISIBLE);
                    bottomTipView.setVisibility(View.VISIBLE);
                    centerTipView.setVisibility(View.VISIBLE);
                }else {
                    endTipView.setVisibility(View.INVISIBLE);
                    bottomTipView.setVisibility(View.GONE);
                    centerTipView.setVisibility(View.GONE);
                }

            }

            // This sets endTipView's final state. A non-empty extra message shows the tip with
            // that text and an empty one hides it, whatever the type check above chose.
            if(!TextUtils.isEmpty(itemBean.getExtraMessage())){
                endTipView.setText(itemBean.getExtraMessage());
                endTipView.setVisibility(View.VISIBLE);
            }else {
                endTipView.setVisibility(View.INVISIBLE);
            }

            // The selected state comes only from isChecked and is set on every bind, so recycled
            // rows don't carry the previous row's choice.
            if(itemBean.isChecked()){
                checkView.setImageResource(R.drawable.f_icon_10);
            }else {
                checkView.setImageResource(R.drawable.f_icon_8);
            }
        }
    }
}
