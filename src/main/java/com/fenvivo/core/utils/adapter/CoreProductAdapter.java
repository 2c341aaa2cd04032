/*
 * Inherits all list behaviour from BaseBeanAdapter except view holder creation, which it hands to
 * CoreViewHolderFactory by view type.
 */
package com.fenvivo.core.utils.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenvivo.commenter.util.base.BaseBeanAdapter;
import com.fenvivo.commenter.util.base.ItemViewHolder;

public class CoreProductAdapter extends BaseBeanAdapter {

	public CoreProductAdapter(Context context) {
		super(context);
	}

	@Override
	protected ItemViewHolder newViewHolder(Context context, ViewGroup parent, int viewType) {
		return CoreViewHolderFactory.createViewHolder(context, parent, viewType);
	}
}
