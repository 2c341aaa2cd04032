package obtetro.com.promotionlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obtetro.com.promotionlibrary.R;
import obtetro.com.promotionlibrary.api.AppStoreBean;

import java.util.List;

/**
 * The store front's middle list: one row per category, its name over a horizontal strip of its
 * apps (AppStoreAdapter cards). The context must be an Activity, as AppStoreAdapter needs.
 */
public class AppCategoryAdapter extends RecyclerView.Adapter<AppCategoryAdapter.CategoryViewHolder> {

    private Context context;
    private List<AppStoreBean> categories;

    public AppCategoryAdapter(Context context, List<AppStoreBean> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotionlib_category_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        AppStoreBean bean = categories.get(position);
        holder.nameTv.setText(bean.getCategoryName());
        holder.appList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.appList.setAdapter(bean.getApps() == null ? null : new AppStoreAdapter(context, bean));
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;
        public RecyclerView appList;

        public CategoryViewHolder(View view) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.promotionlib_category_name_tv);
            appList = (RecyclerView) view.findViewById(R.id.promotionlib_category_app_list);
        }
    }
}
