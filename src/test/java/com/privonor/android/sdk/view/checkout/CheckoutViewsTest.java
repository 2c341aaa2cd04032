package com.privonor.android.sdk.view.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.privonor.android.sdk.R;
import com.privonor.android.sdk.api.model.checkout.CheckoutData;
import com.privonor.android.sdk.api.model.checkout.CheckoutSummary;
import com.privonor.android.sdk.api.model.country.CountryInfo;
import com.privonor.android.sdk.api.model.util.OrderDetails;
import com.privonor.android.sdk.profile.ProfileActivity;
import com.privonor.android.sdk.view.fragment.ItemSelectionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckoutViewsTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    @Test
    public void summaryListsSubtotalDiscountAndTotalAndHidesAbsentRows() {
        CheckoutSummary summary = gson.fromJson("{totals: {subtotal: {amount: 19.98, currency: 'USD'},"
                + " discount: {amount: 2, currency: 'USD'}, fee: {amount: 0, currency: 'USD'},"
                + " total: {amount: 17.98, currency: 'USD'}},"
                + " order: {items: [{name: '1000 Gold', quantity: 2, amount: 19.98}]}}", CheckoutSummary.class);
        HashMap<String, String> labels = new HashMap<>();
        labels.put("payment_summary_subtotal", "Subtotal");
        labels.put("payment_summary_discount", "Discount");

        View view = CheckoutSummaryBuilder.createSummaryView(context, summary, labels, "USD");

        assertEquals("$19.98", text(view, R.id.privonor_tv_subtotal_value));
        assertEquals("Discount", text(view, R.id.privonor_tv_discount));
        assertEquals("$2.00", text(view, R.id.privonor_tv_discount_price));
        assertEquals("$17.98", text(view, R.id.privonor_tv_total_value));
        assertEquals(View.GONE, ((View) view.findViewById(R.id.privonor_tv_vat).getParent().getParent()).getVisibility());
        ViewGroup lines = view.findViewById(R.id.privonor_ll_summary_item_container);
        assertEquals("1000 Gold x2", text(lines.getChildAt(0), android.R.id.text1));
    }

    @Test
    public void formRefusesAnEmptyRequiredFieldAndAMalformedCouponAndKeepsWhatWasTyped() {
        CheckoutData checkout = gson.fromJson("{form: {fields: [{name: 'email', title: 'E-mail'},"
                + " {name: 'couponCode', title: 'Coupon'}]}}", CheckoutData.class);
        ValidatedFormSection section = new ValidatedFormSection();
        ViewGroup form = (ViewGroup) section.createView(context, checkout, new HashMap<String, String>());
        EditText email = (EditText) form.getChildAt(0);
        EditText coupon = (EditText) form.getChildAt(1);

        assertEquals("email", section.getInvalidField());
        email.setText("ann@example.org");
        coupon.setText("SAVE 10%");
        assertEquals("couponCode", section.getInvalidField());
        assertEquals("Invalid coupon code", coupon.getError().toString());
        coupon.setText("SAVE-10");
        assertNull(section.getInvalidField());
        assertEquals("ann@example.org", checkout.getForm().getFields().get(0).getValue());
        assertEquals("SAVE-10", checkout.getForm().getFields().get(1).getValue());
    }

    @Test
    public void headerShowsTheOrderAndReportsThePickedItem() {
        OrderDetails order = gson.fromJson("{user: {id: {value: 'ann'}, balance: '1500', balanceVisible: true},"
                + " project: {name: 'Hashtags', currencyName: 'Gold', agreementUrl: 'https://example.org/terms'},"
                + " translations: {country_change: 'Change'},"
                + " items: [{id: 'gold.1000', name: '1000 Gold', quantity: 1, price: '$4.99'}]}", OrderDetails.class);
        CountryInfo countries = gson.fromJson("{countries: [{iso: 'US', name: 'United States'}], selectedIndex: 0}",
                CountryInfo.class);
        final List<String> picked = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View header = View.inflate(activity, R.layout.privonor_checkout_header, null);

        CheckoutHeaderBinder.bind(activity, header, order, countries, new ItemSelectionListener() {
            @Override
            public void onSelected(String id) {
                picked.add(id);
            }
        });

        assertEquals("1500\nGold", text(header, R.id.privonor_tv_balance));
        assertEquals("United States", text(header, R.id.privonor_tv_country));
        assertEquals(View.GONE, ((View) header.findViewById(R.id.privonor_tv_real_balance).getParent()).getVisibility());
        ListView items = header.findViewById(R.id.privonor_lv);
        items.performItemClick(null, 0, 0);
        assertEquals("gold.1000", picked.get(0));
        header.findViewById(R.id.privonor_tv_user).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
