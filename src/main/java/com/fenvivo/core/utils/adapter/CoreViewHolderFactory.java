/*
 * Maps an integer view type to an item holder. Each recognised type builds an ItemDelegate through
 * that holder class's static create method, and the delegate's attachHolder result is what the
 * adapter gets back. CoreProductAdapter calls this for every new holder it needs.
 */
package com.fenvivo.core.utils.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenvivo.commenter.util.base.ItemDelegate;
import com.fenvivo.commenter.util.base.ItemViewHolder;
import com.fenvivo.core.holder.AddAccountViewHolder;
import com.fenvivo.core.holder.BuyByCoinViewHolder;
import com.fenvivo.core.holder.BuyCoinsViewHolder;
import com.fenvivo.core.holder.CheckInViewHolder;
import com.fenvivo.core.holder.FollowBuyMoneyViewHolder;
import com.fenvivo.core.holder.IntegralWallViewHolder;
import com.fenvivo.core.holder.InviteFriendViewHolder;
import com.fenvivo.core.holder.LikeAllPhotoMediaViewHolder;
import com.fenvivo.core.holder.LikeBuyCoinViewHolder;
import com.fenvivo.core.holder.LikeBuyMoneyViewHolder;
import com.fenvivo.core.holder.MediaPictureViewHolder;
import com.fenvivo.core.holder.PaymentWayViewHolder;
import com.fenvivo.core.holder.VipPaidMediaViewHolder;
import com.fenvivo.core.holder.VipPrivilegeViewHolder;
import com.fenvivo.core.holder.VipTopUserViewHolder;

public class CoreViewHolderFactory {

	/**
	 * Only the types 501 to 515 produce a holder, one holder class per type. For example, 502
	 * creates a FollowBuyMoneyViewHolder delegate and returns its attached holder, while a caller
	 * passing any other type gets null.
	 */
	public static ItemViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {

		ItemDelegate delegate = null;

		switch (viewType) {
			case 501:
				delegate = AddAccountViewHolder.create(context, parent);
				break;
			case 502:
				delegate = FollowBuyMoneyViewHolder.create(context, parent);
				break;
			case 503:
				delegate = BuyByCoinViewHolder.create(context, parent);
				break;
			case 504:
				delegate = LikeBuyCoinViewHolder.create(context, parent);
				break;
			case 505:
				delegate = LikeBuyMoneyViewHolder.create(context, parent);
				break;
			case 506:
				delegate = LikeAllPhotoMediaViewHolder.create(context, parent);
				break;
			case 507:
				delegate = BuyCoinsViewHolder.create(context, parent);
				break;
			case 508:
				delegate = CheckInViewHolder.create(context, parent);
				break;
			case 509:
				delegate = InviteFriendViewHolder.create(context, parent);
				break;
			case 510:
				delegate = VipPrivilegeViewHolder.create(context, parent);
				break;
			case 511:
				delegate = VipPaidMediaViewHolder.create(context, parent);
				break;
			case 512:
				delegate = VipTopUserViewHolder.create(context, parent);
				break;
			case 513:
				delegate = PaymentWayViewHolder.create(context, parent);
				break;
			case 514:
				delegate = IntegralWallViewHolder.create(context, parent);
				break;
			case 515:
				delegate = MediaPictureViewHolder.create(context, parent);
				break;
			default:
				break;
		}
		// delegate stays null only through the default branch, which is how unknown types reach
		// the null return below.
		if (delegate != null) {
			return delegate.attachHolder();
		}
		return null;
	}
}
