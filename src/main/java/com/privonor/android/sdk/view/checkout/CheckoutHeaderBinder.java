/*
 * Fills the checkout header from the order details and country data, and wires up its click
 * handlers. bind finds each child view by id. It sets the user, project and balance texts, shows
 * or hides the two balance rows by the user's flags, and fills the order item list. Taps on an
 * item and picks in the country dialog built by createCountryPicker go to the same
 * ItemSelectionListener. An item tap passes the item id and a country pick passes the country ISO
 * code, so the listener must tell the two apart.
 */
package com.privonor.android.sdk.view.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.privonor.android.sdk.R;
import com.privonor.android.sdk.api.model.country.CountryInfo;
import com.privonor.android.sdk.api.model.util.OrderDetails;
import com.privonor.android.sdk.profile.ProfileActivity;
import com.privonor.android.sdk.util.ImageLoader;
import com.privonor.android.sdk.view.adapter.OrderItemAdapter;
import com.privonor.android.sdk.view.fragment.ItemSelectionListener;

import java.util.ArrayList;

public class CheckoutHeaderBinder {

    /**
     * All views are looked up under rootView, so the layout must contain every id used below; a
     * missing one gives null and then a NullPointerException when its text is set.
     */
    public static void bind(final Context context, View rootView, final OrderDetails orderDetails, final CountryInfo countryInfo,
                            final ItemSelectionListener listener) {

        TextView tvUser = rootView.findViewById(R.id.privonor_tv_user);
        TextView tvProject = rootView.findViewById(R.id.privonor_tv_project);
        TextView tvBalance = rootView.findViewById(R.id.privonor_tv_balance);
        TextView tvRealBalanceLabel = rootView.findViewById(R.id.privonor_tv_real_balance);
        TextView tvRealBalance = rootView.findViewById(R.id.privonor_tv_real_balance_value);
        TextView tvCountry = rootView.findViewById(R.id.privonor_tv_country);
        TextView tvCountryChange = rootView.findViewById(R.id.privonor_tv_change);
        TextView tvUserAgreement = rootView.findViewById(R.id.privonor_tv_user_agreement);
        View viewCountry = rootView.findViewById(R.id.privonor_country);
        View viewUserAgreement = rootView.findViewById(R.id.privonor_user_agreement);
        ImageView ivProject = rootView.findViewById(R.id.privonor_iv);
        ListView lvOrderItems = rootView.findViewById(R.id.privonor_lv);

        tvUser.setText(orderDetails.getUser().getId().getValue());

        // Opens the profile screen with no extras, so ProfileActivity gets nothing from this
        // order.
        tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                context.startActivity(intent);
            }
        });

        tvProject.setText(orderDetails.getProject().getName());
        // Visibility is set on the balance text's parent, so the whole row, currency image
        // included, shows or hides together.
        if (orderDetails.getUser().isBalanceVisible()) {

            String imageUrl = orderDetails.getProject().getCurrencyImage();
            ((View)tvBalance.getParent()).setVisibility(View.VISIBLE);
            // A null or empty URL both count as no image.
            if (imageUrl == null || "".equals(imageUrl)) {
                // Without a currency image the currency name goes under the balance
                ivProject.setVisibility(View.GONE);
                // For example, a balance of "120" and a currency name of "Gems" show as "120" over
                // "Gems" on two lines.
                tvBalance.setText(orderDetails.getUser().getBalance() + "\n" + orderDetails.getProject().getCurrencyName());
            } else {
                tvBalance.setText((orderDetails.getUser().getBalance()));
                // With an image the name is left out and only the balance text is set; the image
                // goes into ivProject.
                ImageLoader.getInstance().loadImage(ivProject, orderDetails.getProject().getCurrencyImage());
            }
        } else {
            ((View)tvBalance.getParent()).setVisibility(View.GONE);
        }

        if (orderDetails.getUser().isRealBalanceVisible()) {
            ((View)tvRealBalanceLabel.getParent()).setVisibility(View.VISIBLE);
            // The label comes from the translations map with ": " added; a missing key gives the
            // text "null: ".
            tvRealBalanceLabel.setText(orderDetails.getTranslations().get("user_nominal_balance_label") + ": ");
            tvRealBalance.setText(orderDetails.getUser().getRealBalance());
        } else {
            ((View)tvRealBalanceLabel.getParent()).setVisibility(View.GONE);
        }

        ArrayList<OrderDetails.OrderItem> items = orderDetails.getItems();
        lvOrderItems.setAdapter(new OrderItemAdapter(context, items));
        lvOrderItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read back from the list's own adapter by position, so it matches
                // what is on screen.
                OrderDetails.OrderItem item = (OrderDetails.OrderItem) parent.getAdapter().getItem(position);
                listener.onSelected(item.getId());
            }
        });

        tvCountry.setText(countryInfo.getCurrentCountryName());
        tvUserAgreement.setText(orderDetails.getTranslations().get("footer_agreement"));
        tvCountryChange.setText(orderDetails.getTranslations().get("country_change"));

        // The click target is the whole country row, while the picker updates only tvCountry.
        viewCountry.setOnClickListener(createCountryPicker(context, tvCountry, countryInfo, listener));
        viewUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String agreement = orderDetails.getProject().getAgreementUrl();
                // startsWith("http") accepts both http and https links, which are opened with
                // ACTION_VIEW; any other value shows a short toast instead.
                if (agreement.startsWith("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(agreement));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "X", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static View.OnClickListener createCountryPicker(final Context context, final TextView countryView, final CountryInfo countryInfo,
                                                            final ItemSelectionListener listener) {

        // A new dialog and adapter are built on every click, so the list always reflects
        // countryInfo's current names.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);

                builderSingle.setIcon(R.drawable.ic_launcher);

                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_item);
                // Names are added in array order, so the dialog index `which` is the same index
                // passed to countryInfo.getCountry below.
                String[] countryNames = countryInfo.getCountryNames();
                for (String name : countryNames) {
                    arrayAdapter.add(name);
                }

                builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strName = arrayAdapter.getItem(which);
                        // The listener gets the ISO code, not the display name; the shown name is
                        // then copied into countryView.
                        listener.onSelected(countryInfo.getCountry(which).getIso());
                        countryView.setText(strName);
                    }
                });

                // create() is called instead of show() so the list view exists and the scroll can
                // be posted before the dialog appears.
                final AlertDialog dialog = builderSingle.create();
                // Scroll to the current country once the list is laid out
                dialog.getListView().post(new Runnable() {
                    @Override
                    public void run() {
                        // getSelectedIndex is read when the posted task runs, not when the dialog
                        // is built.
                        dialog.getListView().setSelection(countryInfo.getSelectedIndex());
                    }
                });

                dialog.show();
            }
        };
    }
}
